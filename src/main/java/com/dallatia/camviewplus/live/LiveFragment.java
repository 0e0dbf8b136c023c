package com.dallatia.camviewplus.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.icu.text.Collator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.reflect.TypeToken;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveDeviceExpandableAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeView;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModelEvent;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.LiveFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.ptz.LivePtzViewEvent;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolView;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.injection.DaggerPtzComponent;
import com.dallatia.camviewplus.customwidget.ptz.injection.PtzModule;
import com.dallatia.camviewplus.customwidget.split.LiveSplitViewModelEvent;
import com.dallatia.camviewplus.customwidget.split.SplitView;
import com.dallatia.camviewplus.customwidget.talk.LiveTalkViewModelEvent;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.customwidget.tutorialview.LiveTutorialView;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LiveFragLandBinding;
import com.dallatia.camviewplus.functions.RSConnection;
import com.dallatia.camviewplus.functions.RSDeviceFtpGrade;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.live.cast.CastChannelInterface;
import com.dallatia.camviewplus.live.fling.FlingDeviceView;
import com.dallatia.camviewplus.live.fling.FlingManager;
import com.dallatia.camviewplus.live.fling.FlingViewModelEvent;
import com.dallatia.camviewplus.live.fling.IFlingListener;
import com.dallatia.camviewplus.live.injection.DaggerLiveComponent;
import com.dallatia.camviewplus.live.injection.LiveComponent;
import com.dallatia.camviewplus.live.injection.LiveModule;
import com.dallatia.camviewplus.live.manualalarm.ManualAlarmSettingActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.playback.RemotePlayActivity;
import com.dallatia.camviewplus.playback.RemotePlayViewEvent;
import com.dallatia.camviewplus.utils.AppStoreUtils;
import com.dallatia.camviewplus.utils.CrashHandler;
import com.dallatia.camviewplus.utils.LocalConfigUtil;
import com.dallatia.camviewplus.utils.ObjectUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.Utils;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.injection.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilModule;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.bean.ChannelRequestBean;
import com.dallatia.network.dallatia.bean.PtzNewBallHeadCameraGetParameterResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.function.NetWorkFunction;
import com.dallatia.network.dallatia.function.PreviewFunction;
import com.dallatia.network.dallatia.util.GsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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

/**
 * Implements the timer callback that hides the landscape toolbar, the cast-channel callback from
 * the view model, Cast state changes, fling discovery and the face panel's loading hooks. One
 * instance owns the grid view and all panels for the lifetime of its view.
 */
public class LiveFragment extends BaseFragment implements RxTimerUtil.IRxNext, CastChannelInterface, CastStateListener, IFlingListener, LoadInterface {
    /**
     * Argument key that, when true and neither the alarm flag nor the server-list flag is set,
     * makes the next resume apply the configured launch behaviour instead of restoring the last
     * session.
     */
    public static final String KEY_RECREATE = "KEY_RECREATE";
    private static final String TAG = "LiveFragment";
    /**
     * These view models are filled by liveComponent.injectLiveFragment in onAttach and stay null
     * until the fragment is attached to a MainActivity.
     */
    @Inject
    FishEyeViewModel mFishEyeViewModel;
    @Inject
    StreamTypeViewModel mStreamTypeViewModel;
    @Inject
    SetAllStreamTypeViewModel mSetAllStreamTypeViewModel;
    @Inject
    TalkViewModel mTalkViewModel;
    @Inject
    LiveViewModel mLiveViewModel;
    @Inject
    PtzToolViewModel mPtzToolViewModel;
    private LiveDeviceExpandableAdapter mAdapter;
    /**
     * Flat list that backs mAdapter. It holds device rows, and after a sort it also holds each
     * expanded device's channel rows right after that device; sortLiveDeviceItem rebuilds it in
     * that shape.
     */
    private List<MultiItemEntity> mLiveDeviceItems;
    private MainActivity mainActivity;
    /**
     * Raw X of the last touch-down, or -1 before any touch; setTouchUp compares against it to tell
     * a tap from a swipe.
     */
    private float mRawX = -1;
    /**
     * Built in code in onViewCreated rather than inflated, so rotation can move this same instance
     * into the new layout's video frame without rebuilding playback.
     */
    RSGridView mRSGridView;
    private LiveGridAdapter mLiveGridAdapter;
    private RecyclerView mDevRecycler;
    /**
     * Point into whichever orientation binding is current; onCreateView and onConfigurationChanged
     * reassign them.
     */
    ConstraintLayout mConstraintLayout;
    FrameLayout mLiveVideoViewLayout;
    private IfragmentCallBack ifragmentCallBack;
    /**
     * onConfigurationChanged sets the binding for the new orientation and leaves the other one as
     * it was, so a non-null mBindingView alone does not mean the screen is in portrait.
     */
    private LiveFragBinding mBindingView;
    private LiveFragLandBinding mLandBindView;

    /**
     * Kept from onCreateView so onConfigurationChanged can inflate the other orientation's layout.
     */
    private LayoutInflater mInflater;
    /**
     * Outer container: the orientation layouts are inflated into it and removed from it on
     * rotation.
     */
    private ViewGroup rootView;

    /**
     * Panel views are built on first use and then reused. ptzToolView and faceIntelligenceView are
     * the exceptions: clearChildView drops them after detaching them, so they are rebuilt on the
     * next open.
     */
    private SplitView splitView;
    private PtzToolView ptzToolView;
    GroupChannelView groupChannelView;
    private StreamTypeView streamTypeView;
    private SetAllStreamTypeView setAllStreamTypeView;
    private FishEyeView fishEyeView;
    private TalkView talkView;
    private FaceIntelligenceView faceIntelligenceView;

    /**
     * Full-size wrappers that showView puts in mConstraintLayout around each panel. Whether a
     * container has a parent is how the show methods decide between opening and closing. The
     * split, group, stream, set-all and face containers close the panel when the area outside it
     * is tapped.
     */
    private RelativeLayout mSplitContainerLayout;
    private RelativeLayout mPtzToolContainerLayout;
    private RelativeLayout mGroupContainerLayout;
    private RelativeLayout mStreamTypeContainerLayout;
    private RelativeLayout mSetAllStreamTypeContainerLayout;
    private RelativeLayout mFishEyeContainerLayout;
    private RelativeLayout mTalkContainerLayout;
    private RelativeLayout mFaceContainerLayout;
    /**
     * Set while the split panel is open, or to force a close; showSplitView closes instead of
     * opening when it is true.
     */
    private boolean isShowSplit = false;
    private ProgressDialog mProgressDialog;

    /**
     * Main-looper handler that the FTP callback uses to run its dialog on the UI thread.
     */
    private ProcessHandler mHandler;
    private MediaRouteButton mCastBtn;
    private CastContext mCastContext;
    /**
     * mCastSession is the connected session used to load media. lastSession holds a suspended
     * session so its playback can be stopped when a new session connects.
     */
    private CastSession mCastSession;
    private CastSession lastSession;

    private FlingManager mFlingManager;
    private FlingDeviceView mFlingDeviceView;

    /**
     * Creates the fragment with an empty argument bundle; onResume treats an empty bundle as a
     * request to restore the saved session.
     */
    public static LiveFragment newInstance() {
        Bundle args = new Bundle();
        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a MainActivity host gets its dependencies injected. With any other host
        // mainActivity stays null, and onCreateView and onViewCreated return early.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (IfragmentCallBack) context;
            UtilComponent utilComponent = DaggerUtilComponent.builder().utilModule(new UtilModule(context)).build();
            LiveComponent liveComponent = DaggerLiveComponent.builder().utilComponent(utilComponent).liveModule(new LiveModule(context)).build();
            // The fragment is injected first because the calls that follow pass its freshly
            // injected view model fields. In any other order those inject methods would receive
            // null.
            liveComponent.injectLiveFragment(this);
            liveComponent.injectLiveViewModel(mLiveViewModel);
            liveComponent.injectStreamTypeViewModel(mStreamTypeViewModel);
            liveComponent.injectSetAllStreamTypeViewModel(mSetAllStreamTypeViewModel);
            liveComponent.injectFishEyeViewModel(mFishEyeViewModel);
            liveComponent.injectTalkViewModel(mTalkViewModel);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host references, so later callbacks see null; the menu click and remoteSetting
        // check ifragmentCallBack before using it.
        mainActivity = null;
        ifragmentCallBack = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Returning no view means the fragment has no layout, and the framework then does not call
        // onViewCreated.
        if (mainActivity == null){
            RSLog.i(TAG, "mainActivity is null");
            return null;
        }

        this.mInflater = inflater;
        // The orientation layout is inflated into this root with attachToRoot set to true, so a
        // rotation can empty the root and inflate the other layout in its place.
        rootView = (ViewGroup) inflater.inflate(R.layout.live_frag_content, container, false);

        // bind views in layout according to screen direction
        if (ScreenUtils.isPortrait()) {
            RSLog.i(TAG, "onCreateView port");
            mBindingView = DataBindingUtil.inflate(inflater, R.layout.live_frag, rootView, true);
            mConstraintLayout = mBindingView.constraint;
            mLiveVideoViewLayout = mBindingView.frameLive;
        } else {
            RSLog.i(TAG, "onCreateView land");
            mLandBindView = DataBindingUtil.inflate(inflater, R.layout.live_frag_land, rootView, true);
            mConstraintLayout = mLandBindView.constraint;
            mLiveVideoViewLayout = mLandBindView.frameLive;
        }
        return rootView;
    }

    @Override
    public void onStart() {
        RSLog.d(TAG, "onStart: ");
        // The session listener is added only when casting is enabled and the host supplied a
        // CastContext; onStop removes it under the same condition.
        if (ProductUtil.appConfig.isEnableCast() && mCastContext != null) {
            mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
        }
        // Pairs with unRegisterEvent in onStop. EventBus rejects a second registration of the same
        // subscriber, so the two calls must stay balanced.
        registerEvent();

        super.onStart();
    }

    @Override
    public void onResume() {
        RSLog.d(TAG, "onResume: ");
        super.onResume();

        // Each registration in this block has a matching removal in onPause, so these listeners
        // exist only while the screen is resumed.
        mRSGridView.registerEvent();
        mLiveViewModel.setLoadInterface(this);
        mLiveViewModel.registerEvent();
        if (streamTypeView != null) {
            streamTypeView.registerEventBus();
        }
        addPropertyChangedCallback();

        // Reattaches the grid adapter that onPause detached through destroyRSGridAdapterInterface.
        mRSGridView.setmRSGridAdapterInterface(mLiveGridAdapter);

        setHWDecodeStatus();
        addLiveVideoInterface();
        setDefaultSplitSrc();

        GroupRepository.INSTANCE.updateDefaultGroup(mainActivity);
            // Posted so the tutorial appears after the recycler has laid out. The portrait and
            // mainActivity checks run inside the Runnable because either can change before it
            // runs. A non-empty device list picks the device tutorial; otherwise the basic one is
            // shown.
            mDevRecycler.post(new Runnable() {
                @Override
                public void run() {
                if (!ScreenUtils.isLandscape() && mainActivity != null) {
                    if (mLiveDeviceItems.size() > 0) {
                        LiveTutorialView.showLiveDeviceTutorialView(mainActivity);
                    } else {
                        LiveTutorialView.showBasicTutorialView(mainActivity);
                    }
                    }
                }
            });

        // Each resume starts with the split panel treated as closed.
        isShowSplit = false;
        Bundle bundle = getArguments();
        // newInstance gives an empty bundle, so a size above zero means a caller added launch
        // extras. operationArguments then clears the arguments, so later resumes restore from
        // preferences.
        if (bundle != null && bundle.size() > 0) {
            operationArguments();
        } else {
            RSLog.d(TAG, "restoreLiveData");
            restoreLiveData();
        }

        // Refreshes the badge on the title menu icon, which exists only in the portrait binding.
        if (ScreenUtils.isPortrait() && mBindingView != null) {
            initBadge(getActivity(), mBindingView.include.ivTitleMenu);
        }

        if (ProductUtil.appConfig.isEnableCast()) {
            if (mCastContext != null) {
                mCastContext.addCastStateListener(this);
            }
            // mFlingManager was created in onViewCreated under the same config flag, so it is set
            // whenever this branch runs.
            mFlingManager.setFlingListener(this);
            mFlingManager.start();
        }

        // The FTP check runs on every resume until the user answers No in showFTPDialog, which
        // sets this preference.
        if (ProductUtil.appConfig.isSupportUpgradeFTP() && !SharePreferenceUtil.getBoolean(mainActivity, "firstEnterToCheckFtpVersion", false)){
            checkDeviceFtpUpgrade();
        }
    }

    @Override
    public void onPause() {
        RSLog.d(TAG, "onPause: >>>>>>>");
        super.onPause();

        // Undoes the onResume setup in the same groups: grid events, view model events and loading
        // hook, stream-type bus, property callbacks, grid adapter link, and fling discovery.
        mRSGridView.unRegisterEvent();
        mLiveViewModel.setLoadInterface(null);
        mLiveViewModel.unRegisterEvent();
        if (streamTypeView != null) {
            streamTypeView.unRegisterEventBus();
        }
        removePropertyChangedCallback();
        mRSGridView.destroyRSGridAdapterInterface();

        if (ProductUtil.appConfig.isEnableCast()) {
            mFlingManager.setFlingListener(null);
            mFlingManager.stop();
            if (mCastContext != null) {
                mCastContext.removeCastStateListener(this);
            }
        }

    }

