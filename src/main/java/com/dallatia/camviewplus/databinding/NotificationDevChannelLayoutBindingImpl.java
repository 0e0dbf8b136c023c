/*
 * Concrete binding for the device-channel screen. It tracks one observable, the view model's
 * observerDeviceName, copies its string into tvSelDev, and routes taps on the back button to
 * closeDevChannelList. Three bits of mDirtyFlags record a name change, a new view model and a full
 * invalidation. executeBindings takes and clears them under the lock, and because its single mask
 * 0x7 covers all three, any of them re-reads the name.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.notification.NotificationViewModel;

public class NotificationDevChannelLayoutBindingImpl extends NotificationDevChannelLayoutBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These three views have ids but no bound expressions. mapBindings puts them in slots 3 to 5
    // so they still reach the base-class fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_dev_status, 3);
    sViewsWithIds.put(R.id.expand_list, 4);
    sViewsWithIds.put(R.id.recycler, 5);
  }

  @Nullable
  private final android.view.View.OnClickListener mCallback205;

  public NotificationDevChannelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: three tagged views (0 to 2) plus the three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private NotificationDevChannelLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field. Slot 0 is the root RelativeLayout, 1 the device name text and 2
    // the back button.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ExpandableListView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.btnGoback.setTag(null);
    this.rlChannelStatus.setTag(null);
    this.tvSelDev.setTag(null);
    setRootTag(root);
    // listeners
    mCallback205 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone triggers every update: it attaches the back-button listener, and it lies
        // inside the 0x7 mask that refreshes the name.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((NotificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NotificationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // A new view model sets 0x2, which re-reads observerDeviceName and moves the listener onto
      // the new model's field.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only tracked field. Other ids return false.
        return onChangeViewModelObserverDeviceName((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelObserverDeviceName(ObservableField<String> ViewModelObserverDeviceName,
      int fieldId) {
    // Only whole-object notifications, such as the one ObservableField.set sends, mark the name
    // dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a name change during this pass sets a fresh bit and
      // schedules another pass.
      mDirtyFlags = 0;
    }
    java.lang.String observerDeviceNameGet = null;
    androidx.databinding.ObservableField<String> viewModelObserverDeviceName = null;
    com.dallatia.camviewplus.notification.NotificationViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.observerDeviceName
          viewModelObserverDeviceName = viewModel.observerDeviceName;
        }
        // Re-registration moves the listener to the current field. With a null view model the name
        // stays null and the text is cleared.
        updateRegistration(0, viewModelObserverDeviceName);


        if (viewModelObserverDeviceName != null) {
          // read viewModel.observerDeviceName.get()
          observerDeviceNameGet = viewModelObserverDeviceName.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // The callback object never changes, so it is attached only on the full-invalidation pass.
      this.btnGoback.setOnClickListener(mCallback205);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelDev, observerDeviceNameGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.dallatia.camviewplus.notification.NotificationViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The local copy keeps the null check and the call on one object. With no view model the tap
    // does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.closeDevChannelList();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.observerDeviceName
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
