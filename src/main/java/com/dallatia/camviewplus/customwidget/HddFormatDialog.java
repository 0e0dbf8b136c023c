/*
 * Builds a centred dialog, 80% of the screen width, that asks for a password before a disk format.
 * The confirm button stays disabled until the trimmed password is non-empty. create() attaches the
 * text watcher and sets that initial state, so it must run before the dialog is shown. Clicks on
 * the two buttons go to one OnListener: confirm hands over the trimmed password and then closes,
 * while cancel closes and then reports.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.app.Service;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.BaseDialog;
import com.dallatia.camviewplus.customwidget.dialog.BaseDialogFragment;

public class HddFormatDialog {
    public static final class Builder extends BaseDialogFragment.Builder<Builder>
            implements BaseDialog.OnShowListener,BaseDialog.OnDismissListener,
            View.OnClickListener,CompoundButton.OnCheckedChangeListener{

        private PasswordView mPassword;
        private ToggleButton pwdVisible;
        private OnListener mListener;
        private InputMethodManager mInputManager;

        private Button cancelBtn,confirmBtn;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_hdd_format);
            setGravity(Gravity.CENTER);
            // A 1080 px wide screen gives 864 px; the cast drops any fraction.
            setWidth((int)(ScreenUtils.getScreenWidth() * 0.80));
            mPassword = (PasswordView) findViewById(R.id.et_format_pwd);
            cancelBtn = (Button) findViewById(R.id.btn_neg);
            confirmBtn = (Button) findViewById(R.id.btn_pos);
            cancelBtn.setSelected(false);
            confirmBtn.setSelected(true);

            cancelBtn.setOnClickListener(this);
            confirmBtn.setOnClickListener(this);

            mInputManager = (InputMethodManager) activity.getSystemService(Service.INPUT_METHOD_SERVICE);
        }

        /**
         * The text setters write straight to the buttons found in the constructor, so they take
         * effect whether they are called before or after create.
         */
        public Builder setCancel(@StringRes int id){
            return setCancel(getText(id));
        }

        public  Builder setCancel(CharSequence text){
            cancelBtn.setText(text);
            return this;
        }

        public Builder setConfirm(int id){
            return setConfirm(getText(id));
        }

        public Builder setConfirm(CharSequence text){
            confirmBtn.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener){
            mListener = listener;
            return this;
        }

        /**
         * Spaces alone count as empty: "  " trims to "" and keeps confirm disabled.
         */
        private boolean isApplyReady(){
            return !TextUtils.isEmpty(mPassword.getText().toString().trim());

        }

        @Override
        public BaseDialog create() {
            addOnShowListener(this);
            addOnDismissListener(this);
            TextWatcher mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after each edit, so deleting the last visible character disables
                    // confirm again.
                    confirmBtn.setEnabled(isApplyReady());
                }
            };

            mPassword.addTextChangedListener(mTextWatcher);
            // Set here because an empty field raises no edit event that would disable the button.
            confirmBtn.setEnabled(false);

            return super.create();
        }

        @Override
        public void onShow(BaseDialog dialog) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 500);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, neither button does anything, not even close the dialog.
            if (mListener == null){
                return;
            }

            // The password is trimmed again here, matching the check in isApplyReady. Confirm
            // notifies before dismissing; cancel dismisses first and then notifies, passing the
            // same getDialog reference.
            if (v == confirmBtn){
                String password = mPassword.getText().toString().trim();
                mListener.onConfirm(getDialog(), password);
                dismiss();
            }else if (v == cancelBtn){
                dismiss();
                mListener.onCancel(getDialog());
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        }

        @Override
        public void onDismiss(BaseDialog dialog) {
        }

        /**
         * Receives the dialog and, on confirm, the trimmed password; confirm stays disabled while
         * that password is empty.
         */
        public interface OnListener {
            void onConfirm(Dialog dialog, String password);
            void onCancel(Dialog dialog);
        }
    }
}
