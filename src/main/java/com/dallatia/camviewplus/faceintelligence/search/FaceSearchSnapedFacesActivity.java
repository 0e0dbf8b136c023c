/*
 * Runs the search-by-image screen for snapped faces. Launch extras supply a title, request code,
 * JSON key and image path, and the view-model factory passes them, with this activity as listener,
 * into FaceSearchSnapedFacesViewModel. The view model owns two adapters: a data list and a
 * three-column picture grid, which the activity attaches to its two recycler views. It also
 * receives resume and stop calls from the activity. Through a "show algorthm" view event the view
 * model asks for a checklist fragment in the container. Saving that checklist hands the chosen
 * algorithm ids and labels back through setAlgorthm, and closing it brings back the toolbar.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.decoration.arounditemdivider.AroundItemDivider;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.list.CheckItemViewModel;
import com.dallatia.camviewplus.customwidget.list.ListFragment;
import com.dallatia.camviewplus.customwidget.list.ListViewModel;
import com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.OnFragmentInteractionListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 根据图片搜索历史界面
 */
public class FaceSearchSnapedFacesActivity extends BaseFaceActivity<ActivitySearchsnapedfacesBinding, FaceSearchSnapedFacesViewModel> implements View.OnClickListener, OnFragmentInteractionListener {
    private static final String TAG = FaceSearchSnapedFacesActivity.class.getSimpleName();
    /**
     * Launch extras copied by operationIntent. requestCode is -1 when the extra is absent but
     * stays 0 if there is no intent at all; the strings stay null in either case.
     */
    private String title;
    private int requestCode;
    private String jsonKey;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        setUpToolBar();
        initView();
        initRecyclerView();
    }

    @Override
    protected void handleIntent() {
        operationIntent();
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<FaceSearchSnapedFacesViewModel> getModelClass() {
        return FaceSearchSnapedFacesViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                //noinspection unchecked
                return (T) new FaceSearchSnapedFacesViewModel(FaceSearchSnapedFacesActivity.this, imagePath, requestCode, jsonKey, FaceSearchSnapedFacesActivity.this);
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 771 && data != null && mViewModel != null) {
            Serializable selectedList = data.getSerializableExtra("selectedList");
            if (selectedList instanceof List) {
                List list = (List) selectedList;
                mViewModel.setupGroup(requestCode, list);
            }
        }
    }

    private void initRecyclerView() {
        initDataRecyclerView();
        initPictureRecyclerView();
    }

    /**
     * Vertical grid of three columns, spaced by the dp_4 dimension converted to pixels; the
     * picture adapter comes from the view model.
     */
    private void initPictureRecyclerView() {
        mDataBinding.searchsnapedfacesPictureRecycler.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        int dimension = getResources().getDimensionPixelSize(R.dimen.dp_4);
        AroundItemDivider divider = new AroundItemDivider(0, dimension, dimension);
        mDataBinding.searchsnapedfacesPictureRecycler.addItemDecoration(divider);
        mDataBinding.searchsnapedfacesPictureRecycler.setAdapter(mViewModel.mPictureAdapter);
    }

    private void initDataRecyclerView() {
        // Vertical list whose rows are separated by the shape_line drawable instead of the default
        // divider.
        mDataBinding.searchsnapedfacesRecycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable line = getResources().getDrawable(R.drawable.shape_line, getTheme());
        decoration.setDrawable(line);
        mDataBinding.searchsnapedfacesRecycler.addItemDecoration(decoration);
        mDataBinding.searchsnapedfacesRecycler.setAdapter(mViewModel.mDataAdapter);
    }

    private void initView() {
        // For these request codes the list is anchored directly below the toolbar
        switch (requestCode) {
            case 1283:
            case 1284:
            case 1285:
            case 1286:
            case 1287:
            case 1537:
            case 1538:
            case 1539:
            case 1540:
            case 1541:
                // The constraint change applies only when the list is laid out in a
                // ConstraintLayout. The -1 values are ConstraintLayout.LayoutParams.UNSET and
                // clear the old top and bottom links, leaving the list tied only below the
                // toolbar. setLayoutParams is called again so the changed params take effect.
                if (mDataBinding.searchsnapedfacesRecycler.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mDataBinding.searchsnapedfacesRecycler.getLayoutParams();
                    params.topToTop = -1;
                    params.topToBottom = R.id.searchsnapedfaces_toolbar;
                    params.bottomToBottom = -1;
                    params.bottomToTop = -1;
                    mDataBinding.searchsnapedfacesRecycler.setLayoutParams(params);
                }
                break;
            default:
                break;
        }
    }

    private void operationIntent() {
        // When the intent is null nothing is copied, so every field keeps its Java default.
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("mTitle");
            requestCode = intent.getIntExtra("requestCode", -1);
            jsonKey = intent.getStringExtra("jsonKey");
            imagePath = intent.getStringExtra("imagePath");
        }
    }

    private void setUpToolBar() {
        mDataBinding.searchsnapedfacesToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mDataBinding.searchsnapedfacesToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mDataBinding.searchsnapedfacesToolbar.ivTitleMenu.setOnClickListener(this);
        // A null or empty title falls back to the default search-by-image string.
        if (!TextUtils.isEmpty(title)) {
            mDataBinding.searchsnapedfacesToolbar.tvTitle.setText(title);
        } else {
            mDataBinding.searchsnapedfacesToolbar.tvTitle.setText(R.string.FACE_TITLE_SEARCHBYIMAGE);
        }
        mDataBinding.searchsnapedfacesToolbar.tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        String type = viewEvent.getType();
        switch (type) {
            case "show algorthm":
                List<Integer> list = new ArrayList<>();
                list.add(R.layout.rv_item_check);
                mDataBinding.container.setVisibility(View.VISIBLE);
                mDataBinding.searchsnapedfacesToolbar.toolbar.setVisibility(View.GONE);
                ListFragment.CheckFragment checkFragment = ListFragment.CheckFragment.newInstance();
                String title = getString(R.string.FACE_FACES_SEARCH_ALGORITHM);
                List<BaseMultiItemViewModel> data = (List<BaseMultiItemViewModel>) viewEvent.getData();
                ListFragment.showListView(this, getSupportFragmentManager(), checkFragment, R.id.container, "show algorthm", title, data, list, new ListViewModel.OnListViewListener() {
                    @Override
                    public void onItemClick(BaseMultiItemViewModel itemViewModel) {
                        if (itemViewModel instanceof CheckItemViewModel) {
                            CheckItemViewModel checkItemViewModel = (CheckItemViewModel) itemViewModel;
                            checkItemViewModel.checkField.set(!checkItemViewModel.checkField.get());
                        }
                    }

                    @Override
                    public boolean onSave(List<BaseMultiItemViewModel> list) {
                        List<Integer> selectedAlgorthms = new ArrayList();
                        StringBuilder selectedString = new StringBuilder();

                        for (int i = 0; i < list.size(); ++i) {
                            BaseMultiItemViewModel itemViewModel = list.get(i);
                            if (itemViewModel instanceof CheckItemViewModel && ((CheckItemViewModel) itemViewModel).checkField.get()) {
                                if (selectedString.length() > 0) {
                                    selectedString.append(",");
                                }
                                if ((int) itemViewModel.getData() == 1) {
                                    selectedAlgorthms.add(1);
                                    selectedString.append(getResources().getString(R.string.FACE_FACES_SEARCH_ALGORITHM_PID));
                                } else if ((int) itemViewModel.getData() == 2) {
                                    selectedAlgorthms.add(2);
                                    selectedString.append(getResources().getString(R.string.FACE_FACES_SEARCH_ALGORITHM_LCD));
                                }
                            }
                        }
                        mViewModel.setAlgorthm(selectedAlgorthms, selectedString.toString());
                        FragmentUtils.remove(checkFragment);
                        return true;
                    }
                });
                return true;
            default:
                return super.showView(viewEvent);

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_searchsnapedfaces;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_menu) {
            finish();
        }
    }

    @Override
    public void onBack(Fragment fragment) {
        if(fragment.getTag().equals("show algorthm")){
            mDataBinding.container.setVisibility(View.GONE);
            mDataBinding.searchsnapedfacesToolbar.toolbar.setVisibility(View.VISIBLE);
            FragmentUtils.remove(fragment);
        }
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {
        // Performs the same view restore as onBack but does not remove anything, so the toolbar
        // also comes back when the checklist detaches without going through onBack.
        if(fragment.getTag().equals("show algorthm")){
            mDataBinding.container.setVisibility(View.GONE);
            mDataBinding.searchsnapedfacesToolbar.toolbar.setVisibility(View.VISIBLE);
        }
    }
}
