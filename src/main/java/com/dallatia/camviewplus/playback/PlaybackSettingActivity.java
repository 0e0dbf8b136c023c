/*
 * Shows the playback settings screen. onCreate binds the layout through data binding, sets the
 * status bar drawable, creates a PlaybackSettingViewModel and hands it to the binding, then sets
 * up the toolbar and the list. The list's rows come from the view model's item models through
 * PlaybackSettingAdapter. Child clicks inside those rows are routed back to this activity.
 */
package com.dallatia.camviewplus.playback;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PlaybackSettingAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityPlaybackSettingBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class PlaybackSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private ActivityPlaybackSettingBinding mBindingView;
    private PlaybackSettingViewModel mViewModel;
    private PlaybackSettingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run first, because every later step reaches its views through mBindingView.
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        mViewModel = new PlaybackSettingViewModel();
        mBindingView.setModel(mViewModel);

        changeToolbar(getString(R.string.PLAYBACK_SETTING), R.drawable.ic_back, 0);
        initRecyclerView();
    }

    /**
     * A resource id above zero shows that icon and zero hides it with GONE. onCreate passes 0 for
     * ivNext, so the next icon stays hidden. The menu icon closes the screen, and the next icon
     * gets no click handler here.
     */
    private void changeToolbar(String titleString, int ivMenu, int ivNext) {
        mBindingView.includeToolbar.tvTitle.setText(titleString);
        if (ivMenu > 0) {
            mBindingView.includeToolbar.ivTitleMenu.setImageDrawable(getResources().getDrawable(ivMenu, getTheme()));
            mBindingView.includeToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
            mBindingView.includeToolbar.ivTitleMenu.setOnClickListener(v -> {
                finish();
            });
        } else {
            mBindingView.includeToolbar.ivTitleMenu.setVisibility(View.GONE);
        }

        if (ivNext > 0) {
            mBindingView.includeToolbar.ivTitleNext.setImageDrawable(getResources().getDrawable(ivNext, getTheme()));
            mBindingView.includeToolbar.ivTitleNext.setVisibility(View.VISIBLE);
        } else {
            mBindingView.includeToolbar.ivTitleNext.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        // The adapter is built on the view model's own list, so the rows show whatever that list
        // holds. item_local_type2 is the layout used for each row.
        adapter = new PlaybackSettingAdapter(R.layout.item_local_type2, mViewModel.getPlaybackItemModels());
        // The divider draws shape_line instead of the default drawable between rows of the
        // vertical list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        mBindingView.recyclerConfig.addItemDecoration(dividerItemDecoration);
        mBindingView.recyclerConfig.setLayoutManager(new LinearLayoutManager(this));
        mBindingView.recyclerConfig.setAdapter(adapter);

        // After this, a click on a child view inside a row arrives in onItemChildClick with the
        // row's position.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_playback_setting;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
