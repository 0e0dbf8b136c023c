/*
 * Declares the injection entry points for the live screen. LiveModule provides the bindings, and
 * an already-built UtilComponent must be supplied as a dependency. DaggerLiveComponent implements
 * it, created through its builder with both inputs set.
 */
package com.dallatia.camviewplus.live.injection;

import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.Component;

/**
 * Listing UtilComponent under dependencies is why the builder requires a UtilComponent instance
 * before building.
 */
@Component(modules = LiveModule.class, dependencies = UtilComponent.class)
public interface LiveComponent {

  void injectLiveFragment(LiveFragment liveFragment);

  void injectLiveViewModel(LiveViewModel liveModel);

  void injectSetAllStreamTypeViewModel(SetAllStreamTypeViewModel setAllStreamTypeViewModel);

  void injectStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel);

  void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel);

  void injectTalkViewModel(TalkViewModel talkViewModel);
}
