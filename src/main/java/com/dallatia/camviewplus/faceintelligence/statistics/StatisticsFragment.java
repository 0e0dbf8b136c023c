/*
 * Shows intelligent statistics as passenger-flow charts or as a heat map, with the mode chosen by
 * the request code given to newInstance and read back in onViewCreated. Toolbar, calendar and
 * selection-list actions go to a StatisticsViewModel built by the nested Factory. ViewEvents come
 * back through showView and drive the UI: selection events open a ListFragment in
 * statistics_container, and update events redraw the bar and line charts or the heat map image.
 * Picking an item closes the list and updates the view model, and the shared showSelectionView
 * flag tracks whether a list is open. The host activity must implement
 * OnFragmentInteractionListener, since the toolbar's back action is sent through it.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.list.ListFragment;
import com.dallatia.camviewplus.customwidget.list.ListViewModel;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.OnFragmentInteractionListener;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能介绍：智能统计fragment
 */
public class StatisticsFragment extends BaseLifecycleFragment<StatisticsFragmentBinding, StatisticsViewModel> implements OnFragmentInteractionListener {
    private static final String TAG = "StatisticsFragment";
    private OnFragmentInteractionListener mListener;
    /**
     * Read from the arguments in onViewCreated before setUpToolBar runs, because the toolbar title
     * is chosen from it.
     */
    private int mRequestCode; // 请求码
    /**
     * Created lazily by getColorConvertHelper and then reused for every later heat map redraw.
     */
    private ColorConvertHelper convertHelper;
    @Override
    protected int getLayoutResId() {

        return R.layout.fragment_ai_statistics;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Stores the request code under the same key that onViewCreated reads, so the fragment should
     * be built here for getArguments() to hold that value.
     */
    public static StatisticsFragment newInstance(int requestCode) {
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        StatisticsFragment fragment = new StatisticsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<StatisticsViewModel> getModelClass() {
        return StatisticsViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {

        // The view model is given the application context, not the activity.
        return new Factory(getActivity().getApplicationContext());
    }

    @Override
    public void onBack(Fragment fragment) {
        // Only a ListFragment is removed here; any other fragment passed in is ignored.
        if (fragment instanceof ListFragment){
            removeListView(fragment);
        }
    }

    /**
     * Removes the open selection list and clears showSelectionView, the same two steps onSelected
     * takes after a pick.
     */
    private void removeListView(Fragment fragment){
        FragmentUtils.remove(fragment);
        mViewModel.viewStatus.showSelectionView.set(false);
    }

    @Override
    public void onFragmentDetach(Fragment target) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener because the toolbar's back action calls
        // mListener.onBack; any other context makes attachment fail with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                + " must implement OnFragmentInteractionListener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Tells the host this fragment is leaving, then drops the reference so the detached
        // fragment no longer points at the activity.
        if (null != mListener) {
            mListener.onFragmentDetach(this);
            mListener = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes the host activity's status bar translucent over the shape_statusbar_bg drawable.
        StatusBarUtil.setTranslucentForActivity(getActivity(),
            getResources().getDrawable(R.drawable.shape_statusbar_bg, getActivity().getTheme()), true);
        initCalendar();
        // 获取请求码
        mRequestCode = getArguments().getInt("requestCode");
        // Bundle.getInt yields 0 for a missing key, so any code other than 1288 or 1289 leaves the
        // heat map type, the guideline position and the toolbar title unchanged.
        if (1288 == mRequestCode) {
            // 客流量统计
            mViewModel.setHeatMapType(false);
            mDataBinding.guideline.setGuidelinePercent(0.52f);
        } else if (1289 == mRequestCode) {
            // 热力图
            mViewModel.setHeatMapType(true);
            mDataBinding.guideline.setGuidelinePercent(0.46f);
        }
        setUpToolBar();
    }

    private void initCalendar() {
        mDataBinding.calendar.setOnCalendarListener(onCalendarListener);
    }

    /**
     * Month changes are ignored; only a day tap changes the selected date.
     */
    private CalendarView.OnCalendarListener onCalendarListener = new CalendarView.OnCalendarListener() {
        @Override
        public void onMonthChanged(int year, int month) {
        }

        @Override
        public void onDayClick(int year, int month, int day, boolean isClick) {
            // Adds one to the month the calendar reports, so a month of 4 from the listener
            // reaches updateDate as 5. The calendar is then closed.
            mViewModel.updateDate(year, month+1, day);
            mViewModel.onCloseCalendar();
            mDataBinding.calendar.setPlayDate();
        }
    };

    private void setUpToolBar() {
        if (1288 == mRequestCode) {
            mDataBinding.aiStatisticsToolbar.setTitle(R.string.INTELLIGENCE_PASSENGER_FLOW_STATISTICS);
        } else if (1289 == mRequestCode) {
            mDataBinding.aiStatisticsToolbar.setTitle(R.string.INTELLIGENCE_HEAT_MAP);
        }
        // Menu taps go to the host's onBack with this fragment, not to this fragment's own onBack.
        mDataBinding.aiStatisticsToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                mListener.onBack(StatisticsFragment.this);
            }
        });
    }

