/*
 * Rates password strength, strips CJK-range characters, and shows the password tip and
 * password-entry dialogs. Strength counts which of four character classes appear, then applies an
 * 8-character length floor. Both dialogs use the project's CustomDialog builders. The entry dialog
 * passes the trimmed text to an OnPasswordResult callback only on confirm.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PasswordHelper {
    private static final String REG_NUMBER = ".*\\d+.*";
    private static final String REG_LOWERCASE = ".*[a-z]+.*";
    private static final String REG_UPPERCASE = ".*[A-Z]+.*";
    /**
     * Each class pattern is wrapped in .* because String.matches must match the whole string, so
     * these test whether the class appears anywhere.
     */
    private static final String REG_SYMBOL = ".*[!@#$%^&*()_+{}|:\"\\<\\>?~`\\-\\=\\[\\]|;',./ ]+.*";
    public static final String SPEC_SYMBOL = "!@#$%^&*()_+{}|:\\\"\\<>?~`-=[]|;',./ ";
    private static final int SCORE_2 = 2;
    private static final int LEN_8 = 8;
    private static final int HIGH = 3;
    private static final int LOW = 1;
    private static final int MEDIUM = 2;
    /**
     * Covers the CJK unified ideographs range plus a range that includes compatibility and
     * fullwidth forms.
     */
    private static final String REG_CHINESE = "[\\u4E00-\\u9FA5]|[\\uFE30-\\uFFA0]";

    /**
     * Returns 0 for empty, else LOW, MEDIUM or HIGH. For example, "abc12345" scores 2 at length 8,
     * giving MEDIUM; "Abc12345" scores 3, giving HIGH; "Ab1!" scores 4 but is short, giving LOW. A
     * null password throws NullPointerException at the first matches call.
     */
    public static int getPasswordStrength(String password) {
        int score = 0;
        if (password.matches(REG_NUMBER)) {
            score++;
        }
        if (password.matches(REG_LOWERCASE)) {
            score++;
        }
        if (password.matches(REG_UPPERCASE)) {
            score++;
        }
        if (password.matches(REG_SYMBOL)) {
            score++;
        }

        int res;
        // Empty is tested first so it yields 0 rather than LOW.
        if (password.length() == 0) {
            res = 0;
        } else if (score < SCORE_2 || password.length() < LEN_8) {
            res = LOW;
        } else if (score == SCORE_2) {
            res = MEDIUM;
        } else {
            res = HIGH;
        }
        return res;
    }

    // 显示密码提示对话框
    public static void showPasswordTipDialog(Context context, String tips) {
        // The dialog cannot be cancelled, so its single confirm action is the only way to close
        // it.
        new CustomDialog.MessageDialogBuilder(context)
                .setMessage(tips)
                .setCancelable(false)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int key) {
                                dialog.dismiss();
                            }
                        })
                .show();
    }

    // 显示密码输入对话框
    public static void showPasswordInputDialog(Context context, OnPasswordResult onPasswordResult) {
        CustomDialog.CustomDialogBuilder customDialogBuilder = new CustomDialog.CustomDialogBuilder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_input_password, null, false);
        PasswordView passwordView = dialogView.findViewById(R.id.password_input);
        customDialogBuilder.setDialogWrapper(dialogView).setTitle(R.string.IDS_ADMINISTRATOR_PASSWORD_REQUIRED)
                .addAction(0, R.string.IDS_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int key) {
                                // Trimming drops leading and trailing spaces even though a space
                                // counts as a symbol in the strength check; the callback runs
                                // before the dialog is dismissed.
                                String password = passwordView.getText().toString().trim();
                                onPasswordResult.onPassword(password);
                                dialog.dismiss();
                            }
                        }).setLeftAction(R.string.IDS_CANCEL, 2,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int key) {
                                // Cancel closes the dialog without calling onPassword, so the
                                // caller gets no result on cancel.
                                dialog.dismiss();
                            }
                        });
        customDialogBuilder.show();
    }


    public interface OnPasswordResult {
        void onPassword(String password);
    }

    /**
     * Deletes every matching character and keeps the rest in order; the pattern is compiled again
     * on each call.
     */
    public static String removeChinese(String input) {
        Pattern p = Pattern.compile(REG_CHINESE);
        Matcher matcher = p.matcher(input);
        return matcher.replaceAll("");
    }
}