    @Override
    public void onStop() {
        RSLog.d(TAG, "onStop: >>>>>>>>");
        // Events are unregistered first so nothing reopens a panel during teardown. Then the open
        // panel is closed, the view model's views are detached, and saveLiveData records the grid
        // adapter's state before stopAllPlay stops playback.
        unRegisterEvent();
        closeView();
        mLiveViewModel.clearLiveVideoInterface();
        mLiveViewModel.removePropertyChanged();
        saveLiveData();

        tryCloseTalk();

        if (ProductUtil.appConfig.isEnableCast() && mCastContext != null) {
            mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
        }

        RSLog.d(TAG, "onStop, ==== mLiveViewModel.stopAllPlay");
        // With casting enabled and a tile selected, the fling state is switched off before
        // playback stops.
        if (ProductUtil.appConfig.isEnableCast() && mLiveViewModel.mVideoViewModel.get() != null) {
            mLiveViewModel.changeFlingState(false);
        }
        mLiveViewModel.stopAllPlay(false);

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mainActivity == null) {
            RSLog.i(TAG, "mainActivity is null");
            return;
        }
        // Everything set up here lives until onDestroyView, which releases it.
        if (ProductUtil.appConfig.isAlarmIcon()) {
            mLiveViewModel.viewStatus.isShowAlarm.set(true);
        }
        // The CastContext may be null; every Cast use in this class checks for that first.
        mCastContext = mainActivity.getCastContext();

        mProgressDialog = new ProgressDialog(mainActivity);
        mProgressDialog.setCancelable(false);
        initHandler();

        // Creates the default group when none exists, before the group panel or launch-by-group
        // code reads the list.
        if (GroupRepository.INSTANCE.getList().size() == 0) {
            GroupRepository.INSTANCE.setDefaultGroup(getActivity());
        }

        // Portrait binds the toolbar and click listener and allows the drawer swipe. Landscape has
        // no toolbar listener and turns the drawer swipe off.
        if (ScreenUtils.isPortrait()) {
            StatusBarUtil.setDrawableForDrawerLayoutInFragment(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg, mainActivity.getTheme()), true, mBindingView.getRoot());
            initBadge(getActivity(), mBindingView.include.ivTitleMenu);
            mBindingView.setViewmodel(mLiveViewModel);
            mBindingView.setClickListener(getClickListener());
            mLiveViewModel.viewStatus.isLand.set(false);

