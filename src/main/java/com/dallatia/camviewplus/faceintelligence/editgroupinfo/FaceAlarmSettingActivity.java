/*
 * Shows the face alarm settings as a RecyclerView of edit, text and switch rows driven by
 * FaceAlarmSettingViewModel. The activity observes the view model's title and item list. When the
 * view model raises a channel, buzzer or latch-duration selection event, it opens a ListFragment
 * in alarmsetting_container. A picked item is routed to onSelected, which closes the list, clears
 * showSelectionView and writes the choice back to the view model. Back presses close an open list
 * before leaving the screen. The toolbar's right text saves and its menu button finishes the
 * activity.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.list.ListFragment;
import com.dallatia.camviewplus.customwidget.list.ListViewModel;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脸：报警设置界面
 *
 */
public class FaceAlarmSettingActivity extends BaseFaceActivity<FacealarmsettingBinding, FaceAlarmSettingViewModel> implements OnFragmentInteractionListener {

    private static final String TAG = "FaceAlarmSettingActivity";
    private MultipleItemAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setTranslucentForActivity(this,
                getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()),
                true);

        // Toolbar and list setup read mDataBinding and mViewModel, so they run after the base
        // onCreate.
        setUpToolBar();
        initRecyclerView();
    }

    @Override
    protected void bindViewModel() {
        mViewModel.titleData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mDataBinding.facealarmsettingToolbar.setTitle(s);
            }
        });
        // 绑定数据项,刷新数据
        mViewModel.getData().observe(this, new Observer<List<BaseMultiItemViewModel>>() {
            @Override
            public void onChanged(List<BaseMultiItemViewModel> items) {
                // Each emission replaces the adapter's whole data set rather than merging it.
                getAdapter().setNewData(items);
            }
        });
        // 绑定ViewModel
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<FaceAlarmSettingViewModel> getModelClass() {
        return FaceAlarmSettingViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        return new FaceAlarmSettingViewModel.Factory(getApplicationContext());
    }

    /**
     * A null event returns false. The three selection types return true after opening the list,
     * and every other type is left to the base class. The event's subData is cast to String and
     * its data to a list of rows, both passed straight to the list fragment.
     */
    @Override
    protected boolean showView(ViewEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getType()) {
            case "selection channel":// 选择通道
            case "selection buzzer":// 选择蜂鸣器
            case "selection latch":// 锁存器时长
            {
                // The flag is raised before the fragment is added; every path that closes the list
                // sets it back to false.
                mViewModel.showSelectionView.set(true);

                ArrayList<Integer> bindVariables = new ArrayList<>();
                // Single row layout used by the selection list.
                bindVariables.add(R.layout.rv_item_selection);

                ListFragment.showListView(this, getSupportFragmentManager(), ListFragment.SelectionFragment.newInstance(), R.id.alarmsetting_container,
                        event.getType(),
                        R.anim.anim_fragment_enter,
                        R.anim.anim_fragment_exit,
                        (String) event.getSubData(),
                        (List<BaseMultiItemViewModel>) event.getData(),
                        bindVariables
                        , new ListViewModel.OnListViewListener() {
                            @Override
                            public void onItemClick(BaseMultiItemViewModel multiItemViewModel) {
                                onSelected(multiItemViewModel);
                            }
                        });
            }
            return true;
        }
        return super.showView(event);
    }

    @Override
    public void onBackPressed() {
        // An open selection list takes the back press, so the activity finishes only when no list
        // is on top.
        if (onFragmentBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private boolean onFragmentBackPressed() {
        // Only a ListFragment on top is removed; any other top fragment leaves the back press to
        // the activity.
        Fragment topFragment = FragmentUtils.getTopShow(getSupportFragmentManager());
        if (topFragment instanceof ListFragment) {
            FragmentUtils.remove(topFragment);
            mViewModel.showSelectionView.set(false);
            return true;
        }
        return false;
    }

    MultipleItemAdapter getAdapter() {
        // The adapter is created lazily, only once, with the data value the view model holds at
        // that moment. Later changes arrive through setNewData in the observer.
        if (mAdapter == null) {

            mAdapter = new MultipleItemAdapter(R.layout.layout_edittexttype1, R.layout.layout_edittexttype2, R.layout.layout_textviewtype1,
                    R.layout.layout_switchtype1, mViewModel.getData().getValue(), mViewModel);
        }
        return mAdapter;
    }

    private void initRecyclerView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration((this),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        mDataBinding.facealarmsettingRecycler.addItemDecoration(dividerItemDecoration);
        mDataBinding.facealarmsettingRecycler.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.facealarmsettingRecycler.setAdapter(getAdapter());
    }

    private void setUpToolBar() {
        mDataBinding.facealarmsettingToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onRightText1() {
                mViewModel.doSave();
            }

            @Override
            public void onMenu() {
                finish();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facealarmsetting;
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {
    }

    @Override
    public void onBack(Fragment fragment) {
        // Same close path as the back press, but for the fragment that reported it.
        if (fragment instanceof ListFragment) {
            FragmentUtils.remove(fragment);
            mViewModel.showSelectionView.set(false);
        }
    }

    void onSelected(BaseMultiItemViewModel multiItemViewModel) {
        // Removes whatever fragment is shown on top, on the assumption that it is the selection
        // list that produced this click.
        FragmentUtils.remove(FragmentUtils.getTopShow(getSupportFragmentManager()));
        mViewModel.showSelectionView.set(false);
        int dataType = multiItemViewModel.getDataType();
        // Channel rows carry an RSChannel whose channel number is stored. Buzzer and latch rows
        // carry an Integer option. Any other type only closes the list.
        switch (dataType) {
            case FaceAlarmSettingViewModel.TYPE_CHANNEL:// 通道
                RSChannel channel = (RSChannel) multiItemViewModel.getData();
                mViewModel.setChannel(channel.getModel().getChannelNO());
                break;
            case FaceAlarmSettingViewModel.TYPE_BUZZER: // 蜂鸣器选项
                int buzzerType = (Integer) multiItemViewModel.getData();
                mViewModel.updateChnBuzzerOpt(buzzerType);
                break;
            case FaceAlarmSettingViewModel.TYPE_LATCH: // 锁存器时长
                int latchTimeType = (Integer) multiItemViewModel.getData();
                mViewModel.updateLatchTimeOpt(latchTimeType);
                break;
        }
    }

}
