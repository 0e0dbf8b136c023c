/*
 * Edits a list of ScheduleBean objects taken from the launching Intent on one ScrollSchedulesView
 * grid, with one tab per bean, week-day columns and AM then PM half-hour rows. onCreate reads the
 * list and the source type, builds the grid, builds the tabs, then loads the current tab's bean.
 * The grid's change listener writes each edit straight into the bean of mCurTabIndex, so
 * scheduleList is the state that every step reads and changes. Picking another tab reloads the
 * grid from that tab's bean, and the title's back action returns the whole edited list to the
 * caller with RESULT_OK.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.ActivityCommonScheduleBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.RemoteSettingScheduleUtil;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleViewBean;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 多个排期参数的Activity
 * <p>
 * 从上级面板获取所有排期数据
 * <p>
 * 在Tab相应化的scheduleView
 * <p>
 * 保存数据到上级面板
 */
public class CommonScheduleActivity extends BaseRemoteSettingActivity<ActivityCommonScheduleBinding, LifecycleViewModel> {

    /**
     * Intent extra key for the source type; only the value "Alarm" changes behaviour, giving every
     * tab and the grid one fixed color instead of a color looked up from the schedule type.
     */
    public static final String KEY_DATA_TYPE = "TYPE";
    /**
     * Intent extra key for the schedule list, used both to read the incoming Serializable list and
     * to hand the edited list back in onBack.
     */
    public static final String KEY_DATA = "SCHEDULE_DATA";

    private static final String TAG = "CommonScheduleActivity";

    /**
     * Bean i belongs to tab i; each bean's week list is copied into the grid row by row and
     * written back in the same order.
     */
    private List<ScheduleBean> scheduleList;

    /**
     * 当前Tab
     */
    private int mCurTabIndex = 0;

    /**
     * Tablayout的数据
     */
    private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();

