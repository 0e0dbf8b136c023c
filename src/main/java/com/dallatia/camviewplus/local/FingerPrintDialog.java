package com.dallatia.camviewplus.local;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * Fingerprint prompt for API 23 to 27, where FingerprintManager shows no UI of its own. The caller
 * fills the two message lines and wires the buttons; the password button and the divider before
 * it start hidden and are shown after a failed attempt.
 */
public class FingerPrintDialog extends Dialog {

    public final TextView messageText;
    public final TextView messageText1;
    public final TextView cancelBtn;
    public final TextView passwordLoginBtn;
    public final View dividerLine;

    public FingerPrintDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_finger_print);
        setCancelable(false);
        messageText = findViewById(R.id.finger_message_text);
        messageText1 = findViewById(R.id.finger_message_text1);
        cancelBtn = findViewById(R.id.finger_cancel_btn);
        passwordLoginBtn = findViewById(R.id.finger_password_login_btn);
        dividerLine = findViewById(R.id.finger_divider_line);
    }
}
