/*
 * Shows one help topic as a vertical list of bitmaps chosen by a topic index from the launching
 * Intent. onCreate binds the views, puts the topic title in a HelpItemModel for data binding and
 * reads the index. onResume builds a fresh adapter with that topic's bitmaps each time the screen
 * returns. onStop recycles every bitmap the adapter holds, so the bitmaps are usable only between
 * those two calls.
 */
package com.dallatia.camviewplus.help;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.HelpViewRecyclerAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityHelpBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.tv_show_help)
    TextView showHelpTextView;
    @BindView(R.id.rv_imageview_wall)
    RecyclerView mRecyclerView;

    HelpViewRecyclerAdapter mAdapter;
    HelpItemModel helpItemModel;
    private String webPageString;
    private ActivityHelpBinding mBinding;
    private HelpBitmapGenerator generator;
    /**
     * Topic index from the "showhelppos" extra; -1 when absent, which selects an empty list.
     */
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding sets the content view, and ButterKnife then binds the BindView fields
        // against that same layout.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        Intent intent = getIntent();
        if (intent != null) {
            webPageString = intent.getStringExtra("showhelppage");
            helpItemModel = new HelpItemModel(webPageString);
            mBinding.setHelpitemmodel(helpItemModel);
            // HelpModel puts the position of the tapped help row here.
            pos = intent.getIntExtra("showhelppos", -1);
        }
    }

    private void initRecycler(int pos) {
        // The generator is created once and reused on every later resume.
        if (generator == null) {
            generator = new HelpBitmapGenerator(this);
        }
        List<Bitmap> bitmapList;
        // Indexes 0 to 5 pick one topic's bitmaps; any other value, including -1, leaves the list
        // empty.
        switch (pos) {
            case 0:
                bitmapList = generator.getLiveBitmaps();
                break;
            case 1:
                bitmapList = generator.getPlayBackBitmaps();
                break;
            case 2:
                bitmapList = generator.getFileManageBitmaps();
                break;
            case 3:
                bitmapList = generator.getDeviceManageBitmaps();
                break;
            case 4:
                bitmapList = generator.getPushBitmaps();
                break;
            case 5:
                bitmapList = generator.getAiBitmaps();
                break;
            default:
                bitmapList = new ArrayList<>();
                break;
        }
        mAdapter = new HelpViewRecyclerAdapter(R.layout.helpview_list_item, bitmapList);
        mRecyclerView.setItemAnimator(new SlideInRightAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume because onStop recycled the previous bitmaps, and recycled
        // bitmaps cannot be drawn again.
        initRecycler(pos);
    }

    @Override
    protected void onStop() {
        super.onStop();
        recycler();
    }

    private void recycler() {
        List<Bitmap> bitmapList = mAdapter.getData();
        // A null or empty adapter list needs no work.
        if (null == bitmapList || bitmapList.size() <= 0) {
            return;
        }

        for (int i = 0; i < bitmapList.size(); i++) {
            Bitmap bitmap = bitmapList.get(i);
            // Null and already-recycled entries are skipped.
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    @OnClick(R.id.iv_title_goback)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_title_goback) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling as well.
        super.onBackPressed();
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_help;
    }
}
