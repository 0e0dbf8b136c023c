package com.dallatia.camviewplus.utils;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

public class KeyboardUtil {

    /**
     * Makes a touch anywhere in the view tree outside a text field close the soft keyboard. The
     * touch itself goes on as usual.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupHideKeyBoard(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                KeyboardUtils.hideSoftInput(v);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupHideKeyBoard(group.getChildAt(i));
            }
        }
    }
}
