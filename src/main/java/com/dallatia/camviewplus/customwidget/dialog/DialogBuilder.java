package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a CustomDialog: an optional title, the content each builder makes in onCreateContent,
 * and a bar of actions. The left action comes first in the bar, then the added actions in the
 * order they were added. The setters return the builder itself for chaining.
 */
public abstract class DialogBuilder<T extends DialogBuilder<T>> {

    /**
     * The caller's context with the dialog attributes (paddings, action backgrounds) on its theme.
     */
    protected Context mContext;
    protected CustomDialog mDialog;
    private CharSequence mTitle;
    private boolean mCancelable = true;
    private final List<CustomDialogAction> mActions = new ArrayList<>();
    private CustomDialogAction mLeftAction;

    public DialogBuilder(Context context) {
        mContext = new ContextThemeWrapper(context, R.style.CustomDialogAttrs);
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T setTitle(CharSequence title) {
        mTitle = title;
        return self();
    }

    public T setTitle(@StringRes int titleRes) {
        return setTitle(mContext.getString(titleRes));
    }

    protected boolean hasTitle() {
        return !TextUtils.isEmpty(mTitle);
    }

    /**
     * Whether Back and taps outside close the dialog. True by default.
     */
    public T setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return self();
    }

    public T addAction(int iconRes, @StringRes int textRes, int prop, CustomDialogAction.ActionListener listener) {
        return addAction(iconRes, mContext.getString(textRes), prop, listener);
    }

    public T addAction(int iconRes, CharSequence text, int prop, CustomDialogAction.ActionListener listener) {
        mActions.add(new CustomDialogAction(text, iconRes, prop, listener));
        return self();
    }

    /**
     * Sets the action on the left of the bar, usually cancel. A second call replaces it.
     */
    public T setLeftAction(@StringRes int textRes, int prop, CustomDialogAction.ActionListener listener) {
        return setLeftAction(0, mContext.getString(textRes), prop, listener);
    }

    public T setLeftAction(int iconRes, CharSequence text, int prop, CustomDialogAction.ActionListener listener) {
        mLeftAction = new CustomDialogAction(text, iconRes, prop, listener);
        return self();
    }

    /**
     * The actions added with addAction. Their buttons exist once the dialog is created.
     */
    public List<CustomDialogAction> getPositiveAction() {
        return mActions;
    }

    /**
     * Builds the dialog. Each call builds a new one.
     */
    public CustomDialog create() {
        mDialog = new CustomDialog(mContext);
        View root = LayoutInflater.from(mDialog.getContext()).inflate(R.layout.dialog_custom_frame, null, false);

        TextView titleView = root.findViewById(R.id.dialog_custom_title);
        if (hasTitle()) {
            titleView.setText(mTitle);
            onConfigTitleView(titleView);
        } else {
            titleView.setVisibility(View.GONE);
        }

        LinearLayout content = root.findViewById(R.id.dialog_custom_content);
        onCreateContent(mDialog, content);

        LinearLayout actionBar = root.findViewById(R.id.dialog_custom_actions);
        List<CustomDialogAction> actions = new ArrayList<>();
        if (mLeftAction != null) {
            actions.add(mLeftAction);
        }
        actions.addAll(mActions);
        for (int i = 0; i < actions.size(); i++) {
            actionBar.addView(actions.get(i).buildActionView(mDialog.getContext(), mDialog, i));
        }
        actionBar.setVisibility(actions.isEmpty() ? View.GONE : View.VISIBLE);

        mDialog.setContentView(root);
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCancelable);
        // 80% of the screen width, e.g. 1080 px gives 864 px.
        mDialog.getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.8), getWindowHeight());
        return mDialog;
    }

    /**
     * Creates the dialog and shows it.
     */
    public CustomDialog show() {
        CustomDialog dialog = create();
        dialog.show();
        return dialog;
    }

    /**
     * Creates the dialog, shows it and closes it after the given time if it is still shown.
     */
    public CustomDialog show(long autoDismissMillis) {
        final CustomDialog dialog = show();
        dialog.getWindow().getDecorView().postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, autoDismissMillis);
        return dialog;
    }

    /**
     * Lets a builder style the title, e.g. as a warning.
     */
    protected void onConfigTitleView(TextView titleView) {
    }

    /**
     * Height of the dialog window; wraps the content unless a builder fixes it.
     */
    protected int getWindowHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Adds the builder's content views to parent, a vertical LinearLayout between the title and
     * the actions.
     */
    protected abstract void onCreateContent(CustomDialog dialog, ViewGroup parent);
}
