/*
 * Builder inflates a layout, collects window settings and listeners, and create() turns them into
 * a BaseDialog. show() then wraps that dialog in a new BaseDialogFragment added to the activity,
 * and the fragment hands the prebuilt dialog back from onCreateDialog instead of making its own.
 * Builder.dismiss goes through the fragment when one was shown, otherwise straight to the dialog.
 * findViewById and postDelayed need setContentView to have run first.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a BaseDialog made by a Builder, so the dialog follows the activity's lifecycle.
 */
public class BaseDialogFragment extends DialogFragment {

    private static final String TAG = "BaseDialogFragment";

    /**
     * Set by Builder.show before the fragment is added and never saved, so a fragment the system
     * recreates finds it null.
     */
    private BaseDialog mDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system without its builder there is nothing to show.
        if (mDialog == null) {
            // Stops DialogFragment from calling onCreateDialog, which would return null here.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return mDialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The fragment has taken over the dialog's dismiss listener; pass the event on.
        if (mDialog != null) {
            mDialog.dispatchDismiss();
        }
    }

    /**
     * Builds the dialog from a layout. Subclass builders find their views right after
     * setContentView and may override create() to finish the setup.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> {

        private final FragmentActivity mActivity;
        private View mContentView;
        private int mGravity = Gravity.CENTER;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        /**
         * Kept here so listeners added before create() are attached when the dialog is made; after
         * create() they also go straight to the dialog.
         */
        private final List<BaseDialog.OnShowListener> mShowListeners = new ArrayList<>();
        private final List<BaseDialog.OnDismissListener> mDismissListeners = new ArrayList<>();
        private BaseDialog mDialog;
        private BaseDialogFragment mFragment;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        public B setContentView(@LayoutRes int layoutId) {
            // Inflated without a parent, so the root's layout attributes are ignored; the window
            // size comes from setWidth and a wrap-content height.
            mContentView = LayoutInflater.from(mActivity).inflate(layoutId, null, false);
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        /**
         * Window width in pixels.
         */
        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            return mContentView.findViewById(id);
        }

        public B addOnShowListener(BaseDialog.OnShowListener listener) {
            mShowListeners.add(listener);
            if (mDialog != null) {
                mDialog.addOnShowListener(listener);
            }
            return (B) this;
        }

        public B addOnDismissListener(BaseDialog.OnDismissListener listener) {
            mDismissListeners.add(listener);
            if (mDialog != null) {
                mDialog.addOnDismissListener(listener);
            }
            return (B) this;
        }

        public Context getContext() {
            return mActivity;
        }

        public CharSequence getText(@StringRes int id) {
            return mActivity.getText(id);
        }

        /**
         * Runs the action on the main thread after the delay, once the content view is attached.
         */
        public boolean postDelayed(Runnable action, long delayMillis) {
            return mContentView.postDelayed(action, delayMillis);
        }

        /**
         * Null until create() has run.
         */
        public BaseDialog getDialog() {
            return mDialog;
        }

        public BaseDialog create() {
            mDialog = new BaseDialog(mActivity, R.style.BaseDialogTheme);
            // Detaches the view from an earlier dialog, since a view can have only one parent;
            // this lets create() run again with the same view.
            if (mContentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            }
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            // One flag covers both the back key and a touch outside.
            mDialog.setCanceledOnTouchOutside(mCancelable);
            Window window = mDialog.getWindow();
            window.setGravity(mGravity);
            window.setLayout(mWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            // BaseDialog ignores duplicates, so a listener is attached once even if it was also
            // added straight to the dialog.
            for (BaseDialog.OnShowListener listener : mShowListeners) {
                mDialog.addOnShowListener(listener);
            }
            for (BaseDialog.OnDismissListener listener : mDismissListeners) {
                mDialog.addOnDismissListener(listener);
            }
            return mDialog;
        }

        /**
         * Creates the dialog and shows it through a BaseDialogFragment of the activity.
         */
        public BaseDialog show() {
            BaseDialog dialog = create();
            mFragment = new BaseDialogFragment();
            // Set before the transaction, so onCreate sees a dialog and onCreateDialog returns it.
            mFragment.mDialog = dialog;
            // DialogFragment applies its own cancelable flag to the dialog, so it must match the
            // builder's.
            mFragment.setCancelable(mCancelable);
            // The transaction is committed, not run at once, so the dialog may not be on screen
            // yet when show returns.
            mFragment.show(mActivity.getSupportFragmentManager(), TAG);
            return dialog;
        }

        public void dismiss() {
            if (mFragment != null) {
                // Allowing state loss keeps a dismiss after the activity saved its state from
                // throwing; clearing the fragment makes a later call fall to the dialog branch.
                mFragment.dismissAllowingStateLoss();
                mFragment = null;
            } else if (mDialog != null) {
                // Reached when create() was used without show(); if neither ran, nothing happens.
                mDialog.dismiss();
            }
        }
    }
}