    @Override
    protected boolean showView(ViewEvent event) {
        // A null event returns false without reaching the base class; every other event, handled
        // here or not, ends in super.showView.
        if (event == null) return false;
        switch (event.getType()){
            // All four selection events share one list UI. The event type is passed on to
            // showListView, the sub-data must be a String and the data a list of item view models.
            case "selection channel":
            case "selection cross type":
            case "selection detect type":
            case "selection report type":
                // Item layouts for the list; only rv_item_selection is used.
                List<Integer> list = new ArrayList<>();
                list.add(R.layout.rv_item_selection);
                // Set before the list is shown; onSelected and removeListView clear it again.
                mViewModel.viewStatus.showSelectionView.set(true);
                ListFragment.showListView(getActivity(), getChildFragmentManager(), ListFragment.SelectionFragment.newInstance(), R.id.statistics_container, event.getType(), R.anim.anim_fragment_enter, R.anim.anim_fragment_exit,(String) event.getSubData(), (List<BaseMultiItemViewModel>) event.getData(), list, new ListViewModel.OnListViewListener() {
                    @Override
                    public void onItemClick(BaseMultiItemViewModel viewModel) {
                        onSelected(viewModel);
                    }
                });
                break;
            case "update chart":
                // Sets the mode before handing over data, so both charts draw the new values in
                // the current report period.
                setChartType();
                mDataBinding.barChart.setData(mViewModel.observeData.get());
                mDataBinding.lineChart.setData(mViewModel.observeData.get());
                break;
            case "update heat map":      // 更新热力图
                // Redrawn only when both the statistics and their data are present; otherwise the
                // event does nothing here.
                if (mViewModel.getHeatMapStatistics() == null) break;
                if (mViewModel.getHeatMapStatistics().getData() == null) break;
                updateHeatMap();
                break;
            case "update api heat map":      // 更新热力图
                // Likewise skipped when no API result is stored.
                if (mViewModel.getApiHeatMapResult() == null) break;
                updateApiHeatMap(mViewModel.getApiHeatMapResult());
                break;
        }
        return super.showView(event);
    }

