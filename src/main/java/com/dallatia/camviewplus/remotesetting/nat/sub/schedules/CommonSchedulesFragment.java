/*
 * Shows one channel's weekly schedule on a ScrollSchedulesView and writes edits back through an
 * ISchedulesData taken from the host activity's view model repository. newInstance passes the host
 * view model class as an argument. onViewCreated resolves the repository, fetches the channel keys
 * and builds the grid, adding a channel spinner and a copy button only when there is more than one
 * key. Grid changes and spinner switches save into the first ScheduleBean of the current channel,
 * while onResume and spinner switches reload from that same bean, so mCurrentPosition decides
 * which channel every read and write uses.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentCommonScheduleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerBean;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.RemoteSettingScheduleUtil;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleViewBean;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 通道排期Fragment，自动识别通道显示Spinner并刷新
 */
public class CommonSchedulesFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the host activity's view model Class.
     */
    private static final String KEY_ATY_VM_CLASS = "activity_viewmodel_class";

    private RemoteSettingFragmentCommonScheduleBinding mDataBinding;

    private ChannelSpinnerAdapter mSpinnerAdapter;
    private List<String> mSpinnerList;
    /**
     * Index into mSpinnerList of the channel shown; it is kept as a field, so onResume reloads the
     * same channel the user last picked.
     */
    private int mCurrentPosition = 0;

    /**
     * 排期数据支持接口
     */
    private ISchedulesData schedulesDataImpl;

    /**
     * 上级面板的viewModel
     */
    private BaseSettingViewModel<?, ?> atyViewModel;

    /**
     * The class is stored as Serializable; onViewCreated throws IllegalArgumentException when it
     * is missing, so the fragment must be created through this factory.
     */
    public static CommonSchedulesFragment newInstance(final Class<?> activityViewModelClass) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_ATY_VM_CLASS, activityViewModelClass);
        CommonSchedulesFragment fragment = new CommonSchedulesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.remote_setting_fragment_common_schedule, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null || getArguments().get(KEY_ATY_VM_CLASS) == null) {
            throw new IllegalArgumentException("must put activity view model class");
        }

        // The host view model must be a BaseSettingViewModel. Its repository is used only when it
        // implements ISchedulesData, and the calls below read from schedulesDataImpl, so the
        // repository must implement that interface.
        atyViewModel = (BaseSettingViewModel<?, ?>) getActivityViewModel((Class) getArguments().get(KEY_ATY_VM_CLASS));
        BaseRepository repository = atyViewModel.getRepository();
        if (repository instanceof ISchedulesData) {
            schedulesDataImpl = (ISchedulesData) repository;
        }
        mSpinnerList = schedulesDataImpl.getAllScheduleChannelKey();
        // The grid is built here, but its data is loaded in onResume and on spinner changes.
        initScheduleView();

        // With a single channel the channel bar and copy button are hidden and no spinner listener
        // is installed, so mCurrentPosition stays 0.
        if (mSpinnerList.size() == 1) {
            mDataBinding.scheduleChannelCl.setVisibility(View.GONE);
            mDataBinding.layoutCopy.setVisibility(View.GONE);
        } else {
            setUpChannelSpinner();
            // The copy button asks the host, through a "start activity" view event, to open
            // ParameterCopyActivity, passing the current channel index as sub data.
            mDataBinding.layoutCopy.setOnClickListener(v -> {
                ViewEvent event = new ViewEvent<>("start activity");
                event.setData(ParameterCopyActivity.class);
                event.setSubData(mCurrentPosition);
                atyViewModel.setViewEvent(event);
            });
        }
    }

    @Override
    public String getLogTag() {
        return "CommonSchedulesFragment";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current channel from the repository on every resume, so the grid shows
        // whatever the repository holds at that point.
        updateSchedule();
    }

    /**
     * 初始化排期数据view
     */
    private void initScheduleView() {
        String[] dateTexts = getResources().getStringArray(R.array.Week);
        mDataBinding.scheduleView.clearColumnTitle();
        for (String text : dateTexts) {
            mDataBinding.scheduleView.addColumnTitle(text);
        }

        mDataBinding.scheduleView.clearRowTitle();
        String[] AMText = getResources().getStringArray(R.array.AMHalfHour_interval);
        for (String text : AMText) {
            ScrollSchedulesView.ExcelTitle title = mDataBinding.scheduleView.newTitle().setTitle(text);
            mDataBinding.scheduleView.addRowTitle(title);
        }

        String[] PMText = getResources().getStringArray(R.array.PMHalfHour_interval);
        for (String text : PMText) {
            ScrollSchedulesView.ExcelTitle title = mDataBinding.scheduleView.newTitle().setTitle(text);
            mDataBinding.scheduleView.addRowTitle(title);
        }

        // Columns share the width equally; rows use height / (1 + rowCount * 0.35), so for example
        // 48 rows give height / 17.8 each and the grid scrolls.
        mDataBinding.scheduleView.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanWidth(ScrollSchedulesView scrollSchedulesView, int columnCount) {
                return scrollSchedulesView.getExcelWidth() / columnCount;
            }

            @Override
            public float getSpanHeight(ScrollSchedulesView scrollSchedulesView, int rowCount) {
                return scrollSchedulesView.getExcelHeight() / (1 + rowCount * 0.35f);
            }
        });

        mDataBinding.scheduleView.commit();

        // Each grid change is saved at once through saveScheduleData into the channel at
        // mCurrentPosition.
        mDataBinding.scheduleView.setOnScheduleChangeListener(schedule -> saveScheduleData(schedule));
    }

    /**
     * 设置通道切换的Spinner
     */
    private void setUpChannelSpinner() {
        mDataBinding.scheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        List<ChannelSpinnerBean> spinnerBeans = new ArrayList<>();
        for (int i = 0; i < mSpinnerList.size(); i++) {
            spinnerBeans.add(new ChannelSpinnerBean(mSpinnerList.get(i)));
        }

        mSpinnerAdapter = new ChannelSpinnerAdapter(spinnerBeans, R.layout.remote_setting_spinner_channel,
                R.layout.remote_setting_spinner_channel_list);
        mDataBinding.scheduleChannelSpinner.setAdapter(mSpinnerAdapter);
        // Adapter highlight and spinner selection are set to mCurrentPosition before the listener
        // is added, so both start on the same channel.
        mSpinnerAdapter.setCurSelect(mCurrentPosition);
        mDataBinding.scheduleChannelSpinner.setSelection(mCurrentPosition);

        mDataBinding.scheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mDataBinding.scheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mDataBinding.scheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
            }
        });

        mDataBinding.scheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 保存上次选择的通道数据
                saveScheduleData(mDataBinding.scheduleView.getScheduleData());
                mCurrentPosition = position;
                mSpinnerAdapter.setCurSelect(position);
                mSpinnerAdapter.notifyDataSetChanged();
                updateSchedule();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 切换通道 更新排期view的数据
     */
    private void updateSchedule() {
        // Only element 0 of the channel's bean list is shown, so the repository must return at
        // least one bean per key.
        List<ScheduleBean> scheduleBeanList = schedulesDataImpl.getChannelScheduleData(mSpinnerList.get(mCurrentPosition));
        // 展示排期默认从index 0开始读取
        ScheduleBean scheduleBean = scheduleBeanList.get(0);
        ScheduleViewBean scheduleViewBean = convertScheduleViewData(scheduleBean);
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
        List<ScheduleBean.WeekBean> curWeekBeans = scheduleBean.getWeek();
        List<List<Integer>> scheduleIntArray = new ArrayList<>();
        for (int i = 0; i < curWeekBeans.size(); i++) {
            scheduleIntArray.add(curWeekBeans.get(i).getTime());
        }
        // A null schedule type falls back to "Normal" for the color lookup.
        int schedulesColor = RemoteSettingScheduleUtil.getScheduleTypeColor(
                scheduleBean.getScheduleType() == null ? "Normal" : scheduleBean.getScheduleType());
        return new ScheduleViewBean(scheduleIntArray, schedulesColor);
    }

    /**
     * 保存排期数据
     *
     * @param scheduleNums 当前排期数据转成的int
     */
    private void saveScheduleData(int[][] scheduleNums) {
        List<List<Integer>> schedulesList = RemoteSettingScheduleUtil.arrayToList(scheduleNums);

        // The key and bean are taken again from mCurrentPosition, so the save goes to whichever
        // channel is current when this is called.
        String curScheduleKey = mSpinnerList.get(mCurrentPosition);
        List<ScheduleBean> scheduleBeanList = schedulesDataImpl.getChannelScheduleData(curScheduleKey);
        // 展示排期默认从index 0开始读取
        ScheduleBean scheduleBean = scheduleBeanList.get(0);
        List<ScheduleBean.WeekBean> curWeekBeans = scheduleBean.getWeek();
        // List i is written into week bean i, so the grid data must have at least as many lists as
        // the bean has week entries.
        for (int i = 0; i < curWeekBeans.size(); i++) {
            curWeekBeans.get(i).setTime(schedulesList.get(i));
        }
        // The edited list is handed back under the same key, so the repository receives the change
        // even if getChannelScheduleData did not return its own list.
        schedulesDataImpl.setChannelScheduleData(curScheduleKey, scheduleBeanList);
    }
}
