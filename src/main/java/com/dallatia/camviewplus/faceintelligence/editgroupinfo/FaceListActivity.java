/*
 * Hosts a three-column grid of faces backed by the FaceListViewModel's adapter, with the toolbar
 * title and right-hand text fed by LiveData from that view model. Paging is pulled through the
 * load-more listener, which asks the view model to fetch more faces by id and ends loading when it
 * reports zero. A "modify faceinfo" view event opens FaceInfoModifyFragment in the container;
 * closing it through onBack writes the edited bean back to the list, while the back key removes it
 * without that write-back. Results from other screens either leave edit mode and reload, or open
 * the move dialog.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.decoration.arounditemdivider.AroundItemDivider;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.base.recyclerview.FaceLoadMoreView;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityFacelistBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

public class FaceListActivity extends BaseFaceActivity<ActivityFacelistBinding, FaceListViewModel> implements OnFragmentInteractionListener {

    private static final String TAG = "FaceListActivity";
    private ProgressDialog mProgressDialog;
    /**
     * Kept so the load-more listener can read its status; stays null if initRecyclerView finds no
     * adapter.
     */
    private FaceLoadMoreView mFaceLoadMoreView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏透明效果
        StatusBarUtil.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);
        // The toolbar listener and the grid are wired once, after the base class has run its own
        // creation.
        setUpToolbar();
        initView();
        initRecyclerView();
    }

    @Override
    protected void bindViewModel() {
        // 添加标题监听
        mViewModel.titleData.observe(this, (Observer<String>) this::setUpTitle);
        mViewModel.titleNextData.observe(this, (Observer<String>) this::setUpTitleNext);
        // 绑定ViewModel
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<FaceListViewModel> getModelClass() {
        return FaceListViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The factory is built with this activity so the view model can be created with it.
        return new FaceListViewModel.Factory(this);
    }

    private void setUpTitleNext(String titleNext) {
        mDataBinding.facelistToolbar.setRightText1Text(titleNext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes other than these two are ignored.
        switch (requestCode) {
            // 更新结束，更新界面
            case 263:
                // After an update finishes, edit mode is left first and the faces are fetched
                // again so the grid shows the new state.
                mViewModel.enterEditModel(false);
                mViewModel.getAISearchAddedFaces();
                break;
            case 1026:
                // The group string is passed as-is to the move dialog; a result without an intent
                // does nothing.
                if (data != null) {
                    String groupsStr = data.getStringExtra("GroupBean");
                    mViewModel.showMoveFaceDialog(groupsStr);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is first offered to the open fragment; the activity only closes when nothing
        // consumed it.
        if (onFragmentBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Returns true after closing either the modify fragment or one of its nested list views, and
     * false when no fragment is shown or the tag is unknown.
     */
    private boolean onFragmentBackPressed() {
        boolean consume = false;
        Fragment topFragment = FragmentUtils.getTopShow(getSupportFragmentManager());
        if (topFragment == null) {
            consume = false;
        } else if (topFragment instanceof FaceInfoModifyFragment) {
            FragmentUtils.remove(topFragment);
            mViewModel.showFragment.set(View.GONE);
            consume = true;
        } else{
            // Tags are matched exactly, including the leading space on the first two.
            switch (topFragment.getTag()) {
                case " selected country":
                case " selected sex":
                case "save switch channel alarm":
                    // These list views live inside FaceInfoModifyFragment, so their parent is
                    // asked to remove them.
                    FaceInfoModifyFragment parentFragment = (FaceInfoModifyFragment) topFragment.getParentFragment();
                    parentFragment.removeListView(topFragment);
                    consume = true;
                    break;
                default:
                    break;
            }
        }

        return consume;
    }

    private void initRecyclerView() {
        // With no adapter nothing is wired, and the listener's null check on mFaceLoadMoreView
        // covers that case.
        if (mViewModel.mAdapter != null) {
            mViewModel.mAdapter.setOnLoadMoreListener(loadMoreListener, mDataBinding.facelistRecycler);
            mFaceLoadMoreView = new FaceLoadMoreView();
            mViewModel.mAdapter.setLoadMoreView(mFaceLoadMoreView);
            int spacing = getResources().getDimensionPixelSize(R.dimen.dp_4);
            // dp_4 converted to pixels is used as the spacing around each grid item.
            AroundItemDivider aroundItemDivider = new AroundItemDivider(0, spacing, spacing);
            mDataBinding.facelistRecycler.addItemDecoration(aroundItemDivider);
            GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
            mDataBinding.facelistRecycler.setLayoutManager(layoutManager);
            mDataBinding.facelistRecycler.setAdapter(mViewModel.mAdapter);
        }
    }

    private void initView() {
        mProgressDialog = new ProgressDialog(FaceListActivity.this);
        // The dialog can be dismissed with back but not by touching outside it.
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(true);
    }

    private void setUpToolbar() {
        // The menu button closes the screen; the right-hand text is forwarded to the view model's
        // onTitleNext.
        mDataBinding.facelistToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }

            @Override
            public void onRightText1() {
                onTitleNext();
            }
        });
    }

    private void setUpTitle(String titleString) {
        mDataBinding.facelistToolbar.setTitle(titleString);
    }


    private void onTitleNext() {
        mViewModel.onTitleNext();
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        // A null event is reported as not handled.
        if (viewEvent == null) {
            return false;
        }
        switch (viewEvent.getType()) {
            case "modify faceinfo":
                // The event carries the bean as data and its list position as sub-data, which must
                // be an Integer.
                FaceInfoBean faceInfoBean = (FaceInfoBean) viewEvent.getData();
                int position = (Integer) viewEvent.getSubData();
                showFaceInfoModifyView(faceInfoBean, position);
                return true;

            default:
                return super.showView(viewEvent);
        }
    }

    void showFaceInfoModifyView(FaceInfoBean faceInfoBean, int faceIndex) {
        mViewModel.showFragment.set(View.VISIBLE);
        // onBack makes the same call to read the edited bean and index back, so both places rely
        // on it returning the same instance.
        FaceInfoModifyViewModel faceInfoModifyViewModel = getFactoryViewModel(FaceInfoModifyViewModel.class, new FaceInfoModifyViewModel.Factory(FaceListActivity.this));
        faceInfoModifyViewModel.setOriginFaceInfoBean(faceIndex, faceInfoBean);
        // Each call places a fresh fragment into facelist_container, replacing whatever was there.
        FragmentUtils.replace(getSupportFragmentManager(), FaceInfoModifyFragment.newInstance(), R.id.facelist_container);

    }

    @Override
    public void onFragmentDetach(Fragment fragment) {

    }

    @Override
    public void onBack(Fragment fragment) {
        // Only the modify fragment is handled; other fragments are left in place.
        if (fragment instanceof FaceInfoModifyFragment) {
            FragmentUtils.remove(fragment);
            mViewModel.showFragment.set(View.GONE);
            FaceInfoModifyViewModel faceInfoModifyViewModel = getFactoryViewModel(FaceInfoModifyViewModel.class, new FaceInfoModifyViewModel.Factory(FaceListActivity.this));
            // The edited bean goes back to the list at the index it was opened from.
            mViewModel.updateFaceInfo(faceInfoModifyViewModel.getOriginFaceInfoBean(), faceInfoModifyViewModel.getFaceIndex());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facelist;
    }

    public BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Zero from getAddedFacesById means there is nothing more to fetch, so loading is
            // ended and further requests stop.
            if (mViewModel.getAddedFacesById() == 0) {
                mViewModel.mAdapter.loadMoreEnd();
                // 4: load-more view already shows the end state
                if (mFaceLoadMoreView != null && mFaceLoadMoreView.getLoadMoreStatus() != 4) {
                    // The toast appears only on the first switch to the end state, not on repeated
                    // triggers.
                    ToastUtils.showShort(R.string.FACE_GROUP_EDIT_FACELIST_NOMORE);
                }
            }
        }
    };
}
