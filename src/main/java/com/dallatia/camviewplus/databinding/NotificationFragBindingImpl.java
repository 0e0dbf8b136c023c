/*
 * Connects the notification screen's layout to a NotificationViewModel: it hides or shows the
 * bottom controls, swaps their icons between on and off drawables, shows up to three overlay
 * panels inside one frame, wires five click handlers and passes the view model on to five included
 * layout bindings. Setters and observable change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the instance lock. It then
 * re-reads and re-registers only the observables whose bits are set, writes the results into
 * views, and finally runs the pending bindings of the included layouts.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.notification.NotificationViewModel;

/**
 * Bits 0x1 to 0x2000 of mDirtyFlags stand for local field ids 0 to 13, which are the ones
 * onFieldChange dispatches on. 0x4000 marks a new view model and 0x8000 a full invalidation. Every
 * mask tested in executeBindings contains 0xc000, so replacing the view model or invalidating
 * recomputes every section. Bits from 0x10000 upward are set only in executeBindings' local copy,
 * to record which side of a condition was taken.
 */
public class NotificationFragBindingImpl extends NotificationFragBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 14 slots, which matches the 14 passed to mapBindings and to the super
        // constructor. A slot number used below must stay under 14, or it has no place in the
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 0 is the root ConstraintLayout. It directly includes the toolbar layout, whose
        // binding lands in slot 8, and the top navigation layout, whose binding lands in slot 9.
        // The layout names, slot numbers and resource ids are parallel arrays and must stay in the
        // same order.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout", "notification_top_navigation"},
            new int[] {8, 9},
            new int[] {R.layout.toolbar_layout, R.layout.notification_top_navigation});
        // Slot 7 is the FrameLayout that holds the three panels, with bindings in slots 10, 11 and
        // 12. The panels' own visibility and the frame's visibility are computed separately in
        // executeBindings.
        sIncludes.setIncludes(7, 
            new String[] {"notification_dev_channel_layout", "notification_calendar_layout", "notification_alarm_type_layout"},
            new int[] {10, 11, 12},
            new int[] {R.layout.notification_dev_channel_layout, R.layout.notification_calendar_layout, R.layout.notification_alarm_type_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no bound expression. Listing it here lets mapBindings
        // find it and put it in slot 13, so the super constructor can expose it as a field.
        sViewsWithIds.put(R.id.notification_recyclerview, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The panel frame from slot 7. Its visibility is the OR of the three panel flags, so it
     * collapses only when all three panels are hidden.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl1 mNotificationViewModelMBottomNavClickListenerClearAlarmInfoAndroidViewViewOnClickListener;
    /**
     * This field and the four listener fields around it each start null. Each is created on the
     * first pass that sees a non-null click listener, and later passes reuse the same object and
     * only change its target. So each view keeps one wrapper object across rebinds.
     */
    @Nullable
    private OnClickListenerImpl2 mNotificationViewModelMBottomNavClickListenerSearchDayNotificationAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mNotificationViewModelMBottomNavClickListenerSelectChannelAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mNotificationViewModelMBottomNavClickListenerFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mNotificationViewModelMBottomNavClickListenerAllCheckedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree using sIncludes and sViewsWithIds and fills a 14-slot
     * array, which the private constructor then unpacks by index.
     */
    public NotificationFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NotificationFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the layout putting each view in the expected slot. Slots 1 to 6 are
        // the bottom divider view and the five bottom icons. A slot holding a different type would
        // fail the cast while the screen is being created.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBinding) bindings[12]
            , (android.view.View) bindings[1]
            , (com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBinding) bindings[11]
            , (com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBinding) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[8]
            , (com.dallatia.camviewplus.databinding.NotificationTopNavigationBinding) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping. Done for each bound view
        // below, it leaves the view tags unused once binding starts.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.notificaitonIvAllcheck.setTag(null);
        this.notificaitonIvCalendar.setTag(null);
        this.notificaitonIvChannel.setTag(null);
        this.notificaitonIvFilter.setTag(null);
        // Marks each included binding as contained in this one, so the included layouts become
        // part of this binding's rebind cycle. executeBindings drives them through
        // executeBindingsOn.
        setContainedBinding(this.notificationAlarmTypeLayout);
        this.notificationBottomView.setTag(null);
        setContainedBinding(this.notificationCalendarLayout);
        setContainedBinding(this.notificationDevChannelLayout);
        this.notificationIvClearall.setTag(null);
        setContainedBinding(this.notificationToolbar);
        setContainedBinding(this.notificationTopNav);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Comes last because invalidateAll touches all five included bindings, which the super
        // call and the lines above must already have set. It requests the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any finer bits are replaced. That is enough
                // because 0x8000 is in every mask, so every section runs on the next pass.
                mDirtyFlags = 0x8000L;
        }
        // The included bindings are invalidated too, so their own full pass runs when
        // executeBindings later calls executeBindingsOn on each one.
        notificationToolbar.invalidateAll();
        notificationTopNav.invalidateAll();
        notificationDevChannelLayout.invalidateAll();
        notificationCalendarLayout.invalidateAll();
        notificationAlarmTypeLayout.invalidateAll();
        // Only schedules executeBindings; no view is touched in this method.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, under the same lock the writers use. The
            // five included bindings are then asked in turn, and the first one with pending work
            // ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationToolbar.hasPendingBindings()) {
            return true;
        }
        if (notificationTopNav.hasPendingBindings()) {
            return true;
        }
        if (notificationDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (notificationCalendarLayout.hasPendingBindings()) {
            return true;
        }
        if (notificationAlarmTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known to this layout. For any other id the method returns false and
        // stores nothing, which tells a generic caller that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationViewModel ViewModel) {
        // The field is written before the bit is set. executeBindings copies mViewModel into a
        // local once per pass, so a later call takes effect on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is in every mask, so a new view model makes the next pass recompute every
            // visibility and drawable, rebuild the click targets, and hand the model to the
            // included bindings.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies anyone observing this binding's viewModel property, then schedules the rebind
        // through the base class.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so its lifecycle-aware bindings follow the
        // same lifecycle as this one.
        notificationToolbar.setLifecycleOwner(lifecycleOwner);
        notificationTopNav.setLifecycleOwner(lifecycleOwner);
        notificationDevChannelLayout.setLifecycleOwner(lifecycleOwner);
        notificationCalendarLayout.setLifecycleOwner(lifecycleOwner);
        notificationAlarmTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 6, 12 and 13 are the included bindings. The others are ObservableBoolean
        // fields registered by updateRegistration in executeBindings under the same ids. An
        // unknown id returns false, and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNotificationTopNav((com.dallatia.camviewplus.databinding.NotificationTopNavigationBinding) object, fieldId);
            case 2 :
                return onChangeViewModelObserverShowNotification((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMBottomNavViewStatusObserverShowCalendar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMBottomNavViewStatusObserverClearAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelObserverNoAlarmData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeNotificationDevChannelLayout((com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewModelMBottomNavViewStatusObserverSelectType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelMBottomNavViewStatusObserverSelectChannel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelMBottomNavViewStatusObserverShowAlarmTypeList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelMBottomNavViewStatusObserverSelectDate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelMBottomNavViewStatusObserverShowDevChannelList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeNotificationAlarmTypeLayout((com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBinding) object, fieldId);
            case 13 :
                return onChangeNotificationCalendarLayout((com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding NotificationToolbar, int fieldId) {
        // Only BR._all marks the bit, which is the id an ObservableBoolean reports when its value
        // is set. Returning true asks the base class for a rebind; any other fieldId returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationTopNav(com.dallatia.camviewplus.databinding.NotificationTopNavigationBinding NotificationTopNav, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in mask 0xc004, so a change to this flag recomputes just the top
     * navigation's visibility.
     */
    private boolean onChangeViewModelObserverShowNotification(androidx.databinding.ObservableBoolean ViewModelObserverShowNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverShowCalendar(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverShowCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverClearAll(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverClearAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls only in mask 0xc020, which drives the visibility of the five bottom icons and
     * the bottom divider view together.
     */
    private boolean onChangeViewModelObserverNoAlarmData(androidx.databinding.ObservableBoolean ViewModelObserverNoAlarmData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is not in 0xcfbc, like the bits of the other included bindings. So a change inside
     * an included layout skips this binding's own expressions and only reaches executeBindingsOn
     * at the end of the pass.
     */
    private boolean onChangeNotificationDevChannelLayout(com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBinding NotificationDevChannelLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverSelectType(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverSelectType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverSelectChannel(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverSelectChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverShowAlarmTypeList(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverShowAlarmTypeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverSelectDate(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverSelectDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is in both 0xc800, for the device channel panel, and 0xca08, for the frame. So one
     * change can update both the panel and the frame around it.
     */
    private boolean onChangeViewModelMBottomNavViewStatusObserverShowDevChannelList(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverShowDevChannelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationAlarmTypeLayout(com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBinding NotificationAlarmTypeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationCalendarLayout(com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBinding NotificationCalendarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock. A change that arrives while the views
            // are being written sets fresh bits and schedules another pass, and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every section of this pass uses the same model
        // even if setViewModel runs at the same time.
        NotificationViewModel viewModel = mViewModel;
        ObservableBoolean viewModelObserverShowNotification = null;
        boolean viewModelObserverShowNotificationGet = false;
        int viewModelObserverShowNotificationViewVISIBLEViewGONE = 0;
        AlarmInfoRepostiory viewModelAlarmInfoRepostiory = null;
        NotificationViewModel.BottomNavClickListener viewModelMBottomNavClickListener = null;
        OnClickListenerImpl notificationViewModelMBottomNavClickListenerAllCheckedAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 notificationViewModelMBottomNavClickListenerClearAlarmInfoAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 notificationViewModelMBottomNavClickListenerSearchDayNotificationAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl3 notificationViewModelMBottomNavClickListenerFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl4 notificationViewModelMBottomNavClickListenerSelectChannelAndroidViewViewOnClickListenerValue = null;
        ObservableBoolean viewModelObserverNoAlarmData = null;
        boolean viewModelObserverNoAlarmDataGet = false;
        int viewModelObserverNoAlarmDataViewGONEViewVISIBLE = 0;
        NotificationViewModel.BottomNavViewStatus viewModelMBottomNavViewStatus = null;
        ObservableBoolean viewModelMBottomNavViewStatusObserverShowCalendar = null;
        boolean viewModelMBottomNavViewStatusObserverShowCalendarGet = false;
        int viewModelMBottomNavViewStatusObserverShowCalendarViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelMBottomNavViewStatusObserverClearAll = null;
        boolean viewModelMBottomNavViewStatusObserverClearAllGet = false;
        Drawable notificationIvClearallAndroidDrawableIcClearallOnNotificationIvClearallAndroidDrawableIcClearall = null;
        ObservableBoolean viewModelMBottomNavViewStatusObserverSelectType = null;
        boolean viewModelMBottomNavViewStatusObserverSelectTypeGet = false;
        Drawable notificaitonIvFilterAndroidDrawableIcFilterOnNotificaitonIvFilterAndroidDrawableIcFilter = null;
        ObservableBoolean viewModelMBottomNavViewStatusObserverSelectChannel = null;
        boolean viewModelMBottomNavViewStatusObserverSelectChannelGet = false;
        Drawable notificaitonIvChannelAndroidDrawableIcSelectChannelOnNotificaitonIvChannelAndroidDrawableIcSelectChannel = null;
        ObservableBoolean viewModelMBottomNavViewStatusObserverShowAlarmTypeList = null;
        boolean viewModelMBottomNavViewStatusObserverShowAlarmTypeListGet = false;
        int viewModelMBottomNavViewStatusObserverShowAlarmTypeListViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelMBottomNavViewStatusObserverSelectDate = null;
        boolean viewModelMBottomNavViewStatusObserverSelectDateGet = false;
        Drawable notificaitonIvCalendarAndroidDrawableIcSelectDateOnNotificaitonIvCalendarAndroidDrawableIcSelectDate = null;
        ObservableBoolean viewModelMBottomNavViewStatusObserverShowDevChannelList = null;
        boolean viewModelMBottomNavViewStatusObserverShowDevChannelListGet = false;
        int viewModelMBottomNavViewStatusObserverShowDevChannelListViewVISIBLEViewGONE = 0;
        boolean viewModelShowDevChannelListOrShowCalendar = false;
        boolean viewModelShowDevChannelListOrShowCalendarOrShowAlarmTypeList = false;
        int mboundView7Visibility = 0;

        // 0xcfbc covers the view model observables plus 0xc000 and leaves out 0x1, 0x2, 0x40,
        // 0x1000 and 0x2000. A pass caused only by an included layout therefore skips all reads
        // here.
        if ((dirtyFlags & 0xcfbcL) != 0) {


            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observerShowNotification
                        viewModelObserverShowNotification = viewModel.observerShowNotification;
                    }
                // The current observable is registered under id 2 before it is read, so a later
                // set() reaches onFieldChange case 2. If the view model or its field is null, the
                // old registration is dropped.
                updateRegistration(2, viewModelObserverShowNotification);


                    // With no view model or no observable, the value stays false, so the top
                    // navigation is hidden with GONE.
                    if (viewModelObserverShowNotification != null) {
                        // read viewModel.observerShowNotification.get()
                        viewModelObserverShowNotificationGet = viewModelObserverShowNotification.get();
                    }
                // Records the branch taken in the local copy only. mDirtyFlags is not touched, so
                // these bits never trigger a pass.
                if((dirtyFlags & 0xc004L) != 0) {
                    if(viewModelObserverShowNotificationGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.observerShowNotification.get() ? View.VISIBLE : View.GONE
                    viewModelObserverShowNotificationViewVISIBLEViewGONE = ((viewModelObserverShowNotificationGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs only when the view model is replaced or everything is invalidated. The
            // repository and the click listener are plain fields with no change bit of their own,
            // so a later change to either field is seen only on such a pass.
            if ((dirtyFlags & 0xc000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.alarmInfoRepostiory
                        viewModelAlarmInfoRepostiory = viewModel.alarmInfoRepostiory;
                        // read viewModel.mBottomNavClickListener
                        viewModelMBottomNavClickListener = viewModel.mBottomNavClickListener;
                    }


                    // When the listener exists, each wrapper is pointed at it. When it is null,
                    // the five locals stay null, and the calls at the end of the pass clear the
                    // icons' click listeners.
                    if (viewModelMBottomNavClickListener != null) {
                        // read viewModel.mBottomNavClickListener.allChecked(null)
                        notificationViewModelMBottomNavClickListenerAllCheckedAndroidViewViewOnClickListenerValue = (((mNotificationViewModelMBottomNavClickListenerAllCheckedAndroidViewViewOnClickListener == null) ? (mNotificationViewModelMBottomNavClickListenerAllCheckedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNotificationViewModelMBottomNavClickListenerAllCheckedAndroidViewViewOnClickListener).setValue(viewModelMBottomNavClickListener));
                        // read viewModel.mBottomNavClickListener.clearAlarmInfo(null)
                        notificationViewModelMBottomNavClickListenerClearAlarmInfoAndroidViewViewOnClickListenerValue = (((mNotificationViewModelMBottomNavClickListenerClearAlarmInfoAndroidViewViewOnClickListener == null) ? (mNotificationViewModelMBottomNavClickListenerClearAlarmInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mNotificationViewModelMBottomNavClickListenerClearAlarmInfoAndroidViewViewOnClickListener).setValue(viewModelMBottomNavClickListener));
                        // read viewModel.mBottomNavClickListener.searchDayNotification(null)
                        notificationViewModelMBottomNavClickListenerSearchDayNotificationAndroidViewViewOnClickListenerValue = (((mNotificationViewModelMBottomNavClickListenerSearchDayNotificationAndroidViewViewOnClickListener == null) ? (mNotificationViewModelMBottomNavClickListenerSearchDayNotificationAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mNotificationViewModelMBottomNavClickListenerSearchDayNotificationAndroidViewViewOnClickListener).setValue(viewModelMBottomNavClickListener));
                        // read viewModel.mBottomNavClickListener.filterAlarmTypeNotificationInfo(null)
                        notificationViewModelMBottomNavClickListenerFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListenerValue = (((mNotificationViewModelMBottomNavClickListenerFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListener == null) ? (mNotificationViewModelMBottomNavClickListenerFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mNotificationViewModelMBottomNavClickListenerFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListener).setValue(viewModelMBottomNavClickListener));
                        // read viewModel.mBottomNavClickListener.selectChannel(null)
                        notificationViewModelMBottomNavClickListenerSelectChannelAndroidViewViewOnClickListenerValue = (((mNotificationViewModelMBottomNavClickListenerSelectChannelAndroidViewViewOnClickListener == null) ? (mNotificationViewModelMBottomNavClickListenerSelectChannelAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mNotificationViewModelMBottomNavClickListenerSelectChannelAndroidViewViewOnClickListener).setValue(viewModelMBottomNavClickListener));
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observerNoAlarmData
                        viewModelObserverNoAlarmData = viewModel.observerNoAlarmData;
                    }
                updateRegistration(5, viewModelObserverNoAlarmData);


                    // The mapping is reversed here: true means no alarm data, so the bottom
                    // controls get GONE, while false or a missing observable gives VISIBLE.
                    if (viewModelObserverNoAlarmData != null) {
                        // read viewModel.observerNoAlarmData.get()
                        viewModelObserverNoAlarmDataGet = viewModelObserverNoAlarmData.get();
                    }
                if((dirtyFlags & 0xc020L) != 0) {
                    if(viewModelObserverNoAlarmDataGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.observerNoAlarmData.get() ? View.GONE : View.VISIBLE
                    viewModelObserverNoAlarmDataViewGONEViewVISIBLE = ((viewModelObserverNoAlarmDataGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xcf98 is the union of the seven observables on mBottomNavViewStatus. The status
            // object is fetched once here and shared by the seven blocks below.
            if ((dirtyFlags & 0xcf98L) != 0) {


                    // If the view model is null the status stays null. Each block below then
                    // registers null and falls back to false: panels GONE and off icons.
                    if (viewModel != null) {
                        // read viewModel.mBottomNavViewStatus
                        viewModelMBottomNavViewStatus = viewModel.mBottomNavViewStatus;
                    }

                if ((dirtyFlags & 0xc008L) != 0) {

                        if (viewModelMBottomNavViewStatus != null) {
                            // read viewModel.mBottomNavViewStatus.observerShowCalendar
                            viewModelMBottomNavViewStatusObserverShowCalendar = viewModelMBottomNavViewStatus.observerShowCalendar;
                        }
                    updateRegistration(3, viewModelMBottomNavViewStatusObserverShowCalendar);


                        if (viewModelMBottomNavViewStatusObserverShowCalendar != null) {
                            // read viewModel.mBottomNavViewStatus.observerShowCalendar.get()
                            viewModelMBottomNavViewStatusObserverShowCalendarGet = viewModelMBottomNavViewStatusObserverShowCalendar.get();
                        }
                    if((dirtyFlags & 0xc008L) != 0) {
                        if(viewModelMBottomNavViewStatusObserverShowCalendarGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                        // read viewModel.mBottomNavViewStatus.observerShowCalendar.get() ? View.VISIBLE : View.GONE
                        viewModelMBottomNavViewStatusObserverShowCalendarViewVISIBLEViewGONE = ((viewModelMBottomNavViewStatusObserverShowCalendarGet) ? (View.VISIBLE) : (View.GONE));
                }

                // The clear-all icon gets ic_clearall_on when the flag is true and ic_clearall
                // otherwise. It is loaded through AppCompatResources with the view's own context,
                // so the view's theme applies.
                if ((dirtyFlags & 0xc010L) != 0) {

                        if (viewModelMBottomNavViewStatus != null) {
                            // read viewModel.mBottomNavViewStatus.observerClearAll
                            viewModelMBottomNavViewStatusObserverClearAll = viewModelMBottomNavViewStatus.observerClearAll;
                        }
                    updateRegistration(4, viewModelMBottomNavViewStatusObserverClearAll);


                        if (viewModelMBottomNavViewStatusObserverClearAll != null) {
                            // read viewModel.mBottomNavViewStatus.observerClearAll.get()
                            viewModelMBottomNavViewStatusObserverClearAllGet = viewModelMBottomNavViewStatusObserverClearAll.get();
                        }
                    if((dirtyFlags & 0xc010L) != 0) {
                        if(viewModelMBottomNavViewStatusObserverClearAllGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read viewModel.mBottomNavViewStatus.observerClearAll.get() ? @drawable/ic_clearall_on : @drawable/ic_clearall
                        notificationIvClearallAndroidDrawableIcClearallOnNotificationIvClearallAndroidDrawableIcClearall = ((viewModelMBottomNavViewStatusObserverClearAllGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(notificationIvClearall.getContext(), R.drawable.ic_clearall_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(notificationIvClearall.getContext(), R.drawable.ic_clearall)));
                }

                // The same on/off choice for the filter icon, driven by observerSelectType under
                // id 7.
                if ((dirtyFlags & 0xc080L) != 0) {

                        if (viewModelMBottomNavViewStatus != null) {
                            // read viewModel.mBottomNavViewStatus.observerSelectType
                            viewModelMBottomNavViewStatusObserverSelectType = viewModelMBottomNavViewStatus.observerSelectType;
                        }
                    updateRegistration(7, viewModelMBottomNavViewStatusObserverSelectType);


                        if (viewModelMBottomNavViewStatusObserverSelectType != null) {
                            // read viewModel.mBottomNavViewStatus.observerSelectType.get()
                            viewModelMBottomNavViewStatusObserverSelectTypeGet = viewModelMBottomNavViewStatusObserverSelectType.get();
                        }
                    if((dirtyFlags & 0xc080L) != 0) {
                        if(viewModelMBottomNavViewStatusObserverSelectTypeGet) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }


                        // read viewModel.mBottomNavViewStatus.observerSelectType.get() ? @drawable/ic_filter_on : @drawable/ic_filter
                        notificaitonIvFilterAndroidDrawableIcFilterOnNotificaitonIvFilterAndroidDrawableIcFilter = ((viewModelMBottomNavViewStatusObserverSelectTypeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(notificaitonIvFilter.getContext(), R.drawable.ic_filter_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(notificaitonIvFilter.getContext(), R.drawable.ic_filter)));
                }

                // The same on/off choice for the channel icon, driven by observerSelectChannel
                // under id 8.
                if ((dirtyFlags & 0xc100L) != 0) {

                        if (viewModelMBottomNavViewStatus != null) {
                            // read viewModel.mBottomNavViewStatus.observerSelectChannel
                            viewModelMBottomNavViewStatusObserverSelectChannel = viewModelMBottomNavViewStatus.observerSelectChannel;
                        }
                    updateRegistration(8, viewModelMBottomNavViewStatusObserverSelectChannel);


                        if (viewModelMBottomNavViewStatusObserverSelectChannel != null) {
                            // read viewModel.mBottomNavViewStatus.observerSelectChannel.get()
                            viewModelMBottomNavViewStatusObserverSelectChannelGet = viewModelMBottomNavViewStatusObserverSelectChannel.get();
                        }
                    if((dirtyFlags & 0xc100L) != 0) {
                        if(viewModelMBottomNavViewStatusObserverSelectChannelGet) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }


                        // read viewModel.mBottomNavViewStatus.observerSelectChannel.get() ? @drawable/ic_select_channel_on : @drawable/ic_select_channel
                        notificaitonIvChannelAndroidDrawableIcSelectChannelOnNotificaitonIvChannelAndroidDrawableIcSelectChannel = ((viewModelMBottomNavViewStatusObserverSelectChannelGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(notificaitonIvChannel.getContext(), R.drawable.ic_select_channel_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(notificaitonIvChannel.getContext(), R.drawable.ic_select_channel)));
                }

                // Gives the alarm type panel its own visibility. The same value is read again
                // below, for the frame, only when the other two panels are both hidden.
                if ((dirtyFlags & 0xc200L) != 0) {

                        if (viewModelMBottomNavViewStatus != null) {
                            // read viewModel.mBottomNavViewStatus.observerShowAlarmTypeList
                            viewModelMBottomNavViewStatusObserverShowAlarmTypeList = viewModelMBottomNavViewStatus.observerShowAlarmTypeList;
                        }
                    updateRegistration(9, viewModelMBottomNavViewStatusObserverShowAlarmTypeList);


                        if (viewModelMBottomNavViewStatusObserverShowAlarmTypeList != null) {
                            // read viewModel.mBottomNavViewStatus.observerShowAlarmTypeList.get()
                            viewModelMBottomNavViewStatusObserverShowAlarmTypeListGet = viewModelMBottomNavViewStatusObserverShowAlarmTypeList.get();
                        }
                    if((dirtyFlags & 0xc200L) != 0) {
                        if(viewModelMBottomNavViewStatusObserverShowAlarmTypeListGet) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }


                        // read viewModel.mBottomNavViewStatus.observerShowAlarmTypeList.get() ? View.VISIBLE : View.GONE
                        viewModelMBottomNavViewStatusObserverShowAlarmTypeListViewVISIBLEViewGONE = ((viewModelMBottomNavViewStatusObserverShowAlarmTypeListGet) ? (View.VISIBLE) : (View.GONE));
                }
                // The same on/off choice for the calendar icon, driven by observerSelectDate under
                // id 10.
                if ((dirtyFlags & 0xc400L) != 0) {

                        if (viewModelMBottomNavViewStatus != null) {
                            // read viewModel.mBottomNavViewStatus.observerSelectDate
                            viewModelMBottomNavViewStatusObserverSelectDate = viewModelMBottomNavViewStatus.observerSelectDate;
                        }
                    updateRegistration(10, viewModelMBottomNavViewStatusObserverSelectDate);


                        if (viewModelMBottomNavViewStatusObserverSelectDate != null) {
                            // read viewModel.mBottomNavViewStatus.observerSelectDate.get()
                            viewModelMBottomNavViewStatusObserverSelectDateGet = viewModelMBottomNavViewStatusObserverSelectDate.get();
                        }
                    if((dirtyFlags & 0xc400L) != 0) {
                        if(viewModelMBottomNavViewStatusObserverSelectDateGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read viewModel.mBottomNavViewStatus.observerSelectDate.get() ? @drawable/ic_select_date_on : @drawable/ic_select_date
                        notificaitonIvCalendarAndroidDrawableIcSelectDateOnNotificaitonIvCalendarAndroidDrawableIcSelectDate = ((viewModelMBottomNavViewStatusObserverSelectDateGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(notificaitonIvCalendar.getContext(), R.drawable.ic_select_date_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(notificaitonIvCalendar.getContext(), R.drawable.ic_select_date)));
                }
                // The mask is 0xca08, not 0xc800. So this flag is re-read when the calendar or
                // alarm type flag changed as well, because the frame visibility needs all three
                // current values.
                if ((dirtyFlags & 0xca08L) != 0) {

                        if (viewModelMBottomNavViewStatus != null) {
                            // read viewModel.mBottomNavViewStatus.observerShowDevChannelList
                            viewModelMBottomNavViewStatusObserverShowDevChannelList = viewModelMBottomNavViewStatus.observerShowDevChannelList;
                        }
                    updateRegistration(11, viewModelMBottomNavViewStatusObserverShowDevChannelList);


                        if (viewModelMBottomNavViewStatusObserverShowDevChannelList != null) {
                            // read viewModel.mBottomNavViewStatus.observerShowDevChannelList.get()
                            viewModelMBottomNavViewStatusObserverShowDevChannelListGet = viewModelMBottomNavViewStatusObserverShowDevChannelList.get();
                        }
                    // Records the branch for the panel's own visibility. The check at the next
                    // step records it again for the frame calculation, where 0x40000000 means the
                    // list is hidden.
                    if((dirtyFlags & 0xc800L) != 0) {
                        if(viewModelMBottomNavViewStatusObserverShowDevChannelListGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xca08L) != 0) {
                        if(viewModelMBottomNavViewStatusObserverShowDevChannelListGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }

                    if ((dirtyFlags & 0xc800L) != 0) {
                            // read viewModel.mBottomNavViewStatus.observerShowDevChannelList.get() ? View.VISIBLE : View.GONE
                            viewModelMBottomNavViewStatusObserverShowDevChannelListViewVISIBLEViewGONE = ((viewModelMBottomNavViewStatusObserverShowDevChannelListGet) ? (View.VISIBLE) : (View.GONE));
                    }
                }
            }
        }
        // showCalendar is only needed here when showDevChannelList is false
        if ((dirtyFlags & 0x40000000L) != 0) {

                // This runs when the device channel list is hidden. For example, with dirtyFlags
                // 0x800 and the list now false, the calendar block above was skipped, so
                // showCalendar is read here to keep the OR current.
                if (viewModelMBottomNavViewStatus != null) {
                    // read viewModel.mBottomNavViewStatus.observerShowCalendar
                    viewModelMBottomNavViewStatusObserverShowCalendar = viewModelMBottomNavViewStatus.observerShowCalendar;
                }
            // Uses the same id 3 as the calendar block above, so whichever block ran, a later
            // change to the calendar flag still marks bit 0x8.
            updateRegistration(3, viewModelMBottomNavViewStatusObserverShowCalendar);


                if (viewModelMBottomNavViewStatusObserverShowCalendar != null) {
                    // read viewModel.mBottomNavViewStatus.observerShowCalendar.get()
                    viewModelMBottomNavViewStatusObserverShowCalendarGet = viewModelMBottomNavViewStatusObserverShowCalendar.get();
                }
            if((dirtyFlags & 0xc008L) != 0) {
                if(viewModelMBottomNavViewStatusObserverShowCalendarGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }

        // Short-circuit OR: true when the device channel list is shown, otherwise whatever
        // showCalendar holds. 0x4000000 then means both are hidden.
        if ((dirtyFlags & 0xca08L) != 0) {

                // read viewModel.mBottomNavViewStatus.observerShowDevChannelList.get() ? true : viewModel.mBottomNavViewStatus.observerShowCalendar.get()
                viewModelShowDevChannelListOrShowCalendar = ((viewModelMBottomNavViewStatusObserverShowDevChannelListGet) ? (true) : (viewModelMBottomNavViewStatusObserverShowCalendarGet));
            if((dirtyFlags & 0xca08L) != 0) {
                if(viewModelShowDevChannelListOrShowCalendar) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // showAlarmTypeList is only needed here when neither other list is shown
        if ((dirtyFlags & 0x4000000L) != 0) {

                // The alarm type flag is needed only when both other panels are hidden. For
                // example, if only bit 0x800 changed and both lists are false, it is read here
                // under id 9.
                if (viewModelMBottomNavViewStatus != null) {
                    // read viewModel.mBottomNavViewStatus.observerShowAlarmTypeList
                    viewModelMBottomNavViewStatusObserverShowAlarmTypeList = viewModelMBottomNavViewStatus.observerShowAlarmTypeList;
                }
            updateRegistration(9, viewModelMBottomNavViewStatusObserverShowAlarmTypeList);


                if (viewModelMBottomNavViewStatusObserverShowAlarmTypeList != null) {
                    // read viewModel.mBottomNavViewStatus.observerShowAlarmTypeList.get()
                    viewModelMBottomNavViewStatusObserverShowAlarmTypeListGet = viewModelMBottomNavViewStatusObserverShowAlarmTypeList.get();
                }
            if((dirtyFlags & 0xc200L) != 0) {
                if(viewModelMBottomNavViewStatusObserverShowAlarmTypeListGet) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }

        // The three panel flags are folded into one. For example, channel list false, calendar
        // false and alarm type true give true, so the frame becomes VISIBLE; all three false give
        // GONE.
        if ((dirtyFlags & 0xca08L) != 0) {

                // read (showDevChannelList ? true : showCalendar) ? true : showAlarmTypeList
                viewModelShowDevChannelListOrShowCalendarOrShowAlarmTypeList = ((viewModelShowDevChannelListOrShowCalendar) ? (true) : (viewModelMBottomNavViewStatusObserverShowAlarmTypeListGet));
            if((dirtyFlags & 0xca08L) != 0) {
                if(viewModelShowDevChannelListOrShowCalendarOrShowAlarmTypeList) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                mboundView7Visibility = ((viewModelShowDevChannelListOrShowCalendarOrShowAlarmTypeList) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xca08L) != 0) {
            // The frame is updated on any of its three inputs, independently of each panel's own
            // visibility, which is set further down.
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        // The click targets and the included bindings' models change only with the view model or a
        // full invalidation. Null locals remove the listeners.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.notificaitonIvAllcheck.setOnClickListener(notificationViewModelMBottomNavClickListenerAllCheckedAndroidViewViewOnClickListenerValue);
            this.notificaitonIvCalendar.setOnClickListener(notificationViewModelMBottomNavClickListenerSearchDayNotificationAndroidViewViewOnClickListenerValue);
            this.notificaitonIvChannel.setOnClickListener(notificationViewModelMBottomNavClickListenerSelectChannelAndroidViewViewOnClickListenerValue);
            this.notificaitonIvFilter.setOnClickListener(notificationViewModelMBottomNavClickListenerFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListenerValue);
            this.notificationAlarmTypeLayout.setViewModel(viewModel);
            this.notificationCalendarLayout.setViewModel(viewModel);
            this.notificationDevChannelLayout.setViewModel(viewModel);
            this.notificationIvClearall.setOnClickListener(notificationViewModelMBottomNavClickListenerClearAlarmInfoAndroidViewViewOnClickListenerValue);
            // The toolbar receives the view model's repository and not the view model itself, so
            // its variable has a different type from the other four included layouts.
            this.notificationToolbar.setViewModel(viewModelAlarmInfoRepostiory);
            this.notificationTopNav.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // One value, inverted from noAlarmData, hides or shows the five bottom icons and the
            // divider view together.
            this.notificaitonIvAllcheck.setVisibility(viewModelObserverNoAlarmDataViewGONEViewVISIBLE);
            this.notificaitonIvCalendar.setVisibility(viewModelObserverNoAlarmDataViewGONEViewVISIBLE);
            this.notificaitonIvChannel.setVisibility(viewModelObserverNoAlarmDataViewGONEViewVISIBLE);
            this.notificaitonIvFilter.setVisibility(viewModelObserverNoAlarmDataViewGONEViewVISIBLE);
            this.notificationBottomView.setVisibility(viewModelObserverNoAlarmDataViewGONEViewVISIBLE);
            this.notificationIvClearall.setVisibility(viewModelObserverNoAlarmDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // Each icon drawable is handed to BindingCustomAttrs.setSrc, and only when its own
            // flag or the view model changed.
            BindingCustomAttrs.setSrc(this.notificaitonIvCalendar, notificaitonIvCalendarAndroidDrawableIcSelectDateOnNotificaitonIvCalendarAndroidDrawableIcSelectDate);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            BindingCustomAttrs.setSrc(this.notificaitonIvChannel, notificaitonIvChannelAndroidDrawableIcSelectChannelOnNotificaitonIvChannelAndroidDrawableIcSelectChannel);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            BindingCustomAttrs.setSrc(this.notificaitonIvFilter, notificaitonIvFilterAndroidDrawableIcFilterOnNotificaitonIvFilterAndroidDrawableIcFilter);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // Panel visibility is set on the root of each included layout, because the binding
            // object itself is not a view.
            this.notificationAlarmTypeLayout.getRoot().setVisibility(viewModelMBottomNavViewStatusObserverShowAlarmTypeListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            this.notificationCalendarLayout.getRoot().setVisibility(viewModelMBottomNavViewStatusObserverShowCalendarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.notificationDevChannelLayout.getRoot().setVisibility(viewModelMBottomNavViewStatusObserverShowDevChannelListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            BindingCustomAttrs.setSrc(this.notificationIvClearall, notificationIvClearallAndroidDrawableIcClearallOnNotificationIvClearallAndroidDrawableIcClearall);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.notificationTopNav.getRoot().setVisibility(viewModelObserverShowNotificationViewVISIBLEViewGONE);
        }
        // The included bindings run after their viewModel setters above, so they bind the new
        // model in this same pass instead of waiting for another frame.
        executeBindingsOn(notificationToolbar);
        executeBindingsOn(notificationTopNav);
        executeBindingsOn(notificationDevChannelLayout);
        executeBindingsOn(notificationCalendarLayout);
        executeBindingsOn(notificationAlarmTypeLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target is replaced on every pass that sees a listener, while this wrapper stays
         * attached to its view.
         */
        private NotificationViewModel.BottomNavClickListener value;
        public OnClickListenerImpl setValue(NotificationViewModel.BottomNavClickListener value) {
            this.value = value;
            // Returns null for a null target, so a caller can pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to allChecked on the current target.
            this.value.allChecked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private NotificationViewModel.BottomNavClickListener value;
        public OnClickListenerImpl1 setValue(NotificationViewModel.BottomNavClickListener value) {
            this.value = value;
            // Same contract as OnClickListenerImpl: returns this for a target and null for none.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clearAlarmInfo.
            this.value.clearAlarmInfo(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private NotificationViewModel.BottomNavClickListener value;
        public OnClickListenerImpl2 setValue(NotificationViewModel.BottomNavClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to searchDayNotification. This wrapper is set on the
            // calendar icon.
            this.value.searchDayNotification(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private NotificationViewModel.BottomNavClickListener value;
        public OnClickListenerImpl3 setValue(NotificationViewModel.BottomNavClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to filterAlarmTypeNotificationInfo. This wrapper is set on
            // the filter icon.
            this.value.filterAlarmTypeNotificationInfo(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private NotificationViewModel.BottomNavClickListener value;
        public OnClickListenerImpl4 setValue(NotificationViewModel.BottomNavClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to selectChannel. This wrapper is set on the channel icon.
            this.value.selectChannel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