            setUpToolBar(mBindingView.getRoot());
            mainActivity.onDrawerSlideOpenAble(true);
        } else {
            mLandBindView.setViewmodel(mLiveViewModel);
            mainActivity.onDrawerSlideOpenAble(false);
            mLiveViewModel.viewStatus.isLand.set(true);
            StatusBarUtil.setDrawableForDrawerLayoutInFragment(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg, mainActivity.getTheme()), false, mLandBindView.getRoot());
        }

        initRecyclerView();

        // The grid adapter is linked both ways: it receives the view model, and the view model
        // receives the adapter and this fragment as its cast callback.
        mRSGridView = new RSGridView(mainActivity);
        mRSGridView.setBackgroundColor(ColorUtils.getColor(R.color.black));
        mLiveGridAdapter = new LiveGridAdapter(getActivity(), new ArrayList<>(), mLiveViewModel);
        mLiveViewModel.setLiveGridAdapter(mLiveGridAdapter);
        mLiveViewModel.setCastChannelInterface(this);
        mLiveGridAdapter.notifyDataSetChanged();

        // add RSGridView to layout according to screen direction
        if (ScreenUtils.isPortrait()) {
            // In portrait the grid gets a fixed height from the saved aspect-ratio mode (mode 1 by
            // default) and the screen width; in landscape it fills the frame.
            int screenWidth = ScreenUtils.getScreenWidth();
            int aspectRatioMode = SharePreferenceUtil.getInt(mainActivity, "configVideoAspectRatio", 1);
            int height = LocalConfigUtil.getAspectRatio(aspectRatioMode, screenWidth);
            FrameLayout.LayoutParams gridLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
            mLiveVideoViewLayout.addView(mRSGridView, gridLayoutParams);
        } else {
            FrameLayout.LayoutParams gridLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mLiveVideoViewLayout.addView(mRSGridView, gridLayoutParams);
        }

        setBottomToolbarHeight();

        initPtzViewModel();

        if (ProductUtil.appConfig.enableEvaluateAppScore()) {
            evaluateAppScore();
        }

        // The fling manager is fetched here, but discovery starts only in onResume.
        if (ProductUtil.appConfig.isEnableCast()) {
            mFlingManager = FlingManager.getInstance(getActivity());
            mFlingManager.setFlingListener(this);
        }

        if (ProductUtil.appConfig.isSupportSetAllStreamType() && ScreenUtils.isPortrait()) {
            // The set-all stream button exists only in the portrait toolbar, and only that binding
            // is touched.
            mBindingView.include.flStream.setVisibility(View.VISIBLE);
        }
    }

    private void setUpToolBar(View view) {
        // Errors from setting up the Cast button are caught and logged, so the title and
        // proportion setup below still runs.
        try {
            if (ProductUtil.appConfig.isEnableCast() && mCastContext != null) {
                mCastBtn = view.findViewById(R.id.cast_btn);
                mCastBtn.setRemoteIndicatorDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.mr_button_dark));
                CastButtonFactory.setUpMediaRouteButton(mainActivity.getApplicationContext(), mCastBtn);

                RSLog.i(TAG, "castState" + mCastContext.getCastState());
                // The button is visible whenever at least one cast device is available;
                // onCastStateChanged keeps it up to date.
                showCastBtn(mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE);
            }
        } catch (Exception e) {
            RSLog.e(TAG, "error: please install google service");
        }

        changeProportionBtnStatus();
        changeToolbar(mLiveViewModel.mLiveTitleText.get(), R.drawable.ic_menu, R.drawable.ic_favor_white);
    }

    /**
     * Shows the saved "proportion" preference, "full window" by default, as the toolbar icon and
     * as isFullWindowProportion. The button is hidden when the product does not support setting
     * the proportion.
     */
    private void changeProportionBtnStatus() {
        if (mBindingView == null || mBindingView.include == null) return;

        if (ProductUtil.appConfig.isSupportSetVideoProportion()) {
             mBindingView.include.flProportion.setVisibility(View.VISIBLE);

            String proportion = SharePreferenceUtil.getString(mainActivity, "proportion", "full window");
            int icon = 0;

            if ("full window".equals(proportion)) {
                icon = R.drawable.ic_full_window_white;
                mLiveViewModel.isFullWindowProportion.set(true);
            } else if ("picture proportion".equals(proportion)) {
                mLiveViewModel.isFullWindowProportion.set(false);
                icon = R.drawable.ic_original_scale_white;
            }

            mBindingView.include.ivProportion.setImageDrawable(getResources().getDrawable(icon, mainActivity.getTheme()));
        } else {
            mBindingView.include.flProportion.setVisibility(View.GONE);
        }
    }

    /**
     * left and right are drawable ids. A value of 0 or less hides that icon, and the right icon is
     * also hidden when favorite groups are off.
     */
    private void changeToolbar(String title, int left, int right) {
        mBindingView.include.tvTitle.setText(title);

        if (left > 0) {
            mBindingView.include.ivTitleMenu.setImageDrawable(getResources().getDrawable(left, mainActivity.getTheme()));
            mBindingView.include.ivTitleMenu.setVisibility(View.VISIBLE);
        } else {
            mBindingView.include.ivTitleMenu.setVisibility(View.GONE);
        }

        if (right > 0 && ProductUtil.appConfig.isUseFavoriteGroup()) {
            mBindingView.include.ivTitleNext.setImageDrawable(getResources().getDrawable(right, mainActivity.getTheme()));
            mBindingView.include.ivTitleNext.setVisibility(View.VISIBLE);
        } else {
            mBindingView.include.ivTitleNext.setVisibility(View.GONE);
        }
    }

    private void evaluateAppScore() {
        // Asks for a rating when the manifest's SCORE_VERSION_CODE is higher than the version
        // stored after the last Yes, and installDate is more than two weeks in the past.
        int scoreVersionCode = Utils.getMetaIntValue(mainActivity, "SCORE_VERSION_CODE");
        int evaluateVersionCode = SharePreferenceUtil.getInt(mainActivity, "evaluateVersionCode", 0);

        if (scoreVersionCode > evaluateVersionCode) {
            long installTime = SharePreferenceUtil.getLong(mainActivity, "installDate", 0);
            // Two weeks in milliseconds: 2*7*24*3600*1000 = 1,209,600,000, which fits in an int. A
            // missing installDate reads as 0, so then only the version test matters.
            if (System.currentTimeMillis() > (installTime + 2 * 7 * 24 * 3600 * 1000)) {
                showEvaluateDialog(scoreVersionCode);
            }
        }
    }

    /**
     * Runs on creation and after every rotation. initDeviceItems unregisters the old rows'
     * callbacks before rebuilding, so addCallbacks does not register them twice.
     */
    private void initRecyclerView() {
        if (ScreenUtils.isPortrait()) {
            mDevRecycler = mBindingView.rlDevChannelLayout.recycler;
        } else {
            mDevRecycler = mLandBindView.rlDevChannelLayout.recycler;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mDevRecycler.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDevRecycler.addItemDecoration(itemDecoration);
        // initDeviceItems returns mLiveDeviceItems itself, so the adapter and this fragment share
        // one list.
        mAdapter = new LiveDeviceExpandableAdapter(initDeviceItems());
        mDevRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(onItemClickListener);
        expandItem0();
        addCallbacks();
    }

    /**
     * Rebuilds the list from the device repository: one LiveDeviceItem per device, wired to the
     * view model and the status callback, with its channels attached as sub-items rather than
     * added to the list directly.
     */
    private List<MultiItemEntity> initDeviceItems() {
        if (CollectionUtils.isEmpty(mLiveDeviceItems)) {
            mLiveDeviceItems = new ArrayList<>();
        } else {
            clearCallbacks();
        }
        mLiveDeviceItems.clear();

        List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
        if (CollectionUtils.isNotEmpty(deviceList)) {
            for (RSDevice rsDevice : deviceList) {
                LiveDeviceItem liveDeviceItem = new LiveDeviceItem();
                liveDeviceItem.setRsDevice(rsDevice);
                liveDeviceItem.setDeviceItemInterface(mLiveViewModel);
                liveDeviceItem.setDeviceStatusCallback(deviceStatusCallback);
                List<RSChannel> channelList = rsDevice.getChannelList();
                if (CollectionUtils.isNotEmpty(channelList)) {
                    for (RSChannel rsChannel : channelList) {
                        LiveChannelItem liveChannelItem = new LiveChannelItem();
                        liveChannelItem.setChannel(rsChannel);
                        liveChannelItem.setChannelItemInterface(mLiveViewModel);
                        liveDeviceItem.addSubItem(liveChannelItem);
                    }
                }
                mLiveDeviceItems.add(liveDeviceItem);
            }
        }

        return mLiveDeviceItems;
    }

    private void expandItem0() {
        // Acts only when there is exactly one device, and expands row 0 only if that device is
        // connected; with zero or several devices nothing changes.
        if (DeviceRepostiory.INSTANCE.getList().size() != 1) return;

        LiveDeviceItem liveDeviceItem = (LiveDeviceItem) mLiveDeviceItems.get(0);
        if (DeviceRepostiory.INSTANCE.getList().get(0).isConnected.get()) {
            mAdapter.expand(0);
            liveDeviceItem.mExpanded.set(true);
        }
    }

    /**
     * Registers property callbacks on every device row and channel row. With exactly one device it
     * also watches that device's connection flag, so the row can expand once the device connects.
     */
    private void addCallbacks() {
        if (CollectionUtils.isNotEmpty(mLiveDeviceItems)) {
            for (int i = 0; i < mLiveDeviceItems.size(); i++) {
                MultiItemEntity multiItemEntity = mLiveDeviceItems.get(i);
                if (multiItemEntity instanceof LiveDeviceItem) {
                    LiveDeviceItem deviceItem = (LiveDeviceItem) multiItemEntity;
                    deviceItem.registerPropertyCallback();

                    List<LiveChannelItem> subItems = deviceItem.getSubItems();
                    if (CollectionUtils.isNotEmpty(subItems)) {
                        for (LiveChannelItem channelItem : subItems) {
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
     * Reverses addCallbacks. It runs before the rows are rebuilt and in onDestroyView.
     */
    private void clearCallbacks() {
        if (CollectionUtils.isNotEmpty(mLiveDeviceItems)) {
            for (int i = 0; i < mLiveDeviceItems.size(); i++) {
                MultiItemEntity multiItemEntity = mLiveDeviceItems.get(i);
                if (multiItemEntity instanceof LiveDeviceItem) {
                    LiveDeviceItem deviceItem = (LiveDeviceItem) multiItemEntity;
                    deviceItem.unRegisterPropertyCallback();

                    List<LiveChannelItem> subItems = deviceItem.getSubItems();
                    if (CollectionUtils.isNotEmpty(subItems)) {
                        for (LiveChannelItem channelItem : subItems) {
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
     * Matches each repository device to the device row in mLiveDeviceItems that holds it. Alarm
     * setting support is set only for the checked push type, and is on only when pushOn == 1.
     */
    private void updateAlarmSetting() {
        if (!ProductUtil.appConfig.isShowNfSettingInLive()) return;

        // fromIterable with no scheduler runs synchronously on the calling thread, which is the
        // main thread when called from the RxBus subscriber.
        io.reactivex.Observable.fromIterable(DeviceRepostiory.INSTANCE.getList()).subscribe(new Consumer<RSDevice>() {
            @Override
            public void accept(RSDevice rsDevice) throws Exception {
                for (int i = 0; i < mLiveDeviceItems.size(); i++) {
                    // Rows are matched to repository devices by reference, not by key.
                    if (mLiveDeviceItems.get(i) instanceof LiveDeviceItem && ((LiveDeviceItem) mLiveDeviceItems.get(i)).getRsDevice() == rsDevice) {
                        DeviceModel deviceModel = rsDevice.getModel();
                        if (deviceModel.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                            ((LiveDeviceItem) (mLiveDeviceItems.get(i))).getNotificationSettingItem().isSupportAlarmSetting.set(deviceModel.getPushOn() == 1);
                        }
                    }
                }
            }
        });
    }

    /**
     * Later moves installDate to now, which restarts the two-week wait. Yes stores
     * scoreVersionCode, so evaluateAppScore stays quiet until the manifest value is raised, and
     * then opens the app's store page.
     */
    private void showEvaluateDialog(int scoreVersionCode) {
        CustomDialog.MessageDialogBuilder messageDialogBuilder = new CustomDialog.MessageDialogBuilder(mainActivity, 1);

        messageDialogBuilder.setTitle("").setMessage(getString(R.string.LIVE_EVALUATE_LIKE)).setCancelable(false)
                .addAction(0, R.string.LIVE_EVALUATE_LATER, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        SharePreferenceUtil.setLong(mainActivity, "installDate", System.currentTimeMillis());
                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.LIVE_EVALUATE_YES, 0, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                SharePreferenceUtil.setInt(mainActivity, "evaluateVersionCode", scoreVersionCode);
                dialog.dismiss();
                AppStoreUtils.openAppStore(getContext(), "com.example.viewerapp");
            }
        });
        messageDialogBuilder.show();
    }

    /**
     * Set the height of bottomToolbar
     */
    private void setBottomToolbarHeight() {

        // In landscape the toolbar starts visible and hides itself after five seconds.
        if (ScreenUtils.isLandscape()) {
            startTimerToHideLandTool();
        }

        LinearLayout bottomLayout = null;
        if (ScreenUtils.isLandscape()) {
            bottomLayout = mLandBindView.bottomToolbar.llLiveTool;
        } else {
            bottomLayout = mBindingView.bottomToolbar;
        }

        if (bottomLayout != null) {
            LinearLayout finalBottomLayout = bottomLayout;
            // Posted so getY is read after layout; the view model gets the toolbar's top edge as
            // an int.
            bottomLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (finalBottomLayout != null) {
                        mLiveViewModel.setBottomToolbarTop((int) (finalBottomLayout.getY()));
                    } else {
                        RSLog.i(TAG, "bottomLayout is null");
                    }
                }
            });
        }

    }

    /**
     * Also subscribes to RxBus when notification settings are shown in live view; unRegisterEvent
     * disposes that subscription.
     */
    public void registerEvent() {
        EventBus.getDefault().register(this);
        initNotificationRxBus();
    }

    public void unRegisterEvent() {
        // The isRegistered check keeps unregister from running when the fragment is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mRxBusDisposable != null) {
            mRxBusDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveSplitViewModelEvent event) {
        // Types 1, 4, 6, 8, 9 and 16 are passed straight to the grid as its layout, and other
        // types are ignored. showSplitView then closes the split panel if isShowSplit is set, and
        // opens it otherwise.
        int type = event.getEventType();
        switch (type) {
            case 1:
            case 4:
            case 6:
            case 8:
            case 9:
            case 16:
                mLiveGridAdapter.setShowView(type, true, false);
                showSplitView();
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveTalkViewModelEvent event) {
        // Type 1 opens the talk panel. Types 2, 3 and 4 reset, start and stop its chronometer, and
        // do nothing if the panel was never built.
        int type = event.getEventType();
        switch (type) {
            case 1:
                showTalkView();
                break;
            case 3:
                if (talkView != null) {
                    talkView.startChronometer();
                }
                break;
            case 4:
                if (talkView != null) {
                    talkView.stopChronometer();
                }
                break;
            case 2:
                if (talkView!=null){
                    talkView.resetChronometer();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveFishEyeViewModelEvent event) {
        if (event.getEventType() == 1) {
            showFishEyeView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LivePtzViewEvent event) {
        // Type 1 opens or toggles the PTZ panel, after a device query for new-API devices; type 2
        // closes whichever panel is open.
        int type = event.getEventType();
        switch (type) {
            case 1:
                createPtzToolView();
                break;
            case 2:
                closeView();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveVideoViewViewModelEvent event) {
        // Dispatches the actions raised from a video tile or its tool buttons.
        int eventType = event.getEventType();
        if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_PTZ) {
            createPtzToolView();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_STREAM) {
            showStreamTypeView();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_FISH_EYE) {
            showFishEyeView();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_SPLITE_MODE_CHANGE) {
            // Data false forces a close: with isShowSplit set, showSplitView closes instead of
            // opening.
            if (!(Boolean) event.getData()) {
                isShowSplit = true;
            }
            showSplitView();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_CHANNEL_TALK) {
            // Marks this as a channel talk, as opposed to the device talk requested through
            // talkPermissionObservable.
            isDeviceTalk = false;
            doTalkWithPermissionCheck();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_CHANNEL_SLEEP) {
            closeView();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_INTENT_REMOTE_PLAY_BACK) {
            intent2PlayBack();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_GROUP) {
            showGroupView();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_FACE){
            RSLog.d(TAG, "======>> EVENT_TYPE_FACE");
            showFaceView();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_REMPTE_SETTING){
            remoteSetting();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_MANUAL_ALARM) {
            // The data of a manual-alarm event must be the RSDevice to configure.
            RSDevice rsDevice= (RSDevice) event.getData();
            intent2ManualAlarm(rsDevice);
        }
    }

    private void showFaceView() {
        if (mLiveViewModel != null) {
            mLiveViewModel.showFaceView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlingViewModelEvent event) {
        int eventType = event.getEventType();
        // Type 1 closes the open panel and sets the fling state from whether the FlingManager has
        // a selected device.
        if (eventType == 1){
            closeView();

            boolean isSelected = FlingManager.getInstance(mainActivity).getCurrentDevice() != null;
            if (isSelected) {
                mLiveViewModel.changeFlingState(true);
            } else {
                mLiveViewModel.changeFlingState(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FaceIntelligenceViewModelEvent event) {
        int eventType = event.getEventType();

        if (eventType == 1) {
            showFaceIntelligenceView();
        }
    }

    private Disposable mRxBusDisposable;
    private void initNotificationRxBus(){
        if (!ProductUtil.appConfig.isShowNfSettingInLive())return;

        // Events are delivered on the main thread. Start shows the progress dialog. End dismisses
        // it with a success or failure message chosen by the Boolean payload, then refreshes the
        // alarm rows. ShowToast shows a String payload.
        mRxBusDisposable = RxBus.getInstance().register(ActionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent event) throws Exception {
                        if (RSDefine.ActionEventType.StartProcessDevicePush.equals(event.getEventType())) {
                            showProgressDialog();
                        } else if (RSDefine.ActionEventType.EndProcessDevicePush.equals(event.getEventType())) {
                            hideProgressDialogWithMsg((Boolean) event.getObject() ? getString(R.string.NOTIFICATIONS_PUSH_SUCCEED) : getString(R.string.NOTIFICATIONS_PUSH_FAILED));
                            updateAlarmSetting();
                        } else if (RSDefine.ActionEventType.ShowToast.equals(event.getEventType())) {
                            Object object = event.getObject();
                            if (object instanceof String) {
                                ToastUtils.showLong((String) object);
                            }
                        }
                    }
                });
    }

    private void showProgressDialog() {
        // Skips show when the dialog is already visible, so repeated start events do not stack.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    private void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private void hideProgressDialogWithMsg(String msg) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss(msg);
        }
    }

    /**
     * Updates the portrait title whenever mLiveTitleText changes; it is added in onResume and
     * removed in onPause.
     */
    private Observable.OnPropertyChangedCallback mTitleChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == mLiveViewModel.mLiveTitleText && mBindingView != null) {
                mBindingView.include.tvTitle.setText(mLiveViewModel.mLiveTitleText.get());
            }
        }
    };

    /**
     * The view model asks for a device talk by setting talkPermissionObservable to "apply
     * permission". This callback then starts the permission flow as a device talk.
     */
    private Observable.OnPropertyChangedCallback mDeviceTalkPermissionCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == mLiveViewModel.talkPermissionObservable) {
                if ("apply permission".equals(mLiveViewModel.talkPermissionObservable.get())) {
                    isDeviceTalk = true;
                    doTalkWithPermissionCheck();
                }
            }
        }
    };

    private void addPropertyChangedCallback() {
        mLiveViewModel.mLiveTitleText.addOnPropertyChangedCallback(mTitleChangedCallback);
        mLiveViewModel.talkPermissionObservable.addOnPropertyChangedCallback(mDeviceTalkPermissionCallback);
    }

    private void removePropertyChangedCallback() {
        mLiveViewModel.mLiveTitleText.removeOnPropertyChangedCallback(mTitleChangedCallback);
        mLiveViewModel.talkPermissionObservable.removeOnPropertyChangedCallback(mDeviceTalkPermissionCallback);
    }

    private void checkDeviceFtpUpgrade() {
        // Checks only the first device that supports FTP updates. rsDeviceFtpGrade is created once
        // and stays bound to that device, even if the device list later changes.
        List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
        if (deviceList == null || deviceList.size() == 0) return;

        for (int i = 0; i < deviceList.size(); i++) {
            RSDevice device = deviceList.get(i);
            if (device == null || !device.isSupportFTPUpdate()) continue;

            if (rsDeviceFtpGrade == null) {
                rsDeviceFtpGrade = new RSDeviceFtpGrade(device, ftpCallback);
            }
            rsDeviceFtpGrade.checkDeviceFtpNewVersion();
            break;
        }
    }

    private RSDeviceFtpGrade rsDeviceFtpGrade;
    /**
     * For status 1 the dialog is posted through mHandler, which runs on the main looper, so the
     * callback may arrive on any thread. The mainActivity check inside skips the dialog once the
     * fragment is detached.
     */
    RSDeviceFtpGrade.FTPCallback ftpCallback = new RSDeviceFtpGrade.FTPCallback() {
        @Override
        public void ftpStatusCallback(int status) {
            if (rsDeviceFtpGrade == null) return;

            if (status == 1) {
                // upgrade status
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                if (mainActivity != null) showFTPDialog();
                    }
                });
            }
        }

        @Override
        public void ftpProgressCallback(int progress, int totalSize) {

        }
    };

    public void showFTPDialog() {
        // No stores firstEnterToCheckFtpVersion, so onResume stops checking. Yes runs upgradeFtp
        // on the same RSDeviceFtpGrade that found the new version.
        CustomDialog.MessageDialogBuilder messageDialogBuilder = new CustomDialog.MessageDialogBuilder(mainActivity, 1);

        messageDialogBuilder.setTitle("").setMessage(getString(R.string.LIVE_FTP_GRADE_FIND_NEW_VERSION)).setCancelable(false)
                .addAction(0, getString(R.string.LIVE_FTP_GRADE_DIALOG_NO), 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        SharePreferenceUtil.setBoolean(mainActivity, "firstEnterToCheckFtpVersion", true);
                        dialog.dismiss();
                    }
                }).setLeftAction(0, getString(R.string.LIVE_FTP_GRADE_DIALOG_YES), 0, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
                if (rsDeviceFtpGrade == null) return;
                rsDeviceFtpGrade.upgradeFtp();
            }
        });
        messageDialogBuilder.show();
    }

    @Override
    protected boolean requestPortrait() {
        // Returns true only on the first call ever and switches firstEnterLive to false at the
        // same time; every later call unlocks the orientation and returns false.
        boolean firstEnterLive = SharePreferenceUtil.getBoolean(mainActivity, "firstEnterLive", true);

        if (!firstEnterLive) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            return false;
        }

        SharePreferenceUtil.setBoolean(mainActivity,"firstEnterLive", false);
        return true;
    }

    private void setDefaultSplitSrc() {
        // Resets the split button icon; called whenever a panel other than split takes over.
        mLiveViewModel.viewStatus.splitSrc.set(R.drawable.ic_split);
    }

    private void operationArguments() {
        // Alarm and server-list entries play the serialized playChannels list; otherwise a true
        // KEY_RECREATE applies the launch setting. The arguments are cleared afterwards, so this
        // runs once per set of arguments.
        Bundle arguments = getArguments();
        if (arguments != null) {
            boolean fromAlarmInto = arguments.getBoolean("fromAlramInto");
            boolean fromServerListInto = arguments.getBoolean("fromServerListInto");
            if (fromAlarmInto || fromServerListInto) {
                List<RSChannel> playChannels = (List<RSChannel>) arguments.getSerializable("playChannels");
                if (playChannels != null) {
                    mLiveViewModel.playByChannels(playChannels);
                }
            } else if (arguments.getBoolean(KEY_RECREATE)){
                firstInLive();
            }
        }
        setArguments(null);
    }

    private void firstInLive() {
        // configLaunch selects the launch behaviour. 3 restores the last saved session, 1 plays
        // the channels of the group saved under configLaunchGroupId, and 2 plays every channel of
        // the device saved under configLaunchDeviceId. A missing group or device, or any other
        // value, plays nothing.
        int launchType = SharePreferenceUtil.getInt(mainActivity, "configLaunch", ProductUtil.appConfig.getDefaultLaunchType());
        switch (launchType) {
            case 3:
                // Same keys and pairing as restoreLiveData: "splitMode" feeds setShowView and
                // "previousShowView" feeds setPreShowView.
                int previousShowView = SharePreferenceUtil.getInt(mainActivity, "splitMode", 1);
                int stopShowView = SharePreferenceUtil.getInt(mainActivity, "previousShowView", 1);
                int currentPage = SharePreferenceUtil.getInt(mainActivity, "currentPage", 0);
                int currentVideoView = SharePreferenceUtil.getInt(mainActivity, "currentIndex", 0);
                String channelNos = SharePreferenceUtil.getString(mainActivity, "channelNos", "");
                getChannels(channelNos);
                if (restoreChannelMap.size() > 0) {
                    mLiveGridAdapter.replaceMapData(restoreChannelMap);
                    mRSGridView.scrollToPage(currentPage);
                    mRSGridView.setVideoViewSelected(currentVideoView);
                    mLiveGridAdapter.setShowView(previousShowView, true, false);
                    mLiveGridAdapter.setPreShowView(stopShowView);
                }
                break;
            case 1:
                long groupId = SharePreferenceUtil.getLong(mainActivity, "configLaunchGroupId", -1);
                RSGroup targetGroup = GroupRepository.INSTANCE.getGroupById(groupId);
                if (targetGroup == null) return;

                List<RSChannel> groupChannelList = mLiveViewModel.getChannelList(targetGroup);
                mLiveViewModel.playByChannels(groupChannelList);
                break;
            case 2:
                long deviceKey = SharePreferenceUtil.getLong(mainActivity, "configLaunchDeviceId", -1);
                RSDevice targetDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
                if (targetDevice == null) return;

                List<RSChannel> deviceChannelList = targetDevice.getChannelList();
                mLiveViewModel.playByChannels(deviceChannelList);
                break;
            default:
                break;
        }
    }

    private void restoreLiveData() {
        // "splitMode" holds the layout that was shown and "previousShowView" the layout before it,
        // matching saveLiveData. Layout, page and selection are applied only when at least one
        // channel entry was parsed.
        int previousShowView = SharePreferenceUtil.getInt(mainActivity, "splitMode", 1);
        int stopShowView = SharePreferenceUtil.getInt(mainActivity, "previousShowView", 1);
        int currentPage = SharePreferenceUtil.getInt(mainActivity, "currentPage", 0);
        int currentVideoView = SharePreferenceUtil.getInt(mainActivity, "currentIndex", 0);
        String channelNos = SharePreferenceUtil.getString(mainActivity, "channelNos", "");
        getChannels(channelNos);
        if (restoreChannelMap.size() > 0) {
            mLiveGridAdapter.replaceMapData(restoreChannelMap);
            mRSGridView.scrollToPage(currentPage);
            mRSGridView.setVideoViewSelected(currentVideoView);
            mLiveGridAdapter.setShowView(previousShowView, true, false);
            mLiveGridAdapter.setPreShowView(stopShowView);
        }
    }

    /**
     * Maps tile index to channel; filled by getChannels and handed to the grid adapter.
     */
    private Map<Integer, RSChannel> restoreChannelMap = new HashMap<>();
    /**
     * Example: "12:0;15:3" maps tile 0 to the channel with key 12 and tile 3 to the channel with
     * key 15. Empty segments are skipped, and a segment whose numbers don't parse is logged and
     * skipped.
     */
    private void getChannels(String channelNos) {
        // format: channelKey:channelIndex;channelKey:channelIndex;...
        if ("".equals(channelNos) || null == channelNos) return;
        restoreChannelMap.clear();
        String[] channels = channelNos.split(";");
        if (channels.length > 0) {
            for (String channel : channels) {
                if ("".equals(channel) || channel == null) continue;
                String[] indexAndId = channel.split(":");
                try {
                    long channelKey = Long.parseLong(indexAndId[0]);
                    int channelIndex = Integer.parseInt(indexAndId[1]);
                    RSChannel rsChannel = DeviceRepostiory.INSTANCE.getChannelByChannelKey(channelKey);
                    restoreChannelMap.put(channelIndex, rsChannel);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private LiveToolClickListener getClickListener() {
        // Created once and reused, so the bindings inflated after a rotation get the same listener
        // object.
        if (mClickListener == null) {
            mClickListener = new LiveToolClickListener() {
                @Override
                public void onClickMenu() {
                    if (ifragmentCallBack != null) {
                        ifragmentCallBack.openDrawer(true);
                    }
                }

                @Override
                public void onClickFavor() {
                    showGroupView();
                }

                @Override
                public void onClickFling() {
                    showFlingView();
                }

                @Override
                public void onClickProportion() {
                    // Flips between the two stored values and updates the icon, the preference and
                    // the view model. Any other stored value is written back unchanged.
                    String proportion = SharePreferenceUtil.getString(mainActivity, "proportion", "full window");
                    if ("full window".equals(proportion)) {
                        mBindingView.include.ivProportion.setImageDrawable(getResources().getDrawable(R.drawable.ic_original_scale_white, mainActivity.getTheme()));
                        proportion = "picture proportion";
                    } else if ("picture proportion".equals(proportion)){
                        proportion = "full window";
                        mBindingView.include.ivProportion.setImageDrawable(getResources().getDrawable(R.drawable.ic_full_window_white, mainActivity.getTheme()));
                    }

                    SharePreferenceUtil.setString(mainActivity, "proportion", proportion);
                    mLiveViewModel.setVideoProportion(proportion);
                }

                @Override
                public void onClickStream() {
                    showSetAllStreamTypeView();
                }

                @Override
                public void onClickStore() {
                    // Opens a fixed web page in whichever app handles ACTION_VIEW.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://shop.example/"));
                    startActivity(intent);
                }
            };
        }
        return mClickListener;
    }

    private void tryCloseTalk() {
        if (mLiveViewModel != null) {
            mLiveViewModel.tryCloseTalking();
        }
    }

    /**
     * Toggles the fling device list. The list is added straight to mConstraintLayout without a
     * container, so its own parent shows whether it is open.
     */
    private void showFlingView() {
        if (mFlingDeviceView == null) {
            mFlingDeviceView = new FlingDeviceView(mainActivity);
        }

        if (mFlingDeviceView.getParent() == null) {
            showView(8);
        } else {
            closeView();
        }
    }

    private void intent2PlayBack() {
        // Posts a sticky event of type 16 with a copy of the grid's playing channels before
        // starting the playback activity, so that activity can read it after it registers with
        // EventBus.
        List channelBeans = mLiveGridAdapter.getPlayChannels();
        RemotePlayViewEvent event;
        event = new RemotePlayViewEvent<>(16);
        event.setData(new ArrayList<>(channelBeans));
        EventBus.getDefault().postSticky(event);
        Intent intent = new Intent(requireActivity(), RemotePlayActivity.class);
        startActivity(intent);
    }

    private void intent2ManualAlarm(RSDevice rsDevice){
        // Ignores null and offline devices; the activity receives the device's primary key under
        // DEVICE_KEY.
        if (rsDevice==null||!rsDevice.isConnected.get()) return;

        Intent intent = new Intent(requireActivity(),ManualAlarmSettingActivity.class);
        intent.putExtra("DEVICE_KEY",rsDevice.getModel().getPrimaryKey());
        startActivity(intent);
    }

    /**
     * Passes the panel mode to the selected tile's OpenGL surface; if any link in the chain is
     * null, the call is skipped.
     */
    private void setOpenGLSurfaceShowMode(int mode) {
        if (mLiveViewModel.mVideoViewModel.get() != null) {
            if (mLiveViewModel.mVideoViewModel.get().getVideoView() != null) {
                if (mLiveViewModel.mVideoViewModel.get().getVideoView().getOpenGLSurfaceView() != null) {
                    mLiveViewModel.mVideoViewModel.get().getVideoView().getOpenGLSurfaceView().setShowMode(mode);
                }
            }
        }
    }

    private void remoteSetting() {
        if (ifragmentCallBack != null){
            ifragmentCallBack.changeFragmentCallback("remote_setting",null);
        }
    }

    /**
     * The grid gets the full width when no panel is open, and otherwise 55% of mConstraintLayout's
     * width, leaving the 45% that showView gives the panel. With a 2000 px layout the grid is 1100
     * px and the panel 900 px. The width is read from the live view, so the layout must be
     * measured.
     */
    private void setLandRSGridViewLayoutParam(boolean isShowFull) {
        FrameLayout.LayoutParams gridLayoutParams;
        int offsetRight = (int) (mConstraintLayout.getWidth() * 0.55);
        if (isShowFull) {
            gridLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        } else {
            gridLayoutParams = new FrameLayout.LayoutParams(offsetRight, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        mRSGridView.setLayoutParams(gridLayoutParams);
    }

    private void showSplitView() {
        // Opens the split panel only when its container is detached and isShowSplit is false; in
        // any other case the open panel is closed.
        if (mainActivity == null) return;

        if (splitView == null) {
            splitView = new SplitView(mainActivity);
        }

        if (mSplitContainerLayout == null) {
            mSplitContainerLayout = new RelativeLayout(mainActivity);
            mSplitContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }

        if (!isShowSplit && mSplitContainerLayout.getParent() == null) {
            clearChildView();

            // A color of 0 is fully transparent, so the grid stays visible behind the split panel.
            mSplitContainerLayout.setBackgroundColor(0);
            showView(6);
        } else {
            closeView();
        }

    }

    private void showGroupView() {

        // Does nothing when favorite groups are off. Any talk is ended first, and the group view
        // is registered with the view model only once, when it is created.
        if (!ProductUtil.appConfig.isUseFavoriteGroup()) return;

        tryCloseTalk();

        if (groupChannelView == null) {
            groupChannelView = new GroupChannelView(mainActivity, mLiveViewModel);
            groupChannelView.setLiveViewModel(mLiveViewModel);
            mLiveViewModel.addLiveVideoInterface(groupChannelView);
        }

        if (mGroupContainerLayout == null) {
            mGroupContainerLayout = new RelativeLayout(mainActivity);
            mGroupContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }

        if (mGroupContainerLayout.getParent() == null) {
            showView(3);
        } else {
            closeView();
        }
    }

    /**
     * Builds the layout params, then starts the slide-in through startInAnim. In landscape the
     * container fills the layout and the panel takes 45% of its width at the end edge. In portrait
     * the container spans from the video frame's top to the toolbar, and the panel fills the gap
     * below the frame. Example: frame top 200, frame bottom 800 and toolbar top 1800 give a 1600
     * px container and a 1000 px panel.
     */
    private void showView(final int showMode) {
        clearChildView();
        ConstraintLayout.LayoutParams viewParams;
        RelativeLayout.LayoutParams viewParams1;
        ConstraintLayout.LayoutParams constraintParams;
        if (ScreenUtils.isLandscape()) {
            if (showMode == 6) {
                // The split panel receives the grid's current layout and the orientation before it
                // slides in.
                splitView.setSplitType(mLiveGridAdapter.getShowView());
                splitView.setLand(true);
            }

            viewParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            int offsetRight = (int) (mConstraintLayout.getWidth() * 0.45);
            viewParams1 = new RelativeLayout.LayoutParams(offsetRight, RelativeLayout.LayoutParams.MATCH_PARENT);
            viewParams1.addRule(RelativeLayout.ALIGN_PARENT_END);

            constraintParams = new ConstraintLayout.LayoutParams(ScreenUtils.getScreenWidth() * 4 / 10, ConstraintLayout.LayoutParams.MATCH_PARENT);
            constraintParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            if (showMode == 6) {
                splitView.setSplitType(mLiveGridAdapter.getShowView());
                splitView.setLand(false);
            }
            int height = mBindingView.bottomToolbar.getTop() - mLiveVideoViewLayout.getTop();
            if (showMode == 8) {
                // The fling list (mode 8) spans from the title bar to the bottom of the toolbar
                // instead.
                viewParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                viewParams.topToTop = R.id.include;
                viewParams.bottomToBottom = R.id.bottom_toolbar;
            } else {
                viewParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height);
                viewParams.bottomToTop = R.id.bottom_toolbar;
            }

            height = mBindingView.bottomToolbar.getTop() - mLiveVideoViewLayout.getBottom();

            viewParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
            viewParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            height = mBindingView.bottomToolbar.getTop() - mLiveVideoViewLayout.getBottom();
            constraintParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height);
            constraintParams.topToBottom = R.id.frame_live;
            constraintParams.bottomToTop = R.id.bottom_toolbar;
        }

        Animation animation;
        if (ScreenUtils.isLandscape()) {
            // PTZ and fisheye shrink the grid here. Group, stream type and talk shrink it in
            // startInAnim; split, face, fling and set-all keep the full grid.
            if (showMode == 2 || showMode == 1) {
                setLandRSGridViewLayoutParam(false);
            }
            animation = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_ptz_land_in);
        } else {
            animation = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_channel_group_in);
        }

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (showMode == 6) {
                    // The split contents fade in 100 ms after the slide starts; the null check
                    // covers the view being dropped in the meantime.
                    splitView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (splitView != null) {
                                splitView.fadeInAnim();
                            }
                        }
                    }, 100);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The PTZ and fisheye tutorial overlays appear only after the panel has finished
                // sliding in.
                if (showMode == 1) {
                    LiveTutorialView.showPTZTutorialView(mainActivity);
                } else if (showMode == 2) {
                    LiveTutorialView.showFishEyesTutorialView(mainActivity);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        startInAnim(showMode, animation, viewParams, viewParams1, constraintParams);
    }

    private void startInAnim(int showMode, Animation animation, ConstraintLayout.LayoutParams viewParams, RelativeLayout.LayoutParams viewParams1, ConstraintLayout.LayoutParams viewParams2) {
        // Modes: 1 PTZ, 2 fisheye, 3 group, 4 stream type, 5 talk, 6 split, 7 face, 8 fling list,
        // 9 set-all stream type. 0 means no panel and is set by closeView. Each case puts the
        // panel in its container, the container in mConstraintLayout, records the mode, and starts
        // the slide.
        switch (showMode) {
            case 1:
                mPtzToolContainerLayout.addView(ptzToolView, viewParams1);
                mConstraintLayout.addView(mPtzToolContainerLayout, viewParams);

                setShowMode(1);
                // PTZ, fisheye, group, stream type, face and set-all reset the split icon, because
                // clearChildView has just removed the split panel.
                setDefaultSplitSrc();
                isShowSplit = false;
                ptzToolView.startAnimation(animation);
                break;
            case 2:
                mFishEyeContainerLayout.addView(fishEyeView, viewParams1);
                mConstraintLayout.addView(mFishEyeContainerLayout, viewParams);

                setShowMode(2);
                setDefaultSplitSrc();
                isShowSplit = false;
                EventBus.getDefault().post(new LiveFishEyeViewModelEvent(2));
                fishEyeView.startAnimation(animation);
                break;
            case 3:
                mGroupContainerLayout.addView(groupChannelView, viewParams1);
                mConstraintLayout.addView(mGroupContainerLayout, viewParams);

                // Group channels are reloaded on every open; the channel status shows only in
                // landscape.
                groupChannelView.refreshGroupChannels();
                setDefaultSplitSrc();
                isShowSplit = false;
                setShowMode(3);
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                    groupChannelView.setChannelStatusVisible(true);
                } else {
                    groupChannelView.setChannelStatusVisible(false);
                }
                groupChannelView.startAnimation(animation);
                break;
            case 4:
                if (streamTypeView == null) {
                    streamTypeView = new StreamTypeView(mainActivity, mStreamTypeViewModel);
                }
                mStreamTypeContainerLayout.addView(streamTypeView, viewParams1);
                mConstraintLayout.addView(mStreamTypeContainerLayout, viewParams);

                setShowMode(4);
                setDefaultSplitSrc();

                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }
                streamTypeView.startAnimation(animation);
                break;
            case 6:
                mSplitContainerLayout.addView(splitView, viewParams1);
                mConstraintLayout.addView(mSplitContainerLayout, viewParams);

                setShowMode(6);
                // Stays true while the split panel is open, which makes the next showSplitView
                // close it.
                isShowSplit = true;
                splitView.startAnimation(animation);
                break;
            case 5:
                mTalkContainerLayout.addView(talkView, viewParams1);
                mConstraintLayout.addView(mTalkContainerLayout, viewParams);

                setShowMode(5);
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }
                talkView.startAnimation(animation);
                break;
            case 7:
                mFaceContainerLayout.addView(faceIntelligenceView, viewParams1);
                mConstraintLayout.addView(mFaceContainerLayout, viewParams);

                isShowSplit = false;
                setShowMode(7);
                setDefaultSplitSrc();
                faceIntelligenceView.startAnimation(animation);
                break;
            case 8:
                mConstraintLayout.addView(mFlingDeviceView, viewParams);
                setShowMode(8);

                mFlingDeviceView.startAnimation(animation);
                break;
            case 9:
                if (setAllStreamTypeView == null) {
                    setAllStreamTypeView = new SetAllStreamTypeView(mainActivity, mSetAllStreamTypeViewModel);
                }
                mSetAllStreamTypeContainerLayout.addView(setAllStreamTypeView, viewParams1);
                mConstraintLayout.addView(mSetAllStreamTypeContainerLayout, viewParams);

                isShowSplit = false;
                setShowMode(9);
                setDefaultSplitSrc();
                setAllStreamTypeView.startAnimation(animation);
                break;
            default:
                break;
        }
    }

    private LiveToolClickListener mClickListener;

    private void setShowMode(int mode) {
        // The mode is stored in the view model and also passed to the selected tile's surface.
        mLiveViewModel.mShowMode.set(mode);
        setOpenGLSurfaceShowMode(mode);
    }

    /**
     * Slides the open panel out. Cleanup runs when the animation ends, posted to
     * mConstraintLayout, and reads mShowMode at that time. It detaches every panel, gives the
     * landscape grid its full width back for modes 1 to 5 and 8, ends the talk for mode 5, resets
     * the split icon for mode 6, clears set-all state for mode 9, and sets the mode to 0.
     */
    private void closeView() {

        // The split contents fade out at once, and again 100 ms after the slide starts.
        if (mLiveViewModel.mShowMode.get() == 6) {
            if (splitView != null) {
                splitView.fadeOutAnim();
            }
        }

        Animation animation;
        if (ScreenUtils.isLandscape()) {
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_ptz_land_out);
        } else {
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_channel_group_out);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                if (mLiveViewModel.mShowMode.get() == 6) {
                    if (splitView != null) {
                        splitView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (splitView != null) {
                                    splitView.fadeOutAnim();
                                }
                            }
                        }, 100);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mConstraintLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        clearChildView();

                        switch (mLiveViewModel.mShowMode.get()) {
                            case 1:
                            case 2:
                            case 3:
                            case 8:
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;
                            case 4:
                                mStreamTypeViewModel.setLiveVideoViewViewModel(null);
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;
                            case 5:
                                // Ends whichever talk is active: the device talk if the view model
                                // flags one, otherwise the channel talk.
                                if (mLiveViewModel.isDeviceTalking) {
                                    mLiveViewModel.closeDevTalk();
                                } else {
                                    mLiveViewModel.closeChannelTalk();
                                }
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;
                            case 6:
                                mLiveViewModel.viewStatus.splitSrc.set(R.drawable.ic_split);
                                break;
                            case 9: {
                                mSetAllStreamTypeViewModel.clearStreamTypeStatus();
                                break;
                            }
                            default:
                                break;
                        }

                        setShowMode(0);

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        isShowSplit = false;
        startOutAnim(animation);
    }

    private void startOutAnim(Animation animation) {
        // Animates a panel only when it is attached; the face panel must also have its session
        // closed in its view model.
        switch (mLiveViewModel.mShowMode.get()) {
            case 1:
                if (ptzToolView != null && ptzToolView.getParent() != null) {
                    ptzToolView.startAnimation(animation);
                }
                break;
            case 2:
                if (fishEyeView != null && fishEyeView.getParent() != null) {
                    fishEyeView.startAnimation(animation);
                }
                break;
            case 3:
                if (groupChannelView != null && groupChannelView.getParent() != null) {
                    groupChannelView.startAnimation(animation);
                }
                break;
            case 4:
                if (streamTypeView != null && streamTypeView.getParent() != null) {
                    streamTypeView.startAnimation(animation);
                }
                break;
            case 5:
                if (talkView != null && talkView.getParent() != null) {
                    talkView.startAnimation(animation);
                }
                break;
            case 6:
                if (splitView != null && splitView.getParent() != null) {
                    splitView.fadeOutAnim();
                    splitView.startAnimation(animation);
                }
                break;
            case 7:
                if (faceIntelligenceView != null && faceIntelligenceView.getParent() != null && faceIntelligenceView.getFaceIntelligenceViewModel().isSessionClose()) {
                    faceIntelligenceView.startAnimation(animation);
                }
                break;
            case 8:
                if (mFlingDeviceView != null && mFlingDeviceView.getParent() != null) {
                    mFlingDeviceView.startAnimation(animation);
                }
                break;
            case 9: {
                if (setAllStreamTypeView != null && setAllStreamTypeView.getParent() != null) {
                    setAllStreamTypeView.startAnimation(animation);
                }
                break;
            }
            default:
                break;
        }
    }

    private void initPtzViewModel() {
        // Injects the PTZ view model's own dependencies and starts PTZ control; this runs again
        // after each rotation.
        DaggerPtzComponent.builder().ptzModule(new PtzModule(mainActivity)).build().injectPtzToolViewModel(mPtzToolViewModel);

        mPtzToolViewModel.initPtzControl(mainActivity);
    }

    private void createPtzToolView() {
        // Requires a selected tile, because its channel and device are read directly. New-API
        // devices query the PTZ range and parameters for that channel and turn the replies into
        // feature flags before the panel opens. Other devices get every control and the app's
        // configured speed range.
        if (mLiveViewModel.mVideoViewModel.get().getRsChannel().getmDevice().isNewApi()) {
            showLoading();
            ChannelRequestBean channelRequestBean = new ChannelRequestBean();
            channelRequestBean.setChannel(mLiveViewModel.mVideoViewModel.get().getRsChannel().getChannelApiInfo().getChannel());
            BaseRequestBean<ChannelRequestBean> baseRequestBean = new BaseRequestBean<>();
            baseRequestBean.setData(channelRequestBean);
            ApiLoginInfo apiLoginInfo = mLiveViewModel.mVideoViewModel.get().getRsChannel().getmDevice().getApiLoginInfo();
            // zip waits for both replies. An error in either request or in the parsing below goes
            // to onError, which shows a toast and hides the loading dialog.
            io.reactivex.Observable.zip(PreviewFunction.getPtzRange(getContext(), baseRequestBean, apiLoginInfo), PreviewFunction.getPtzParameter(getContext(), baseRequestBean, apiLoginInfo), new BiFunction<String, String, String>() {
                @Override
                public String apply(String ptzRangeStr, String ptzParameterStr) throws Exception {
                    JSONObject rangeObject = new JSONObject(ptzRangeStr);
                    JSONObject parameterObject = new JSONObject(ptzParameterStr);
                    // If either result is not "success", no flag changes and no panel opens, but
                    // the stream still completes normally and onComplete hides the dialog.
                    if ("success".equals(rangeObject.get("result")) && "success".equals(parameterObject.get("result"))) {
                        JSONObject rangeData = rangeObject.getJSONObject("data");
                        JSONObject parameterData = parameterObject.getJSONObject("data");
                        // Each feature is found by searching the whole range JSON text for its
                        // key, so the key anywhere in the reply turns that control on.
                        if (ptzRangeStr.contains("ptz_direction_control")) {
                            mPtzToolViewModel.isShowPtzControlView.set(true);
                        } else {
                            mPtzToolViewModel.isShowPtzControlView.set(false);
                        }
                        if (ptzRangeStr.contains("focus_minus_add")) {
                            mPtzToolViewModel.isShowFocusView.set(true);
                        } else {
                            mPtzToolViewModel.isShowFocusView.set(false);
                        }
                        if (ptzRangeStr.contains("zoom_minus_add")) {
                            mPtzToolViewModel.isShowZoomView.set(true);
                        } else {
                            mPtzToolViewModel.isShowZoomView.set(false);

                        }
                        if (ptzRangeStr.contains("iris_minus_add")) {
                            mPtzToolViewModel.isShowIrisView.set(true);
                        } else {
                            mPtzToolViewModel.isShowIrisView.set(false);
                        }
                        if (ptzRangeStr.contains("preset_point_cruise_btn")) {
                            mPtzToolViewModel.isShowCruise.set(true);
                        } else {
                            mPtzToolViewModel.isShowCruise.set(false);
                        }
                        // If "speed" appears anywhere in the text, data must contain a speed
                        // object with min and max; otherwise getJSONObject throws and onError
                        // runs.
                        if (ptzRangeStr.contains("speed")) {
                            JSONObject speedObject = rangeData.getJSONObject("speed");
                            int speedMin = speedObject.getInt("min");
                            int speedMax = speedObject.getInt("max");
                            mPtzToolViewModel.setSpeedMin(speedMin);
                            mPtzToolViewModel.setSpeedMax(speedMax);
                            mPtzToolViewModel.isShowSpeedup.set(true);
                        } else {
                            mPtzToolViewModel.isShowSpeedup.set(false);
                        }
                        if (ptzRangeStr.contains("ptz_version")) {
                            // Versions "1.0" and "2.0" mark a new ball-head camera, and a reply
                            // with no ptz_version clears the flag.
                            if ("1.0".equals(rangeData.get("ptz_version")) || "2.0".equals(rangeData.get("ptz_version"))) {
                                mPtzToolViewModel.isNewBallHeadCamera = true;
                            }
                        } else {
                            mPtzToolViewModel.isNewBallHeadCamera = false;
                        }
                        if (ptzRangeStr.contains("preset_point_obj")) {
                            JSONObject presetPointObj = rangeData.getJSONObject("preset_point_obj");
                            JSONArray items = presetPointObj.getJSONArray("items");
                            // The loop overwrites the length range, so the last preset item that
                            // has a name object sets the allowed name length.
                            for (int i = 0; i < items.length(); i++) {
                                if (items.getJSONObject(i).optJSONObject("name") != null) {
                                    JSONObject name = items.getJSONObject(i).getJSONObject("name");
                                    int minLen = name.getInt("min_len");
                                    int maxLen = name.getInt("max_len");
                                    mPtzToolViewModel.setPresetPointNameLength(minLen, maxLen);
                                }
                            }
                        }
                        List<Integer> presetPoints = new ArrayList<>();
                        List<PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj> presetObjectList = new ArrayList<>();
                        // There are three outcomes: preset points with preset objects, preset
                        // points alone, or only zoom or cruise keys. If none of these match, no
                        // panel opens.
                        if (ptzParameterStr.contains("preset_point_obj") && ptzParameterStr.contains("preset_point")) {
                            presetPoints = GsonUtil.getGson().fromJson(String.valueOf(parameterData.getJSONArray("preset_point")), new TypeToken<List<Integer>>() {
                            }.getType());
                            JSONArray presetPointObj = parameterData.getJSONArray("preset_point_obj");
                            for (int i = 0; i < presetPointObj.length(); i++) {
                                PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj presetObject = new PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj();
                                presetObject.setAdd(presetPointObj.getJSONObject(i).getBoolean("add"));
                                // optString returns "" for a missing name, so a preset gets a name
                                // only when one is present and non-empty.
                                String name = presetPointObj.getJSONObject(i).optString("name");
                                if (name.length() != 0) {
                                    presetObject.setName(name);
                                }
                                presetObjectList.add(presetObject);
                            }
                            showPtzToolView(presetPoints, presetObjectList);
                            // This config switch limits the panel to adjustment controls and hides
                            // cruise.
                            if (ProductUtil.appConfig.isOnlyShowPtzAdjust()) {
                                mPtzToolViewModel.isShowCruise.set(false);
                                mPtzToolViewModel.onlyShowAdjust();
                            } else {
                                mPtzToolViewModel.showBallHeadCameraControl();
                            }
                        } else if (ptzParameterStr.contains("preset_point")) {
                            presetPoints = GsonUtil.getGson().fromJson(String.valueOf(parameterData.getJSONArray("preset_point")), new TypeToken<List<Integer>>() {
                            }.getType());
                            showPtzToolView(presetPoints, null);
                            if (ProductUtil.appConfig.isOnlyShowPtzAdjust()) {
                                mPtzToolViewModel.isShowCruise.set(false);
                                mPtzToolViewModel.onlyShowAdjust();
                            } else {
                                mPtzToolViewModel.showBallHeadCameraControl();
                            }
                        } else if (ptzParameterStr.contains("zoom_slider") || ptzParameterStr.contains("cruise_state") || ptzParameterStr.contains("current_cruise_mode")) {
                            showPtzToolView(null, null);
                            mPtzToolViewModel.onlyShowAdjust();
                        }
                        return "success";
                    }
                    return "success";
                }
            }).subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object o) {

                }

                @Override
                public void onError(Throwable e) {
                    RSLog.e(TAG, "Throwable " + e.toString());
                    ToastUtils.showLong(R.string.SERVERLIST_IMPORT_CONTENT_REQUEST_FAILED);
                    dismissLoading();

                }

                @Override
                public void onComplete() {
                    dismissLoading();
                }
            });
        } else {
            // Devices without the new API have nothing to query, so every control is enabled and
            // the speed range comes from the app config.
            mPtzToolViewModel.setSpeedMin(ProductUtil.appConfig.getPtzMinSpeed());
            mPtzToolViewModel.setSpeedMax(ProductUtil.appConfig.getPtzMaxSpeed());
            mPtzToolViewModel.isShowPtzControlView.set(true);
            mPtzToolViewModel.isShowFocusView.set(true);
            mPtzToolViewModel.isShowZoomView.set(true);
            mPtzToolViewModel.isShowIrisView.set(true);
            mPtzToolViewModel.isShowCruise.set(true);
            mPtzToolViewModel.isShowSpeedup.set(true);
            mPtzToolViewModel.isNewBallHeadCamera = false;
            if (ProductUtil.appConfig.isOnlyShowPtzAdjust()) {
                mPtzToolViewModel.isShowCruise.set(false);
                mPtzToolViewModel.onlyShowAdjust();
            } else {
                mPtzToolViewModel.showBallHeadCameraControl();
            }
            showPtzToolView(null, null);
        }
    }

    private void showPtzToolView(List<Integer> presetPoints, List<PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj> presetObject) {
        // The presets are used only when the view is built. clearChildView nulls ptzToolView each
        // time the panel is removed, so each open builds it again with the selected channel and
        // the presets just fetched.
        if (ptzToolView == null) {
            mPtzToolViewModel.setRSChannel(mLiveViewModel.mVideoViewModel.get().getRsChannel());
            ptzToolView = new PtzToolView(mainActivity, mPtzToolViewModel, presetPoints, presetObject);
        }

        if (mPtzToolContainerLayout == null) {
            mPtzToolContainerLayout = new RelativeLayout(mainActivity);
        }

        // The container's parent decides between opening and closing; clearChildView also nulls
        // this container, so a fresh one is made after each close.
        if (mPtzToolContainerLayout.getParent() == null) {
            showView(1);
        } else {
            closeView();
        }
    }

    private void showStreamTypeView() {
        if (streamTypeView == null) {
            streamTypeView = new StreamTypeView(mainActivity, mStreamTypeViewModel);
        }

        if (mStreamTypeContainerLayout == null) {
            mStreamTypeContainerLayout = new RelativeLayout(mainActivity);
            mStreamTypeContainerLayout.setBackgroundColor(0);
            mStreamTypeContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }

        if (mStreamTypeContainerLayout.getParent() == null) {
            // Binds the stream-type view model to the selected tile when opening; closeView
            // unbinds it for mode 4.
            mStreamTypeViewModel.setLiveVideoViewViewModel(mLiveViewModel.mVideoViewModel.get());
            showView(4);
        } else {
            closeView();
        }
    }

    private void showFishEyeView() {
        if (fishEyeView == null) {
            fishEyeView = new FishEyeView(mainActivity, mFishEyeViewModel);
        }

        if (mFishEyeContainerLayout == null) {
            mFishEyeContainerLayout = new RelativeLayout(mainActivity);
        }

        if (mFishEyeContainerLayout.getParent() == null) {
            showView(2);
        } else {
            closeView();
        }
    }

    private void showFaceIntelligenceView() {
        // Opening needs a selected tile with a channel and a device, and an offline device shows a
        // toast instead. The view is connected to this fragment's loading methods and to the tile,
        // and face parameters are requested before the panel slides in.
        if (mLiveViewModel == null || mLiveViewModel.mVideoViewModel == null) return;

        if (faceIntelligenceView == null) {
            faceIntelligenceView = new FaceIntelligenceView(getContext());
        }

        if (mFaceContainerLayout == null) {
            mFaceContainerLayout = new RelativeLayout(mainActivity);
            mFaceContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping outside the panel stops the face-parameter request before closing.
                    faceIntelligenceView.getFaceIntelligenceViewModel().stopHumanFaceParam();
                    closeView();
                }
            });
        }

        if (mFaceContainerLayout.getParent() == null) {
            if (mLiveViewModel.mVideoViewModel.get() == null || mLiveViewModel.mVideoViewModel.get().getRsChannel() == null
                    ||  mLiveViewModel.mVideoViewModel.get().getRsChannel().getmDevice()==null) return;

            if (!mLiveViewModel.mVideoViewModel.get().getRsChannel().getmDevice().isConnected.get()) {
                ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
                return;
            }

            faceIntelligenceView.attachLoadInterface(this);
            faceIntelligenceView.attachToLiveVideoView(mLiveViewModel.mVideoViewModel.get());
            faceIntelligenceView.getFaceIntelligenceViewModel().startHumanFaceParam();

            showView(7);
        } else {
            closeView();
        }
    }

    private void showSetAllStreamTypeView() {
        if (setAllStreamTypeView == null) {
            setAllStreamTypeView = new SetAllStreamTypeView(mainActivity, mSetAllStreamTypeViewModel);
        }

        if (mSetAllStreamTypeContainerLayout == null) {
            mSetAllStreamTypeContainerLayout = new RelativeLayout(mainActivity);
            mSetAllStreamTypeContainerLayout.setBackgroundColor(0);
            mSetAllStreamTypeContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }

        if (mSetAllStreamTypeContainerLayout.getParent() == null) {
            // The set-all view model receives the live view model just before the panel opens.
            mSetAllStreamTypeViewModel.setLiveViewModel(mLiveViewModel);
            showView(9);
        } else {
            closeView();
        }
    }

    /**
     * Gives the panel view models to the live view model; this runs on each resume and after each
     * rotation.
     */
    private void addLiveVideoInterface() {
        mLiveViewModel.setFishEyeViewModel(mFishEyeViewModel);
        mLiveViewModel.setStreamTypeViewModel(mStreamTypeViewModel);
        mLiveViewModel.setTalkViewModel(mTalkViewModel);
    }

    private void showTalkView() {
        if (talkView == null) {
            talkView = new TalkView(mainActivity, mTalkViewModel);
        }

        if (mTalkContainerLayout == null) {
            mTalkContainerLayout = new RelativeLayout(mainActivity);
        }

        // The talk container has no outside-tap listener; the panel is closed through events, the
        // permission flow or another panel.
        if (mTalkContainerLayout.getParent() == null) {
            showView(5);
        } else {
            closeView();
        }
    }

    private void clearChildView() {
        // Detaches every panel from its container and every container from mConstraintLayout,
        // whichever one is open. The PTZ view, its container and the face view are also dropped so
        // they are rebuilt later; the other panels are kept for reuse.
        if (mConstraintLayout == null) {
            return;
        }
        if (splitView != null && splitView.getParent() != null) { // make sure childView removeView() only once
            mSplitContainerLayout.removeView(splitView);
        }

        if (mSplitContainerLayout != null && mSplitContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mSplitContainerLayout);
        }

        if (ptzToolView != null && ptzToolView.getParent() != null) {
            mPtzToolContainerLayout.removeView(ptzToolView);
            ptzToolView = null;
        }

        if (mPtzToolContainerLayout != null && mPtzToolContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mPtzToolContainerLayout);
            mPtzToolContainerLayout = null;
        }

        if (groupChannelView != null && groupChannelView.getParent() != null) {
            mGroupContainerLayout.removeView(groupChannelView);
        }

        if (mGroupContainerLayout != null && mGroupContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mGroupContainerLayout);
        }

        if (streamTypeView != null && streamTypeView.getParent() != null) {
            mStreamTypeContainerLayout.removeView(streamTypeView);
        }

        if (mStreamTypeContainerLayout != null && mStreamTypeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mStreamTypeContainerLayout);
        }

        if (setAllStreamTypeView != null && setAllStreamTypeView.getParent() != null) {
            mSetAllStreamTypeContainerLayout.removeView(setAllStreamTypeView);
        }

        if (mSetAllStreamTypeContainerLayout != null && mSetAllStreamTypeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mSetAllStreamTypeContainerLayout);
        }

        if (fishEyeView != null && fishEyeView.getParent() != null) {
            mFishEyeContainerLayout.removeView(fishEyeView);
        }

        if (mFishEyeContainerLayout != null && mFishEyeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mFishEyeContainerLayout);
        }

        if (talkView != null && talkView.getParent() != null) {
            mTalkContainerLayout.removeView(talkView);
        }

        if (mTalkContainerLayout != null && mTalkContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mTalkContainerLayout);
        }

        if (mFlingDeviceView != null && mFlingDeviceView.getParent() != null) {
            mConstraintLayout.removeView(mFlingDeviceView);
        }

        // The face container and view are removed from whatever parent holds them.
        if (mFaceContainerLayout != null && mFaceContainerLayout.getParent() != null) {
            ((ViewGroup) mFaceContainerLayout.getParent()).removeView(mFaceContainerLayout);
        }
        if (faceIntelligenceView != null && faceIntelligenceView.getParent() != null) {
            ((ViewGroup) faceIntelligenceView.getParent()).removeView(faceIntelligenceView);
            faceIntelligenceView = null;
        }
    }

    /**
     * Releases every panel reference when the view is destroyed; only the fisheye view is
     * unregistered from its events first.
     */
    private void clearViews() {
        if (splitView != null) {
            splitView = null;
        }

        if (mSplitContainerLayout != null) {
            mSplitContainerLayout = null;
        }

        if (ptzToolView != null) {
            ptzToolView = null;
        }

        if (mPtzToolContainerLayout != null) {
            mPtzToolContainerLayout = null;
        }

        if (groupChannelView != null) {
            groupChannelView = null;
        }

        if (mGroupContainerLayout != null) {
            mGroupContainerLayout = null;
        }

        if (streamTypeView != null) {
            streamTypeView = null;
        }

        if (mStreamTypeContainerLayout != null) {
            mStreamTypeContainerLayout = null;
        }

        if (setAllStreamTypeView != null) {
            setAllStreamTypeView = null;
        }

        if (mSetAllStreamTypeContainerLayout != null) {
            mSetAllStreamTypeContainerLayout = null;
        }

        if (fishEyeView != null) {
            fishEyeView.unRegisterEvent();
            fishEyeView = null;
        }

        if (mFishEyeContainerLayout != null) {
            mFishEyeContainerLayout = null;
        }

        if (talkView != null) {
            talkView = null;
        }

        if (mTalkContainerLayout != null) {
            mTalkContainerLayout = null;
        }

        if (mFaceContainerLayout != null) {
            mFaceContainerLayout = null;
        }

        if (faceIntelligenceView != null) {
            faceIntelligenceView = null;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (mRSGridView != null) {
            RSLog.d("onConfigurationChanged", "removeView(mRSGridView) start");
            // The grid must leave the old frame first, because a view that still has a parent
            // can't be added to another one.
            mLiveVideoViewLayout.removeView(mRSGridView);
            RSLog.d("onConfigurationChanged", "removeView(mRSGridView) end");
        }

        clearChildView();
        rootView.removeAllViews();

        if (ScreenUtils.isPortrait()) {
            mBindingView = DataBindingUtil.inflate(mInflater, R.layout.live_frag, rootView, true);
            mConstraintLayout = mBindingView.constraint;
            mLiveVideoViewLayout = mBindingView.frameLive;
            mBindingView.setViewmodel(mLiveViewModel);
            mBindingView.setClickListener(getClickListener());

            setUpToolBar(mBindingView.getRoot());
            mainActivity.onDrawerSlideOpenAble(true);
            mLiveViewModel.viewStatus.isLand.set(false);
            StatusBarUtil.setDrawableForDrawerLayoutInFragment(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg, mainActivity.getTheme()), true, mBindingView.getRoot());
            initBadge(getActivity(), mBindingView.include.ivTitleMenu);
        } else {
            mLandBindView = DataBindingUtil.inflate(mInflater, R.layout.live_frag_land, rootView, true);
            mConstraintLayout = mLandBindView.constraint;
            mLiveVideoViewLayout = mLandBindView.frameLive;
            mLandBindView.setViewmodel(mLiveViewModel);
            mainActivity.onDrawerSlideOpenAble(false);
            mLiveViewModel.viewStatus.isLand.set(true);
            StatusBarUtil.setDrawableForDrawerLayoutInFragment(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg, mainActivity.getTheme()), false, mLandBindView.getRoot());
            if (mBindingView != null) {
                initBadge(getActivity(), mBindingView.include.ivTitleMenu);
            }
        }

        // Rebuilds the device list in the new layout's recycler; the item list object and its rows
        // are reused, with callbacks removed and registered again.
        initRecyclerView();

        RSLog.d("onConfigurationChanged", "addView(mRSGridView) start");
        FrameLayout.LayoutParams gridLayoutParams;
        if (ScreenUtils.isPortrait()) {
            int screenWidth = ScreenUtils.getScreenWidth();
            int aspectRatioMode = SharePreferenceUtil.getInt(mainActivity, "configVideoAspectRatio", 1);
            int height = LocalConfigUtil.getAspectRatio(aspectRatioMode, screenWidth);

            gridLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
            mLiveVideoViewLayout.addView(mRSGridView, gridLayoutParams);
        } else {
            gridLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mLiveVideoViewLayout.addView(mRSGridView, gridLayoutParams);
        }
        RSLog.d("onConfigurationChanged", "addView(mRSGridView) end");

        setBottomToolbarHeight();
        addLiveVideoInterface();

        initPtzViewModel();
        changeProportionBtnStatus();

        // Posted so showView can read the measured sizes and positions of the new layout.
        mConstraintLayout.post(new Runnable() {
            @Override
            public void run() {
                restoreShowMode();
                restoreToolButton();
            }
        });

        RSLog.d("onConfigurationChanged", "end");
        super.onConfigurationChanged(newConfig);
    }

    private void restoreToolButton() {
        // Re-evaluates the face tool button for the new layout.
        if (mLiveViewModel == null) return;

        mLiveViewModel.showFaceView();
    }

    private void restoreShowMode() {
        // Reopens the panel for the saved mode: split, PTZ, fisheye, group, stream type, talk or
        // set-all. Face (7) and fling (8) are not reopened.
        if (mLiveViewModel.mShowMode.get() == null) return;

        clearChildView();
        int showMode = mLiveViewModel.mShowMode.get();
        if (showMode == 6) {
            // Cleared so showSplitView opens the split panel instead of closing it.
            isShowSplit = false;
            showSplitView();
        } else if (showMode == 1) {
            createPtzToolView();
        } else if (showMode == 2) {
            showFishEyeView();
        } else if (showMode == 3) {
            showGroupView();
        } else if (showMode == 4) {
            showStreamTypeView();
        } else if (showMode == 5) {
            showTalkView();
        } else if (showMode == 9){
            showSetAllStreamTypeView();
        }
    }

    private void saveLiveData() {
        // Writes the grid state that restoreLiveData and firstInLive read back: the layout under
        // "splitMode", the previous layout under "previousShowView", the channels as key:index
        // pairs for getChannels, the page and the selected tile.
        SharePreferenceUtil.setInt(mainActivity, "splitMode", mLiveGridAdapter.getShowView());
        SharePreferenceUtil.setInt(mainActivity, "previousShowView", mLiveGridAdapter.getPreShowView());
        SharePreferenceUtil.setString(mainActivity, "channelNos", mLiveGridAdapter.getStopChannels());
        SharePreferenceUtil.setInt(mainActivity, "currentPage", mLiveGridAdapter.getCurPageIndex());
        SharePreferenceUtil.setInt(mainActivity, "currentIndex", mLiveGridAdapter.getCurrentPosition());
    }

    @Override
    public void onDestroyView() {
        RSLog.i(TAG, "onDestroyView: ");

        clearChildView();
        clearViews();
        clearCallbacks();
        mLiveViewModel.clear();

        mConstraintLayout = null;
        mLiveVideoViewLayout = null;
        mRSGridView = null;
        mDevRecycler = null;

        if (mBindingView != null) {
            mBindingView = null;
        }

        if (mLandBindView != null) {
            mLandBindView = null;
        }

        if (mCastBtn != null) {
            mCastBtn = null;
        }

        rootView = null;
        mProgressDialog = null;

        super.onDestroyView();
    }

    /**
     * Fires when the single device's connected flag changes; expandItem0 expands the row only if
     * the device is now connected.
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
     * The arrow on a device row collapses or expands it, and the new state is mirrored into
     * mExpanded. Taps on any other child view are ignored.
     */
    private BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object object = adapter.getItem(position);
            if (view.getId() == R.id.rl_dev_arrow) {
                if (object instanceof LiveDeviceItem) {
                    LiveDeviceItem itemEntity = (LiveDeviceItem) object;
                    boolean isExpanded = itemEntity.isExpanded();
                    if (position != RecyclerView.NO_POSITION) {
                        if (isExpanded) {
                            mAdapter.collapse(position, false);
                            itemEntity.mExpanded.set(false);
                        } else {
                            mAdapter.expand(position, true);
                            itemEntity.mExpanded.set(true);
                        }
                    }
                }
            }
        }
    };

    private DeviceStatusCallback<LiveDeviceItem> deviceStatusCallback = new DeviceStatusCallback<LiveDeviceItem>() {
        @Override
        public void onDeviceStatus(RSDevice rsDevice, LiveDeviceItem deviceItem) {
            // When a device goes offline, its row is collapsed, but only if it is expanded and its
            // index is above 0.
            if (!rsDevice.isConnected.get()) {
                int position = mLiveDeviceItems.indexOf(deviceItem);
                if (position > 0 && deviceItem.mExpanded.get()) {
                    mAdapter.collapse(position);
                    deviceItem.mExpanded.set(false);
                }
            }
        }
    };

    private void initHandler() {
        // Created once per fragment; later calls keep the existing handler.
        if (mHandler == null) {
            mHandler = new ProcessHandler(this);
        }
    }

    @Override
    public void onCastChannel(RSChannel rsChannel, int type) {
        if (type == 0) {
            if (mCastSession == null)
                return;
            RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                return;
            }
            // The registered callback only logs status, metadata and request events.
            remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {

                @Override
                public void onStatusUpdated() {
                    super.onStatusUpdated();
                    RSLog.d(TAG, "onStatusUpdated: ");
                }

                @Override
                public void onMetadataUpdated() {
                    super.onMetadataUpdated();
                    RSLog.d(TAG, "onMetadataUpdated: ");

                }

                @Override
                public void onSendingRemoteMediaRequest() {
                    super.onSendingRemoteMediaRequest();
                    RSLog.d(TAG, "onSendingRemoteMediaRequest: ");

                }
            });

            getCastUrl(rsChannel).subscribe(mediaUrl -> {
                if ("failed".equals(mediaUrl)) return;

                MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                // Device name as title and channel name as subtitle; autoplay starts playback as
                // soon as the media loads.
                metadata.putString(MediaMetadata.KEY_TITLE, rsChannel.getmDevice().getModel().getDevName());
                metadata.putString(MediaMetadata.KEY_SUBTITLE, rsChannel.getModel().getChannelName());
                MediaInfo mediaInfo = new MediaInfo.Builder(mediaUrl).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType("videos/mp4").setMetadata(metadata).build();
                MediaLoadOptions mediaLoadOptions = new MediaLoadOptions.Builder().setAutoplay(true).build();
                try {
                    remoteMediaClient.load(mediaInfo, mediaLoadOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, throwable -> {
                RSLog.e(TAG, "getCastUrl error: " + throwable);
                dismissLoading();
            });
        } else if (type == 1) {
            getCastUrl(rsChannel).subscribe(mediaUrl -> {
                if ("failed".equals(mediaUrl))
                    return;
                // The fling title joins the device and channel names with two spaces.
                String title = rsChannel.getmDevice().getModel().getDevName() + "  " + rsChannel.getModel().getChannelName();
                FlingManager.getInstance(mainActivity).fling(mediaUrl, title);
            }, throwable -> {
                RSLog.e(TAG, "getCastUrl error: " + throwable);
                dismissLoading();
            });
        }
    }

    /**
     * -1 means there is no successful lookup to reuse; getCastUrl compares the current device's
     * key against it.
     */
    private long lastDevicePriKey = -1;
    /**
     * Last cast address and web port, taken from a lookup or, for ip-type addresses, from the
     * device address itself.
     */
    private String castIp = "";
    private int castPort;

    /**
     * Chooses between a network lookup and the cached castIp and castPort. The cache counts as
     * usable only when the address is of "ip" type and castPort is non-zero. Otherwise a lookup
     * runs each time the device differs from the last one. lastDevicePriKey is set before the
     * lookup and reset if it fails, so a repeat cast to the same device builds the URL from the
     * cached fields only after a successful lookup.
     */
    private io.reactivex.Observable<String> getCastUrl(RSChannel rsChannel) {
        long currentDevicePriKey = rsChannel.getmDevice().getModel().getPrimaryKey();
        RSDevice rsDevice = rsChannel.getmDevice();
        String address = rsDevice.getModel().getAddress();
        // Channel numbers in the URL are 1-based: channel index 0 becomes CH1.
        int channelNo = rsChannel.getModel().getChannelNO() + 1;

        boolean hasCastParam = "ip".equals(RSConnection.getP2PType(address))
                && castPort != 0;

        if (!hasCastParam && lastDevicePriKey != currentDevicePriKey) {
            lastDevicePriKey = currentDevicePriKey;
            return getNetBase(rsDevice, channelNo).doOnNext(url -> {
                if ("failed".equals(url)) lastDevicePriKey = -1;
            }).doOnError(throwable -> lastDevicePriKey = -1);
        }
        // For ip-type addresses the device address replaces any castIp that a lookup stored.
        if ("ip".equals(RSConnection.getP2PType(address))) {
            castIp = address;
        }
        return io.reactivex.Observable.just(getUrl(rsDevice, channelNo));
    }

    /**
     * New-API devices with a URL template get every "ip" replaced by host:port, then "CHX" by the
     * channel, then any remaining "X" by "1". CHX must be replaced before the lone X, or it would
     * become CH1. Otherwise a fixed path is built. Example: host H, port 80, channel 2 gives
     * /hls/live/CH2/1/livetop.m3u8 on H:80, or livetop.mp4 for older devices flagged for the new
     * cast URL.
     */
    private String getUrl(RSDevice rsDevice, int channelNo) {
        String url;
        if (rsDevice.isNewApi()) {
            if (TextUtils.isEmpty(rsDevice.getCastScreenGoogleUrl())) {
                url = "http://" + castIp + ":" + castPort + "/hls/live/CH" + channelNo + "/1/livetop.m3u8";
            } else {
                url = rsDevice.getCastScreenGoogleUrl().replace("ip", castIp + ":" + castPort).replace("CHX", "CH" + channelNo).replace("X", "1");
            }
        } else {
            if (rsDevice.isUseGoogleCastNewUrl()) {
                url = "http://" + castIp + ":" + castPort + "/hls/live/CH" + channelNo + "/1/livetop.mp4";
            } else {
                url = "http://" + castIp + ":" + castPort + "/hls/live/CH" + channelNo + "/1/livetop.m3u8";
            }
        }
        RSLog.d(TAG, "getUrl url: %s", url);
        return url;
    }

    /**
     * New-API devices query the network base info. castIp is the WAN address with leading zeros
     * stripped, and castPort is the internal port of the "Web" entry, the last one winning if
     * several match. Older devices read the network parameter block and take IPAddr and WebPort.
     */
    private io.reactivex.Observable<String> getNetBase(RSDevice rsDevice, int channelNo) {
        if (rsDevice.isNewApi()) {
            showLoading();
            // Results move to the main thread before the dialog is dismissed and the fields are
            // written. A non-success reply becomes "failed", while an error from the request
            // itself reaches the subscriber's error handler.
            return NetWorkFunction.getNetworkBase(getContext(), rsDevice.getApiLoginInfo()).observeOn(AndroidSchedulers.mainThread()).flatMap(bean -> {
                dismissLoading();
                if ("success".equals(bean.getResult()) && !ObjectUtil.isNull(bean.getData())) {
                    castIp = getIp(bean.getData().getWan().getIpAddress());
                    for (NetWorkBaseInfo.PortInfo portInfo : bean.getData().getPorts()) {
                        if (portInfo != null && "Web".equals(portInfo.getService())) {
                            castPort = portInfo.getInternalPort();
                        }
                    }
                    String url = getUrl(rsDevice, channelNo);
                    RSLog.d(TAG, "getNetBase url 000: %s", url);
                    return io.reactivex.Observable.just(url);
                } else {
                    RSLog.d(TAG, "get NetBase Error");
                    return io.reactivex.Observable.just("failed");
                }
            });
        } else {
            // This parameter is fetched when getNetBase is called, not when the returned
            // Observable is subscribed.
            String msgParamNetworkBase = RSRemoteSetting.getParameter(rsDevice, SDKDefine.MessageType.MsgParamNetworkBase, SDKDefine.QUERY_ALL);
            if ("".equals(msgParamNetworkBase) || "err".equals(msgParamNetworkBase)) {
                RSLog.e(TAG, "MsgParamNetworkBase Error");
                return io.reactivex.Observable.just("failed");
            }
            // A parse failure is logged and reported as "failed".
            try {
                JSONObject jsonObject = new JSONObject(msgParamNetworkBase);
                castIp = getIpAddr(jsonObject.getJSONArray("IPAddr"));
                castPort = jsonObject.getInt("WebPort");
            } catch (JSONException e) {
                e.printStackTrace();
                return io.reactivex.Observable.just("failed");
            }
            String url = getUrl(rsDevice, channelNo);
            RSLog.d(TAG, "getNetBase url 111: %s", url);
            return io.reactivex.Observable.just(url);
        }
    }

    private String getIp(String ip) {
        return ip.replaceAll("(^|\\.)0+(?=\\d)", "$1");
    }

    private String getIpAddr(JSONArray jsonArray) throws JSONException {
        return jsonArray.getJSONObject(0).getInt("item") + "." +
                jsonArray.getJSONObject(1).getInt("item") + "." +
                jsonArray.getJSONObject(2).getInt("item") + "." +
                jsonArray.getJSONObject(3).getInt("item");

    }

    @Override
    public void onCastStateChanged(int i) {
        RSLog.d(TAG, "onCastStateChanged" + i);
        // The button is visible unless no cast devices are available; the cast state counts as on
        // only when the state is CONNECTED.
        if (i != CastState.NO_DEVICES_AVAILABLE) {
            showCastBtn(true);
        } else {
            showCastBtn(false);
        }
        if (i == CastState.CONNECTED) {
            mLiveViewModel.changeCastState(true);
        } else {
            mLiveViewModel.changeCastState(false);
        }
    }

    private void showCastBtn(boolean isShow) {
        if (mCastBtn != null) {
            mCastBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDiscovered() {
        RSLog.d(TAG, "====onDiscovered:");
        // Switches to the main thread before touching views and the view model. The fling button
        // is shown only when a portrait binding exists.
        io.reactivex.Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            if (mBindingView != null) {
                mBindingView.include.flFling.setVisibility(View.VISIBLE);
            }
            mLiveViewModel.changeFlingState(true);
        });
    }

    @Override
    public void onLost() {
        RSLog.e(TAG, "====onLost:");
    }

    @Override
    public void onDiscoverFailed() {
        RSLog.e(TAG, "====onDiscoverFailed:");
        // A failed discovery switches the fling state off, again on the main thread.
        io.reactivex.Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> mLiveViewModel.changeFlingState(false));
    }

    @Override
    public void onStatusChange() {

    }

    /**
     * Bound to the main looper, it holds the fragment weakly so queued work does not keep a
     * destroyed fragment alive. handleMessage only writes a crash record when the reference is
     * empty; posted Runnables are run by Handler itself.
     */
    static class ProcessHandler extends Handler {
        WeakReference<LiveFragment> mWeakReference;

        public ProcessHandler(LiveFragment liveFragment) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(liveFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWeakReference != null) {
                LiveFragment liveFragment = mWeakReference.get();
                if (liveFragment == null) {
                    CrashHandler.saveCrashInfo2File("LiveActivity-888");
                    return;
                }
            } else {
                CrashHandler.saveCrashInfo2File("LiveActivity-889");
                return;
            }
        }
    }

    private MySessionManagerListener mSessionManagerListener = new MySessionManagerListener();

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void dismissLoading() {
        hideProgressDialog();
    }

    /**
     * Started and resumed sessions become mCastSession, while ended and failed ones clear it. A
     * suspended session is kept so its media can be stopped when the next session connects.
     */
    private class MySessionManagerListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(CastSession castSession, int i) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionResumed(CastSession castSession, boolean b) {
            onApplicationConnected(castSession);
        }

        @Override
        public void onSessionStarted(CastSession castSession, String s) {
            onApplicationConnected(castSession);
        }

        @Override
        public void onSessionStartFailed(CastSession castSession, int i) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionResumeFailed(CastSession castSession, int i) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionStarting(CastSession castSession) {

        }

        @Override
        public void onSessionEnding(CastSession castSession) {
        }

        @Override
        public void onSessionResuming(CastSession castSession, String s) {
        }

        @Override
        public void onSessionSuspended(CastSession castSession, int i) {
            // The suspended session stays in lastSession until onApplicationConnected stops its
            // media and clears it.
            lastSession = castSession;
            mLiveViewModel.changeCastState(false);
            RSLog.d(TAG, "onSessionSuspended: >>>>>>>>>>>>>" + i);
        }

        private void onApplicationConnected(CastSession castSession) {
            mCastSession = castSession;

            if (lastSession != null) {
                RemoteMediaClient remoteMediaClient = lastSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    remoteMediaClient.stop();
                }
                lastSession = null;
            }

            mLiveViewModel.changeCastState(true);
            RSLog.d(TAG, "onApplicationConnected");
        }

        private void onApplicationDisconnected() {
            mCastSession = null;
            mLiveViewModel.changeCastState(false);
            RSLog.d(TAG, "onApplicationDisconnected");
        }

    }

    public void setTouchDown(float rawX) {
        // Only the X coordinate is kept; setTouchUp uses it to measure horizontal movement.
        mRawX = rawX;
    }

    public void setTouchUp(float rawX, float rawY) {
        // Counts as a tap when the horizontal movement is under 20 px, and acts only in landscape.
        // With the device list shown, a tap outside both the list and the toolbar hides a visible
        // toolbar, or shows it for five seconds when no panel is open. With the list hidden, a tap
        // outside a visible toolbar hides it and cancels the timer.
        if (Math.abs(rawX - mRawX) < 20 && ScreenUtils.isLandscape()) {
            if (mLandBindView != null) {
                if (mLandBindView.rlDevChannelLayout.rlDev.isShown()) {
                    Rect devRect = new Rect();
                    Rect linearRect = new Rect();
                    mLandBindView.bottomToolbar.llLiveTool.getHitRect(linearRect);
                    mLandBindView.rlDevChannelLayout.rlDev.getHitRect(devRect);
                    // Y is measured down from the top, like the hit rects.
                    int y = (int) rawY;
                    if (!devRect.contains((int) rawX, y) && !linearRect.contains((int) rawX, y)) {
                        if (mLandBindView.bottomToolbar.llLiveTool.isShown()){
                            mLiveViewModel.viewStatus.isShowLandToolNav.set(false);
                        } else {
                            if (mLiveViewModel.mShowMode.get() == 0) {
                                startTimerToHideLandTool();
                            }
                        }
                    }
                } else {
                    if (mLandBindView.bottomToolbar.llLiveTool.isShown()) {
                        Rect linearRect = new Rect();
                        mLandBindView.bottomToolbar.llLiveTool.getHitRect(linearRect);
                        if (!linearRect.contains((int)rawX, (int)rawY)) {
                            RxTimerUtil.cancel();
                            mLiveViewModel.viewStatus.isShowLandToolNav.set(false);
                        }
                    } else {
                        if (mLiveViewModel.mShowMode.get() == 0) {
                            startTimerToHideLandTool();
                        }
                    }
                }

            }
        }
    }

    private void startTimerToHideLandTool() {
        // Shows the landscape toolbar and schedules doNext after 5000 ms.
        mLiveViewModel.viewStatus.isShowLandToolNav.set(true);
        RxTimerUtil.timer(5000, this);
    }
    @Override
    public void doNext(long number) {
        // Cancels the timer and hides the toolbar, but only if the screen is still landscape.
        RxTimerUtil.cancel();
        if (ScreenUtils.isLandscape()) {
            mLiveViewModel.viewStatus.isShowLandToolNav.set(false);
        }
    }

    /**
     * Chooses between device talk and channel talk when the microphone permission result arrives;
     * set just before doTalkWithPermissionCheck runs.
     */
    private boolean isDeviceTalk = false;

    private void doTalkWithPermissionCheck() {
        // Asks for microphone access, then opens the talk panel bound to the selected tile. Device
        // talk calls doTalk and clears isChannelTalking; channel talk turns the talk tool on and
        // sets isChannelTalking. On denial the request value is reset to "", so setting "apply
        // permission" again counts as a change, and a channel talk's panel is closed.
        PermissionX.init(this).permissions(Manifest.permission.RECORD_AUDIO).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    if (isDeviceTalk) {
                        mTalkViewModel.setLiveVideoViewViewModel(mLiveViewModel.mVideoViewModel.get());
                        mTalkViewModel.setOnTalkStatusCallback(mLiveViewModel);
                        showTalkView();
                        mLiveViewModel.doTalk();
                        mTalkViewModel.setDeviceTalk(isDeviceTalk);
                        mLiveViewModel.isChannelTalking = false;
                    } else {
                        mTalkViewModel.setLiveVideoViewViewModel(mLiveViewModel.mVideoViewModel.get());
                        mTalkViewModel.setOnTalkStatusCallback(mLiveViewModel);
                        mLiveViewModel.setTalkToolStatus(true);
                        showTalkView();

                        mTalkViewModel.setDeviceTalk(isDeviceTalk);
                        mLiveViewModel.isChannelTalking = true;
                    }
                } else {
                    ToastUtils.showLong(R.string.AUTHORITY_NOTICE_MICROPHONE_CONTENT);
                    mLiveViewModel.talkPermissionObservable.set("");
                    if (!isDeviceTalk) {
                        closeView();
                    }
                }
            }
        });
    }

    private void setHWDecodeStatus() {
        // Reads the hardware-decode setting (off by default) into the grid adapter on each resume.
        if (mLiveGridAdapter == null) return;

        boolean configHardwareDecode = SharePreferenceUtil.getBoolean(getActivity(), "configHardwareDecode", false);
        mLiveGridAdapter.setUseHWDecode(configHardwareDecode);
    }

    /**
     * Sorts and refreshes the displayed devices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent actionEvent) {
        RSDefine.ActionEventType type = actionEvent.getEventType();
        // Other action types are ignored here.
        if (RSDefine.ActionEventType.NotifyDataSetChanged.equals(type)) {
            sortLiveDeviceItem();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sorts device rows by name using the locale's collator. Rows with equal names fall back to
     * primary key order, and nulls sort first. The casts hold because sortLiveDeviceItem passes
     * only device rows.
     */
    private Comparator<MultiItemEntity> deviceNameSortComparator = new Comparator<MultiItemEntity>() {
        @Override
        public int compare(MultiItemEntity o1, MultiItemEntity o2) {
            if (o1 == null && o2 == null) {
                return 0;
            }
            if (o1 == null) {
                return -1;
            }
            if (o2 == null) {
                return 1;
            }

            LiveDeviceItem l1 = (LiveDeviceItem) o1;
            LiveDeviceItem l2 = (LiveDeviceItem) o2;

            DeviceModel m1 = l1.getRsDevice().getModel();
            DeviceModel m2 = l2.getRsDevice().getModel();
            String devName1 = m1.getDevName();
            String devName2 = m2.getDevName();
            if (devName1.equals(devName2)) {
                // Equal names compare by primary key difference; keys 7 and 3 give 4, so key 3
                // comes first.
                return (int) (m1.getPrimaryKey() - m2.getPrimaryKey());
            }

            // android.icu's Collator is available from API 24 (N); older versions use java.text's
            // Collator.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Collator.getInstance().compare(devName1, devName2);
            }
            return java.text.Collator.getInstance().compare(devName1, devName2);
        }
    };

    private void sortLiveDeviceItem() {
        // Pulls out the device rows, sorts them, and rebuilds the flat list with each expanded
        // device's channel rows right after it, so the list matches what the expandable adapter
        // shows.
        if (!mLiveDeviceItems.isEmpty()) {
            List<MultiItemEntity> deviceItems = new ArrayList<>();
            for (MultiItemEntity item : mLiveDeviceItems) {
                if (item instanceof LiveDeviceItem) {
                    deviceItems.add(item);
                }
            }
            Collections.sort(deviceItems, deviceNameSortComparator);
            mLiveDeviceItems.clear();
            for (MultiItemEntity item : deviceItems) {
                mLiveDeviceItems.add(item);
                LiveDeviceItem deviceItem = (LiveDeviceItem) item;
                if (deviceItem.isExpanded() && deviceItem.getSubItems() != null) {
                    mLiveDeviceItems.addAll(deviceItem.getSubItems());
                }
            }
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
