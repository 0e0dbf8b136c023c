/*
 * Pushes a RemoteSettingEditTimeItem's label text, label-hiding flag, hour and minute text and
 * disable flag into the row's views. Text typed into either EditText goes back into the matching
 * LiveData through two inverse listeners. Pending work is a bitmask in mDirtyFlags: 0x1 minute,
 * 0x2 label hiding, 0x4 hour, 0x8 disable (local fields 0 to 3), 0x10 a new view model and 0x20 a
 * full invalidate. Observer callbacks, setViewmodel and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the mask under the lock, then reads and applies only
 * the groups whose bits are set.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutRemoteItemEditTimeBindingImpl extends LayoutRemoteItemEditTimeBinding {

  /**
   * With no included layouts, mapBindings resolves no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * These views are reached by id rather than by binding tag, and tv_separator_colon lands this
   * way in slot 5 of the six-entry array that mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_separator_colon, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Runs once installed as etHour's text watcher and copies the current text, as a String, into
   * viewmodel.editHourValue. It does nothing when no view model is set or when its editHourValue
   * is null.
   */
  private androidx.databinding.InverseBindingListener etHourandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewmodel.editHourValue.getValue()
      //         is viewmodel.editHourValue.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHour);
      // localize variables for thread safety
      // viewmodel
      com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTimeItem viewmodel = mViewmodel;
      // viewmodel != null
      boolean viewmodelJavaLangObjectNull = false;
      // viewmodel.editHourValue
      androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditHourValue = null;
      viewmodelJavaLangObjectNull = (viewmodel) != (null);
      if (viewmodelJavaLangObjectNull) {
        viewmodelEditHourValue = viewmodel.getEditHourValue();
        // viewmodel.editHourValue != null
        boolean viewmodelEditHourValueJavaLangObjectNull = false;

        viewmodelEditHourValueJavaLangObjectNull = (viewmodelEditHourValue) != (null);
        if (viewmodelEditHourValueJavaLangObjectNull) {
          viewmodelEditHourValue.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same as the hour listener, but it reads etMinute and writes viewmodel.editMinuteValue.
   */
  private androidx.databinding.InverseBindingListener etMinuteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewmodel.editMinuteValue.getValue()
      //         is viewmodel.editMinuteValue.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMinute);
      // localize variables for thread safety
      // viewmodel
      com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTimeItem viewmodel = mViewmodel;
      // viewmodel != null
      boolean viewmodelJavaLangObjectNull = false;
      // viewmodel.editMinuteValue
      androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditMinuteValue = null;
      viewmodelJavaLangObjectNull = (viewmodel) != (null);
      if (viewmodelJavaLangObjectNull) {
        viewmodelEditMinuteValue = viewmodel.getEditMinuteValue();
        // viewmodel.editMinuteValue != null
        boolean viewmodelEditMinuteValueJavaLangObjectNull = false;

        viewmodelEditMinuteValueJavaLangObjectNull = (viewmodelEditMinuteValue) != (null);
        if (viewmodelEditMinuteValueJavaLangObjectNull) {
          viewmodelEditMinuteValue.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Starts with every bit set, so hasPendingBindings reports true before the constructor's
   * invalidateAll narrows the mask to 0x20.
   */
  private long mDirtyFlags = -1L;

  public LayoutRemoteItemEditTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutRemoteItemEditTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots, one for each registration id 0 to 3 used in
    // executeBindings. Slot 0 is the root, 1 the label, 2 the container, 3 and 4 the hour and
    // minute fields, and 5 the separator.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.editCl.setTag(null);
    this.etHour.setTag(null);
    this.etMinute.setTag(null);
    this.labelTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates this binding with root so it can later be looked up from that view.
    setRootTag(root);
    // Marks a full pass, so the first executeBindings reads every property and installs both text
    // watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs the bit: 0x20 lies inside every group mask tested in
      // executeBindings, so any other pending bits would add nothing.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewmodel variable is known here; any other id leaves the binding untouched and
    // returns false.
    if (BR.viewmodel == variableId) {
      setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTimeItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTimeItem Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x10 is inside every group mask, so a new view model makes all five properties be read
      // again. Without 0x20, the text watchers are not installed again, but the inverse listeners
      // read mViewmodel at each callback and so follow the new model anyway.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps the registration slot used in executeBindings to its own dirty bit; an unknown slot
    // returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelEditMinuteValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewmodelIsHideLabelText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewmodelEditHourValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelEditMinuteValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEditMinuteValue, int fieldId) {
    // Only a whole-object change (BR._all) sets the minute bit 0x1 and returns true to request a
    // rebind; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelIsHideLabelText(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsHideLabelText, int fieldId) {
    // Same rule as the minute handler, but it sets bit 0x2 for label hiding.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelEditHourValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEditHourValue, int fieldId) {
    // Same rule as the minute handler, but it sets bit 0x4 for the hour.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
    // Same rule as the minute handler, but it sets bit 0x8 for the disable flag.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and clearing it under the lock means a change that arrives while views
    // are being updated sets fresh bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDisable = false;
    boolean viewmodelDisableNot = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHideLabelText = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsHideLabelText = null;
    java.lang.Boolean viewmodelIsHideLabelTextGet = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHideLabelTextViewINVISIBLEViewVISIBLE = 0;
    android.graphics.drawable.Drawable editClAndroidDrawableDrawableShapeRemoteEditBroderDisableEditClAndroidDrawableDrawableShapeRemoteEditBroderDefault = null;
    int etHourAndroidColorGraybgEtHourAndroidColorBlack = 0;
    int etMinuteViewAndroidColorGraybgViewAndroidColorBlack = 0;
    int labelTvViewAndroidColorGraybgViewAndroidColorBlack = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditMinuteValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEditHourValue = null;
    java.lang.String viewmodelEditHourValueGetValue = null;
    java.lang.String viewmodelEditMinuteValueGetValue = null;
    com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTimeItem viewmodel = mViewmodel;
    java.lang.String viewmodelLabelText = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelDisable = null;
    java.lang.Boolean viewmodelDisableGetValue = null;

    // 0x3f covers all six bits; when none is set, nothing is read and, since the appliers below
    // use subsets of these bits, nothing is applied either.
    if ((dirtyFlags & 0x3fL) != 0) {


      // The minute group is redone on its own LiveData change (0x1), a new view model (0x10) or a
      // full invalidate (0x20).
      if ((dirtyFlags & 0x31L) != 0) {
          if (viewmodel != null) {
            // read viewmodel.editMinuteValue
            viewmodelEditMinuteValue = viewmodel.getEditMinuteValue();
          }
        // Moves the slot-0 observer to the current LiveData and drops the old one; with a null
        // view model nothing is registered and the minute text becomes null.
        updateLiveDataRegistration(0, viewmodelEditMinuteValue);


        if (viewmodelEditMinuteValue != null) {
          // read viewmodel.editMinuteValue.getValue()
          viewmodelEditMinuteValueGetValue = viewmodelEditMinuteValue.getValue();
        }
      }
      // In the label-hiding group, safeUnbox turns a null field or a null value into false, so the
      // label stays visible. For example, get() returning TRUE gives View.INVISIBLE, which hides
      // the label but keeps its space in the layout.
      if ((dirtyFlags & 0x32L) != 0) {

          if (viewmodel != null) {
            // read viewmodel.isHideLabelText
            viewmodelIsHideLabelText = viewmodel.isHideLabelText();
          }
        // isHideLabelText is an ObservableField, not a LiveData, so it is registered with
        // updateRegistration.
        updateRegistration(1, viewmodelIsHideLabelText);


          if (viewmodelIsHideLabelText != null) {
            // read viewmodel.isHideLabelText.get()
            viewmodelIsHideLabelTextGet = viewmodelIsHideLabelText.get();
          }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isHideLabelText.get())
        androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHideLabelText = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsHideLabelTextGet);
        if((dirtyFlags & 0x32L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHideLabelText) {
              dirtyFlags |= 0x800L;
          }
          else {
              dirtyFlags |= 0x400L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isHideLabelText.get()) ? View.INVISIBLE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHideLabelTextViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHideLabelText) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
      }
      // labelText is read through a plain getter and is not observed, so a changed label only
      // shows after a new view model or a full invalidate.
      if ((dirtyFlags & 0x30L) != 0) {


          if (viewmodel != null) {
            // read viewmodel.labelText
            viewmodelLabelText = viewmodel.getLabelText();
          }
      }
      // The hour group mirrors the minute group, using slot 2 and bit 0x4.
      if ((dirtyFlags & 0x34L) != 0) {

          if (viewmodel != null) {
            // read viewmodel.editHourValue
            viewmodelEditHourValue = viewmodel.getEditHourValue();
          }
        updateLiveDataRegistration(2, viewmodelEditHourValue);


        if (viewmodelEditHourValue != null) {
          // read viewmodel.editHourValue.getValue()
          viewmodelEditHourValueGetValue = viewmodelEditHourValue.getValue();
        }
      }
      // In the disable group, a null view model, LiveData or value unboxes to false, which gives
      // the default border, enabled fields and black text. A TRUE value gives
      // shape_remote_edit_broder_disable, disables both fields and uses graybg text on all three
      // views.
      if ((dirtyFlags & 0x38L) != 0) {

          if (viewmodel != null) {
            // read viewmodel.disable
            viewmodelDisable = viewmodel.getDisable();
          }
        // Keeps slot 3 observing whichever disable LiveData the current view model holds.
        updateLiveDataRegistration(3, viewmodelDisable);




          if (viewmodelDisable != null) {
            // read viewmodel.disable.getValue()
            viewmodelDisableGetValue = viewmodelDisable.getValue();
          }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewmodelDisable = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);
        if((dirtyFlags & 0x38L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewmodelDisable) {
              dirtyFlags |= 0x80L|0x200L|0x2000L;
                dirtyFlags |= 0x8000L;
          }
          else {
              dirtyFlags |= 0x40L|0x100L|0x1000L;
                dirtyFlags |= 0x4000L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @drawable/shape_remote_edit_broder_disable : @drawable/shape_remote_edit_broder_default
        editClAndroidDrawableDrawableShapeRemoteEditBroderDisableEditClAndroidDrawableDrawableShapeRemoteEditBroderDefault = androidx.appcompat.content.res.AppCompatResources.getDrawable(editCl.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDisable) ? (R.drawable.shape_remote_edit_broder_disable) : (R.drawable.shape_remote_edit_broder_default)));
        // editable only while not disabled
        viewmodelDisableNot = !androidxDatabindingViewDataBindingSafeUnboxViewmodelDisable;
      }

      // Each color is resolved against its own view's context, using the same unboxed disable
      // value and the same mask as the border.
      if ((dirtyFlags & 0x38L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
        labelTvViewAndroidColorGraybgViewAndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDisable) ? (getColorFromResource(labelTv, R.color.graybg)) : (getColorFromResource(labelTv, R.color.black)));
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
        etHourAndroidColorGraybgEtHourAndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDisable) ? (getColorFromResource(etHour, R.color.graybg)) : (getColorFromResource(etHour, R.color.black)));
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue()) ? @color/graybg : @color/black
        etMinuteViewAndroidColorGraybgViewAndroidColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelDisable) ? (getColorFromResource(etMinute, R.color.graybg)) : (getColorFromResource(etMinute, R.color.black)));
      }
    }
    // Border, enabled state and the text colors of the label and both fields are applied together,
    // so they stay consistent after each pass.
    if ((dirtyFlags & 0x38L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.editCl, editClAndroidDrawableDrawableShapeRemoteEditBroderDisableEditClAndroidDrawableDrawableShapeRemoteEditBroderDefault);
        this.etHour.setEnabled(viewmodelDisableNot);
        com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.etHour, etHourAndroidColorGraybgEtHourAndroidColorBlack);
        this.etMinute.setEnabled(viewmodelDisableNot);
        com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.etMinute, etMinuteViewAndroidColorGraybgViewAndroidColorBlack);
        com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setTextColor(this.labelTv, labelTvViewAndroidColorGraybgViewAndroidColorBlack);
    }

    // Runs on a new hour value, a new view model or a full invalidate.
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHour, viewmodelEditHourValueGetValue);
    }
    // Watchers are attached only on a full pass, the first one coming from the constructor's
    // invalidateAll. Each listener is a fixed field, so replacing the view model needs no
    // reattachment.
    if ((dirtyFlags & 0x20L) != 0) {


        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHourandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMinute, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMinuteandroidTextAttrChanged);
    }

    // Runs on a new minute value, a new view model or a full invalidate.
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMinute, viewmodelEditMinuteValueGetValue);
    }

    // The label text is pushed again on every new view model or full invalidate, even when it has
    // not changed.
    if ((dirtyFlags & 0x30L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTv, viewmodelLabelText);
    }
    // Applies the INVISIBLE or VISIBLE value computed in the label-hiding group.
    if ((dirtyFlags & 0x32L) != 0) {

        this.labelTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHideLabelTextViewINVISIBLEViewVISIBLE);
    }
  }
}
