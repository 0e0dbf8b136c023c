/*
 * Shows and edits the deterrence time schedule of one channel at a time, with a spinner to switch
 * channels. The launching Intent carries a Bundle under DATA_KEY with the chosen channel name and
 * the list of DeterrenceScheduleDataBean. initData turns that into spinner entries and a start
 * index, then onCreate builds the toolbar, spinner and grid headers. onResume and every spinner
 * change redraw the grid from mData. Grid edits are written straight back into mData for the
 * current channel, and finish hands the whole list back as the result.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityDeterrenceScheduleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerBean;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.RemoteSettingScheduleUtil;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleViewBean;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeterrenceScheduleActivity extends BaseActivity {

    public static final String TAG = "DeterrenceScheduleActivity";
    /**
     * The caller nests SELECT_CHANNEL and SCHEDULE_DATA inside a Bundle stored under DATA_KEY, and
     * finish puts the edited list back under DATA_KEY as well.
     */
    public static final String SELECT_CHANNEL = "select channel";
    public static final String SCHEDULE_DATA = "schedule_data";
    public static final String DATA_KEY = "data";
    /**
     * Channel names in mData order, so a spinner position is also an index into mData.
     */
    private final List<String> mSpinnerList = new ArrayList<>();
    /**
     * Index of the shown channel in both mData and the spinner. It stays 0 when the requested
     * channel name is not found.
     */
    private int mCurrentPosition = 0;
    private RemoteSettingActivityDeterrenceScheduleBinding mDataBinding;
    /**
     * Received from the caller, edited in place by translateScheduleData, then returned from
     * finish.
     */
    private List<DeterrenceScheduleDataBean> mData;
    private ChannelSpinnerAdapter mSpinnerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_deterrence_schedule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // initData has to come first, because the spinner is built from the mSpinnerList and
        // mCurrentPosition that it fills.
        initData();
        setUpToolBarListener();
        setUpChannelSpinner();
        setUpDeterrenceSchedule();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from mData each time the screen returns to the foreground, which also paints the
        // first view after onCreate.
        updateDeterrenceSchedule();
    }

    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra(DATA_KEY);
        if (bundle == null) {
            return;
        }
        String channelName = bundle.getString(SELECT_CHANNEL);
        // Read before the channel-name check, so mData is set even when that check returns early.
        mData = (List<DeterrenceScheduleDataBean>) bundle.getSerializable(SCHEDULE_DATA);
        if (TextUtils.isEmpty(channelName)) {
            RSLog.e(TAG, "Please check deterrence fragment send channelName!");
            return;
        }
        if (mData == null) {
            ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
            finish();
            return;
        }
        // If the same channel name appears more than once, the last match sets the start position.
        for (int i = 0; i < mData.size(); i++) {
            String channel = mData.get(i).getChannel();
            mSpinnerList.add(channel);
            if (channelName.equals(channel)) {
                mCurrentPosition = i;
            }
        }
    }

    private void setUpToolBarListener() {
        mDataBinding.deterrenceScheduleIvBack.setOnClickListener(view -> finish());
    }

    private void setUpChannelSpinner() {
        mDataBinding.deterrenceScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        List<ChannelSpinnerBean> channelBeanList = new ArrayList<>();
        for (int i = 0; i < mSpinnerList.size(); i++) {
            ChannelSpinnerBean bean = new ChannelSpinnerBean(mSpinnerList.get(i));
            channelBeanList.add(bean);
        }
        mSpinnerAdapter = new ChannelSpinnerAdapter(channelBeanList, R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        mDataBinding.deterrenceScheduleChannelSpinner.setAdapter(mSpinnerAdapter);
        // The adapter's current-select index and the spinner selection are set to the same start
        // position.
        mSpinnerAdapter.setCurSelect(mCurrentPosition);
        mDataBinding.deterrenceScheduleChannelSpinner.setSelection(mCurrentPosition);
        // Swaps the spinner border drawable while its dropdown is open, and restores the default
        // when it closes.
        mDataBinding.deterrenceScheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mDataBinding.deterrenceScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mDataBinding.deterrenceScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
            }
        });
        mDataBinding.deterrenceScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Moves to the chosen channel, refreshes the adapter rows and redraws the grid
                // from that channel's data. Edits to the previous channel are already in mData,
                // since the change listener writes them as they happen.
                mCurrentPosition = i;
                mSpinnerAdapter.setCurSelect(i);
                mSpinnerAdapter.notifyDataSetChanged();
                updateDeterrenceSchedule();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    private void setUpDeterrenceSchedule() {
        //设置上方星期
        String[] week = getResources().getStringArray(R.array.Week);
        // Titles are cleared before adding, so running this setup again does not duplicate
        // headers.
        mDataBinding.deterrenceSchedule.clearColumnTitle();
        for (String s : week) {
            mDataBinding.deterrenceSchedule.addColumnTitle(s);
        }
        mDataBinding.deterrenceSchedule.clearRowTitle();
        //设置侧边栏am
        String[] amHalfHours = getResources().getStringArray(R.array.AMHalfHour_interval);
        // AM rows are added before PM rows, which fixes the top-to-bottom order of the grid rows.
        for (int i = 0; i < amHalfHours.length; i++) {
            String halfHour = amHalfHours[i];
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.deterrenceSchedule.newTitle().setTitle(halfHour);
            mDataBinding.deterrenceSchedule.addRowTitle(excelTitle);
        }
        //设置侧边栏pm
        String[] pmHalfHours = getResources().getStringArray(R.array.PMHalfHour_interval);
        for (int i = 0; i < pmHalfHours.length; i++) {
            String halfHour = pmHalfHours[i];
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.deterrenceSchedule.newTitle().setTitle(halfHour);
            mDataBinding.deterrenceSchedule.addRowTitle(excelTitle);
        }
        // Width divides the grid width evenly over the columns. Height divides the grid height by
        // 1 plus 0.35 times the span row count; for example, a height of 800 with 20 span rows
        // gives 800 / 8 = 100.
        mDataBinding.deterrenceSchedule.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanWidth(ScrollSchedulesView scrollSchedulesView, int columnCount) {
                return scrollSchedulesView.getExcelWidth()
                        / columnCount;
            }

            @Override
            public float getSpanHeight(ScrollSchedulesView scrollSchedulesView, int rowCount) {
                return scrollSchedulesView.getExcelHeight() /
                        (1 + scrollSchedulesView.getSpanRowCount() * 0.35f);
            }
        });
        // commit is called after titles and span sizes are set, and the change listener is
        // attached only after that.
        mDataBinding.deterrenceSchedule.commit();
        mDataBinding.deterrenceSchedule.setOnScheduleChangeListener(scheduleArray -> {
            // Each grid edit arrives as an int[][], is turned into lists and is stored for the
            // current channel.
            List<List<Integer>> data = RemoteSettingScheduleUtil.arrayToList(scheduleArray);
            translateScheduleData(data);
        });
    }

    /**
     * Builds one row per WeekBean in week order from getTime, and picks the bar color from the
     * schedule type through getScheduleTypeColor.
     */
    private ScheduleViewBean initScheduleData(DeterrenceResponseBean.ChannelBean.TimeScheduleBean origin) {
        List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean.WeekBean> weekList = origin.getWeek();
        List<List<Integer>> scheduleData = new ArrayList<>();
        for (int j = 0; j < weekList.size(); j++) {
            scheduleData.add(weekList.get(j).getTime());
        }
        int scheduleColor = RemoteSettingScheduleUtil.getScheduleTypeColor(origin.getScheduleType());
        return new ScheduleViewBean(scheduleData, scheduleColor);
    }

    private void translateScheduleData(List<List<Integer>> data) {
        // Only the first TimeScheduleBean of the current channel is updated. Row i of data goes to
        // WeekBean i, so data needs at least as many rows as there are week entries.
        List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeans = mData.get(mCurrentPosition)
                .getTimeScheduleBeanList();
        List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean.WeekBean> weekBeans = timeScheduleBeans.get(0).getWeek();
        for (int i = 0; i < weekBeans.size(); i++) {
            weekBeans.get(i).setTime(data.get(i));
        }
        // Stores the same list reference back on the bean.
        mData.get(mCurrentPosition).setTimeScheduleBeanList(timeScheduleBeans);
    }

    private void updateDeterrenceSchedule() {
        // Only the first TimeScheduleBean of the channel is shown. Its week list must be
        // non-empty, since listToArray reads the first row for the width.
        DeterrenceScheduleDataBean dataBean = mData.get(mCurrentPosition);
        List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeans = dataBean.getTimeScheduleBeanList();
        DeterrenceResponseBean.ChannelBean.TimeScheduleBean scheduleBean = timeScheduleBeans.get(0);
        ScheduleViewBean viewBean = initScheduleData(scheduleBean);
        // The color is set before the span data.
        mDataBinding.deterrenceSchedule.setSpanColor(viewBean.getScheduleTypeColor());
        mDataBinding.deterrenceSchedule.setUpSpanData(RemoteSettingScheduleUtil.listToArray(viewBean.getScheduleData()));
    }

    @Override
    public void finish() {
        // Reuses the launch Intent, adds mData under DATA_KEY and always reports RESULT_OK. The
        // caller gets the list back whether or not anything was edited, including when the toolbar
        // back button closes the screen.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_KEY, (Serializable) mData);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
