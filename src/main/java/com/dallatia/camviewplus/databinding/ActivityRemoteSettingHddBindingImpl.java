/*
 * Concrete binding for the hard disk settings screen: the refresh and save icons are the only
 * bound views, and clicks on them call refresh or saveData on the current
 * RemoteSettingHddViewModel. Nothing is observed, so the dirty bits only mark a new view model (1)
 * or a full pass (2). Listeners are attached in executeBindings on the full pass the constructor
 * requests, and the view model is read at click time, so a model set later is used without
 * rebinding.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingHddViewModel;

public class ActivityRemoteSettingHddBindingImpl
  extends ActivityRemoteSettingHddBinding
  implements OnClickListener.Listener
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit 1 marks a new view model and bit 2 a full invalidation; the constructor replaces the
   * initial -1 with 2.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  /**
   * Callback id 2, attached to ivRefresh.
   */
  private final View.OnClickListener mCallback4;
  /**
   * Callback id 1, attached to ivSave.
   */
  private final View.OnClickListener mCallback5;
  
  static
  {
    // Slots 3 to 9 are views reached by id; slots 0 to 2 are the root, ivSave (1) and ivRefresh
    // (2), whose binding tags are cleared.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.layout_rewrite, 6);
    sViewsWithIds.put(R.id.tv_rewrite, 7);
    sViewsWithIds.put(R.id.hdd_spinner, 8);
    sViewsWithIds.put(R.id.rv_hdd, 9);
  }
  
  public ActivityRemoteSettingHddBindingImpl(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
  }
  
  private ActivityRemoteSettingHddBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Zero local fields: the view model is held but none of its observables is registered.
    super(bindingComponent, view, 0, (RSSpinner)bindings[8], (ImageView)bindings[4], (ImageView)bindings[2], (ImageView)bindings[1], (Group)bindings[6], (RecyclerView)bindings[9], (Toolbar)bindings[3], (TextView)bindings[7], (TextView)bindings[5]);
    this.ivRefresh.setTag(null);
    this.ivSave.setTag(null);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(view);
    this.mCallback5 = new OnClickListener(this, 1);
    this.mCallback4 = new OnClickListener(this, 2);
    invalidateAll();
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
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
    if (BR.viewModel == variableId)
    {
      setViewModel((RemoteSettingHddViewModel)variable);
      return true;
    }
    return false;
  }
  
  public void setViewModel(RemoteSettingHddViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      // Only bit 1 is set, which executeBindings does not test, so a new model changes no views;
      // clicks pick it up through mViewModel.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    RemoteSettingHddViewModel viewModel = this.mViewModel;
    // Listeners are set only on the full pass; they never change, since the click handler looks up
    // the model itself.
    if ((dirtyFlags & 2L) != 0L)
    {
      this.ivRefresh.setOnClickListener(this.mCallback4);
      this.ivSave.setOnClickListener(this.mCallback5);
    }
  }
  
  /**
   * Id 1 (ivSave) calls saveData and id 2 (ivRefresh) calls refresh; any other id, or a null view
   * model, does nothing.
   */
  public final void _internalCallbackOnClick(int callbackId, View view)
  {
    if (callbackId != 1)
    {
      if (callbackId == 2)
      {
        RemoteSettingHddViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.refresh();
        }
      }
    }
    else
    {
      RemoteSettingHddViewModel viewModel = this.mViewModel;
      if (viewModel != null) {
        viewModel.saveData();
      }
    }
  }
}
