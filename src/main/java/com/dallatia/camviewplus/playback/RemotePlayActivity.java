/*
 * Hosts remote playback. A sticky event carries the channels and play mode, onChannel stores them
 * in RemotePlayViewModel, and a RemotePlayBackFragment is placed in contentFrame. The activity
 * also owns a full-size FrameLayout overlay, which the fragment adds over contentFrame and removes
 * again through ISnapShotLayoutInterface. Touch-down and touch-up coordinates are forwarded to the
 * active fragment before normal dispatch.
 */
package com.dallatia.camviewplus.playback;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseLifecycleActivity;
import com.dallatia.camviewplus.databinding.ActivityRemotePlayBinding;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.ISnapShotLayoutInterface;
import com.dallatia.camviewplus.utils.TimeUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemotePlayActivity extends BaseLifecycleActivity<ActivityRemotePlayBinding, RemotePlayViewModel> implements ISnapShotLayoutInterface {
    private static final String TAG = RemotePlayActivity.class.getSimpleName();

    private RemotePlayBackFragment mActiveFragment;
    private FrameLayout mSnapShotLayout;

    @Override
    protected Class<RemotePlayViewModel> getModelClass() {
        return RemotePlayViewModel.class;
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call stays before showRemotePlayFragment, which reads the play type that onChannel
        // stores. If no event has set it, getPlayType returns 0 and no playType argument is added.
        registerEvent();
        showRemotePlayFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null until the first onResume. The same layout is kept across later resumes, so an
        // attached overlay can still be removed.
        if (mSnapShotLayout == null) {
            mSnapShotLayout = new FrameLayout(this);
        }
    }

    private void showRemotePlayFragment() {
        mActiveFragment = RemotePlayBackFragment.newInstance();
        // Channels from a type 16 or 17 event are handed on, so the fragment plays them once.
        if (mViewModel.getPlayType() == 16 || mViewModel.getPlayType() == 17) {
            mActiveFragment.getArguments().putInt("playType", mViewModel.getPlayType());
        }
        FragmentUtils.replace(getSupportFragmentManager(), mActiveFragment, R.id.contentFrame);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_play;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEvent();
    }

    // Event type 16: normal playback from the start of today; 17: playback of an alarm event
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChannel(RemotePlayViewEvent<List<RSChannel>> event) {
        List<RSChannel> channels = event.getData();
        if (16 == event.getEventType()) {
            // The start-of-today string goes through beginTimeStringFromDateTimeString before
            // parsing, and the parsed time becomes the view model's current time.
            String endStr = TimeUtil.getNowDayStart();
            DateTime endTime = DateTime.dataTimeFromString(DateTime.beginTimeStringFromDateTimeString(endStr));
            mViewModel.setPlayData(channels, 16, endTime);
        } else if (17 == event.getEventType()) {
            DateTime incidentTime = DateTime.dataTimeFromString(event.getStartTime());
            // The alarm type is stored before setPlayData, which does not touch it. After a type
            // 16 event it therefore keeps its earlier value, -1 by default.
            mViewModel.setmAlarmType(event.getAlarmType());
            mViewModel.setPlayData(channels, 17, incidentTime);
        }
    }

    @Override
    public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }

    @Override
    public void removeSnapShotLayout() {
        // This detaches the overlay from contentFrame and also empties it, so the next
        // addSnapShotLayout starts with no child views.
        mDataBinding.contentFrame.removeView(mSnapShotLayout);
        mSnapShotLayout.removeAllViews();
    }

    @Override
    public void addSnapShotLayout() {
        // Adding a view that already has a parent throws, so the overlay is added only while
        // detached. Repeated calls then do nothing.
        if (mSnapShotLayout.getParent() == null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mDataBinding.contentFrame.addView(mSnapShotLayout, params);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only down and up are forwarded: X on down, and X and Y on up. The event is then
        // dispatched as usual, so the fragment sees these even when a child view consumes the
        // touch.
        if (mActiveFragment != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mActiveFragment.setTouchDown(event.getX());
                    break;
                case MotionEvent.ACTION_UP:
                    mActiveFragment.setTouchUp(event.getX(), event.getY());
                    break;
            }
        }

        return super.dispatchTouchEvent(event);
    }
}
