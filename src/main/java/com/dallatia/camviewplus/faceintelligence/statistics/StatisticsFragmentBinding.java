/*
 * Holds typed references to the views of the fragment_ai_statistics layout, so StatisticsFragment
 * can reach the toolbar, calendar, charts, heat map image and selection container as fields. A
 * concrete subclass implements setViewModel, which stores the @Bindable view model that
 * getViewModel returns. The static inflate methods create an instance by inflating that layout,
 * and bind attaches to a root view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component to their component-taking versions.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.charts.BarChart;
import com.dallatia.camviewplus.customwidget.charts.LineChart;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class StatisticsFragmentBinding extends ViewDataBinding {
  /**
   * Toolbar whose title and menu click StatisticsFragment sets from the request code.
   */
  @NonNull
  public final RSToolbar aiStatisticsToolbar;

  /**
   * Gets the same data and mode as lineChart on every chart update.
   */
  @NonNull
  public final BarChart barChart;

  /**
   * Calendar whose day taps update the date in StatisticsFragment.
   */
  @NonNull
  public final CalendarView calendar;

  /**
   * StatisticsFragment sets its percent to 0.52 for passenger flow or 0.46 for the heat map.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Shows the decoded background and, in spatial mode, the heat map image drawn over it.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHistogram;

  @NonNull
  public final ImageView ivLineChart;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlDetect;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * Container into which selection lists are added as child fragments.
   */
  @NonNull
  public final FrameLayout statisticsContainer;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelText;

  @NonNull
  public final TextView tvDetectType;

  @NonNull
  public final TextView tvDetectTypeText;

  @NonNull
  public final TextView tvOpenedTime;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvReportTypeText;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeText;

  /**
   * Null until setViewModel stores a view model; getViewModel returns it as it is.
   */
  @Bindable
  protected StatisticsViewModel mViewModel;

  /**
   * Stores each view already found in the root in its matching final field; the component, root
   * and local field count go to ViewDataBinding.
   */
  protected StatisticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RSToolbar aiStatisticsToolbar, BarChart barChart, CalendarView calendar, Guideline guideline,
      ImageView ivBackground, ImageView ivClose, ImageView ivHistogram, ImageView ivLineChart,
      LineChart lineChart, LinearLayout llCalendar, RelativeLayout rlCalendar,
      RelativeLayout rlChannel, RelativeLayout rlDetect, RelativeLayout rlReport,
      RelativeLayout rlType, FrameLayout statisticsContainer, TextView tvCalendar,
      TextView tvChannel, TextView tvChannelText, TextView tvDetectType, TextView tvDetectTypeText,
      TextView tvOpenedTime, TextView tvReportType, TextView tvReportTypeText, TextView tvType,
      TextView tvTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiStatisticsToolbar = aiStatisticsToolbar;
    this.barChart = barChart;
    this.calendar = calendar;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivHistogram = ivHistogram;
    this.ivLineChart = ivLineChart;
    this.lineChart = lineChart;
    this.llCalendar = llCalendar;
    this.rlCalendar = rlCalendar;
    this.rlChannel = rlChannel;
    this.rlDetect = rlDetect;
    this.rlReport = rlReport;
    this.rlType = rlType;
    this.statisticsContainer = statisticsContainer;
    this.tvCalendar = tvCalendar;
    this.tvChannel = tvChannel;
    this.tvChannelText = tvChannelText;
    this.tvDetectType = tvDetectType;
    this.tvDetectTypeText = tvDetectTypeText;
    this.tvOpenedTime = tvOpenedTime;
    this.tvReportType = tvReportType;
    this.tvReportTypeText = tvReportTypeText;
    this.tvType = tvType;
    this.tvTypeText = tvTypeText;
  }

  /**
   * StatisticsFragment calls this from bindViewModel with its own view model.
   */
  public abstract void setViewModel(@Nullable StatisticsViewModel viewModel);

  @Nullable
  public StatisticsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; attachToParent decides whether the root is added to
   * parent.
   */
  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ai_statistics, parent, attachToParent, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StatisticsFragmentBinding>inflateInternal(inflater, R.layout.fragment_ai_statistics, parent, attachToParent, component);
  }

  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ai_statistics, null, false, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatisticsFragmentBinding>inflateInternal(inflater, R.layout.fragment_ai_statistics, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_ai_statistics layout.
   */
  public static StatisticsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static StatisticsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatisticsFragmentBinding)bind(component, view, R.layout.fragment_ai_statistics);
  }
}
