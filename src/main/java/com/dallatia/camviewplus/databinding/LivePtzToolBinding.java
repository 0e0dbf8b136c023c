/*
 * Provides the abstract binding for the live_ptz_tool layout. It holds a final reference to each
 * bound view, plus a bindable PtzToolViewModel, and offers inflate and bind entry points that
 * resolve to R.layout.live_ptz_tool. The implementing class calls the protected constructor with
 * views taken from its binding array, and each is copied into the field of the same name, so the
 * argument order must match the parameter list exactly. The subclass's setViewModel stores the
 * viewmodel, and getViewModel reads it back. Overloads with no component pass DataBindingUtil's
 * default one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.RepeatImageView;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;

public abstract class LivePtzToolBinding extends ViewDataBinding {
  /**
   * The seek bar type comes from the app's own seekbar package, not from the platform widgets.
   */
  @NonNull
  public final IndicatorSeekBar isbSpeedup;

  /**
   * The plus and minus pairs for focus, iris and zoom, in both the adjust and plain sets, are
   * declared as the app's RepeatImageView rather than ImageView.
   */
  @NonNull
  public final RepeatImageView ivAdjustMinusFocus;

  @NonNull
  public final RepeatImageView ivAdjustMinusIris;

  @NonNull
  public final RepeatImageView ivAdjustMinusZoom;

  @NonNull
  public final RepeatImageView ivAdjustPlusFocus;

  @NonNull
  public final RepeatImageView ivAdjustPlusIris;

  @NonNull
  public final RepeatImageView ivAdjustPlusZoom;

  /**
   * ivAdjustment, ivClose, ivCruise, ivDirect, ivPreset and ivSpeedup are plain ImageView, unlike
   * the RepeatImageView controls around them.
   */
  @NonNull
  public final ImageView ivAdjustment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCruise;

  @NonNull
  public final ImageView ivDirect;

  /**
   * The directional views (up, down, left, right and the four diagonals) are each a
   * RepeatImageView.
   */
  @NonNull
  public final RepeatImageView ivDown;

  @NonNull
  public final RepeatImageView ivLeft;

  @NonNull
  public final RepeatImageView ivLeftDown;

  @NonNull
  public final RepeatImageView ivLeftUp;

  @NonNull
  public final RepeatImageView ivMinusFocus;

  @NonNull
  public final RepeatImageView ivMinusIris;

  @NonNull
  public final RepeatImageView ivMinusZoom;

  @NonNull
  public final RepeatImageView ivPlusFocus;

  @NonNull
  public final RepeatImageView ivPlusIris;

  @NonNull
  public final RepeatImageView ivPlusZoom;

  @NonNull
  public final ImageView ivPreset;

  /**
   * Despite its iv prefix, ivRefresh is a CheckBox and so carries checked state.
   */
  @NonNull
  public final CheckBox ivRefresh;

  @NonNull
  public final RepeatImageView ivRight;

  @NonNull
  public final RepeatImageView ivRightDown;

  @NonNull
  public final RepeatImageView ivRightUp;

  @NonNull
  public final ImageView ivSpeedup;

  @NonNull
  public final RepeatImageView ivUp;

  @NonNull
  public final LinearLayout llAdjust;

  @NonNull
  public final LinearLayout llPztTool;

  @NonNull
  public final LinearLayout llSpeedupText;

  /**
   * Both lists are exposed as RecyclerView fields so callers can attach adapters and layout
   * managers.
   */
  @NonNull
  public final RecyclerView recyclerCurise;

  @NonNull
  public final RecyclerView recyclerPreset;

  /**
   * rlDirectAndAdjust and rlPtzControl are RelativeLayout containers, while llAdjust, llPztTool
   * and llSpeedupText are LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlDirectAndAdjust;

  @NonNull
  public final RelativeLayout rlPtzControl;

  @NonNull
  public final TextView tvAdjustFocus;

  @NonNull
  public final TextView tvAdjustIris;

  @NonNull
  public final TextView tvAdjustZoom;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvIris;

  @NonNull
  public final TextView tvSpeedup;

  @NonNull
  public final TextView tvSpeedupText;

  @NonNull
  public final TextView tvZoom;

  @NonNull
  public final View view;

  @Bindable
  protected PtzToolViewModel mViewModel;

  /**
   * The subclass chooses _localFieldCount, which sizes the base class's table of observed fields;
   * the remaining parameters arrive in field order.
   */
  protected LivePtzToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar isbSpeedup, RepeatImageView ivAdjustMinusFocus,
      RepeatImageView ivAdjustMinusIris, RepeatImageView ivAdjustMinusZoom,
      RepeatImageView ivAdjustPlusFocus, RepeatImageView ivAdjustPlusIris,
      RepeatImageView ivAdjustPlusZoom, ImageView ivAdjustment, ImageView ivClose, ImageView ivCruise,
      ImageView ivDirect, RepeatImageView ivDown, RepeatImageView ivLeft,
      RepeatImageView ivLeftDown, RepeatImageView ivLeftUp, RepeatImageView ivMinusFocus,
      RepeatImageView ivMinusIris, RepeatImageView ivMinusZoom, RepeatImageView ivPlusFocus,
      RepeatImageView ivPlusIris, RepeatImageView ivPlusZoom, ImageView ivPreset, CheckBox ivRefresh,
      RepeatImageView ivRight, RepeatImageView ivRightDown, RepeatImageView ivRightUp,
      ImageView ivSpeedup, RepeatImageView ivUp, LinearLayout llAdjust, LinearLayout llPztTool,
      LinearLayout llSpeedupText, RecyclerView recyclerCurise, RecyclerView recyclerPreset,
      RelativeLayout rlDirectAndAdjust, RelativeLayout rlPtzControl, TextView tvAdjustFocus,
      TextView tvAdjustIris, TextView tvAdjustZoom, TextView tvFocus, TextView tvIris,
      TextView tvSpeedup, TextView tvSpeedupText, TextView tvZoom, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isbSpeedup = isbSpeedup;
    this.ivAdjustMinusFocus = ivAdjustMinusFocus;
    this.ivAdjustMinusIris = ivAdjustMinusIris;
    this.ivAdjustMinusZoom = ivAdjustMinusZoom;
    this.ivAdjustPlusFocus = ivAdjustPlusFocus;
    this.ivAdjustPlusIris = ivAdjustPlusIris;
    this.ivAdjustPlusZoom = ivAdjustPlusZoom;
    this.ivAdjustment = ivAdjustment;
    this.ivClose = ivClose;
    this.ivCruise = ivCruise;
    this.ivDirect = ivDirect;
    this.ivDown = ivDown;
    this.ivLeft = ivLeft;
    this.ivLeftDown = ivLeftDown;
    this.ivLeftUp = ivLeftUp;
    this.ivMinusFocus = ivMinusFocus;
    this.ivMinusIris = ivMinusIris;
    this.ivMinusZoom = ivMinusZoom;
    this.ivPlusFocus = ivPlusFocus;
    this.ivPlusIris = ivPlusIris;
    this.ivPlusZoom = ivPlusZoom;
    this.ivPreset = ivPreset;
    this.ivRefresh = ivRefresh;
    this.ivRight = ivRight;
    this.ivRightDown = ivRightDown;
    this.ivRightUp = ivRightUp;
    this.ivSpeedup = ivSpeedup;
    this.ivUp = ivUp;
    this.llAdjust = llAdjust;
    this.llPztTool = llPztTool;
    this.llSpeedupText = llSpeedupText;
    this.recyclerCurise = recyclerCurise;
    this.recyclerPreset = recyclerPreset;
    this.rlDirectAndAdjust = rlDirectAndAdjust;
    this.rlPtzControl = rlPtzControl;
    this.tvAdjustFocus = tvAdjustFocus;
    this.tvAdjustIris = tvAdjustIris;
    this.tvAdjustZoom = tvAdjustZoom;
    this.tvFocus = tvFocus;
    this.tvIris = tvIris;
    this.tvSpeedup = tvSpeedup;
    this.tvSpeedupText = tvSpeedupText;
    this.tvZoom = tvZoom;
    this.view = view;
  }

  /**
   * The subclass implements this and stores the value in mViewModel, which is null until it is
   * called.
   */
  public abstract void setViewModel(@Nullable PtzToolViewModel viewModel);

  @Nullable
  public PtzToolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the tree is added to it when attachToRoot is true.
    return ViewDataBinding.<LivePtzToolBinding>inflateInternal(inflater, R.layout.live_ptz_tool, root, attachToRoot, component);
  }

  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<LivePtzToolBinding>inflateInternal(inflater, R.layout.live_ptz_tool, null, false, component);
  }

  @NonNull
  public static LivePtzToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePtzToolBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a live_ptz_tool layout for this cast to succeed.
    return (LivePtzToolBinding)bind(component, view, R.layout.live_ptz_tool);
  }
}
