/*
 * A square dialog that shows a spinning progress bar while open and can swap it for a short text
 * message before closing. The constructor sizes the window to 40% of the screen's shorter side and
 * clears its background. show() puts the dialog back into spinner mode, and dismiss(String)
 * switches it to a message that stays visible for 300 ms before the dialog closes.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * A Updating Progressdialog.
 *
 */
public class ProgressDialog extends Dialog {
    private ProgressBar viewProgressbar;
    private TextView viewMsg;
    private WindowManager.LayoutParams params;

    public ProgressDialog(Context context) {
        this(context, 0);
    }

    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.view_progressdialog);
        viewProgressbar = findViewById(R.id.view_progressbar);
        viewMsg = findViewById(R.id.view_msg);
        params = this.getWindow().getAttributes();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int widthOrHeight;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            // Takes the shorter screen side so the dialog stays square and fits in either
            // orientation, e.g. bounds of 1080x2340 give 1080.
            widthOrHeight = bounds.height() > bounds.width() ? bounds.width() : bounds.height();
        } else {
            Display display = windowManager.getDefaultDisplay();
            widthOrHeight = display.getHeight() > display.getWidth() ? display.getWidth() : display.getHeight();
        }
        // Truncating 40% of the shorter side, e.g. 1080 * 0.4 = 432, so the window becomes 432x432
        // pixels.
        int dialogSize = (int) (widthOrHeight * 0.4);
        params.width = dialogSize;
        params.height = dialogSize;
        this.getWindow().setAttributes(params);
        // Clears the window background so only the layout's own content is drawn.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void show() {
        super.show();
        // Resets visibility on every show so a dialog reused after dismiss(String) or setMessage
        // opens with only the spinner.
        viewProgressbar.setVisibility(View.VISIBLE);
        viewMsg.setVisibility(View.GONE);
    }

    public void dismiss(String msg) {
        viewProgressbar.setVisibility(View.GONE);
        viewMsg.setVisibility(View.VISIBLE);
        viewMsg.setText(msg == null ? "" : msg);
        // The delay keeps the message on screen briefly before closing; a null message is shown as
        // empty text.
        viewMsg.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 300);
    }

    public void setMessage(String msg) {
        // Leaves the progress bar's visibility unchanged, so after show() the spinner and this
        // message appear together.
        viewMsg.setText(msg);
        viewMsg.setVisibility(View.VISIBLE);
    }
}
