/*
 * Plays back one local recording whose path arrives in the "filePath" intent extra. onCreate
 * builds the Dagger components, inflates the portrait or landscape layout to match the screen,
 * places a single RecordPlayVideoView in the frame and starts playback through the injected
 * RecordPlayViewModel. onConfigurationChanged detaches that same video view, sets and binds the
 * other layout and reattaches it, without calling startPlay again. In landscape, taps and drags
 * seen in dispatchTouchEvent drive the view model's play-layout display and timer. onStop pauses
 * playback and onDestroy stops it.
 */
package com.dallatia.camviewplus.file;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.blankj.utilcode.util.ScreenUtils;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayBinding;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBinding;
import com.dallatia.camviewplus.file.injection.DaggerFileComponent;
import com.dallatia.camviewplus.file.injection.FileComponent;
import com.dallatia.camviewplus.file.injection.FileModule;
import com.dallatia.camviewplus.utils.ISnapShotLayoutInterface;
import com.dallatia.camviewplus.utils.LocalConfigUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.injection.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilModule;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import javax.inject.Inject;

/**
 * Also hosts snapshots: addSnapShotLayout, getSnapShotLayout and removeSnapShotLayout hand out one
 * full-size FrameLayout that is laid over mRootView and taken off again.
 */
public class RecordPlayActivity extends BaseActivity implements ISnapShotLayoutInterface {

