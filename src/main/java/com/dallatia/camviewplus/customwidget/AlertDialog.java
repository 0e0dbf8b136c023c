/*
 * Shows a title, a message and up to two buttons in one dialog. Calls must go in order:
 * constructor, then builder(), which inflates the layout, finds the views and creates the Dialog,
 * then the setters, then show(). Every setter and show() uses fields that only builder() fills.
 * Both button setters go through bindButton, so both buttons behave the same way.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.dallatia.camviewplus.R;

/**
 * A small alert with a title, a message and one or two buttons. Built in a chain:
 * {@code new AlertDialog(ctx).builder().setTitle(..).setMsg(..).setPositiveButton(..).show()}.
 * A button closes the dialog, then runs its listener. A part that is not set stays hidden.
 */
public class AlertDialog {

    private final Context mContext;
    private Dialog mDialog;
    private TextView mTitle;
    private TextView mMsg;
    private TextView mNegative;
    private TextView mPositive;

    public AlertDialog(Context context) {
        mContext = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_alert_dialog, null);
        mTitle = view.findViewById(R.id.alert_dialog_title);
        mMsg = view.findViewById(R.id.alert_dialog_msg);
        mNegative = view.findViewById(R.id.alert_dialog_negative);
        mPositive = view.findViewById(R.id.alert_dialog_positive);
        // Sets the content width to 80% of the screen width and wraps the height. For example, a
        // 1080 px wide screen gives (int) 864.0 = 864 px.
        mDialog = new Dialog(mContext, R.style.CustomDialogTheme);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(
                (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialog setTitle(@StringRes int resId) {
        // Each text setter also makes its view visible, so a part shows only when its setter was
        // called.
        mTitle.setText(resId);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(@StringRes int resId) {
        mMsg.setText(resId);
        mMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        // Passed straight to the Dialog, which decides whether the back key can close it.
        mDialog.setCancelable(cancelable);
        return this;
    }

    public AlertDialog setPositiveButton(@StringRes int resId, final View.OnClickListener listener) {
        bindButton(mPositive, resId, listener);
        return this;
    }

    public AlertDialog setNegativeButton(@StringRes int resId, final View.OnClickListener listener) {
        bindButton(mNegative, resId, listener);
        return this;
    }

    private void bindButton(TextView button, int resId, final View.OnClickListener listener) {
        // Calling the same button setter twice replaces its text and its click listener.
        button.setText(resId);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            // The dialog closes first and the listener runs afterwards. A null listener gives a
            // button that only closes the dialog.
            mDialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void show() {
        mDialog.show();
    }
}
