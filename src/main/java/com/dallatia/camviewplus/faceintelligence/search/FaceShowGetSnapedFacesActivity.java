/*
 * Shows the result list of a snapped-face history query. Launch extras give the title, AI JSON key
 * and request code, which are passed together with rxHandler into FaceShowGetSnapedFacesViewModel,
 * whose adapter fills the single recycler view. The view model sends Intents through rxHandler to
 * show or dismiss a progress dialog and to show toasts. A result for request code 772 carries a
 * new JSON key, which reloads the view model's data.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityShowgetsnapedfacesBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import io.reactivex.functions.Consumer;

/**
 * 查询历史记录界面逻辑代码
 */
public class FaceShowGetSnapedFacesActivity extends BaseFaceActivity implements View.OnClickListener {
    private static final String TAG = FaceShowGetSnapedFacesActivity.class.getSimpleName();
    /**
     * This activity inflates its own binding and builds its own view model in onCreate instead of
     * getting them from the base class, whose type parameters are left raw here.
     */
    private ActivityShowgetsnapedfacesBinding mViewBinding;
    private FaceShowGetSnapedFacesViewModel mViewModel;
    private String title;
    private String aiJsonKey;
    private int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // operationIntent must come before setUpToolBar and the view-model constructor, since they
        // read title, aiJsonKey and requestCode. initRecyclerView comes last because it needs
        // mViewModel.mAdapter. rxHandler is a field initializer, so it already exists when it is
        // passed in.
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        operationIntent();
        setUpToolBar();
        initView();
        mViewModel = new FaceShowGetSnapedFacesViewModel(this, aiJsonKey, requestCode, rxHandler);
        mViewModel.setTitle(title);
        mViewBinding.setViewModel(mViewModel);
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
        if (requestCode == 772 && data != null && mViewModel != null) {
            String aiJsonKey = data.getStringExtra("jsonKey");
            this.aiJsonKey = aiJsonKey;
            mViewModel.initData(aiJsonKey);
        }
    }

    private void initRecyclerView() {
        mViewBinding.showgetsnapedfacesRecycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable line;
        // Request code 1287 uses its own divider drawable; every other code, including -1 for a
        // missing extra, uses the standard line.
        if(requestCode == 1287) {
            line = getResources().getDrawable(R.drawable.shape_line_snap_detail, getTheme());
        }else{
            line = getResources().getDrawable(R.drawable.shape_line, getTheme());
        }
        decoration.setDrawable(line);
        mViewBinding.showgetsnapedfacesRecycler.addItemDecoration(decoration);
        mViewBinding.showgetsnapedfacesRecycler.setAdapter(mViewModel.mAdapter);
    }

    private void setUpToolBar() {
        mViewBinding.showgetsnapedfacesToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.showgetsnapedfacesToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.showgetsnapedfacesToolbar.ivTitleMenu.setOnClickListener(this);
        // A null or empty title falls back to the default search-result string.
        if (TextUtils.isEmpty(title)) {
            mViewBinding.showgetsnapedfacesToolbar.tvTitle.setText(R.string.FACE_FACES_SEARCH_RESULT_DEFAULT_TITLE);
        } else {
            mViewBinding.showgetsnapedfacesToolbar.tvTitle.setText(title);
        }
        mViewBinding.showgetsnapedfacesToolbar.tvTitle.setVisibility(View.VISIBLE);
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("mTitle");
            aiJsonKey = intent.getStringExtra("jsonKey");
            requestCode = intent.getIntExtra("requestCode", -1);
        }
    }

    private void initView() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_menu) {
            finish();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_showgetsnapedfaces;
    }

    /**
     * Handles Intents whose action names an event. Calls arriving off the main thread return at
     * once because the handlers touch dialogs and toasts. Null intents, the finished-loading
     * action and unknown actions cause no change. The toast text comes from the "message" extra.
     */
    RXHandler rxHandler = new RXHandler(new Consumer<Intent>() {
        @Override
        public void accept(Intent intent) throws Exception {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                return;
            }
            if (intent != null) {
                if (RSDefine.ActionEventType.InitDataFinished.getValue().equals(intent.getAction())) {
                    // nothing to do when data loading has finished
                } else if (RSDefine.ActionEventType.DisMissProgressBar.getValue().equals(intent.getAction())) {
                    RSLog.e(TAG, "==========>> Dismissprogress");
                    dismissProgressDialog();
                } else if (RSDefine.ActionEventType.ShowProgressBar.getValue().equals(intent.getAction())) {
                    RSLog.e(TAG, "==========>> showprogress");
                    showProgressDialog();
                } else if (RSDefine.ActionEventType.ShowToast.getValue().equals(intent.getAction())) {
                    ToastUtils.showShort(intent.getStringExtra("message"));
                }
            }

        }
    });
}