    private void updateHeatMap(){
        // 空间热力图的背景bitmap
        Bitmap bitmapByBase64Decode = BitmapUtil.getBitmapByBase64Decode(mViewModel.getHeatMapStatistics().getData().getBackground());
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmapByBase64Decode);
        mDataBinding.ivBackground.setBackground(drawable);
        // A spaceMap of 1 draws the spatial heat map as an image; any other value draws the time
        // heat map with the charts.
        if (mViewModel.getSpaceMap() == 1) { // 空间图
            ColorConvertHelper colorConvertHelper = getColorConvertHelper();
            //把灰度数据转换成颜色值
            int[] hsvColors = colorConvertHelper.grayList2ColorHsv(mViewModel.getHeatMapStatistics().getData().getSpaceHeatMap());
            //用颜色值生成热力图的图片
            Bitmap bitmap = Bitmap.createBitmap(hsvColors, mViewModel.getHeatMapStatistics().getData().getHeatMapWidth(), mViewModel.getHeatMapStatistics().getData().getHeatMapHeight(), Bitmap.Config.ARGB_8888);
            // Set as the image over the decoded background. Bitmap.createBitmap needs at least
            // width times height colors, so a 40 by 30 map needs 1200 values and fewer throws
            // IllegalArgumentException.
            mDataBinding.ivBackground.setImageBitmap(bitmap);
        } else { // 时间图
            // Time mode draws from observeData, the same source the update chart event uses.
            setChartType();
            mDataBinding.barChart.setData(mViewModel.observeData.get());
            mDataBinding.lineChart.setData(mViewModel.observeData.get());
        }
    }

    /**
     * Same steps as updateHeatMap, but every value comes from the given channel detail, including
     * the time series for the charts.
     */
    private void updateApiHeatMap(HmStatisticsResponse.ChannelDetail detail){
        // 空间热力图的背景bitmap
        Bitmap bitmapByBase64Decode = BitmapUtil.getBitmapByBase64Decode(detail.getBackground());
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmapByBase64Decode);
        mDataBinding.ivBackground.setBackground(drawable);
        if (mViewModel.getSpaceMap() == 1) { // 空间图
            ColorConvertHelper colorConvertHelper = getColorConvertHelper();
            //把灰度数据转换成颜色值
            int[] hsvColors = colorConvertHelper.grayList2ColorHsv(detail.getSpaceHeatMap());
            //用颜色值生成热力图的图片
            Bitmap bitmap = Bitmap.createBitmap(hsvColors, detail.getHeatMapWidth(), detail.getHeatMapHeight(), Bitmap.Config.ARGB_8888);
            mDataBinding.ivBackground.setImageBitmap(bitmap);
        } else { // 时间图
            setChartType();
            mDataBinding.barChart.setData(detail.getTimeHeatMap());
            mDataBinding.lineChart.setData(detail.getTimeHeatMap());
        }
    }

    /**
     * 设置选中后的处理逻辑
     * @param viewModel item multiItemViewModel
     */
    private void onSelected(BaseMultiItemViewModel viewModel){
        // Treats the top visible child fragment as the open selection list and removes it before
        // applying the choice.
        Fragment topFragment = FragmentUtils.getTopShow(getChildFragmentManager());
        FragmentUtils.remove(topFragment);
        mViewModel.viewStatus.showSelectionView.set(false);
        // The item's data type decides the cast: a channel item must carry an RSChannel and the
        // other three an Integer. An unknown type changes nothing, but the list is still closed.
        switch (viewModel.getDataType()){
            case StatisticsViewModel.TYPE_CHANNEL: // 通道
                RSChannel rsChannel = (RSChannel) viewModel.getData();
                mViewModel.setRsChannel(rsChannel);
                break;
            case StatisticsViewModel.TYPE_REPORT: // 报表类型
                int reportType = (int) viewModel.getData();
                mViewModel.updateReportType(reportType);
                break;
            case StatisticsViewModel.TYPE_CROSS: // 穿越类型
                int crossType = (int) viewModel.getData();
                mViewModel.updateCrossType(crossType);
                break;
            case StatisticsViewModel.TYPE_DETECT: // 检测类型
                int detectType = (int) viewModel.getData();
                mViewModel.updateDetectType(detectType);
                break;
        }
    }

    /**
     * 设置chart图表类型
     */
    private void setChartType() {
        // Compares the report type string; a value other than day, week, month or year leaves both
        // charts in their previous mode.
        if ("day".equals(mViewModel.getReportType())) {
            mDataBinding.barChart.setMode("mode daily");
            mDataBinding.lineChart.setMode("mode daily");
        } else if ("week".equals(mViewModel.getReportType())) {
            mDataBinding.barChart.setMode("mode week");
            mDataBinding.lineChart.setMode("mode week");
        } else if ("month".equals(mViewModel.getReportType())) {
            mDataBinding.barChart.setMode("mode month");
            mDataBinding.lineChart.setMode("mode month");
        } else if ("year".equals(mViewModel.getReportType())) {
            mDataBinding.barChart.setMode("mode year");
            mDataBinding.lineChart.setMode("mode year");
        }
    }

    private ColorConvertHelper getColorConvertHelper() {
        if (convertHelper == null) convertHelper = new ColorConvertHelper();

        return convertHelper;
    }

    static class Factory implements ViewModelProvider.Factory {
        /**
         * The application context supplied by getFactory.
         */
        private final Context context;
        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

            // modelClass is not checked, so this factory always returns a StatisticsViewModel
            // built from the context passed in getFactory.
            return (T) new StatisticsViewModel(context, null);
        }
    }
}
