package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;

/**
 * One button of a CustomDialog. The prop picks the text colour: positive actions are shown in the
 * accent colour, negative ones in grey. The button is made when the dialog is created.
 */
public class CustomDialogAction {
    public static final int ACTION_PROP_POSITIVE = 0;
    public static final int ACTION_PROP_NEUTRAL = 1;
    public static final int ACTION_PROP_NEGATIVE = 2;

    private final CharSequence mText;
    private final int mIconRes;
    private final int mActionProp;
    private final ActionListener mListener;
    private Button mButton;

    public CustomDialogAction(CharSequence text, int iconRes, int actionProp, ActionListener listener) {
        mText = text;
        mIconRes = iconRes;
        mActionProp = actionProp;
        mListener = listener;
    }

    public int getActionProp() {
        return mActionProp;
    }

    /**
     * Null until the dialog has been created.
     */
    public Button getButton() {
        return mButton;
    }

    /**
     * Builds the button for the dialog. A tap hands the dialog and the action's index to the
     * listener; the listener dismisses the dialog itself.
     */
    Button buildActionView(Context context, final CustomDialog dialog, final int index) {
        Button button = new Button(context, null, 0, R.style.CustomDialogActionButton);
        button.setText(mText);
        if (mIconRes != 0) {
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(mIconRes, 0, 0, 0);
        }
        int colorRes = mActionProp == ACTION_PROP_NEGATIVE ? R.color.dialog_custom_action_negative
                : mActionProp == ACTION_PROP_NEUTRAL ? R.color.dialog_custom_action_neutral
                : R.color.dialog_custom_action_positive;
        button.setTextColor(ContextCompat.getColor(context, colorRes));
        changeButtonBackground(button, true);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(dialog, index);
                }
            }
        });
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mButton = button;
        return button;
    }

    /**
     * Gives the button the background of a clickable or of a disabled action.
     */
    public void changeButtonBackground(Button button, boolean clickable) {
        ResHelper.setBackgroundKeepingPadding(button, ResHelper.getAttrDrawable(button.getContext(),
                clickable ? R.attr.dialog_action_text_bg : R.attr.dialog_action_text_unable_click_bg));
    }

    public interface ActionListener {
        /**
         * @param index position of the action in the action bar, the left action first
         */
        void onClick(CustomDialog dialog, int index);
    }
}
