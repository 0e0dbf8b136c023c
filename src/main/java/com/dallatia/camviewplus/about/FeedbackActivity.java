/*
 * Shows the feedback form screen with a FeedbackModel bound to its layout. onCreate binds the
 * layout, sets the status bar and toolbar, and loads the model with no selection. A list returned
 * under "sendInfo" for request 1 reloads the model. A result for request 2 shows a confirm dialog
 * that can close the screen. The toolbar's left menu visibility follows the model's
 * showFeedbackList field, through a callback added in onResume and removed in onDestroy.
 */
package com.dallatia.camviewplus.about;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.List;

public class FeedbackActivity extends BaseActivity {
    private FeedbackModel mViewModel;
    private FeedbackActivityBinding mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view through data binding, using the layout id from getLayoutResId, so
        // the binding's view fields are ready.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setTranslucentForActivity(this,
                getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);
        mViewModel = new FeedbackModel(this);
        mDataBinding.setViewModel(mViewModel);
        setUpToolBar();
        // First load with no sent-info list; onActivityResult reloads with a real list.
        mViewModel.initData(null);
    }

    private void setUpToolBar() {
        mDataBinding.feedbackToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                FeedbackActivity.this.finish();
            }

            @Override
            public void onRightText1() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.showFeedbackList.addOnPropertyChangedCallback(callback);
        mDataBinding.tvDone.setOnClickListener(view -> finish());
        // When the problem text has more lines than its maximum, the parent is asked not to
        // intercept touches so the EditText scrolls itself. The request is released on ACTION_UP.
        // Returning false leaves normal EditText handling intact.
        mDataBinding.etProblem.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                if (canVerticalScroll(mDataBinding.etProblem)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Runs on every change of showFeedbackList and copies its value to the toolbar's left menu
     * visibility.
     */
    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            mDataBinding.feedbackToolbar.setLeftMenuVisibility(mViewModel.showFeedbackList.get());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case 1:
                // Only a RESULT_OK for request 1 reloads the model, and data is read without a
                // null check.
                if (resultCode == Activity.RESULT_OK) {
                    List sendInfos = (List) data.getSerializableExtra("sendInfo");
                    mViewModel.initData(sendInfos);
                }
                break;
            case 2:
                // Request 2 shows the dialog whatever the result code.
                showDialog();
                break;
        }
    }

    private void showDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
        // The confirm action closes both the dialog and the activity; the left cancel action only
        // closes the dialog.
        builder.setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
                .setMessage(R.string.ABOUT_FEEDBACK_EMAIL_SEND_MSG)
                .addAction(0, R.string.SERVERLIST_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                        FeedbackActivity.this.finish();
                    }
                })
                .setLeftAction(R.string.SERVERLIST_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private boolean canVerticalScroll(EditText editText) {
        return editText.getLineCount() > editText.getMaxLines();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_feedback;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the callback so toolbar updates stop once the activity is destroyed.
        mViewModel.showFeedbackList.removeOnPropertyChangedCallback(callback);
    }
}
