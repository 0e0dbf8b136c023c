/*
 * Holds typed references to the views of the talk_view layout and the talk view model bound to
 * them. It also offers static factories that inflate that layout or attach to a view that is
 * already inflated. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart, so every path reaches the base class with
 * R.layout.talk_view. Subclasses supply setViewModel, which pushes the model's values into these
 * views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;

public abstract class TalkViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout halfTalkLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final ImageView talkDevEndCall;

  @NonNull
  public final ImageView talkDevSpeaker;

  @NonNull
  public final Chronometer talkDevTime;

  @NonNull
  public final TextView talkName;

  @NonNull
  public final TextView tvTalkFullDuplexTip;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns whatever was last set,
   * including null.
   */
  @Bindable
  protected TalkViewModel mViewModel;

  /**
   * The view arguments arrive already located in the inflated hierarchy; _localFieldCount is the
   * number of observable slots the subclass may register.
   */
  protected TalkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout halfTalkLayout, ImageView ivClose, ImageView ivTalk,
      ImageView talkDevEndCall, ImageView talkDevSpeaker, Chronometer talkDevTime,
      TextView talkName, TextView tvTalkFullDuplexTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfTalkLayout = halfTalkLayout;
    this.ivClose = ivClose;
    this.ivTalk = ivTalk;
    this.talkDevEndCall = talkDevEndCall;
    this.talkDevSpeaker = talkDevSpeaker;
    this.talkDevTime = talkDevTime;
    this.talkName = talkName;
    this.tvTalkFullDuplexTip = tvTalkFullDuplexTip;
  }

  /**
   * Implementations store the model and schedule the views to be refreshed from it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable TalkViewModel viewModel);

  @Nullable
  public TalkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new root is not added to root, which then serves only to supply
    // layout parameters.
    return ViewDataBinding.<TalkViewBinding>inflateInternal(inflater, R.layout.talk_view, root, attachToRoot, component);
  }

  @NonNull
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<TalkViewBinding>inflateInternal(inflater, R.layout.talk_view, null, false, component);
  }

  public static TalkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the talk_view layout id along with the view; the cast assumes the view was inflated
    // from that layout.
    return (TalkViewBinding)bind(component, view, R.layout.talk_view);
  }
}
