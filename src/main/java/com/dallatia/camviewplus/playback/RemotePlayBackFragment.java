/*
 * Runs the remote playback screen: it inflates a portrait or landscape data-binding layout, hosts
 * an RSGridView of video cells, a device/channel expandable list, a record-type list, a calendar
 * and a scalable timebar, and sends user actions to RemotePlayBackViewModel. Dagger injection
 * happens in onActivityCreated, which must run before onResume because onResume uses the grid view
 * and grid adapter built there. The view model reports back over EventBus and LiveData/Observable
 * callbacks, which update the timebar, calendar, title and fisheye panel. onResume either restores
 * the grid from SharedPreferences or plays channels handed over by the host activity, and onPause
 * saves that state and tears the players down. An orientation change re-inflates the other layout
 * into the same container and re-attaches the same grid view.
 */
package com.dallatia.camviewplus.playback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PlaybackDevExpandableAdapter;
import com.dallatia.camviewplus.adapter.RecordTypeAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.PlaybackFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.tutorialview.LiveTutorialView;
import com.dallatia.camviewplus.customwidget.tutorialview.RemotePlayBackTutorialView;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragBinding;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBinding;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.injection.DaggerRemotePlayBackComponent;
import com.dallatia.camviewplus.playback.injection.RemotePlayBackComponent;
import com.dallatia.camviewplus.playback.injection.RemotePlayBackModule;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailActivity;
import com.dallatia.camviewplus.utils.AlarmUtil;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ChannelUtil;
import com.dallatia.camviewplus.utils.LocalConfigUtil;
import com.dallatia.camviewplus.utils.RSBuglyLog;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.TimeUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.injection.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilModule;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemotePlayBackFragment extends BaseFragment
        implements CalendarView.OnCalendarListener, RxTimerUtil.IRxNext,
        ChangeSelectDeviceListener {

  /**
   * Log tag for this class, also returned by getLogTag.
   */
  private static final String TAG = "RemotePlayBackFragment";
  /**
   * Repository singleton; getChannels uses it to turn stored channel keys back into channel
   * objects when the grid is restored.
   */
  DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
  /**
   * Injected in onActivityCreated, then handed to the playback view model and to each FishEyeView
   * this fragment creates.
   */
  @Inject
  FishEyeViewModel mFishEyeViewModel;
  @BindView(R.id.ll_progress_bar)
  LinearLayout mProgressBar;
  @BindView(R.id.frame_remoteplay)
  FrameLayout mRemotePlayVideoViewLayout;
  /**
   * Target of nearly every user action on this screen; it is null until onActivityCreated runs the
   * injection.
   */
  @Inject
  RemotePlayBackViewModel mRemotePlayBackViewModel;
  /**
   * Created once in onActivityCreated; every orientation change removes it from the old host
   * layout and adds it to the new one, so playback cells survive the re-inflation.
   */
  RSGridView mRSGridView;
  /**
   * Kept from onCreateView so onConfigurationChanged can re-inflate the new orientation's layout
   * into the same container.
   */
  ViewGroup mContainer;
  LayoutInflater mInflater;
  @BindView(R.id.remote_playback_layout_container)
  RelativeLayout mLayoutContainer;
  /**
   * Only the binding for the orientation at inflation time is created, so code reads mBindingView
   * only when portrait and mLandBindView only when landscape.
   */
  private RemoteplaybackFragBinding mBindingView;
  private RemoteplaybackFragLandBinding mLandBindView;
  private CalendarView mCalendarView;
  /**
   * Year and zero-based month (January is 0) shown by the calendar; month search results arriving
   * over EventBus are applied to this year and month.
   */
  private int mYear;
  private int mMonth;
  /**
   * Raw x position of the last touch-down, compared in setTouchUp to decide whether the gesture
   * was a tap.
   */
  private float mRawX;
  private RemotePlayActivity mActivity;
  private RemotePlaybackGridAdapter mRemotePlaybackGridAdapter;
  @BindView(R.id.tv_title)
  TextView titleBarTv;
  @BindView(R.id.iv_title_menu)
  ImageView titleMenuImg;
  @BindView(R.id.iv_title_next)
  ImageView titleNextImg;
  @BindView(R.id.fl_title_sub_next)
  FrameLayout titleSubFrame;
  @BindView(R.id.iv_title_sub_next)
  ImageView titleSubNextImg;
  @BindView(R.id.timebar)
  ScalableTimebarView mScalableTimebarView;
  @BindView(R.id.tv_show_time)
  TextView tvShowTime;
  @BindView(R.id.fl_title_thumbnails_view)
  FrameLayout switchViewLayout;
  @BindView(R.id.buttom_tool_layout)
  LinearLayout playbackBottomToolBar;
  /**
   * record type list.
   */
  private RecyclerView mRecordRecyclerView;
  private RecyclerView mDevRecycler;
  private PlaybackDevExpandableAdapter mDevExpandableAdapter;
  private RecordTypeAdapter mRecordTypeAdapter;
  private List<MultiItemEntity> mDeviceItems;
  private FishEyeView fishEyeView;
  /**
   * Device of the first channel passed in by the host activity, or the device last reported by
   * onSelectDeviceChanged; the intelligence event returns early while it is null.
   */
  private RSDevice mRSDevice;
  /**
   * Time picked on the thumbnail screen, as a formatted string; an empty string means none is
   * pending, and getChannels consumes it once.
   */
  private String thumbnailTime = "";
  /**
   * Added only while the repository holds exactly one device; when that device's connection flag
   * changes and the list is not empty, it retries expanding that device's item.
   */
  private Observable.OnPropertyChangedCallback firstDeviceCallback = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      RSLog.e(TAG, "firstDeviceCallback");
      if (CollectionUtils.isNotEmpty(DeviceRepostiory.INSTANCE.getList())) {
        expandItem0();
      }
    }
  };

  /**
   * Sets an empty Bundle rather than none, so onResume sees a size of 0 and restores the saved
   * grid.
   */
  public static RemotePlayBackFragment newInstance() {
    Bundle args = new Bundle();
    RemotePlayBackFragment fragment = new RemotePlayBackFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Called from onResume and undone by unRegisterEvent in onPause, so this fragment and the view
   * model only get events while resumed.
   */
  public void registerEvent() {
    EventBus.getDefault().register(this);
    mRemotePlayBackViewModel.registerEvent();
  }

  /**
   * The isRegistered check makes this call harmless when the fragment is not currently subscribed.
   */
  public void unRegisterEvent() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    mRemotePlayBackViewModel.unRegisterEvent();
  }

  /**
   * Runs on the main thread because every branch touches views; the data object's type depends on
   * the event type.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void Event(RemotePlaybackViewModelEvent event) {
    int eventType = event.getEventType();
    event.getObject();
    Object data = event.getData();
    switch (eventType) {
      case RemotePlaybackViewModelEvent.EVENT_TYPE_PLAY_TIME_CHANGE:
        // The payload has the form "current:mostLeft" in milliseconds; for "5000:2000", the left
        // edge is set to 2000 and the cursor to 5000. The left edge is set first.
        String[] split = ((String) data).split(":");
        mScalableTimebarView.setMostLeftTimeInMillisecond(Long.parseLong(split[1]));
        mScalableTimebarView.setCurrentTimeInMillisecond(Long.parseLong(split[0]));
        break;
      case RemotePlaybackViewModelEvent.EVENT_TYPE_RECORD_DATA_CHANGE:
        mScalableTimebarView.setVideoHourOfDayInfoList((List) data);
        break;
      case RemotePlaybackViewModelEvent.EVENT_TYPE_SHOW_DEVICELIST:
        // Spins the device-list back button one full turn around its centre for 300 ms.
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotate.setDuration(300);
        mBindingView.rlRemoteDevChannelLayout.btnGoback.startAnimation(rotate);
        break;
      case RemotePlaybackViewModelEvent.EVENT_TYPE_CALENDAR_SETRECORDDATA:
        // The Integer payload is the month search result and is applied to mYear and mMonth, which
        // onMonthChanged updates before it starts a search.
        mCalendarView.setMonthData(mYear, mMonth, (Integer) data);
        break;
      case RemotePlaybackViewModelEvent.EVENT_TYPE_SHOW_FISHEYE:
        showFishEyeView((Boolean) data);
        break;
      case RemotePlaybackViewModelEvent.EVENT_TYPE_SHOW_INTELLIGENCE_DIALOG:
        // With no known device there is nothing to check, so the event is dropped.
        if (mRSDevice == null) {
          return;
        }
        // New-API devices describe their intelligent record sub-types in the playback range info.
        // If none of the twelve sub-type entries is present, the grid switches straight to record
        // type 128, the value the record-type list pairs with the intelligence label; otherwise
        // the user picks a sub-type in a dialog.
        if (mRSDevice.isNewApi()) {
          ApiDevice apiDevice = (ApiDevice) mRSDevice.getDeviceAbility();
          if (apiDevice.getApiPlayBackRangeInfo() == null) {
            return;
          }
          if (apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getFd() == null
                  && apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getPdvd() == null
                  && apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getPid() == null
                  && apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getLcd() == null
                  && apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getSod() == null
                  && apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getCc() == null
                  && apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getCd() == null
                  && apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getQd() == null
                  && apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getLpd() == null
                  && apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getRsd() == null
                  && apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getFaceAttr() == null
                  && apiDevice.getApiPlayBackRangeInfo().getNormal().getItems().getRecordType().getItems().getAi() == null) {
            mRemotePlaybackGridAdapter.setRecordType(128);
          } else {
            IntelligenceTypeHelper helper = getIntelligenceHelper();
            helper.showIntelligenceListDialog(getActivity());
          }
        } else {
          // Older devices get the dialog only when they support AI perimeter and tripwire;
          // otherwise record type 128 is set with no dialog.
          if (!mRSDevice.isSupportAIPerimeterAndTripwire()) {
            mRemotePlaybackGridAdapter.setRecordType(128);
            return;
          }
          IntelligenceTypeHelper helper = getIntelligenceHelper();
          helper.showIntelligenceListDialog(getActivity());
        }
        break;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    RSBuglyLog.e(TAG, "onAttach: ");
    if (context instanceof RemotePlayActivity) {
      mActivity = (RemotePlayActivity) context;
    }
  }

  @Override
  public void onDetach() {
    RSBuglyLog.e(TAG, "onFragmentDetach: ");
    super.onDetach();
    mActivity = null;
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    RSBuglyLog.e(TAG, "onCreateView");
    mContainer = container;
    mInflater = inflater;

    if (ScreenUtils.isPortrait()) {
      RSBuglyLog.e(TAG, "ORIENTATION_PORTRAIT");

      mBindingView = DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag,
          container, false);
      ButterKnife.bind(this, mBindingView.getRoot());
      return mBindingView.getRoot();
    } else {
      RSBuglyLog.e(TAG, "ORIENTATION_LANDSCAPE");
      mLandBindView = DataBindingUtil.inflate(inflater,
          R.layout.remoteplayback_frag_land,
          container, false);
      return mLandBindView.getRoot();

    }

  }

  @OnClick({R.id.fl_title_menu, R.id.fl_title_next, R.id.fl_title_sub_next})
  @Optional
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.fl_title_menu:
        // Players are stopped before the activity finishes so no stream is left running.
        mRemotePlayBackViewModel.cleanAllPlayers();
        this.getActivity().finish();
        break;
      case R.id.fl_title_next:
        // if there isn't a playback channel, it will can not enter thumbnail activity;
        if (mRemotePlayBackViewModel.mVideoViewModel.get() == null || mRemotePlayBackViewModel.mVideoViewModel.get()
            .getmRemotePlaybackInfo() == null) {
          ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOCHANNEL);
          return;
        }

        RemotePlaybackInfo mRemotePlaybackInfo = mRemotePlayBackViewModel.mVideoViewModel.get()
            .getmRemotePlaybackInfo();

        // Device doesn't support query thumbnail
        if (!mRemotePlaybackInfo.getmChannel().getmDevice().checkIsSupportThumbnail()) {
          ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOSUPPORT);
          return;
        }

        // if the playback channel haven't video
        if (mRemotePlaybackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().size() <= 0) {
          ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOVIDEO);
          return;
        }

        // The cursor time goes to the thumbnail screen as "currentTime". The playback info is
        // posted as a sticky event, so EventBus keeps it for subscribers that register after the
        // post.
        long currentTimeInMillisecond = mScalableTimebarView.getCurrentTimeInMillisecond();
        RemotePlaybackVideoViewViewModelEvent remotePlaybackVideoViewViewModelEvent =
            new RemotePlaybackVideoViewViewModelEvent(7, null, mRemotePlaybackInfo);
        EventBus.getDefault()
            .postSticky(remotePlaybackVideoViewViewModelEvent);
        Intent intent = new Intent(getActivity(), ThumbnailActivity.class);
        intent.putExtra("currentTime", currentTimeInMillisecond);

        // Request code 1 is the one onActivityResult checks for a returned thumbnail time.
        startActivityForResult(intent, 1);
        break;
      case R.id.fl_title_sub_next:
        startActivity(new Intent(getActivity(), PlaybackSettingActivity.class));
        break;
      default:
        break;
    }
  }


  @Override
  protected boolean requestPortrait() {
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    return false;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    RSBuglyLog.i(TAG, "onActivityCreated");
    super.onActivityCreated(savedInstanceState);

    if (mActivity == null) {
      RSBuglyLog.i(TAG, "mainActivity is null");
      return;
    }
    UtilComponent utilComponent = DaggerUtilComponent.builder()
        .utilModule(new UtilModule(getContext()))
        .build();
    RemotePlayBackComponent mRemotePlayBackComponent = DaggerRemotePlayBackComponent.builder()
        .utilComponent(utilComponent)
        .remotePlayBackModule(new RemotePlayBackModule(getContext()))
        .build();
    mRemotePlayBackComponent.injectRemotePlayBackFragment(this);
    mRemotePlayBackComponent.injectRemotePlayBackViewModel(mRemotePlayBackViewModel);
    mRemotePlayBackComponent.injectFishEyeViewModel(mFishEyeViewModel);
    mRemotePlayBackViewModel.setmFishEyeViewModel(mFishEyeViewModel);
    // Both orientations bind the view model to the layout and build the record-type list. Only
    // portrait sets the toolbar icons and a status bar background drawable.
    if (ScreenUtils.isPortrait()) {
      RSBuglyLog.i(TAG, "ORIENTATION_PORTRAIT");
      mBindingView.setPlaybackmodel(mRemotePlayBackViewModel);
      ButterKnife.bind(this, mBindingView.getRoot());
      setupRecordTypeAdapter();

      StatusBarUtil
          .setTranslucentForActivity(mActivity, ContextCompat.getDrawable(mActivity, R.drawable.shape_statusbar_bg),
              true);
      setUpToolBar(mBindingView.getRoot());
    } else {
      RSBuglyLog.i(TAG, "ORIENTATION_LANDSCAPE");
      mLandBindView.setPlaybackmodel(mRemotePlayBackViewModel);
      ButterKnife.bind(this, mLandBindView.getRoot());
      setupRecordTypeAdapter();
      StatusBarUtil.setTranslucentForActivity(mActivity, null, false);

    }
    // Device items take the view model as their callback interface, so this has to run after
    // injection.
    initRecycler();

    mRSGridView = new RSGridView(mActivity);
    mRSGridView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.black));

    // The grid adapter starts empty; onResume fills it, either from saved preferences or from the
    // host activity's channels.
    mRemotePlaybackGridAdapter =
        new RemotePlaybackGridAdapter(mActivity, new ArrayList<>(), mRemotePlayBackViewModel);

    mRemotePlayBackViewModel.setRemotePlaybackGridAdapter(mRemotePlaybackGridAdapter);
    mRemotePlaybackGridAdapter.notifyDataSetChanged();

    if (ScreenUtils.isPortrait()) {
      // The portrait video height comes from the screen width and the stored aspect-ratio setting,
      // which defaults to 1, using LocalConfigUtil.getAspectRatio.
      int screenWidth = ScreenUtils.getScreenWidth();
      int aspectRatio = SharePreferenceUtil
          .getInt(mActivity, "configVideoAspectRatio", 1);
      int videoViewHeight = LocalConfigUtil.getAspectRatio(aspectRatio, screenWidth);
      ViewGroup.LayoutParams videoLp =
          new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              videoViewHeight);
      mRemotePlayVideoViewLayout.addView(mRSGridView, videoLp);
    } else {
      ViewGroup.LayoutParams videoLp =
          new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT);
      mRemotePlayVideoViewLayout.addView(mRSGridView, videoLp);
      // In landscape the timebar is shifted right by 200 dp.
      mLandBindView.timebar.setLeftOffset(AppUtil.dp2px(getActivity(),200));
    }

    initCalendar();

    addPropertyChangedCallback();

    mScalableTimebarView.setOnBarMoveListener(mRemotePlayBackViewModel);
    // Selects the first cell so actions have a target before the user picks one.
    mRSGridView.setVideoViewSelected(0);

    setBottomToolbarHeight();

    // Observers use the view lifecycle owner, so they stop when the view is destroyed.
    addObserver();
  }

  private void addObserver() {
    // A true value clears the calendar's marks; false is ignored.
    mRemotePlayBackViewModel.observeClear.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged( Boolean aBoolean) {
        if(aBoolean){
          if(mCalendarView != null){
            mCalendarView.clear();
          }
        }
      }
    });

    // Parses the view model's date string and selects that day in the calendar. Calendar.MONTH is
    // zero-based, which matches what the calendar view receives elsewhere. An empty string changes
    // nothing.
    mRemotePlayBackViewModel.observeDate.observe(getViewLifecycleOwner(), new Observer<String>() {
      @Override
      public void onChanged(String s) {
        if(mCalendarView != null){
          String dateString = mRemotePlayBackViewModel.observeDate.getValue();
          if(TextUtils.isEmpty(dateString)){
            return;
          }
          Date date = TimeUtils.string2Date(dateString);
          Calendar c = Calendar.getInstance();
          c.setTime(date);
          mCalendarView.setSelectDate(c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DATE));
        }
      }
    });
  }

  /**
   * In landscape this first shows the bottom tools and starts the 5 s auto-hide. The toolbar's Y
   * position is read in a posted runnable because it is only valid after layout; read too early it
   * would be 0.
   */
  private void setBottomToolbarHeight() {
    if (ScreenUtils.isLandscape()) {
      startTimerToHideLandTool();
    }
    playbackBottomToolBar.post(new Runnable() {

      @Override
      public void run() {
        mRemotePlayBackViewModel.setBottomToolBarTop((int) playbackBottomToolBar.getY());
      }

    });

  }

  /**
   * Mirrors every title change from the view model into the title bar; the null check covers a
   * title view that is not bound.
   */
  private void addPropertyChangedCallback() {
    mRemotePlayBackViewModel.mTitleText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable observable, int i) {
        if (titleBarTv != null) {
          titleBarTv.setText(mRemotePlayBackViewModel.mTitleText.get());
        }
      }
    });
  }

  /**
   * Resets the shown month to the current one. Calendar.MONTH is zero-based, so the value matches
   * what onMonthChanged later receives from the calendar.
   */
  private void initCalendar() {
    Calendar calendar = Calendar.getInstance();
    mYear = calendar.get(Calendar.YEAR);
    mMonth = Calendar.getInstance().get(Calendar.MONTH);

    if (ScreenUtils.isPortrait()) {
      mCalendarView = mBindingView.calendar;
    } else {
      mCalendarView = mLandBindView.calendar;
    }
    mCalendarView.setOnCalendarListener(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    RSBuglyLog.e(TAG, "onCreate");
    super.onCreate(savedInstanceState);
  }

  /**
   * The title starts as "1/1". The thumbnail icon is shown only when the app config enables
   * playback thumbnails; passing 0 hides it.
   */
  private void setUpToolBar(View root) {

    if (ProductUtil.appConfig.isUsePlaybackThumbnail()) {
      changeToolbar("1/1", R.drawable.ic_back, R.drawable.ic_thumbnail, R.drawable.ic_navsetting);
    } else {
      changeToolbar("1/1", R.drawable.ic_back, 0, R.drawable.ic_navsetting);
    }

  }

  /**
   * A resource id of 0 or less hides that icon. The settings icon and its frame also need the
   * sync-play feature; without it the frame is hidden even when an icon id is given.
   */
  private void changeToolbar(String title, int menuImg, int nextImg, int subNextImg) {
    titleBarTv.setText(title);

    if (menuImg > 0) {
      titleMenuImg.setImageDrawable(ContextCompat.getDrawable(mActivity, menuImg));
      titleMenuImg.setVisibility(View.VISIBLE);
    } else {
      titleMenuImg.setVisibility(View.GONE);
    }

    if (nextImg > 0) {
      titleNextImg.setImageDrawable(ContextCompat.getDrawable(mActivity, nextImg));
      titleNextImg.setVisibility(View.VISIBLE);
    } else {
      titleNextImg.setVisibility(View.GONE);
    }

    if (subNextImg > 0) {
      if (ProductUtil.appConfig.isUseSyncPlay()) {
        titleSubFrame.setVisibility(View.VISIBLE);
        titleSubNextImg.setImageDrawable(ContextCompat.getDrawable(mActivity, subNextImg));
        titleSubNextImg.setVisibility(View.VISIBLE);
      } else {
        titleSubFrame.setVisibility(View.GONE);
      }
    } else {
      titleSubFrame.setVisibility(View.GONE);
    }
  }


  @Override
  public void onResume() {
    RSBuglyLog.e(TAG, "onResume");
    super.onResume();

    registerEvent();

    // The grid's event registration and adapter link made here are undone in onPause, so each
    // resume re-attaches them.
    mRemotePlayBackViewModel.setChangeSelectDeviceListener(this);
    mRSGridView.registerEvent();
    mRSGridView.setmRSGridAdapterInterface(mRemotePlaybackGridAdapter);

    // Must run before restorePlayBackData, because getChannels picks start times based on the
    // adapter's sync-play flag.
    setSyncPlayStatus();

    Bundle bundle = getArguments();
    // newInstance passes an empty Bundle, so a normal resume restores the saved grid. Arguments
    // with content come from the host (RemotePlayActivity, for a type 16/17 event) and are handled
    // once: operationArguments clears them, so the next resume restores instead.
    if (bundle == null || bundle.size() <= 0) {
      restorePlayBackData();
    } else {
      operationArguments();
    }

    // The tutorial is posted so it appears after layout, and only while the fragment is still
    // attached.
    if (ScreenUtils.isPortrait() && mBindingView != null && mBindingView.llLayout != null) {
      mBindingView.llLayout.post(new Runnable() {
        @Override
        public void run() {
          if (mActivity != null) {
            RemotePlayBackTutorialView.showBasicTutorialView(mActivity);
          }
        }
      });
      initBadge(mActivity, titleMenuImg);
    }

  }

  /**
   * The sync-play preference falls back to the app config default; the value goes both to the
   * adapter and to the view model's observable.
   */
  private void setSyncPlayStatus() {
    if (mRemotePlaybackGridAdapter == null) {
      return;
    }
    boolean isSyncPlay =
            SharePreferenceUtil.getBoolean(getActivity(), "configSyncPlay", ProductUtil.appConfig.isDefaultSync());
    mRemotePlaybackGridAdapter.setSyncPlay(isSyncPlay);
    mRemotePlayBackViewModel.isSyncPlayObservable.set(isSyncPlay);
  }

  /**
   * Reads the channels, play type and time from the activity-scoped view model;
   * getChannelListNoZero filters the channel list first. Type 16 plays the channels directly. Type
   * 17 also stores the alarm's record type in recType, which queryIntelligenceRecordType later
   * reads once, and converts the alarm time to milliseconds. Any other type only updates
   * mRSDevice.
   */
  private void operationArguments() {
    setArguments(null);
    RemotePlayViewModel remotePlayViewModel = getActivityViewModel(RemotePlayViewModel.class);
    List<RSChannel> rsChannelList =
        ChannelUtil.getChannelListNoZero(remotePlayViewModel.getPlayChannels());
    int playType = remotePlayViewModel.getPlayType();
    DateTime curTime = remotePlayViewModel.getCurTime();

    if (rsChannelList.size() > 0 && rsChannelList.get(0) != null) {
      mRSDevice = rsChannelList.get(0).getmDevice();
    }
    //  multiChannel play back
    if (playType == 16) {
      mRemotePlayBackViewModel.playByChannels(rsChannelList);
    } else if (playType == 17) {
      //click alarm record type,jump to play back activity
      recType = AlarmUtil.getRecordType(remotePlayViewModel.getAlarmType());
      long curMillis = TimeUtils.string2Millis(curTime.formatString());
      mRemotePlayBackViewModel.playByChannelsAndTime(rsChannelList, curMillis, recType);
    }
  }

  @Override
  public void onPause() {
    RSBuglyLog.e(TAG, "onPause");
    super.onPause();

    mRSGridView.unRegisterEvent();
    unRegisterEvent();
    savePlayBackData();
    mRemotePlayBackViewModel.stopTimer();

    mRemotePlayBackViewModel.cleanAllPlayers();
    mRemotePlaybackGridAdapter.onDestroy();
    mRSGridView.destroyRSGridAdapterInterface();
  }

  @Override
  public void onStop() {
    RSBuglyLog.e(TAG, "onStop");
    super.onStop();
  }

  @Override
  public String getLogTag() {
    return TAG;
  }

  /**
   * Builds a vertical, divider-separated list of device items with channel sub-items. A single
   * connected device is expanded, then property callbacks are registered for every item.
   */
  private void initRecycler() {
    if (ScreenUtils.isPortrait()) {
      mDevRecycler = mBindingView.rlRemoteDevChannelLayout.recyclerPlay;
    } else {
      mDevRecycler = mLandBindView.rlRemoteDevChannelLayout.recyclerPlay;
    }
    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    mDevRecycler.setLayoutManager(manager);
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
    mDevRecycler.addItemDecoration(dividerItemDecoration);
    mDevExpandableAdapter = new PlaybackDevExpandableAdapter(initDeviceItems());
    mDevRecycler.setAdapter(mDevExpandableAdapter);
    mDevExpandableAdapter.setOnItemChildClickListener(onItemClickListener);

    expandItem0();

    addCallbacks();
  }

  /**
   * Acts only when the repository holds exactly one device and it is connected; it expands adapter
   * position 0 and marks the matching item as expanded.
   */
  private void expandItem0() {
    if (DeviceRepostiory.INSTANCE.getList().size() == 1 && DeviceRepostiory.INSTANCE.getList().get(0).isConnected.get()) {
      mDevExpandableAdapter.expand(0);
      ((PlaybackDeviceItem) mDeviceItems.get(0)).mExpanded.set(true);
    }
  }

  /**
   * Reuses the same list object across rebuilds. When it already has items, their callbacks are
   * removed first so stale items stop reacting. One device item is built per repository device,
   * each with a channel sub-item per channel; an empty repository gives an empty list.
   */
  private List<MultiItemEntity> initDeviceItems() {
    if (CollectionUtils.isEmpty(mDeviceItems)) {
      mDeviceItems = new ArrayList<>();
    } else {
      clearCallbacks();
    }

    mDeviceItems.clear();
    List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
    if (CollectionUtils.isNotEmpty(deviceList)) {
      for (RSDevice rsDevice :
          deviceList) {
        PlaybackDeviceItem deviceItem = new PlaybackDeviceItem();
        deviceItem.setRsDevice(rsDevice);
        deviceItem.setDeviceItemInterface(mRemotePlayBackViewModel);
        deviceItem.setDeviceStatusCallback(deviceStatusCallback);
        // add channels item
        List<RSChannel> channelList = rsDevice.getChannelList();
        if (CollectionUtils.isNotEmpty(channelList)) {
          for (RSChannel channel :
              channelList) {
            PlaybackChannelItem playbackChannelItem = new PlaybackChannelItem();
            playbackChannelItem.setChannel(channel);
            playbackChannelItem.setChannelItemInterface(mRemotePlayBackViewModel);
            deviceItem.addSubItem(playbackChannelItem);
          }
        }

        mDeviceItems.add(deviceItem);
      }
    }
    return mDeviceItems;
  }

  /**
   * Registers property callbacks on every device item and its channel items, and the single-device
   * connection callback; clearCallbacks removes the same set.
   */
  private void addCallbacks() {
    if (CollectionUtils.isNotEmpty(mDeviceItems)) {
      RSLog.e(TAG, "addCallbacks");
      for (int i = 0; i < mDeviceItems.size(); i++) {
        MultiItemEntity mutli = mDeviceItems.get(i);
        if (mutli instanceof PlaybackDeviceItem) {
          PlaybackDeviceItem deviceItem = (PlaybackDeviceItem) mutli;
          deviceItem.registerPropertyCallback();

          List<PlaybackChannelItem> channelItems = deviceItem.getSubItems();
          if (CollectionUtils.isNotEmpty(channelItems)) {
            for (PlaybackChannelItem channelItem :
                channelItems) {
              channelItem.registerPropertyCallback();
            }
          }
        }

      }
    }
    if (CollectionUtils.isNotEmpty(DeviceRepostiory.INSTANCE.getList()) && DeviceRepostiory.INSTANCE.getList().size() == 1) {
      DeviceRepostiory.INSTANCE.getList().get(0).isConnected.addOnPropertyChangedCallback(firstDeviceCallback);
    }
  }

  /**
   * Mirrors addCallbacks. It runs before initDeviceItems rebuilds the list and from onDestroyView,
   * so items from an old view do not keep receiving updates.
   */
  private void clearCallbacks() {
    if (CollectionUtils.isNotEmpty(mDeviceItems)) {
      RSLog.e(TAG, "clearCallbacks");
      for (int i = 0; i < mDeviceItems.size(); i++) {
        MultiItemEntity mutli = mDeviceItems.get(i);
        if (mutli instanceof PlaybackDeviceItem) {
          PlaybackDeviceItem deviceItem = (PlaybackDeviceItem) mutli;
          deviceItem.unRegisterPropertyCallback();
          List<PlaybackChannelItem> channelItems = deviceItem.getSubItems();
          if (CollectionUtils.isNotEmpty(channelItems)) {
            for (PlaybackChannelItem channelItem :
                channelItems) {
              channelItem.unRegisterPropertyCallback();
            }
          }
        }

      }
    }
    if (CollectionUtils.isNotEmpty(DeviceRepostiory.INSTANCE.getList()) && DeviceRepostiory.INSTANCE.getList().size() == 1) {
      DeviceRepostiory.INSTANCE.getList().get(0).isConnected.removeOnPropertyChangedCallback(firstDeviceCallback);
    }
  }

  /**
   * Record-type values paired with labels: -1 all, 1 normal, 4 motion, 2 alarm, 8 IO. 128 and
   * 65536 are added only when the app config enables intelligence or PIR playback. A new adapter
   * is built on each call and handed to the view model, so the view model always holds the adapter
   * for the current layout.
   */
  private void setupRecordTypeAdapter() {
    List<RecordTypeAdapter.RecordTypeItemInfo> itemInfos = new ArrayList<>();
    itemInfos.add(new RecordTypeAdapter.RecordTypeItemInfo(-1,
        getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL)));
    itemInfos.add(new RecordTypeAdapter.RecordTypeItemInfo(1,
        getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL)));
    itemInfos.add(new RecordTypeAdapter.RecordTypeItemInfo(4,
            getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION)));
    itemInfos.add(new RecordTypeAdapter.RecordTypeItemInfo(2,
        getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALARM)));
    itemInfos.add(new RecordTypeAdapter.RecordTypeItemInfo(8,
        getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO)));
    if (ProductUtil.appConfig.isSupportIntelligence()) {
      itemInfos.add(new RecordTypeAdapter.RecordTypeItemInfo(128,
          getString(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT)));
    }
    if (ProductUtil.appConfig.isUsePlaybackPir()) {
      itemInfos.add(new RecordTypeAdapter.RecordTypeItemInfo(65536,
          getString(R.string.PLAYBACK_TOOLBAR_RECORD_PIR)));
    }

    if (ScreenUtils.isPortrait()) {
      mRecordRecyclerView = mBindingView.rlRecordTypeLayout.recordtypeList;
    } else {
      mRecordRecyclerView = mLandBindView.rlRecordTypeLayout.recordtypeList;
    }
    mRecordRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    mRecordTypeAdapter = new RecordTypeAdapter(R.layout.record_type_item, itemInfos, getActivity(), mRemotePlayBackViewModel);

    mRecordRecyclerView.setAdapter(mRecordTypeAdapter);

    mRemotePlayBackViewModel.setmRecordTypeAdapter(mRecordTypeAdapter);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    RSBuglyLog.e(TAG, "onConfigurationChanged");
    mContainer.removeAllViews();
    mRemotePlayVideoViewLayout.removeAllViews();
    mProgressBar.removeAllViews();
    if (ScreenUtils.isPortrait()) {
      RSBuglyLog.e(TAG, "ORIENTATION_PORTRAIT");

      mBindingView =
          DataBindingUtil.inflate(mInflater, R.layout.remoteplayback_frag, mContainer, true);
      mBindingView.setPlaybackmodel(mRemotePlayBackViewModel);

      ButterKnife.bind(this, mBindingView.getRoot());
      setupRecordTypeAdapter();

      mCalendarView = mBindingView.calendar;
      StatusBarUtil
          .setTranslucentForActivity(mActivity, ContextCompat.getDrawable(mActivity, R.drawable.shape_statusbar_bg),
              true);
      setUpToolBar(mBindingView.getRoot());
      initBadge(mActivity, titleMenuImg);

    } else {
      RSBuglyLog.e(TAG, "ORIENTATION_LANDSCAPE");
      // Landscape always starts with the tool overlays shown.
      mRemotePlayBackViewModel.showLandTools(true);

      mLandBindView =
          DataBindingUtil.inflate(mInflater,
              R.layout.remoteplayback_frag_land,
              mContainer,
              true);
      mLandBindView.setPlaybackmodel(mRemotePlayBackViewModel);

      mLandBindView.llProgressBar.getWidth();

      mLandBindView.timebar.setLeftOffset(AppUtil.dp2px(getActivity(),200));

      ButterKnife.bind(this, mLandBindView.getRoot());
      setupRecordTypeAdapter();
      mCalendarView = mLandBindView.calendar;
      StatusBarUtil.setTranslucentForActivity(mActivity, null, false);

    }

    initRecycler();

    initCalendar();

    mCalendarView.setOnCalendarListener(this);
    mCalendarView.setMonthData(mYear, mMonth,mRemotePlayBackViewModel.getMonthSearchResult());

    mScalableTimebarView.setOnBarMoveListener(mRemotePlayBackViewModel);

    setBottomToolbarHeight();

    if (ScreenUtils.isPortrait()) {
      int screenWidth = ScreenUtils.getScreenWidth();
      int aspectRatio = SharePreferenceUtil
          .getInt(mActivity, "configVideoAspectRatio", 1);
      int videoViewHeight = LocalConfigUtil.getAspectRatio(aspectRatio, screenWidth);
      ViewGroup.LayoutParams videoLp =
          new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, videoViewHeight);
      mRemotePlayVideoViewLayout.addView(mRSGridView, videoLp);
    } else {
      ViewGroup.LayoutParams videoLp =
          new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT);
      mRemotePlayVideoViewLayout.addView(mRSGridView, videoLp);
    }
    // The fisheye view is detached from the old layout first, so showFishEyeView sees no parent
    // and takes its add-and-slide-in path instead of the slide-out path.
    if (mRemotePlayBackViewModel.isShowFishEye.get()) {
      if (fishEyeView != null && fishEyeView.getParent() != null) {
        ((ViewGroup) fishEyeView.getParent()).removeView(fishEyeView);
      }
      showFishEyeView(true);
    }

    // Notifies video-view subscribers with the current video view model after the new layout is in
    // place.
    EventBus.getDefault()
        .post(new RemotePlaybackVideoViewViewModelEvent(0,
            mRemotePlayBackViewModel.mVideoViewModel.get()));
    super.onConfigurationChanged(newConfig);
  }


  @Override
  public void onDestroyView() {
    RSBuglyLog.e(TAG, "onDestroyView");
    mContainer.removeAllViews();
    clearCallbacks();
    super.onDestroyView();
  }

  /**
   * Stores five values under keys that restorePlayBackData reads back: split mode, previous split
   * mode, the channel JSON, page index and selected cell.
   */
  private void savePlayBackData() {
    SharePreferenceUtil
            .setInt(mActivity, "splitModePlayback",
                    mRemotePlaybackGridAdapter.getShowView());
    SharePreferenceUtil
            .setInt(mActivity, "previousShowViewPlayback",
                    mRemotePlaybackGridAdapter.getPreShowView());
    SharePreferenceUtil
            .setString(mActivity, "channelNosPlayback",
                    mRemotePlaybackGridAdapter.getStopChannelsInfo());
    SharePreferenceUtil
            .setInt(mActivity, "currentPagePlayback",
                    mRemotePlaybackGridAdapter.getCurPageIndex());
    SharePreferenceUtil
            .setInt(mActivity, "currentIndexPlayback",
                    mRemotePlaybackGridAdapter.getSelectedPos());

  }

  /**
   * Missing values fall back to 1, 1, an empty string, 0 and 0. The previous split mode is set
   * before the current one, and the page is scrolled before the cell is selected.
   */
  private void restorePlayBackData() {

    int showView = SharePreferenceUtil
            .getInt(mActivity, "splitModePlayback", 1);
    int preShowView = SharePreferenceUtil
            .getInt(mActivity, "previousShowViewPlayback", 1);

    String channelNos = SharePreferenceUtil
            .getString(mActivity, "channelNosPlayback", "");
    int currentPage = SharePreferenceUtil
            .getInt(mActivity, "currentPagePlayback", 0);

    int currentIndex = SharePreferenceUtil
            .getInt(mActivity, "currentIndexPlayback", 0);

    Map<Integer, RemotePlaybackInfo> mapData = getChannels(channelNos, currentIndex);
    mRemotePlaybackGridAdapter.replaceMapData(mapData);

    mRemotePlaybackGridAdapter.setPreShowView(preShowView);
    mRemotePlaybackGridAdapter.setShowView(showView, true);
    mRSGridView.scrollToPage(currentPage);
    mRSGridView.setVideoViewSelected(currentIndex);
  }

  /**
   * Parses the stored JSON array into a map from cell index to playback info. A null or empty
   * string gives an empty map, and any JSONException drops all entries. Sync play: a pending
   * thumbnail time goes to the first entry and the adapter's sync time, then is cleared, so with
   * two entries the second starts at the beginning of today. Otherwise only the entry whose index
   * equals currentIndex uses the thumbnail time, and the others resume at their saved ctime.
   */
  private Map<Integer, RemotePlaybackInfo> getChannels(String channels, int currentIndex) {
    Map<Integer, RemotePlaybackInfo> mapData = new HashMap<>();
    if (channels == null) {
      return mapData;
    }
    if ("".equals(channels)) {
      return mapData;
    }

    JSONArray array = null;
    try {
      array = new JSONArray(channels);
      for (int i = 0; i < array.length(); i++) {
        JSONObject channel = array.optJSONObject(i);
        long channelkey = channel.getLong("channelKeyPlayBackInfo");
        int index = channel.getInt("indexPlaybackInfo");
        int recordType = channel.getInt("recordTypePlaybackInfo");
        String streamType = channel.getString("streamTypePlaybackInfo");
        String ctime = channel.getString("ctimePlaybackInfo");

        RemotePlaybackInfo remotePlaybackInfo;
        if (mRemotePlaybackGridAdapter.isSyncPlay()) {
          if (thumbnailTime.length() != 0) {
            remotePlaybackInfo = new RemotePlaybackInfo(devRepostiory.getChannelByChannelKey(channelkey),
                    RSDefine.StreamType.valueOf(streamType), recordType, thumbnailTime);
            mRemotePlaybackGridAdapter.setSyncCurrentTime(thumbnailTime);
            thumbnailTime = "";
          } else {
            remotePlaybackInfo = new RemotePlaybackInfo(devRepostiory.getChannelByChannelKey(channelkey),
                    RSDefine.StreamType.valueOf(streamType), recordType, TimeUtil.getNowDayStart());
          }
        } else {
          if (index==currentIndex&&thumbnailTime.length() != 0) {
            remotePlaybackInfo = new RemotePlaybackInfo(devRepostiory.getChannelByChannelKey(channelkey),
                RSDefine.StreamType.valueOf(streamType), recordType, thumbnailTime);
            thumbnailTime = "";
          } else {
            remotePlaybackInfo = new RemotePlaybackInfo(devRepostiory.getChannelByChannelKey(channelkey),
                RSDefine.StreamType.valueOf(streamType), recordType, ctime);
          }

        }

        mapData.put(index, remotePlaybackInfo);
      }
    } catch (JSONException e) {
      Log.e(getLogTag(), "restore play back channel data exception");
      return new HashMap<>();
    }
    return mapData;
  }

  @Override
  public void onDayClick(int year, int month, int day, boolean flag) {
    if (!flag) {
      return;
    }
    mRemotePlayBackViewModel.startPlayBackFromCalendar(year + "-" + (month + 1) + "-" + day);
  }

  @Override
  public void onMonthChanged(int year, int month) {
    mYear = year;
    mMonth = month;
    mCalendarView.setMonthData(year, month, 0);
    mRemotePlayBackViewModel.calendarDateOfMonth.set(String.format("%d-%02d", year, month + 1));
    mRemotePlayBackViewModel.startMonthSearch(mRemotePlayBackViewModel.calendarDateOfMonth.get());
  }


  /**
   * When a device disconnects, its expanded item is collapsed and marked as not expanded, for
   * items whose index is above 0.
   */
  private DeviceStatusCallback<PlaybackDeviceItem> deviceStatusCallback = new DeviceStatusCallback<PlaybackDeviceItem>() {

    @Override public void onDeviceStatus(RSDevice device, PlaybackDeviceItem deviceItem) {
      if (!device.isConnected.get()) {
        int index = mDeviceItems.indexOf(deviceItem);
        if (index > 0 && deviceItem.mExpanded.get()) {
          mDevExpandableAdapter.collapse(index);
          deviceItem.mExpanded.set(false);
        }
      }
    }
  };

  /**
   * Only the arrow on a device row toggles it, and a position of -1 is ignored. The second
   * argument to collapse and expand is the adapter's animate flag, so collapsing is instant and
   * expanding animates. mExpanded mirrors the adapter state for the row's bindings.
   */
  private BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      Object item = adapter.getItem(position);

      if (view.getId() == R.id.rl_dev_arrow && item instanceof PlaybackDeviceItem) {
        PlaybackDeviceItem deviceItem = (PlaybackDeviceItem) item;
        boolean isExpand = deviceItem.isExpanded();

        if (position != -1) {
          if (isExpand) {
            mDevExpandableAdapter.collapse(position, false);
            deviceItem.mExpanded.set(false);
          } else {
            mDevExpandableAdapter.expand(position, true);
            deviceItem.mExpanded.set(true);
          }
        }
      }
    }
  };

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void Event(PlaybackFishEyeViewModelEvent event) {
    if (event.getEventType() == 1) {
      showFishEyeView(false);
    }

  }

  /**
   * Applies a surface show mode only when the selected video view and its OpenGL surface both
   * exist. showFishEyeView sets 2 while the panel opens and 0 after it closes.
   */
  private void setOpenGLSurfaceShowMode(int surfaceShowMode) {
    if (mRemotePlayBackViewModel.mVideoViewModel.get() != null && mRemotePlayBackViewModel.mVideoViewModel.get()
        .getVideoView() != null && mRemotePlayBackViewModel.mVideoViewModel.get()
        .getVideoView()
        .getOpenGLSurfaceView() != null) {
      mRemotePlayBackViewModel.mVideoViewModel.get()
          .getVideoView()
          .getOpenGLSurfaceView()
          .setShowMode(surfaceShowMode);
    }
  }

  /**
   * Whether the panel opens or closes depends on whether fishEyeView is attached: a detached view
   * is added and slides in, an attached one slides out and is removed. The view is created once
   * and reused.
   */
  private void showFishEyeView(boolean show) {
    if (fishEyeView == null) {
      fishEyeView = new FishEyeView(mActivity, mFishEyeViewModel);
    }
    Animation anim = null;
    if (fishEyeView.getParent() == null) {
      ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      mLayoutContainer.addView(fishEyeView, params);

      if (ScreenUtils.isLandscape()) {
        anim = AnimationUtils.loadAnimation(mActivity,
            R.anim.anim_ptz_land_in);
      } else {
        anim = AnimationUtils.loadAnimation(mActivity,
            R.anim.anim_channel_group_in);
      }
      // The surface mode changes before the slide-in starts, so the video is already in fisheye
      // mode when the panel appears.
      setOpenGLSurfaceShowMode(2);

      anim.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
          LiveTutorialView.showFishEyesTutorialView(mActivity);
        }

        @Override public void onAnimationRepeat(Animation animation) {

        }
      });
      // Tells fisheye subscribers the panel is opening.
      EventBus.getDefault().post(new PlaybackFishEyeViewModelEvent(2));
      fishEyeView.startAnimation(anim);
    } else if (fishEyeView.getParent() != null) {
      if (ScreenUtils.isLandscape()) {
        anim = AnimationUtils.loadAnimation(mActivity,
            R.anim.anim_ptz_land_out);
      } else {
        anim = AnimationUtils.loadAnimation(mActivity,
            R.anim.anim_channel_group_out);
      }
      anim.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
          // Removal is posted so it runs after the animation callback returns, not while the view
          // is finishing its own animation. The show flag is reset in the same step.
          mLayoutContainer.post(new Runnable() {
            @Override
            public void run() {
              setOpenGLSurfaceShowMode(0);
              mRemotePlayBackViewModel.isShowFishEye.set(false);
              mLayoutContainer.removeView(fishEyeView);
            }
          });

        }

        @Override public void onAnimationRepeat(Animation animation) {

        }
      });
      fishEyeView.startAnimation(anim);

    }

  }

  /**
   * Stores the touch-down x that setTouchUp compares against.
   */
  public void setTouchDown(float rawX) {
    this.mRawX = rawX;
  }

  /**
   * Landscape only: a gesture counts as a tap when x moved less than 20 px, so down at 100 and up
   * at 115 is a tap but up at 130 is not. With the toolbar visible, a tap inside its hit rect is
   * ignored and one outside hides it. With the toolbar hidden, a tap shows it and starts the
   * auto-hide timer.
   */
  public void setTouchUp(float rawX, float rawY) {
    // click the screen manually
    if (Math.abs(rawX - mRawX) < 20 && ScreenUtils.isLandscape()) {
      if (mLandBindView.buttomToolLayout.isShown()) {
        Rect rect = new Rect();
        mLandBindView.buttomToolLayout.getHitRect(rect);
        if (rect.contains(
            (int) rawX,
            (int) rawY)) {
          return;
        }
        mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(false);
      } else {
        // show the bottom tools only when no side panel is shown
        if (!mRemotePlayBackViewModel.isShowFishEye.get()
            && !mRemotePlayBackViewModel.showCalendarObservable.get() && !mRemotePlayBackViewModel.showCalendarObservable
            .get() && !mRemotePlayBackViewModel.showDevListObservable.get()
            && !mRemotePlayBackViewModel.showRecordTypeObservable.get()) {
          startTimerToHideLandTool();
        } else {
          mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(false);
        }

      }
    }
  }

  /**
   * Shows the landscape bottom tools and schedules doNext after 5000 ms.
   */
  private void startTimerToHideLandTool() {
    mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(true);
    RxTimerUtil.timer(5000, this);
  }

  @Override
  public void doNext(long number) {
    RxTimerUtil.cancel();
    if (ScreenUtils.isLandscape()) {
      mRemotePlayBackViewModel.showBottomToolLayoutObservable.set(false);
    }
  }


  /**
   * Record type taken from an alarm entry in operationArguments; -1 means none is pending.
   * queryIntelligenceRecordType uses it once and resets it.
   */
  int recType = -1;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      thumbnailTime = TimeUtil.millis2String(data.getLongExtra("time", 0));
    }
  }

  /**
   * Builds the sub-type dialog helper. Saving stores the user's raw choice, then converts it for
   * IPC or non-IPC devices before applying it to the grid. Querying returns a pending alarm record
   * type from the listed set once, also saving it, and otherwise the stored choice, which defaults
   * to 0.
   */
  private IntelligenceTypeHelper getIntelligenceHelper() {
    IntelligenceTypeHelper.IntelligenceListener listener = new IntelligenceTypeHelper.IntelligenceListener() {
      @Override
      public void saveIntelligenceRecordType(int recordSubType) {
        // The preference keeps the unconverted value, so the dialog shows the same item the user
        // picked last time.
        SharePreferenceUtil.setInt(mActivity, "currentIntelligenceRecordType", recordSubType);
        RSLog.d(TAG, "transform smart sub recordType before: " + recordSubType);
        // The conversion depends on whether the selected channel's device is an IPC. Without a
        // selected video view with a channel, it is treated as not an IPC.
        boolean isIpcDevice = false;
        try {
          isIpcDevice = mRemotePlayBackViewModel.mVideoViewModel.get().getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC;
        } catch (Exception e) {
        }
        recordSubType = SDKDefine.transformSmartSubRecordType(recordSubType, isIpcDevice);
        RSLog.d(TAG, "transform smart sub recordType after: " + recordSubType);
        mRemotePlaybackGridAdapter.setRecordType(recordSubType);
      }

      @Override
      public int queryIntelligenceRecordType() {
        int recordSubType;
        switch (recType) {
          case 16:
          case 32:
          case 64:
          case 128:
          case 512:
          case 4096:
          case 8192:
          case 16384:
          case 8388608:
          case 16777216:
          case 33554432:
          case 67108864:
            SharePreferenceUtil.setInt(mActivity, "currentIntelligenceRecordType", recType);
            recordSubType = recType;
            recType = -1;
            break;
          default:
            recordSubType = SharePreferenceUtil.getInt(mActivity, "currentIntelligenceRecordType", 0);
            break;
        }
        return recordSubType;
      }
    };
    // Any failure along the selected channel's device chain leaves isIpc false.
    boolean isIpc = false;
    try {
      isIpc = mRemotePlayBackViewModel.mVideoViewModel.get().getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC;
    } catch (Exception e) {
    }
    return new IntelligenceTypeHelper(listener,isIpc);
  }

  @Override
  public void onSelectDeviceChanged(RSDevice mRSDevice) {
    this.mRSDevice = mRSDevice;
  }
}
