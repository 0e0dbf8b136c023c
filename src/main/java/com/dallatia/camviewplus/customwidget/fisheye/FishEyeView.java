/*
 * Draws the fish-eye panel from a FishEyeViewModel and forwards each button to it: mounting
 * buttons call onInstall, picture buttons call onDisplay, and the tool buttons call cruise,
 * initial, original picture and close. The view keeps no state of its own. It listens to
 * installMode, displayMode and isCruising and redraws everything in showState when any of them
 * changes. EventBus events from the live and playback screens tell the view model which screen it
 * is in. The owner must call unRegisterEvent before dropping the view, which undoes the EventBus
 * and observable registrations made in the constructor.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FishEyeViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fish-eye panel: the mountings, the picture modes of the chosen mounting (cylinder and
 * two-way for ceiling and desktop, flat for wall and tilt), the tools and close. The chosen
 * mounting and mode are marked. The screen showing the panel posts its event 2, which the panel
 * takes to know whom close goes to.
 */
public class FishEyeView extends FrameLayout {

    private final FishEyeViewBinding mBinding;
    private final FishEyeViewModel mViewModel;

    /**
     * This one callback serves all three observables. Since showState reads every one of them, it
     * does not matter which one changed. The post keeps the redraw on the UI thread, whatever
     * thread sets the value.
     */
    private final Observable.OnPropertyChangedCallback mStateChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            post(FishEyeView.this::showState);
        }
    };

    public FishEyeView(Context context, FishEyeViewModel viewModel) {
        super(context);
        mViewModel = viewModel;
        // attachToRoot true puts the inflated layout inside this FrameLayout, so no further
        // addView is needed.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fish_eye_view, this, true);
        mBinding.setViewModel(viewModel);

        // Each click only calls the view model; the selected marks change afterwards, when its
        // observables fire mStateChanged.
        mBinding.ivCeil.setOnClickListener(v -> viewModel.onInstall(FishEyeViewModel.INSTALL_CEIL));
        mBinding.ivDesktop.setOnClickListener(v -> viewModel.onInstall(FishEyeViewModel.INSTALL_DESKTOP));
        mBinding.ivWall.setOnClickListener(v -> viewModel.onInstall(FishEyeViewModel.INSTALL_WALL));
        mBinding.ivTilt.setOnClickListener(v -> viewModel.onInstall(FishEyeViewModel.INSTALL_TILT));
        mBinding.ivFish.setOnClickListener(v -> viewModel.onDisplay(FishEyeViewModel.DISPLAY_FISH));
        mBinding.ivCylinder.setOnClickListener(v -> viewModel.onDisplay(FishEyeViewModel.DISPLAY_CYLINDER));
        mBinding.iv2way.setOnClickListener(v -> viewModel.onDisplay(FishEyeViewModel.DISPLAY_2WAY));
        mBinding.iv4way.setOnClickListener(v -> viewModel.onDisplay(FishEyeViewModel.DISPLAY_4WAY));
        mBinding.ivFlat.setOnClickListener(v -> viewModel.onDisplay(FishEyeViewModel.DISPLAY_FLAT));
        mBinding.ivAutoCruise.setOnClickListener(v -> viewModel.onAutoCruise());
        mBinding.ivInitial.setOnClickListener(v -> viewModel.onInitial());
        mBinding.ivInitFish.setOnClickListener(v -> viewModel.onInitFish());
        mBinding.ivClose.setOnClickListener(v -> viewModel.onClose());

        // The callback holds this view, so the view model keeps the view reachable until
        // unRegisterEvent removes these callbacks.
        viewModel.installMode.addOnPropertyChangedCallback(mStateChanged);
        viewModel.displayMode.addOnPropertyChangedCallback(mStateChanged);
        viewModel.isCruising.addOnPropertyChangedCallback(mStateChanged);
        // The callbacks fire only on later changes, so the current state is drawn once here.
        showState();
        EventBus.getDefault().register(this);
    }

    private void showState() {
        int install = mViewModel.installMode.get();
        int display = mViewModel.displayMode.get();
        // Ceiling and desktop are the round mountings. With install 2 (wall), round is false:
        // cylinder and two-way are hidden and flat is shown. This matches modeIndex, which gives
        // -1 for the hidden modes.
        boolean round = install == FishEyeViewModel.INSTALL_CEIL || install == FishEyeViewModel.INSTALL_DESKTOP;
        mBinding.ivCeil.setSelected(install == FishEyeViewModel.INSTALL_CEIL);
        mBinding.ivDesktop.setSelected(install == FishEyeViewModel.INSTALL_DESKTOP);
        mBinding.ivWall.setSelected(install == FishEyeViewModel.INSTALL_WALL);
        mBinding.ivTilt.setSelected(install == FishEyeViewModel.INSTALL_TILT);
        mBinding.ivCylinder.setVisibility(round ? View.VISIBLE : View.GONE);
        mBinding.iv2way.setVisibility(round ? View.VISIBLE : View.GONE);
        mBinding.ivFlat.setVisibility(round ? View.GONE : View.VISIBLE);
        mBinding.ivFish.setSelected(display == FishEyeViewModel.DISPLAY_FISH);
        mBinding.ivCylinder.setSelected(display == FishEyeViewModel.DISPLAY_CYLINDER);
        mBinding.iv2way.setSelected(display == FishEyeViewModel.DISPLAY_2WAY);
        mBinding.iv4way.setSelected(display == FishEyeViewModel.DISPLAY_4WAY);
        mBinding.ivFlat.setSelected(display == FishEyeViewModel.DISPLAY_FLAT);
        mBinding.ivAutoCruise.setSelected(mViewModel.isCruising.get());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveFishEyeViewModelEvent event) {
        // The screen showing the panel posts event 2; other event types are ignored here.
        if (event.getEventType() == 2) {
            mViewModel.setInPlayback(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlaybackFishEyeViewModelEvent event) {
        if (event.getEventType() == 2) {
            mViewModel.setInPlayback(true);
        }
    }

    /**
     * Must be called before the view is dropped. The isRegistered check skips the EventBus
     * unregister when it has already been done.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mViewModel.installMode.removeOnPropertyChangedCallback(mStateChanged);
        mViewModel.displayMode.removeOnPropertyChangedCallback(mStateChanged);
        mViewModel.isCruising.removeOnPropertyChangedCallback(mStateChanged);
    }
}
