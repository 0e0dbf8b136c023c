package com.dallatia.camviewplus.customwidget.fisheye;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.functions.IFishEyeInterface;
import com.dallatia.camviewplus.utils.FishEyeUtil;
import com.dallatia.camviewplus.utils.RSLog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import javax.inject.Inject;

/**
 * The fish-eye panel of the selected video, in live view or playback: how the camera is mounted
 * (ceiling, desktop, wall, tilt), how its picture is shown, the auto cruise and the return to the
 * plain picture. Each choice goes to the playing session through FishEyeUtil. Close asks the
 * screen that showed the panel last (the one that posted event 2) to take it away.
 */
public class FishEyeViewModel {

    private static final String TAG = "FishEyeViewModel";

    public static final int INSTALL_CEIL = 0;
    public static final int INSTALL_DESKTOP = 1;
    public static final int INSTALL_WALL = 2;
    public static final int INSTALL_TILT = 3;

    /** Picture modes of a mounting; see FishEyeUtil.setFishEyeMode for the indexes. */
    public static final int DISPLAY_FISH = 0;
    public static final int DISPLAY_CYLINDER = 1;
    public static final int DISPLAY_2WAY = 2;
    public static final int DISPLAY_4WAY = 3;
    public static final int DISPLAY_FLAT = 4;

    /** The index FishEyeUtil turns into the end marker: the picture as the lens gives it. */
    private static final int MODE_ORIGINAL = 18;

    @Inject
    FishEyeUtil mFishEyeUtil;

    public final ObservableInt installMode = new ObservableInt(INSTALL_CEIL);
    public final ObservableInt displayMode = new ObservableInt(DISPLAY_FISH);
    public final ObservableBoolean isCruising = new ObservableBoolean(false);

    /** True when the panel was last shown in playback, false in live view. */
    private boolean mInPlayback;

    @Inject
    public FishEyeViewModel() {
    }

    /**
     * The session the panel works on: the selected video.
     */
    public void setIFishEyeInterface(IFishEyeInterface iFishEyeInterface) {
        if (mFishEyeUtil != null) {
            mFishEyeUtil.setFishEyeInterface(iFishEyeInterface);
        }
    }

    void setInPlayback(boolean inPlayback) {
        mInPlayback = inPlayback;
    }

    /**
     * Chooses how the camera is mounted; the picture goes back to the mounting's VR view.
     */
    public void onInstall(int install) {
        installMode.set(install);
        displayMode.set(DISPLAY_FISH);
        setMode(install);
    }

    /**
     * Chooses how the picture is shown for the current mounting.
     */
    public void onDisplay(int display) {
        int mode = modeIndex(installMode.get(), display);
        if (mode < 0) {
            return;
        }
        displayMode.set(display);
        setMode(mode);
    }

    /**
     * The FishEyeUtil index of a picture mode of a mounting, or -1 when the mounting has no such
     * mode. Ceiling and desktop give VR, 3D cylinder, 180 cylinder and four views; wall and tilt
     * give VR, flat and four views.
     */
    static int modeIndex(int install, int display) {
        switch (install) {
            case INSTALL_CEIL:
            case INSTALL_DESKTOP: {
                int base = install == INSTALL_CEIL ? 4 : 8;
                switch (display) {
                    case DISPLAY_FISH:
                        return base;
                    case DISPLAY_CYLINDER:
                        return base + 1;
                    case DISPLAY_2WAY:
                        return base + 2;
                    case DISPLAY_4WAY:
                        return base + 3;
                    default:
                        return -1;
                }
            }
            case INSTALL_WALL:
            case INSTALL_TILT: {
                int base = install == INSTALL_WALL ? 12 : 15;
                switch (display) {
                    case DISPLAY_FISH:
                        return base;
                    case DISPLAY_FLAT:
                        return base + 1;
                    case DISPLAY_4WAY:
                        return base + 2;
                    default:
                        return -1;
                }
            }
            default:
                return -1;
        }
    }

    /**
     * Starts or stops the auto cruise of the fish-eye picture.
     */
    public void onAutoCruise() {
        boolean start = !isCruising.get();
        try {
            mFishEyeUtil.fishEyePtzControl(start);
            isCruising.set(start);
        } catch (JSONException e) {
            RSLog.e(TAG, "auto cruise: " + e.getMessage());
        }
    }

    /**
     * Back to the VR view of the mounting, cruise stopped.
     */
    public void onInitial() {
        stopCruise();
        displayMode.set(DISPLAY_FISH);
        setMode(installMode.get());
    }

    /**
     * The picture as the lens gives it, without dewarping.
     */
    public void onInitFish() {
        stopCruise();
        setMode(MODE_ORIGINAL);
    }

    public void onClose() {
        stopCruise();
        if (mInPlayback) {
            EventBus.getDefault().post(new PlaybackFishEyeViewModelEvent(1));
        } else {
            EventBus.getDefault().post(new LiveFishEyeViewModelEvent(1));
        }
    }

    private void stopCruise() {
        if (!isCruising.get()) {
            return;
        }
        isCruising.set(false);
        try {
            mFishEyeUtil.fishEyePtzControl(false);
        } catch (JSONException e) {
            RSLog.e(TAG, "stop cruise: " + e.getMessage());
        }
    }

    private void setMode(int mode) {
        if (mFishEyeUtil != null) {
            mFishEyeUtil.setFishEyeMode(mode);
        }
    }
}
