/*
 * Shows the notifications screen: an alarm list whose adapter belongs to NotificationViewModel, an
 * expandable device/channel tree built from DeviceRepostiory, a calendar, an alarm-type filter
 * list and a row of tabs, all wired to one view model created in onViewCreated. Setup runs in a
 * fixed order because later steps read fields and the view model set up by earlier ones. Unread
 * counts flow from repository LiveData into the view model, while device and channel items report
 * status changes back through callbacks that collapse disconnected devices or mark the selected
 * channel. onResume and onPause pair EventBus registration, the view model's resume/teardown calls
 * and property-callback registration on the tree items, and EventBus events from the view model
 * open the delete dialog or refresh the alarm-type list.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.NotificationAlarmTypeAdapter;
import com.dallatia.camviewplus.adapter.NotificationDevExpandableAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.base.recyclerview.RSLinearLayoutManager;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.NotificationFragBinding;
import com.dallatia.camviewplus.databinding.NotificationTabItemBinding;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.ChannelStatusCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationFragment extends BaseFragment {

    private static final String TAG = "NotificationFragment";

    private NotificationFragBinding mNotificationBinding;
    private NotificationDevExpandableAdapter mExpandableAdapter;
    private NotificationAlarmTypeAdapter mAlarmTypeAdapter;
    private CalendarView mNotificationCalendar;
    private RecyclerView mAlarmTypeRecyclerView;
    private MainActivity mMainActivity;
    /**
     * Holds the same host object as mMainActivity, cast to the callback interface; it stays null
     * when the host is not a MainActivity and is cleared again in onDetach.
     */
    private IfragmentCallBack iFragmentCallBack;
    private ImageView titleMenuImg;
    private NotificationViewModel mNotificationViewModel;

    /**
     * Flat list of device items, each carrying its channel items as sub-items. The same instance
     * is handed to the expandable adapter, and expand/collapse can place other entries in it, so
     * every loop over it filters with instanceof.
     */
    private List<MultiItemEntity> mDevItems;
    private RecyclerView mDevRecycler;

    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        // The Bundle is empty; nothing in this fragment reads arguments back.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the binding is kept as the single source for every
        // later view lookup.
        mNotificationBinding = DataBindingUtil.inflate(inflater, R.layout.notification_frag, container, false);
        return mNotificationBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both references are set only for a MainActivity host; the second cast relies on
        // MainActivity implementing IfragmentCallBack.
        if (context instanceof MainActivity) {
            mMainActivity = (MainActivity) context;
            iFragmentCallBack = (IfragmentCallBack) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mMainActivity != null) {
            // Drawer swiping is turned off while this screen is shown.
            mMainActivity.onDrawerSlideOpenAble(false);
        }
        setUpToolBar();
        StatusBarUtil.setDrawableForDrawerLayoutInFragment(mMainActivity, mMainActivity.mDrawerLayout, ContextCompat.getDrawable(Utils.getApp(),R.drawable.shape_statusbar_bg), true, mNotificationBinding.getRoot());

        // The view model receives the application context, not the fragment's activity.
        mNotificationViewModel = new NotificationViewModel(requireContext().getApplicationContext());
        mNotificationBinding.setViewModel(mNotificationViewModel);
        // The product configuration's showNotification flag is pushed into the observable before
        // the list and tree are built.
        mNotificationViewModel.observerShowNotification.set(ProductUtil.appConfig.showNotification());
        // initView must run before initCalendarView and initAlarmTypeRecyclerView, which use the
        // calendar and alarm-type views it assigns; initDevRecycler needs the view model because
        // every tree item gets it as its interface.
        initView();
        initRecyclerView();
        initDevRecycler();
        initCalendarView();
        initAlarmTypeRecyclerView();
        observeUnreadCount();
        initTab();
    }

    private void observeUnreadCount() {
        // Each of the three unread counters is forwarded with its own alarm-type constant; the
        // observers are bound to the view lifecycle, so they stop when the view is destroyed, not
        // when the fragment is.
        AlarmInfoRepostiory.INSTANCE.unreadEventCount.observe(getViewLifecycleOwner(), integer -> mNotificationViewModel.updateUnreadCount(NotificationViewModel.NOTIFICATION_ALARM_TYPE_EVENT, integer));
        AlarmInfoRepostiory.INSTANCE.unreadAICount.observe(getViewLifecycleOwner(), integer -> mNotificationViewModel.updateUnreadCount(NotificationViewModel.NOTIFICATION_ALARM_TYPE_AI, integer));
        AlarmInfoRepostiory.INSTANCE.unreadExceptionCount.observe(getViewLifecycleOwner(), integer -> mNotificationViewModel.updateUnreadCount(NotificationViewModel.NOTIFICATION_ALARM_TYPE_EXCEPTION, integer));
    }

    private void initView() {
        titleMenuImg = mNotificationBinding.notificationToolbar.ivTitleMenu;
        mNotificationCalendar = mNotificationBinding.notificationCalendarLayout.calendar;
        mAlarmTypeRecyclerView = mNotificationBinding.notificationAlarmTypeLayout.alarmTypeList;
    }

    private void initRecyclerView() {

        // Only layout, animator and divider are set here; the adapter is the view model's, so the
        // list's contents change through the view model.
        RSLinearLayoutManager layoutManager = new RSLinearLayoutManager(requireContext());
        mNotificationBinding.notificationRecyclerview.setLayoutManager(layoutManager);
        mNotificationBinding.notificationRecyclerview.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.shape_line));
        mNotificationBinding.notificationRecyclerview.addItemDecoration(divider);

        mNotificationBinding.notificationRecyclerview.setAdapter(mNotificationViewModel.mAlarmQuickAdapter);

    }


    /**
     * 在设备列表中标记选中的通道
     *
     */
    private void setSelectChannel(NotificationChannelItem channel) {
        // Keeps a single selection across all devices: every channel item equal to the given one
        // is set selected and every other is cleared, so selecting a channel under device B clears
        // an earlier selection under device A.
        if (CollectionUtils.isNotEmpty(mDevItems)) {
            for (MultiItemEntity devItem : mDevItems) {
                if (!(devItem instanceof NotificationDeviceItem)) {
                    continue;
                }

                NotificationDeviceItem deviceItem = (NotificationDeviceItem) devItem;
                List<NotificationChannelItem> notificationChannelItems = deviceItem.getSubItems();
                if (CollectionUtils.isNotEmpty(notificationChannelItems)) {
                    for (NotificationChannelItem notificationChannelItem : notificationChannelItems) {
                        if (notificationChannelItem.equals(channel)) {
                            notificationChannelItem.channelSelected.set(true);
                        }else {
                            notificationChannelItem.channelSelected.set(false);
                        }
                    }
                }
            }
        }
    }

    private void initDevRecycler() {

        mDevRecycler = mNotificationBinding.notificationDevChannelLayout.recycler;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mDevRecycler.setLayoutManager(layoutManager);

        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDevRecycler.addItemDecoration(divider);

        // initDeviceItems returns mDevItems itself, so the fragment and the adapter share one
        // list.
        mExpandableAdapter = new NotificationDevExpandableAdapter(initDeviceItems());

        mDevRecycler.setAdapter(mExpandableAdapter);
        // Child clicks, such as the expand arrow, go to onItemClickListener.
        mExpandableAdapter.setOnItemChildClickListener(onItemClickListener);
        expandItem0();
    }

    private void expandItem0() {
        // Auto-expansion only applies with exactly one device; with zero or two or more devices
        // nothing is expanded.
        if (DeviceRepostiory.INSTANCE.getList().size() != 1) return;

        // Index 0 is that device's item because initDeviceItems adds one item per device in
        // repository order.
        NotificationDeviceItem deviceItem = (NotificationDeviceItem) mDevItems.get(0);
        boolean isConnected = DeviceRepostiory.INSTANCE.getList().get(0).isConnected.get();
        // A disconnected sole device stays collapsed and the header device name is left unset.
        if (isConnected) {

            mExpandableAdapter.expand(0);
            // The adapter's expansion and the item's mExpanded observable are set together so the
            // two stay in step.
            deviceItem.mExpanded.set(true);

            mNotificationViewModel.observerDeviceName.set(DeviceRepostiory.INSTANCE.getList().get(0).deviceNameObservable.get());

        }
    }

    /**
     * 初始化设备和通道item
     *
     */
    private List<MultiItemEntity> initDeviceItems() {
        // Created once, then cleared, so a rebuild refills the same list instance the adapter may
        // already hold instead of replacing it.
        if (mDevItems == null)
            mDevItems = new ArrayList<>();

        mDevItems.clear();

        List<RSDevice> devices = DeviceRepostiory.INSTANCE.getList();

        if (CollectionUtils.isNotEmpty(devices)) {
            for (RSDevice rsDevice : devices) {
                NotificationDeviceItem deviceItem = new NotificationDeviceItem();

                // Each device item gets the view model as its item interface and this fragment's
                // status callback, which later collapses it on disconnect.
                deviceItem.setDeviceItemInterface(mNotificationViewModel);
                deviceItem.setRsDevice(rsDevice);
                deviceItem.setDeviceStatusCallback(deviceStatusCallback);

                List<RSChannel> channels = rsDevice.getChannelList();
                if (CollectionUtils.isNotEmpty(channels)) {
                    for (RSChannel channel : channels) {
                        // One channel item per channel, carrying both the channel and its parent
                        // device plus the selection callback.
                        NotificationChannelItem channelItem = new NotificationChannelItem();
                        channelItem.setChannel(channel);
                        channelItem.setDevice(rsDevice);
                        channelItem.setChannelStatusCallback(channelStatusCallback);
                        channelItem.setChannelItemInterface(mNotificationViewModel);

                        deviceItem.addSubItem(channelItem);
                    }
                }
                // A device is added even when it has no channels; it then just has no sub-items.
                mDevItems.add(deviceItem);
            }
        }

        return mDevItems;
    }


    /**
     * Registers property callbacks on every device item and each of its channel items; called from
     * onResume and undone by clearCallbacks in onPause, so status callbacks only fire while
     * resumed.
     */
    private void addCallbacks() {
        if (CollectionUtils.isNotEmpty(mDevItems)) {
            for (MultiItemEntity devItem : mDevItems) {
                if (!(devItem instanceof NotificationDeviceItem)) {
                    continue;
                }

                NotificationDeviceItem deviceItem = (NotificationDeviceItem) devItem;

                deviceItem.registerPropertyCallback();

                List<NotificationChannelItem> notificationChannelItems = deviceItem.getSubItems();
                if (CollectionUtils.isNotEmpty(notificationChannelItems)) {
                    for (NotificationChannelItem notificationChannelItem : notificationChannelItems) {
                        notificationChannelItem.registerPropertyCallback();
                    }
                }

            }
        }
    }

    /**
     * Mirror of addCallbacks, walking the same items and unregistering each one.
     */
    private void clearCallbacks() {
        if (CollectionUtils.isNotEmpty(mDevItems)) {
            for (MultiItemEntity devItem : mDevItems) {
                if (!(devItem instanceof NotificationDeviceItem)) {
                    continue;
                }

                NotificationDeviceItem deviceItem = (NotificationDeviceItem) devItem;

                deviceItem.unRegisterPropertyCallback();

                List<NotificationChannelItem> notificationChannelItems = deviceItem.getSubItems();
                if (CollectionUtils.isNotEmpty(notificationChannelItems)) {
                    for (NotificationChannelItem notificationChannelItem : notificationChannelItems) {
                        notificationChannelItem.unRegisterPropertyCallback();
                    }
                }

            }
        }
    }

    /**
     * Toggles a device row when its arrow is tapped; taps on other child views and on non-device
     * rows do nothing.
     */
    private BaseQuickAdapter.OnItemChildClickListener onItemClickListener = (adapter, view, position) -> {
        Object item = adapter.getItem(position);

        switch (view.getId()) {
            case R.id.rl_dev_arrow:
                if (item instanceof NotificationDeviceItem) {
                    boolean expanded = ((NotificationDeviceItem) item).isExpanded();

                    // A NO_POSITION value means the row is no longer bound, so the toggle is
                    // skipped.
                    if (position != RecyclerView.NO_POSITION) {
                        if (expanded) {
                            // Collapse runs without animation and expand with it (the boolean
                            // argument); mExpanded is updated on each branch to match.
                            mExpandableAdapter.collapse(position, false);
                            ((NotificationDeviceItem) item).mExpanded.set(false);

                        } else {
                            mExpandableAdapter.expand(position, true);
                            ((NotificationDeviceItem) item).mExpanded.set(true);
                        }
                    }
                }
                break;
            default:
                break;
        }
    };

    /**
     * Reacts only to disconnection: an expanded item whose device is no longer connected is
     * collapsed and its flag cleared, while a connect event changes nothing.
     */
    private DeviceStatusCallback<NotificationDeviceItem> deviceStatusCallback = new DeviceStatusCallback<NotificationDeviceItem>() {
        @Override
        public void onDeviceStatus(RSDevice rsDevice, NotificationDeviceItem t) {
            boolean isDeviceConnected = rsDevice.isConnected.get();
            if (!isDeviceConnected) {
                if (t.isExpanded()) {
                    // The position is looked up in the shared list, which is the adapter's data as
                    // well.
                    int position = mDevItems.indexOf(t);
                    mExpandableAdapter.collapse(position);
                    t.mExpanded.set(false);
                }
            }
        }
    };
    /**
     * Any status report from a channel makes that channel the one selected item in the tree.
     */
    private ChannelStatusCallback<NotificationChannelItem> channelStatusCallback = new ChannelStatusCallback<NotificationChannelItem>() {
        @Override
        public void onChannelStatus(RSChannel rsChannel, NotificationChannelItem channelItem) {
            setSelectChannel(channelItem);
        }
    };

    private void initCalendarView() {

        // Date picks on the calendar go straight to the view model.
        mNotificationCalendar.setOnCalendarListener(mNotificationViewModel);

    }

    private void initAlarmTypeRecyclerView() {
        mAlarmTypeRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets the view model's alarm-type list and the view model itself as listener;
        // the filter-check event later replaces its data.
        mAlarmTypeAdapter = new NotificationAlarmTypeAdapter(getActivity(), R.layout.notification_alarm_type_item, mNotificationViewModel.getAlarmTypeList(), mNotificationViewModel);

        mAlarmTypeRecyclerView.setAdapter(mAlarmTypeAdapter);
    }

    private void initTab() {
        // One tab per view-model tab entry, in list order, so tab position i maps to
        // getTabList().get(i).
        int size = mNotificationViewModel.getTabList().size();

        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = mNotificationBinding.notificationTopNav.tabLayout.newTab();

            // Inflated without a parent because the tab becomes the owner of the view through
            // setCustomView.
            NotificationTabItemBinding tabBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.notification_tab_item, null, false);
            tabBinding.setData(mNotificationViewModel.getTabList().get(i));

            tab.setCustomView(tabBinding.getRoot());

            mNotificationBinding.notificationTopNav.tabLayout.addTab(tab);
        }

        mNotificationBinding.notificationTopNav.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Selecting tab i both marks it selected in the view model and reloads the alarm
                // list for index i; unselect and reselect are ignored.
                mNotificationViewModel.updateSelectTab(position);
                mNotificationViewModel.updateAlarmList(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // The view model resumes first, then event delivery, the menu badge and item callbacks are
        // switched on.
        mNotificationViewModel.onResume();
        registerEvent();
        initBadge(mMainActivity, titleMenuImg);
        addCallbacks();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reverses onResume: events off, the view model torn down through onDestroy, item
        // callbacks removed.
        unRegisterEvent();
        mNotificationViewModel.onDestroy();
        clearCallbacks();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }


    public void registerEvent() {
        // Needed for the @Subscribe method to receive events; onPause unregisters, so each resume
        // registers anew.
        EventBus.getDefault().register(this);
    }

    public void unRegisterEvent() {
        // The isRegistered check makes this a no-op when there is no prior registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because every branch touches views or adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(NotificationViewModelEvent event) {

        int eventType = event.getEventType();
        Object eventData = event.getData();

        switch (eventType) {
            // Event type 6 opens the delete confirmation dialog.
            case 6:
                showDialog();
                break;
            case NotificationViewModel.NOTIFICATION_ALARM_FILTER_CHECK:
                // The alarm-type adapter gets the view model's current list again.
                mAlarmTypeAdapter.setNewData(mNotificationViewModel.getAlarmTypeList());
                break;
            case 4:
                // Event type 4 carries a Bundle; a null bundle is ignored, and a missing
                // "alarmType" key reads as 0.
                Bundle bundle = (Bundle) eventData;
                if (bundle != null) {
                    int alarmType = bundle.getInt("alarmType");
                    if (mAlarmTypeAdapter != null) {
                        mAlarmTypeAdapter.setSelectedAlarmType(alarmType);
                    }
                }
                break;
            default:
                break;
        }

    }


    private void showDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(getContext());
        // Not cancelable, so only the two buttons close it: confirm clears the current page's
        // alarms, cancel resets the view model's clear status.
        builder.setTitle(R.string.NOTIFICATIONS_DELETE_TITLE)
                .setCancelable(false)
                .setMessage(R.string.NOTIFICATIONS_DELETE_CONTENT)
                .addAction(0, R.string.NOTIFICATIONS_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int switchNum) {

                        mNotificationViewModel.clearCurrentPageRsAlarmInfo();
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.NOTIFICATIONS_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int switchNum) {
                        mNotificationViewModel.resetClearStatus();
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mMainActivity != null) {
            // Portrait is forced while the fragment is visible and the lock is released when it is
            // hidden.
            mMainActivity.setRequestedOrientation(hidden ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Host references are dropped so nothing calls into a detached activity.
        mMainActivity = null;
        iFragmentCallBack = null;
    }

    /**
     * 设置toolbar
     */
    private void setUpToolBar() {
        mNotificationBinding.notificationToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mNotificationBinding.notificationToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        // The back icon asks the host to switch to the "Live" fragment rather than popping this
        // one.
        mNotificationBinding.notificationToolbar.ivTitleMenu.setOnClickListener(v -> iFragmentCallBack.changeFragmentCallback("Live", null));
        mNotificationBinding.notificationToolbar.tvTitle.setText(R.string.NOTIFICATIONS_TITLE);
        mNotificationBinding.notificationToolbar.tvTitle.setVisibility(View.VISIBLE);
        mNotificationBinding.notificationToolbar.ivTitleNext.setImageResource(R.drawable.ic_navsetting);
        mNotificationBinding.notificationToolbar.ivTitleNext.setVisibility(View.VISIBLE);
        mNotificationBinding.notificationToolbar.ivTitleNext.setOnClickListener(v -> {
            // The settings icon opens NotificationSettingActivity.
            ActivityUtils.startActivity(NotificationSettingActivity.class);
        });
    }
}
