/*
 * Detail screen for a snapped-face search result. It reads the title, position, JSON key and
 * request code from the starting intent, sets up the toolbar and the image switcher, then builds
 * FaceSnapedFacesDetailsViewModel from those values and binds it and its adapter. Lifecycle calls
 * are forwarded to the view model, and a result for request code 770 makes it reload from a new
 * key. Leaving by the back key or the toolbar icon hands the view model's putJson output back to
 * the caller.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivitySnapedfacesdetailsBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

/**
 * 抓拍搜索结果详情页面
 */
public class FaceSnapedFacesDetailsActivity extends BaseFaceActivity implements View
        .OnClickListener {

    private final static String TAG = FaceSnapedFacesDetailsActivity.class.getSimpleName();

    private FaceSnapedFacesDetailsViewModel mViewModel;

    private String title;
    //当前位置
    private int currPosition;
    //json数据key
    private String jsonKey;
    private int requestCode = -1;
    private ActivitySnapedfacesdetailsBinding mViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使用DataBindingUtil.setContentView加载xml, 关联到viewBinging中
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        //设置状态栏的背景色
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // Must run before setUpToolBar, which reads title, and before the view model is built from
        // jsonKey, requestCode and currPosition.
        operationIntent();
        setUpToolBar();

        // The switcher factory is set before the view model exists, so the switcher already holds
        // its two image views when the view model starts.
        initView();

        mViewModel = new FaceSnapedFacesDetailsViewModel(this,
                jsonKey, requestCode, currPosition, this);

        mViewModel.setTitle(title);

        //绑定ViewModel到布局
        mViewBinding.setViewModel(mViewModel);

        // Runs after the view model is created, because the adapter it attaches is
        // mViewModel.mAdapter.
        initRecyclerView();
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
        // Only request code 770 with a non-null intent reloads; the result code is not checked.
        if (requestCode == 770 && data != null) {
            if (mViewModel != null) {
                // The new key is kept in the field and passed to initManager so the view model
                // reloads from it.
                jsonKey = data.getStringExtra("jsonKey");
                mViewModel.initManager(jsonKey);
            }
        }
    }

    private void initRecyclerView() {
        mViewBinding.snapedfacesdetailsRecycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        mViewBinding.snapedfacesdetailsRecycler.addItemDecoration(itemDecoration);
        mViewBinding.snapedfacesdetailsRecycler.setAdapter(mViewModel.mAdapter);
    }

    private void initView() {
        mViewBinding.snapedfacesdetailsPicture.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(getBaseContext());
                imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout
                        .LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // CENTER_CROP fills the whole frame and crops whatever overflows.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }
        });
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("mTitle");
            // Absent extras give -1 here. With no intent at all, currPosition stays 0 while
            // requestCode keeps its initial -1.
            currPosition = intent.getIntExtra("position", -1);
            jsonKey = intent.getStringExtra("jsonKey");
            requestCode = intent.getIntExtra("requestCode", -1);
        }
    }

    private void setUpToolBar() {
        mViewBinding.snapedfacesdetailsToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.snapedfacesdetailsToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.snapedfacesdetailsToolbar.ivTitleMenu.setOnClickListener(this);

        // Falls back to the default title when the extra is null or empty.
        if (TextUtils.isEmpty(title)) {
            mViewBinding.snapedfacesdetailsToolbar.tvTitle.setText(R.string
                    .FACE_FACES_SEARCH_RESULTDETAIL_DEFAULT_TITLE);
        } else {
            mViewBinding.snapedfacesdetailsToolbar.tvTitle.setText(title);
        }
        mViewBinding.snapedfacesdetailsToolbar.tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back is routed through finished, so a result is always set before the screen closes.
        finished();
    }

    public void finished() {
        // The string returned by putJson is sent back under the extra name "jsonKey" with
        // RESULT_OK.
        String json = mViewModel.putJson();
        Intent intent = new Intent();
        intent.putExtra("jsonKey", json);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the back icon is wired to this listener in setUpToolBar.
        if (id == R.id.iv_title_menu) {
            finished();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_snapedfacesdetails;
    }

}