    /**
     * Starts empty and may become null from getStringExtra; the "Alarm".equals checks call equals
     * on the literal, so both cases fall to the per-type color.
     */
    private String sourceType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // 获取数据
        scheduleList = (List<ScheduleBean>) getIntent().getSerializableExtra(KEY_DATA);
        // 数据来源
        sourceType = getIntent().getStringExtra(KEY_DATA_TYPE);
        // scheduleList must be read before these calls, and updateSchedule runs last so that the
        // grid already has its titles, span sizing and change listener when tab 0's data is pushed
        // into it.
        initScheduleView();
        setUpTabLayout();
        updateSchedule(mCurTabIndex);
    }

    @Override
    protected void bindViewModel() {
        BaseRemoteTitle title = new BaseRemoteTitle() {
            @Override
            public void onBack() {
                // Returns the list under the same key it arrived with; it already holds the edits
                // from every tab, because the change listener wrote them in place.
                Intent intent = new Intent();
                intent.putExtra(KEY_DATA, (ArrayList<ScheduleBean>) scheduleList);
                setResult(RESULT_OK, intent);
                onBackPressed();
            }

            @Override
            public int getTitleName() {
                return R.string.IDS_SCHEDULE;
            }
        };
        // Only back is offered, since edits live in scheduleList and leave with the result, with
        // nothing separate to refresh or save.
        title.showRefreshBtn.set(false);
        title.showSaveBtn.set(false);
        mDataBinding.setTitle(title);
    }

    /**
     * 初始化Schedules View
     */
    private void initScheduleView() {
        // One column is added per entry of R.array.Week, in array order, matching week bean index.
        String[] dateTexts = getResources()
            .getStringArray(R.array.Week);

        mDataBinding.scheduleView.clearColumnTitle();
        for (String text : dateTexts) {
            mDataBinding.scheduleView.addColumnTitle(text);
        }

        // Rows are the AM half-hour entries followed by the PM ones, so grid row order is the two
        // arrays joined in that order.
        mDataBinding.scheduleView.clearRowTitle();
        String[] AMText = getResources()
            .getStringArray(R.array.AMHalfHour_interval);
        for (String text : AMText) {
            ScrollSchedulesView.ExcelTitle title = mDataBinding.scheduleView
                .newTitle()
                .setTitle(text);
            mDataBinding.scheduleView.addRowTitle(title);
        }

        String[] PMText = getResources()
            .getStringArray(R.array.PMHalfHour_interval);
        for (String text : PMText) {
            ScrollSchedulesView.ExcelTitle

                title = mDataBinding.scheduleView
                .newTitle()
                .setTitle(text);
            mDataBinding.scheduleView.addRowTitle(title);
        }

        // Columns share the grid width equally; row height divides the grid height by 1 + rowCount
        // * 0.35. For example, a rowCount of 48 gives height / 17.8 per row, so all rows together
        // span about 2.7 grid heights and the view has to scroll.
        mDataBinding.scheduleView.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanWidth(ScrollSchedulesView scrollSchedulesView, int columnCount) {
                return scrollSchedulesView.getExcelWidth() / columnCount;
            }

            @Override
            public float getSpanHeight(ScrollSchedulesView scrollSchedulesView, int rowCount) {
                return scrollSchedulesView.getExcelHeight() / (1 + rowCount * 0.35F);
            }
        });

        mDataBinding.scheduleView.setOnScheduleChangeListener(new ScrollSchedulesView.OnScheduleChangeListener() {
            @Override
            public void onScheduleChange(int[][] scheduleNums) {
                // Converts the grid's 2-D array to lists and writes list i into week bean i of the
                // tab shown now. The loop runs over the bean's week count, so the grid must yield
                // at least that many lists.
                List<List<Integer>> scheduleIntArray = RemoteSettingScheduleUtil.arrayToList(scheduleNums);
                // 获取当前排期数据
                List<ScheduleBean.WeekBean> curWeekBeans = scheduleList.get(mCurTabIndex).getWeek();
                for (int i = 0; i < curWeekBeans.size(); i++) {
                    curWeekBeans.get(i).setTime(scheduleIntArray.get(i));
                }
            }
        });

        // Called after titles, sizing and the listener are in place, so the grid is built with all
        // of them.
        mDataBinding.scheduleView.commit();
    }

    /**
     * 设置TabLayout
     */
    private void setUpTabLayout() {
        // Tab labels are the beans' schedule types, kept in tabList so a tab position maps back to
        // its label when the tab is selected.
        List<String> tabList = new ArrayList<>();
        for (ScheduleBean scheduleBean : scheduleList) {
            tabList.add(scheduleBean.getScheduleType());
        }
        // Old tabs are removed first so that a second run does not add duplicates.
        mDataBinding.tabLayout.removeAllTabs();
        for (int i = 0; i < tabList.size(); i++) {
            // 给tabLayout 添加子tab
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab());
        }

        // 给tablayout设置数据
        mTabViewModelList.clear();
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                String tabText = tabList.get(i);
                RemoteSettingSchedulesTabViewBinding

                    barViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.remote_setting_schedules_tab_view, null,
                    false);
                // "Alarm" sources use one fixed color; otherwise the color comes from the tab's
                // schedule type. The same rule is used on selection and in
                // convertScheduleViewData, so tab and grid colors match.
                int schedulesColor = "Alarm".equals(sourceType)
                    ? R.color.timebar_time_color_other
                    : RemoteSettingScheduleUtil.getScheduleTypeColor(tabText);
                ScheduleTabViewModel

                    scheduleTabViewModel = new ScheduleTabViewModel(tabText, true, schedulesColor, i == mCurTabIndex);
                mTabViewModelList.add(scheduleTabViewModel);
                barViewBinding.setViewModel(scheduleTabViewModel);
                barViewBinding.setLifecycleOwner(this);
                tab.setCustomView(barViewBinding.getRoot());
            }
        }

        // TabLayout 选择监听
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final int toPosition = tab.getPosition();
                // Selecting the tab that is already current does nothing. Otherwise the old tab is
                // set to unselected with a white background, and the new one gets the selected
                // flag and its type color.
                if (toPosition == mCurTabIndex) {
                    return;
                }

                // 取消原来tab的选中状态
                mTabViewModelList.get(mCurTabIndex).getIsTabSelected().setValue(false);
                mTabViewModelList.get(mCurTabIndex).getTabBackGroundColor().setValue(R.color.color_white_bg);

                // 显示当前点击的tab数据
                mTabViewModelList.get(toPosition).getIsTabSelected().setValue(true);
                int selectedColor = "Alarm".equals(sourceType)
                    ? R.color.timebar_time_color_other
                    : RemoteSettingScheduleUtil.getScheduleTypeColor(tabList.get(toPosition));
                mTabViewModelList.get(toPosition).getTabBackGroundColor().setValue(selectedColor);

                // If the chosen tab's model has no sub type, the method logs and returns after the
                // highlight change, before the grid is reloaded and before mCurTabIndex moves.
                if (mTabViewModelList.get(toPosition).getSubType() == null) {
                    RSLog.d(TAG, "switch alarm schedule type error!!!");
                    return;
                }
                // No save step is needed before reloading, because the change listener has already
                // written edits into the old tab's bean; mCurTabIndex moves only after the new
                // data is shown.
                updateSchedule(toPosition);
                mCurTabIndex = toPosition;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Shows bean tabIndex: its week lists become the grid's 2-D array and its color becomes the
     * span color.
     */
    private void updateSchedule(int tabIndex) {
        ScheduleViewBean scheduleViewBean = convertScheduleViewData(scheduleList.get(tabIndex));
        mDataBinding.scheduleView.setSpanColor(scheduleViewBean.getScheduleTypeColor());
        mDataBinding.scheduleView.setUpSpanData(RemoteSettingScheduleUtil.listToArray(scheduleViewBean.getScheduleData()));
    }

    /**
     * 从排期数据model转成scheduleView View 所需要的数据
     *
     * @param scheduleBean 排期数据model
     * @return ScheduleViewBean
     */
    private ScheduleViewBean convertScheduleViewData(final ScheduleBean scheduleBean) {
        // Each week bean gives one grid row, in week-list order, which is the reverse of the
        // change listener's write-back.
        List<ScheduleBean.WeekBean> curWeekBeans = scheduleBean.getWeek();
        List<List<Integer>> scheduleIntArray = new ArrayList<>();
        for (int i = 0; i < curWeekBeans.size(); i++) {
            scheduleIntArray.add(curWeekBeans.get(i).getTime());
        }
        int schedulesColor = "Alarm".equals(sourceType)
            ? R.color.timebar_time_color_other
            : RemoteSettingScheduleUtil.getScheduleTypeColor(scheduleBean.getScheduleType());
        return new ScheduleViewBean(scheduleIntArray, schedulesColor);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_common_schedule;
    }

    @Override
    protected Class<LifecycleViewModel> getModelClass() {
        return null;
    }
}
