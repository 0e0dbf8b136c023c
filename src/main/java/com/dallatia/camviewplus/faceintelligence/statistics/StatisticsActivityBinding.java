package com.dallatia.camviewplus.faceintelligence.statistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

/**
 * Binding for activity_ai_statistics. It exposes the FrameLayout with id statistics_content as
 * statisticsContent, which serves as the fragment container.
 */
public abstract class StatisticsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout statisticsContent;

  protected StatisticsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout statisticsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statisticsContent = statisticsContent;
  }

  @NonNull
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Binding classes
   * that do not use databinding. This is features is to be deprecated.
   */
  @Deprecated
  @NonNull
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the fixed layout. Root and attachToRoot keep their usual LayoutInflater
    // meaning: the parent is used for layout params and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<StatisticsActivityBinding>inflateInternal(inflater, R.layout.activity_ai_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Binding classes
   * that do not use databinding. This is features is to be deprecated.
   */
  @Deprecated
  @NonNull
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<StatisticsActivityBinding>inflateInternal(inflater, R.layout.activity_ai_statistics, null, false, component);
  }

  public static StatisticsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Binding classes
   * that do not use databinding. This is features is to be deprecated.
   */
  @Deprecated
  public static StatisticsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_ai_statistics, because the result is cast
    // to this binding type.
    return (StatisticsActivityBinding)bind(component, view, R.layout.activity_ai_statistics);
  }
}
