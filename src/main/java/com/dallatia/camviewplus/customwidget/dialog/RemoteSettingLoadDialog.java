/*
 * Loading dialog that shows a spinner while work runs. dismiss(String) swaps the spinner for a
 * message and then closes the dialog. The window is 40% of the screen in each direction, with a
 * transparent background.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;

public class RemoteSettingLoadDialog extends Dialog {

    private final ProgressBar mProgressbar;
    private final TextView mLoadingMsg;


    public RemoteSettingLoadDialog(@NonNull Context context) {
        // Theme 0 lets Dialog use its default dialog theme.
        this(context, 0);
    }

    public RemoteSettingLoadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.view_loading_dialog);
        mProgressbar = findViewById(R.id.view_progressbar);
        mLoadingMsg = findViewById(R.id.view_msg);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.4);
        p.height = (int) (ScreenUtils.getScreenHeight() * 0.4);
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void show() {
        // Each show resets the views to the spinner state, so text from an earlier dismiss(String)
        // is not seen again.
        super.show();
        mProgressbar.setVisibility(View.VISIBLE);
        mLoadingMsg.setVisibility(View.GONE);
    }

    /**
     * A null message is shown as empty text. The close is posted 300 ms later on the message view,
     * so the text stays briefly visible.
     */
    public void dismiss(String msg) {
        mProgressbar.setVisibility(View.GONE);
        mLoadingMsg.setVisibility(View.VISIBLE);
        mLoadingMsg.setText(msg == null ? "" : msg);
        mLoadingMsg.postDelayed(this::dismiss, 300);
    }

    /**
     * Leaves the spinner as it is, so spinner and text can show together.
     */
    public void setMessage(String msg) {
        mLoadingMsg.setText(msg);
        mLoadingMsg.setVisibility(View.VISIBLE);
    }

}