    /**
     * These fields are filled by ButterKnife.bind and bound again after every layout swap, so they
     * refer to the views of the layout currently shown.
     */
    @BindView(R.id.frame_record)
    FrameLayout mRecordLayout;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.ll_record_play)
    RelativeLayout mRootView;
    @BindView(R.id.bottom_bar)
    LinearLayout bottomBar;
    @BindView(R.id.tv_play_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.sb_play)
    SeekBar sbPlay;

    /**
     * Null until component.injectRecordPlayActivity runs in onCreate.
     */
    @Inject
    RecordPlayViewModel viewModel;

    /**
     * One instance for the whole activity; it is moved between the portrait and landscape frames
     * instead of being recreated.
     */
    private RecordPlayVideoView mVideoView;
    private String filePath;
    private Toolbar toolbar;

    /**
     * Only the binding for the orientation last inflated is current; the other keeps an older
     * value or stays null.
     */
    private ActivityRecordPlayBinding mBindingView;
    private ActivityRecordPlayLandBinding mLandBindingView;

    private FrameLayout mSnapShotLayout;

    UtilComponent utilComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the extra is absent; it is passed on as is to FileModule.
        filePath = getIntent().getStringExtra("filePath");

        // Built before the components because FileModule takes its view model.
        mVideoView = new RecordPlayVideoView(this);

        utilComponent = DaggerUtilComponent.builder()
                .utilModule(new UtilModule(this))
                .build();

        FileComponent component = DaggerFileComponent.builder()
                .utilComponent(utilComponent)
                .fileModule(new FileModule(mVideoView.getVideoViewModel(), filePath))
                .build();

        // The activity must be injected first: that call fills viewModel, and the next line
        // injects into that same instance, which would still be null in the other order.
        component.injectRecordPlayActivity(this);
        component.injectRecordPlayViewModel(viewModel);

        if (ScreenUtils.isPortrait()) {
            mBindingView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_record_play, null, false);
            setContentView(mBindingView.getRoot());
            // Binding after setContentView lets ButterKnife find the views of the layout just set;
            // onConfigurationChanged keeps the same order.
            ButterKnife.bind(this);

            StatusBarUtil.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);

            viewModel.isPort.set(true);

            mBindingView.setViewmodel(viewModel);
            setUpToolBar();

            // Posted so the bar's Y is read after layout, when it has its final position.
            bottomBar.post(new Runnable() {
                @Override
                public void run() {
                    viewModel.setBottomBarTop((int) bottomBar.getY());
                }
            });
        } else {
            mLandBindingView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_record_play_land, null, false);
            setContentView(mLandBindingView.getRoot());
            ButterKnife.bind(this);
            // Landscape passes no status bar drawable.
            StatusBarUtil.setTranslucentForActivity(this, null,  false);

            viewModel.isPort.set(false);
            mLandBindingView.setViewmodel(viewModel);
        }

        if (ScreenUtils.isPortrait()) {
            int windowWidth = ScreenUtils.getScreenWidth();
            // The frame height is computed from the screen width and the stored
            // "configVideoAspectRatio" choice, which is 1 when never saved.
            int windowHeight = LocalConfigUtil.getAspectRatio(SharePreferenceUtil.getInt(getApplicationContext(), "configVideoAspectRatio", 1), windowWidth);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight);
            // A fixed pixel height gives the video view an exact height spec, so its onMeasure
            // keeps it instead of deriving one from the width.
            mRecordLayout.addView(mVideoView, layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRecordLayout.addView(mVideoView, layoutParams);
        }

        // The device year class is set before startPlay so it is in place when playback begins.
        viewModel.setPhoneYear(YearClass.get(getApplication()));
        viewModel.startPlay();
    }

    @Override
    protected void onResume() {
        // Lets the system choose the orientation again each time the activity resumes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // The snapshot frame is made on the first resume and kept for later ones.
        if (mSnapShotLayout == null) {
            mSnapShotLayout = new FrameLayout(this);
        }
        super.onResume();
    }

    /**
     * Uses the toolbar and title views of the portrait layout; it is called only on the portrait
     * paths.
     */
    private void setUpToolBar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        // The back icon goes into iv_title_menu, whose click finishes the activity.
        changeToolbar(getString(R.string.SERVERLIST_LOCAL_PLAY), R.drawable.ic_back);
    }

    private void changeToolbar(String title, int icon) {
        titleBarTv.setText(title);
        // Any positive value is taken as a drawable resource id; 0 or less hides the image.
        if (icon > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(icon, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @Optional
    @OnClick({R.id.iv_title_menu, R.id.iv_title_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_menu:
                // Reports RESULT_OK to the caller before closing.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * X of the last ACTION_DOWN, -1 before the first; ACTION_UP compares against it to tell a tap
     * from a swipe.
     */
    private float mRawX = -1;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only landscape is handled here; in portrait the event goes straight to super.
        if (ScreenUtils.isLandscape()) {
            Rect rect = new Rect();
            Rect bottomRect = new Rect();
            // Both hit rects are read again for every event, so they follow the current landscape
            // layout.
            mLandBindingView.bottomBar.getHitRect(bottomRect);
            mLandBindingView.llPlayControl.getHitRect(rect);

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mRawX = ev.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap (little horizontal movement) outside the control areas toggles the play layout
                    if (Math.abs(ev.getX() - mRawX) < 20) {
                        // Y is measured down from the top, like the hit rects.
                        int x = (int) ev.getX();
                        int y = (int) ev.getY();
                        // Example: down at x=300 and up at x=312 moves 12, under 20, so it is a
                        // tap; outside both areas it shows the play layout, inside either one it
                        // starts the layout timer again.
                        if (!rect.contains(x, y) && !bottomRect.contains(x, y)) {
                            viewModel.showPlayLayout();
                        } else {
                            viewModel.startLayoutTimer();
                        }
                    }
                    break;
                // Moving over the control panel or the bottom bar stops the layout timer; a later
                // tap inside them restarts it through startLayoutTimer.
                case MotionEvent.ACTION_MOVE:
                    int x = (int) ev.getX();
                    int y = (int) ev.getY();
                    if (rect.contains(x, y) || bottomRect.contains(x, y)) {
                        viewModel.stopLayoutTimer();
                    }
                    break;
            }
        }
        // Every path ends here, so the seek bar and buttons still receive the event; this method
        // only watches it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        viewModel.getCurrentTime();
        viewModel.isPause.get();

        // The video view has to leave the old frame before that layout is replaced, because a view
        // that still has a parent cannot be added to the new frame; rendering is paused around the
        // removal.
        if (mVideoView != null) {
            Log.e("onConfigurationChanged", "removeView(mRSGridView) start");
            viewModel.pauseRender();
            mRecordLayout.removeView(mVideoView);
            viewModel.resumeRender();
            Log.e("onConfigurationChanged", "removeView(mRSGridView) end");
        }

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Replaces the whole view tree; ButterKnife then rebinds mRecordLayout, bottomBar and
            // the rest to the new layout.
            mBindingView = DataBindingUtil.setContentView(this, R.layout.activity_record_play);
            ButterKnife.bind(this);

            StatusBarUtil.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);

            // Same deferred read of the bar position as in onCreate.
            bottomBar.post(new Runnable() {
                @Override
                public void run() {
                    viewModel.setBottomBarTop((int) bottomBar.getY());
                }
            });
            viewModel.isPort.set(true);
            mBindingView.setViewmodel(viewModel);
            setUpToolBar();
        } else {
            mLandBindingView = DataBindingUtil.setContentView(this, R.layout.activity_record_play_land);
            ButterKnife.bind(this);
            StatusBarUtil.setTranslucentForActivity(this, null,  false);

            // In landscape the top passed to the view model is that of bottomLayout, made visible
            // first so it is laid out when the post runs.
            mLandBindingView.bottomLayout.setVisibility(View.VISIBLE);
            mLandBindingView.bottomLayout.post(new Runnable() {
                @Override
                public void run() {
                    viewModel.setBottomBarTop((int) mLandBindingView.bottomLayout.getY());
                }
            });

            viewModel.isPort.set(false);
            mLandBindingView.setViewmodel(viewModel);
        }

        // Same sizing as onCreate, now adding the kept video view to the new frame.
        if (ScreenUtils.isPortrait()) {
            int windowWidth = ScreenUtils.getScreenWidth();
            int windowHeight = LocalConfigUtil.getAspectRatio(SharePreferenceUtil.getInt(getApplicationContext(), "configVideoAspectRatio", 1), windowWidth);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight);
            mRecordLayout.addView(mVideoView, layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRecordLayout.addView(mVideoView, layoutParams);
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void addSnapShotLayout() {
        // Detaching first lets this be called while the frame is still attached, since adding a
        // view that has a parent throws.
        ViewGroup groupParent = (ViewGroup) mSnapShotLayout.getParent();
        if (groupParent != null) {
            groupParent.removeView(mSnapShotLayout);
        }
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Added last, so it is drawn above mRootView's other children.
        mRootView.addView(mSnapShotLayout, layoutParams);
    }

    @Override
    public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }

    @Override
    public void removeSnapShotLayout() {
        // Its children are cleared but the frame itself is kept for the next addSnapShotLayout.
        mSnapShotLayout.removeAllViews();
        mRootView.removeView(mSnapShotLayout);
    }

    @Override
    protected void onStop() {
        // Leaving the screen only pauses; playback is stopped in onDestroy.
        viewModel.pausePlay();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        viewModel.stopPlay();
        // Also cancels the snapshot helper's animation before the activity goes.
        viewModel.mSnapShotUtil.cancelAnim();
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_record_play;
    }
}
