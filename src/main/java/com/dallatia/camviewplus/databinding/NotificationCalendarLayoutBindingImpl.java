/*
 * Binds the calendar panel: it shows the view model's observerCalendarDateOfMonth text in
 * tvCalendarTime and routes cancelCalendar clicks to closeCalendar. The text is an
 * ObservableField<String> watched in slot 0, so setting it raises bit 0x1 and the label updates on
 * the next rebind without another setViewModel. Bit 0x2 comes from a model swap and 0x4 from
 * invalidateAll. executeBindings rereads the text on any of the three bits and attaches the click
 * listener only for 0x4.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

public class NotificationCalendarLayoutBindingImpl extends NotificationCalendarLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container and the CalendarView are found by id into slots 3 and 4; they are exposed
        // as fields but receive no bound values.
        sViewsWithIds.put(R.id.ll_calendar, 3);
        sViewsWithIds.put(R.id.calendar, 4);
    }
    /**
     * The root RelativeLayout from slot 0, kept here so its tag can be cleared; the base class
     * does not expose it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private final View.OnClickListener mCallback170;

    public NotificationCalendarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 cancel button, 2 date text, 3 container, 4 calendar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationCalendarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for observerCalendarDateOfMonth.
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.customwidget.calendar.CalendarView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelCalendar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCalendarTime.setTag(null);
        setRootTag(root);
        mCallback170 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both tests in executeBindings, so the first pass sets the text and
                // attaches the click listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationViewModel ViewModel) {
        // The model itself is not observed; the field inside it is registered later, in
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserverCalendarDateOfMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserverCalendarDateOfMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelObserverCalendarDateOfMonth, int fieldId) {
        // Change notices from the date field land here; only the catch-all id marks the label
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
            // Swapping the flags under the lock keeps changes raised during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObserverCalendarDateOfMonthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObserverCalendarDateOfMonth = null;
        com.dallatia.camviewplus.notification.NotificationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observerCalendarDateOfMonth
                    viewModelObserverCalendarDateOfMonth = viewModel.observerCalendarDateOfMonth;
                }
                // Re-registering on each pass follows the current model's field; a null model
                // unregisters it, so edits to an old model's field no longer reach this view.
                updateRegistration(0, viewModelObserverCalendarDateOfMonth);


                // Example: with a model whose field holds a string, that string is shown; a null
                // model or null field sets the label to null.
                if (viewModelObserverCalendarDateOfMonth != null) {
                    // read viewModel.observerCalendarDateOfMonth.get()
                    viewModelObserverCalendarDateOfMonthGet = viewModelObserverCalendarDateOfMonth.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelCalendar.setOnClickListener(mCallback170);
        }
        // Example: after only a field change the flags are 0x1, so the text is redrawn but the
        // listener is not reattached.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendarTime, viewModelObserverCalendarDateOfMonthGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.notification.NotificationViewModel viewModel = mViewModel;



        // The model is read once into a local; without a model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.closeCalendar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observerCalendarDateOfMonth
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
