/*
 * Lets the user pick face groups and, for request codes 769 and 771, return the chosen group ids
 * to the calling screen. onCreate binds the layout itself and reads the request code and its
 * extra: a JSON group id list for 769 and 771, or a single group id for 1026. It then builds the
 * view model, which owns the adapter and so must exist before the recycler is set up. onResume and
 * onStop are forwarded to the view model. The confirm button returns RESULT_OK with the selected
 * ids, or shows a toast and stays open when nothing is selected.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityFacegroupselectionBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;

public class FaceGroupSelectionActivity extends BaseFaceActivity implements View.OnClickListener{
    private ActivityFacegroupselectionBinding mViewBinding;
    private FaceGroupSelectionViewModel mViewModel;

    /**
     * Stays -1 without an intent or extra. groupIdListJson stays null unless the code is 769 or
     * 771, and groupId stays -1 unless it is 1026.
     */
    private int requestCode = -1;
    private String groupIdListJson;
    private long groupId = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and bound here, and every view in this class is reached through
        // mViewBinding.
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // Must come before setUpToolBar and initViewModel, since both read requestCode.
        operationIntent();
        setUpToolBar();
        initView();
        initViewModel();
        initRecyclerView();
    }

    private void initViewModel() {
        // The activity is passed twice, along with the request code and JSON list read from the
        // intent. The group id is set on the next line, after construction.
        mViewModel = new FaceGroupSelectionViewModel(this, requestCode, groupIdListJson,this);
        mViewModel.setGroupId(groupId);
        mViewBinding.setViewModel(mViewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mViewModel is always created in onCreate, which runs before onResume.
        mViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    private void initView() {

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mViewBinding.facegroupselectionRecycler.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        mViewBinding.facegroupselectionRecycler.addItemDecoration(dividerItemDecoration);
        // Uses the adapter the view model exposes, so initViewModel must have run first.
        mViewBinding.facegroupselectionRecycler.setAdapter(mViewModel.mAdapter);
    }

    private void setUpToolBar() {
        mViewBinding.facegroupselectionToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.facegroupselectionToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.facegroupselectionToolbar.ivTitleMenu.setOnClickListener(this);
        mViewBinding.facegroupselectionToolbar.tvTitle.setText(R.string.FACE_FACES_ADD_GROUP);
        mViewBinding.facegroupselectionToolbar.tvTitle.setVisibility(View.VISIBLE);
        // show the confirm button for these request codes
        if (requestCode == 769 || requestCode == 771) {
            // Only these codes give tvTitleNext a listener, so for any other code onTvTitleNext
            // cannot be reached through it.
            mViewBinding.facegroupselectionToolbar.tvTitleNext.setText(R.string.FACE_FACES_SEARCH_TIME_CONFIRM);
            mViewBinding.facegroupselectionToolbar.tvTitleNext.setOnClickListener(this);
            mViewBinding.facegroupselectionToolbar.tvTitleNext.setVisibility(View.VISIBLE);
        }

    }

    private void operationIntent() {
        Intent intent = getIntent();

        if (intent != null) {
            requestCode = intent.getIntExtra("requestCode", -1);

            // For any other code, both extras keep their defaults.
            switch (requestCode) {
                case 769:
                case 771:
                    groupIdListJson = intent.getStringExtra("Group id list");
                    break;
                case 1026:
                    groupId = intent.getLongExtra("Group id", -1);
                    break;
            }

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facegroupselection;
    }

    @Override
    public void onClick(View v) {
        // The back icon and the confirm text share this listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.iv_title_menu:
                finish();
                break;
            case R.id.tv_title_next:
                onTvTitleNext();
                break;
        }
    }

    private void onTvTitleNext() {
        // Only 769 and 771 return a selection; any other code makes the confirm click do nothing.
        switch (requestCode) {
            case 769:
            case 771:
                subscribeGroupIds();
                break;
            default:
                break;
        }
    }

    private void subscribeGroupIds() {
        ArrayList<Long> selectedItemList = mViewModel.getSelectedItemList();
        // With a null or empty selection, the toast is shown and the screen stays open.
        if (selectedItemList == null || selectedItemList.isEmpty()) {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_SELECT_GROUP);
        } else {
            intentBackByGroupList(selectedItemList);
        }
    }

    /**
     * intentBack to previous page by selected item(s)
     * @param selectedItemList
     */
    private void intentBackByGroupList(ArrayList<Long> selectedItemList){
        Intent intent = new Intent();

        if (selectedItemList != null) {
            // An ArrayList of Long is Serializable, so this resolves to the Serializable putExtra
            // overload. The caller reads it under "selectedList".
            intent.putExtra("selectedList", selectedItemList);
        }

        setResult(RESULT_OK, intent);
        finish();
    }

}
