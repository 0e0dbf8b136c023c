/*
 * Shows the two blocking prompts used by setting pages: unsaved changes, and a failed data query.
 * Each prompt has two actions, and each action closes the dialog and then calls back into the
 * page.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub;

import android.app.Activity;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;

public class SettingPageDialogUtils {

    /**
     * Non-cancelable, so the user must choose Save or Don't Save; back or an outside tap cannot
     * dismiss it without a callback.
     */
    public static void showSaveTipsDialog(Activity activity, final SaveTipsCallback callback) {
        CustomDialog.MessageDialogBuilder dialog = new CustomDialog.MessageDialogBuilder(activity);
        dialog
                .setTitle(R.string.IDS_WARNING)
                .setMessage(R.string.IDS_DATA_CHANGE)
                .setCancelable(false)
                .addAction(0, R.string.IDS_SAVE, 0, (dialog1, index) -> {
                    // Dismissed before the callback, so callback work such as closing the page
                    // runs with the dialog already gone.
                    dialog1.dismiss();
                    callback.onSave();
                })
                .setLeftAction(R.string.IDS_DONT_SAVE, 2, (dialog1, index) -> {
                    dialog1.dismiss();
                    callback.onUnSave();
                });

        dialog.show();
    }

    /**
     * Offers Refresh or Exit after a failed query; like the save prompt, it cannot be dismissed
     * without choosing one.
     */
    public static void showQueryExceptionTipsDialog(Activity activity, final LoadFailTipsCallback callback) {
        CustomDialog.MessageDialogBuilder dialog = new CustomDialog.MessageDialogBuilder(activity);
        dialog.setTitle(R.string.ABOUT_ALERTOR_TITLE)
                .setMessage(R.string.ALERT_QUERY_DATA_FAILED)
                .setCancelable(false)
                .addAction(0, R.string.REMOTESETTING_REFRESH, 0, (dialog1, index) -> {
                    dialog1.dismiss();
                    callback.onRefresh();
                })
                .setLeftAction(R.string.BASESTATION_EXIT, 2, (dialog1, index) -> {
                    dialog1.dismiss();
                    callback.onExit();
                });

        dialog.show();
    }


    /**
     * onSave follows the Save button and onUnSave follows Don't Save; exactly one runs per dialog.
     */
    public interface SaveTipsCallback {

        void onSave();

        void onUnSave();
    }

    /**
     * onExit follows the Exit button and onRefresh follows Refresh.
     */
    public interface LoadFailTipsCallback {
        void onExit();

        void onRefresh();
    }
}
