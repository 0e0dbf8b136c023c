/*
 * Shows one user entry: four LiveData holders on a UserItem feed tvUsername, tvUserLevel,
 * tvUserStatus and the visibility of tvPolicy. Each holder has its own local field id and dirty
 * bit, so a change to one refreshes only its view. A new view model or a full invalidation
 * refreshes all four. Setters and LiveData callbacks only set bits and schedule a rebind;
 * executeBindings consumes the bits, re-registers the current holders and writes the views.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class LayoutRemoteItemUserBindingImpl extends LayoutRemoteItemUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id into slots 5 to 9; the
        // four bound views are found by tag instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.tv_username_text, 6);
        sViewsWithIds.put(R.id.tv_user_level_text, 7);
        sViewsWithIds.put(R.id.tv_user_status_text, 8);
        sViewsWithIds.put(R.id.tv_password, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1 userLevel, 0x2 userName, 0x4 visiblePolicy, 0x8 userStatus, 0x10 viewmodel, 0x20 rebind all
    private long mDirtyFlags = -1L;

    public LayoutRemoteItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: 0 is the root, 1 to 4 are tvUsername, tvUserLevel,
        // tvUserStatus and tvPolicy, and 5 to 9 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 gives ids 0 userLevel, 1 userName, 2 visiblePolicy and 3 userStatus,
        // the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPolicy.setTag(null);
        this.tvUserLevel.setTag(null);
        this.tvUserStatus.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, which every mask in executeBindings
        // includes, so the first pass writes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; other ids return false, and an object of the wrong type
        // fails at the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserItem Viewmodel) {
        // Bit 0x10 makes the next pass re-read all four holders from the new item and move
        // registrations off the previous item's holders.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the LiveData type registered under that id; a true result schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelVisiblePolicy((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelUserStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUserLevel(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_userLevel, int fieldId) {
        // LiveData notifications arrive as BR._all, so each new userLevel value sets 0x1; the
        // other three handlers do the same with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_userName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVisiblePolicy(androidx.lifecycle.MutableLiveData<java.lang.Integer> Viewmodel_visiblePolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserStatus(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_userStatus, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock so changes made during this pass trigger another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUserLevel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelVisiblePolicy = null;
        int viewmodelVisiblePolicyGetValue = 0;
        java.lang.String viewmodelUserLevelValue = null;
        java.lang.String viewmodelUserStatusValue = null;
        java.lang.String viewmodelUserNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelUserStatus = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserItem viewmodel = mViewmodel;
        java.lang.Integer viewmodelVisiblePolicyGet = null;

        // Example: userName posting a value gives flags 0x2, which passes only the 0x32 test, so
        // only tvUsername is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getUserLevel()
                    viewmodelUserLevel = viewmodel.getUserLevel();
                }
                // Registering even a null holder stops a previous holder from notifying; LiveData
                // is observed only while a LifecycleOwner is set on the binding.
                updateLiveDataRegistration(0, viewmodelUserLevel);


                if (viewmodelUserLevel != null) {
                    // read viewmodel.getUserLevel().getValue()
                    viewmodelUserLevelValue = viewmodelUserLevel.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.getUserName()
                    viewmodelUserName = viewmodel.getUserName();
                }
                updateLiveDataRegistration(1, viewmodelUserName);


                if (viewmodelUserName != null) {
                    // read viewmodel.getUserName().getValue()
                    viewmodelUserNameValue = viewmodelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.getVisiblePolicy()
                    viewmodelVisiblePolicy = viewmodel.getVisiblePolicy();
                }
                updateLiveDataRegistration(2, viewmodelVisiblePolicy);


                if (viewmodelVisiblePolicy != null) {
                    // read viewmodel.getVisiblePolicy().getValue()
                    viewmodelVisiblePolicyGet = viewmodelVisiblePolicy.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getVisiblePolicy().getValue())
                viewmodelVisiblePolicyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVisiblePolicyGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.getUserStatus()
                        viewmodelUserStatus = viewmodel.getUserStatus();
                    }
                    updateLiveDataRegistration(3, viewmodelUserStatus);


                    if (viewmodelUserStatus != null) {
                        // read viewmodel.getUserStatus().getValue()
                        viewmodelUserStatusValue = viewmodelUserStatus.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The Integer is passed straight to setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE (0, 4 or 8).
            this.tvPolicy.setVisibility(viewmodelVisiblePolicyGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserLevel, viewmodelUserLevelValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserStatus, viewmodelUserStatusValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewmodelUserNameValue);
        }
    }
}
