package com.dallatia.camviewplus.playback.injection;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.Component;

/**
 * Building this needs a RemotePlayBackModule and an already-built UtilComponent. Each method fills
 * the fields of an instance the caller already has.
 */
@Component(modules = RemotePlayBackModule.class, dependencies = UtilComponent.class)
public interface RemotePlayBackComponent {

  void injectRemotePlayBackFragment(RemotePlayBackFragment remotePlayBackFragment);

  void injectRemotePlayBackViewModel(RemotePlayBackViewModel viewModel);

  void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel);
}
