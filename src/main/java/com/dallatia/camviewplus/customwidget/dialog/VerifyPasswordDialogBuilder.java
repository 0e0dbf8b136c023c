/*
 * DialogBuilder subclass whose content area holds a PasswordView inflated from a layout. The view
 * is wrapped in a RelativeLayout whose margins come from theme attributes. The view is created in
 * onCreateContent and exposed through getVerifyPasswordView so callers can read what was entered.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;

public class VerifyPasswordDialogBuilder extends DialogBuilder<VerifyPasswordDialogBuilder> {

    /**
     * Null until onCreateContent has run, so getVerifyPasswordView returns null before then.
     */
    private PasswordView verifyPasswordView;

    public VerifyPasswordDialogBuilder(Activity context) {
        super(context);
    }

    @Override
    protected void onCreateContent(CustomDialog dialog, ViewGroup parent) {
        RelativeLayout layout = new RelativeLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The top margin attribute depends on hasTitle. Every margin is converted to pixels
        // through ResHelper.getAttrDimen using the current theme.
        layoutParams.topMargin = ResHelper.getAttrDimen(mContext, hasTitle() ? R.attr.dialog_edit_content_padding_top : R.attr.dialog_content_padding_top_when_no_title);
        layoutParams.bottomMargin = ResHelper.getAttrDimen(mContext, R.attr.dialog_edit_content_padding_bottom);
        layoutParams.leftMargin = ResHelper.getAttrDimen(mContext, R.attr.dialog_padding_horizontal);
        layoutParams.rightMargin = ResHelper.getAttrDimen(mContext, R.attr.dialog_padding_horizontal);
        layout.setLayoutParams(layoutParams);
        // Inflated with a null root, so the layout's root parameters are dropped; rl then supplies
        // full width and wrap-content height.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_verify_psw, null);
        verifyPasswordView = inflate.findViewById(R.id.dev_verify_password);
        // Focusable in touch mode, so the field can take focus from a touch as well as from keys.
        verifyPasswordView.setFocusable(true);
        verifyPasswordView.setFocusableInTouchMode(true);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(inflate, rl);
        parent.addView(layout);
    }

    public PasswordView getVerifyPasswordView() {
        return verifyPasswordView;
    }

}
