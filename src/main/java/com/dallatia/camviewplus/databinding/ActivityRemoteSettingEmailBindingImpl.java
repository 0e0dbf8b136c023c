/*
 * Concrete binding for the email settings layout: it maps the root ConstraintLayout and the
 * frame_layout view and has no variables, observables or bound expressions. Its single dirty bit
 * only records that a full pass is pending, and executeBindings does nothing but clear it.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class ActivityRemoteSettingEmailBindingImpl
  extends ActivityRemoteSettingEmailBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mRootLayout;
  
  static
  {
    // frame_layout goes to slot 1; slot 0 is the root, whose binding tag the constructor clears.
    sViewsWithIds.put(R.id.frame_layout, 1);
  }
  
  public ActivityRemoteSettingEmailBindingImpl(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }
  
  private ActivityRemoteSettingEmailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Zero local fields, since nothing in this binding is observed.
    super(bindingComponent, view, 0, (FrameLayout)bindings[1]);
    this.mRootLayout = ((ConstraintLayout)bindings[0]);
    this.mRootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // One bit meaning bind everything; hasPendingBindings reports true until the next
      // executeBindings clears it.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  public boolean setVariable(int variableId, Object variable)
  {
    // Returns true for every variable id and keeps nothing.
    return true;
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
}
