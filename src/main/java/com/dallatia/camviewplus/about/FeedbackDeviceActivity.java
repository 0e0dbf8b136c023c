/*
 * Shows the stored devices as a checklist for a feedback report: each tap flips one row's
 * selection and enables the Next view only while at least one row is selected. The view model is
 * created and bound before the list is built, because the adapter's rows come from its getData()
 * snapshot of the device repository. After each tap the activity hands the list to the view model,
 * whose next() turns the selected rows into this screen's result.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.FeedbackAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.List;

public class FeedbackDeviceActivity extends BaseActivity {

    private FeedbackDeviceActivityBinding mDataBinding;
    private FeedbackDeviceModel mViewModel;
    private FeedbackAdapter mFeedbackAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()), true);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        mViewModel = new FeedbackDeviceModel(this);
        // Binding the model lets a click on the Next view call mViewModel.next().
        mDataBinding.setViewModel(mViewModel);

        setUpToolBar();
        iniRecyclerView();
    }

    private void setUpToolBar() {
        mDataBinding.feedbackToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                // Closing through the toolbar finishes without calling setResult, so the caller
                // sees a cancelled result and no device list.
                finish();
            }

            @Override
            public void onRightText1() {

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_feedback_device;
    }

 
    private void iniRecyclerView() {
        mFeedbackAdapter = new FeedbackAdapter(R.layout.about_feedback_device_item, mViewModel.getData(), this);
        mFeedbackAdapter.isUseEmpty(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mDataBinding.feedbackRecyclerview.setLayoutManager(layoutManager);
        mDataBinding.feedbackRecyclerview.setAdapter(mFeedbackAdapter);
        mFeedbackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's own list is used, so flipping a flag here changes the same objects
                // the rows display.
                List<FeedbackDeviceItemData> itemDataList = adapter.getData();
                boolean selected = itemDataList.get(position).selected.get();
                itemDataList.get(position).selected.set(!selected);
                // The whole list is re-scanned rather than trusting the tapped row: with A and B
                // selected, unselecting A leaves B and Next stays enabled; unselecting the last
                // one disables it.
                boolean isSelected = false;
                for (int i = 0; i < itemDataList.size(); i++) {
                    if (itemDataList.get(i).selected.get()){
                        isSelected = true;
                    }
                }
                mDataBinding.tvNext.setEnabled(isSelected);
                // Until the first tap the model holds no list, so next() does nothing before any
                // row has been touched.
                mViewModel.setItemDataList(itemDataList);
                // Only the tapped row is redrawn, since no other row's flag changed.
                mFeedbackAdapter.notifyItemChanged(position);
            }
        });
    }
}
