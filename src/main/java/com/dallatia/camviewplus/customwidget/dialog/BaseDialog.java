/*
 * Keeps its own lists of show and dismiss listeners and registers one platform listener of each
 * kind on itself. Each platform listener passes the event to every listener in its list, with this
 * dialog as the argument. dispatchDismiss is package-visible, so the hosting fragment can start
 * the same dismiss pass.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that can have several show and dismiss listeners.
 */
public class BaseDialog extends AppCompatDialog {

    private final List<OnShowListener> mShowListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        super.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Loops over a copy, so a listener may add listeners during the callback without a
                // ConcurrentModificationException.
                for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
                    listener.onShow(BaseDialog.this);
                }
            }
        });
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dispatchDismiss();
            }
        });
    }

    /**
     * Adding a listener twice has no effect.
     */
    public void addOnShowListener(OnShowListener listener) {
        if (!mShowListeners.contains(listener)) {
            mShowListeners.add(listener);
        }
    }

    public void addOnDismissListener(OnDismissListener listener) {
        if (!mDismissListeners.contains(listener)) {
            mDismissListeners.add(listener);
        }
    }

    /**
     * Also called by BaseDialogFragment, which takes over the dialog's own dismiss listener.
     */
    void dispatchDismiss() {
        // Loops over a copy for the same reason as the show loop.
        for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.onDismiss(this);
        }
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }
}
