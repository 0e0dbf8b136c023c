/*
 * Declares the four views of the voice_prompts_activity layout, and the factory methods that
 * inflate it or bind an existing view. The layout has no variables. The non-deprecated overloads
 * pass the default DataBindingComponent on to the overloads that take a component; those call
 * inflateInternal or bind with R.layout.voice_prompts_activity.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.R;

/**
 * Binding for R.layout.voice_prompts_activity.
 */
public abstract class VoicePromptsActivityBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivChannel;
  @NonNull
  public final RecyclerView rvVoice;

  /**
   * The views come from the concrete subclass, which looks them up by id; _localFieldCount is 0
   * there.
   */
  protected VoicePromptsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd,
      ImageView ivBack,
      ImageView ivChannel,
      RecyclerView rvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivChannel = ivChannel;
    this.rvVoice = rvVoice;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static VoicePromptsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a null root is not allowed, as noted above.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoicePromptsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoicePromptsActivityBinding>inflateInternal(inflater, R.layout.voice_prompts_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static VoicePromptsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoicePromptsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, matching the single-argument overload
    // above.
    return ViewDataBinding.<VoicePromptsActivityBinding>inflateInternal(inflater, R.layout.voice_prompts_activity, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.voice_prompts_activity.
   */
  @NonNull
  public static VoicePromptsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoicePromptsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from voice_prompts_activity.
    return (VoicePromptsActivityBinding)bind(component, view, R.layout.voice_prompts_activity);
  }
}
