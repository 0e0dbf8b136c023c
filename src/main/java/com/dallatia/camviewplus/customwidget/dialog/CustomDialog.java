package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;

/**
 * The app's dialog. It is made by one of the builders below: a message, a text field, a pair of
 * password fields, a view of the caller's own, or (EdiTextListenerDialogBuilder) a password prompt
 * with a listener.
 */
public class CustomDialog extends AppCompatDialog {

    public CustomDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogTheme);
    }

    /**
     * Lays out a content view with the dialog's content margins below the title or the top edge.
     */
    private static LinearLayout.LayoutParams contentParams(Context context, boolean hasTitle) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = ResHelper.getAttrDimen(context, hasTitle ? R.attr.dialog_edit_content_padding_top : R.attr.dialog_content_padding_top_when_no_title);
        params.bottomMargin = ResHelper.getAttrDimen(context, R.attr.dialog_edit_content_padding_bottom);
        params.leftMargin = ResHelper.getAttrDimen(context, R.attr.dialog_padding_horizontal);
        params.rightMargin = ResHelper.getAttrDimen(context, R.attr.dialog_padding_horizontal);
        return params;
    }

    /**
     * A message under the title.
     */
    public static class MessageDialogBuilder extends DialogBuilder<MessageDialogBuilder> {
        /**
         * Message layout that centres the message text.
         */
        public static final int MESSAGE_CENTER = 1;

        private CharSequence mMessage;
        private final int mMessageType;
        private final boolean mWarning;

        public MessageDialogBuilder(Context context) {
            this(context, 0, false);
        }

        /**
         * @param messageType MESSAGE_CENTER centres the message; 0 aligns it to the start
         */
        public MessageDialogBuilder(Context context, int messageType) {
            this(context, messageType, false);
        }

        /**
         * @param warning shows the title in the warning colour
         */
        public MessageDialogBuilder(Context context, boolean warning) {
            this(context, 0, warning);
        }

        private MessageDialogBuilder(Context context, int messageType, boolean warning) {
            super(context);
            mMessageType = messageType;
            mWarning = warning;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public MessageDialogBuilder setMessage(@StringRes int messageRes) {
            return setMessage(mContext.getString(messageRes));
        }

        @Override
        protected void onConfigTitleView(TextView titleView) {
            if (mWarning) {
                titleView.setTextColor(ContextCompat.getColor(mContext, R.color.dialog_custom_warning));
            }
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent) {
            if (TextUtils.isEmpty(mMessage)) {
                return;
            }
            TextView messageView = new TextView(dialog.getContext(), null, 0, R.style.CustomDialogMessage);
            messageView.setText(mMessage);
            messageView.setGravity(mMessageType == MESSAGE_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
            if (mMessage instanceof Spanned) {
                // Lets clickable spans in the message react to taps.
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            parent.addView(messageView, contentParams(dialog.getContext(), hasTitle()));
        }
    }

    /**
     * One text field under the title. The field exists from construction, so its text can be set
     * before the dialog is shown.
     */
    public static class EditTextDialogBuilder extends DialogBuilder<EditTextDialogBuilder> {

        private final EditText mEditText;

        public EditTextDialogBuilder(Context context) {
            super(context);
            mEditText = new EditText(mContext);
            mEditText.setId(R.id.dialog_custom_edit);
            mEditText.setSingleLine(true);
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            mEditText.setInputType(inputType);
            return this;
        }

        public EditText getEditText() {
            return mEditText;
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent) {
            detachFromParent(mEditText);
            parent.addView(mEditText, contentParams(dialog.getContext(), hasTitle()));
            // The cursor goes after any text set before showing.
            mEditText.setSelection(mEditText.getText().length());
            mEditText.requestFocus();
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /**
     * A new password field and a field to repeat it, both masked.
     */
    public static class PasswordEditTextDialogBuilder extends DialogBuilder<PasswordEditTextDialogBuilder> {

        private final EditText mNewPasswordView;
        private final EditText mVerifyPasswordView;

        public PasswordEditTextDialogBuilder(Context context) {
            super(context);
            mNewPasswordView = new EditText(mContext);
            mNewPasswordView.setId(R.id.dialog_custom_new_password);
            mNewPasswordView.setHint(R.string.DIALOG_CUSTOM_NEW_PASSWORD_HINT);
            mVerifyPasswordView = new EditText(mContext);
            mVerifyPasswordView.setId(R.id.dialog_custom_verify_password);
            mVerifyPasswordView.setHint(R.string.DIALOG_CUSTOM_VERIFY_PASSWORD_HINT);
            setInputType(InputType.TYPE_CLASS_TEXT);
        }

        /**
         * The password variation is always added, so the fields stay masked.
         */
        public PasswordEditTextDialogBuilder setInputType(int inputType) {
            int variation = (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER
                    ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD;
            mNewPasswordView.setInputType(inputType | variation);
            mVerifyPasswordView.setInputType(inputType | variation);
            return this;
        }

        public EditText getNewPasswordView() {
            return mNewPasswordView;
        }

        public EditText getVerifyPasswordView() {
            return mVerifyPasswordView;
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent) {
            detachFromParent(mNewPasswordView);
            detachFromParent(mVerifyPasswordView);
            LinearLayout.LayoutParams first = contentParams(dialog.getContext(), hasTitle());
            first.bottomMargin = 0;
            parent.addView(mNewPasswordView, first);
            parent.addView(mVerifyPasswordView, contentParams(dialog.getContext(), true));
            mNewPasswordView.requestFocus();
        }
    }

    /**
     * Shows a view of the caller's own as the content, edge to edge.
     */
    public static class CustomDialogBuilder extends DialogBuilder<CustomDialogBuilder> {

        private View mWrapper;
        private boolean mFixedLandHeight;

        public CustomDialogBuilder(Context context) {
            super(context);
        }

        public CustomDialogBuilder setDialogWrapper(View view) {
            mWrapper = view;
            return this;
        }

        /**
         * In landscape, fixes the dialog to 80% of the screen height, so long content scrolls
         * inside it instead of running off the screen.
         */
        public CustomDialogBuilder setFixedLandHeight(boolean fixedLandHeight) {
            mFixedLandHeight = fixedLandHeight;
            return this;
        }

        private boolean isHeightFixed() {
            return mFixedLandHeight && mContext.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE;
        }

        @Override
        protected int getWindowHeight() {
            return isHeightFixed() ? (int) (ScreenUtils.getScreenHeight() * 0.8) : super.getWindowHeight();
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent) {
            if (mWrapper == null) {
                return;
            }
            detachFromParent(mWrapper);
            if (isHeightFixed()) {
                // The content takes the height left between title and actions.
                parent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                parent.addView(mWrapper, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                parent.addView(mWrapper, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * A view kept by a builder can be shown again by a second create(); it leaves the old dialog
     * first.
     */
    private static void detachFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Asks for a password (the key of an exported device list). Confirm is enabled once something
     * is typed.
     */
    public static class EdiTextListenerDialogBuilder {

        public static final class Builder extends BaseDialogFragment.Builder<Builder> implements View.OnClickListener {

            private final EditText mInput;
            private final Button mCancelBtn;
            private final Button mConfirmBtn;
            private OnListener mListener;

            public Builder(FragmentActivity activity) {
                super(activity);
                setContentView(R.layout.dialog_custom_edit_listener);
                setGravity(Gravity.CENTER);
                // 80% of the screen width, e.g. 1080 px gives 864 px.
                setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
                mInput = findViewById(R.id.dialog_edit_listener_input);
                mCancelBtn = findViewById(R.id.dialog_edit_listener_cancel);
                mConfirmBtn = findViewById(R.id.dialog_edit_listener_confirm);
                // The selected state marks confirm as the primary button.
                mConfirmBtn.setSelected(true);
                mCancelBtn.setOnClickListener(this);
                mConfirmBtn.setOnClickListener(this);
                mConfirmBtn.setEnabled(false);
                mInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        mConfirmBtn.setEnabled(s.length() > 0);
                    }
                });
            }

            public Builder setConfirm(@StringRes int id) {
                return setConfirm(getText(id));
            }

            public Builder setConfirm(CharSequence text) {
                mConfirmBtn.setText(text);
                return this;
            }

            public Builder setListener(OnListener listener) {
                mListener = listener;
                return this;
            }

            @Override
            public void onClick(View v) {
                // The listener gets the dialog before it is dismissed on confirm, and after on
                // cancel.
                if (v == mConfirmBtn) {
                    if (mListener != null) {
                        mListener.onConfirm(getDialog(), mInput.getText().toString());
                    }
                    dismiss();
                } else if (v == mCancelBtn) {
                    dismiss();
                    if (mListener != null) {
                        mListener.onCancel(getDialog());
                    }
                }
            }

            public interface OnListener {
                void onConfirm(Dialog dialog, String inputStr);

                void onCancel(Dialog dialog);
            }
        }
    }
}
