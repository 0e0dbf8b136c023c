/*
 * Keeps the alarm row layout in step with an RSAlarmInfo. setData stores the object, each of its
 * seven observable fields reports set() calls through onFieldChange, and executeBindings later
 * copies only the changed values into the views. Those are the text views, the play buttons'
 * visibility and the type text color. Everything is coordinated through mDirtyFlags: bits 0x1 to
 * 0x40 stand for the seven observables, 0x80 for a new data object and 0x100 for a full rebind,
 * and the field is only read or changed inside synchronized(this). The constructor must store the
 * views before invalidateAll, since the pass it requests reads them.
 */
package com.dallatia.camviewplus.databinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LayoutAlarmBindingImpl extends LayoutAlarmBinding  {

    /**
     * Null because this layout includes no other layouts; the views that carry no binding
     * expression are found through sViewsWithIds instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 7 to 13 here, after the root
        // at 0 and the six expression-bound views at 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_alarm_content, 7);
        sViewsWithIds.put(R.id.easylayout_alarm, 8);
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.iv_alarm_deleted, 10);
        sViewsWithIds.put(R.id.iv_alarm_live, 11);
        sViewsWithIds.put(R.id.iv_alarm_playback, 12);
        sViewsWithIds.put(R.id.rl_alarm_right, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 14 slots, 0 to 13; every cast
        // in the next constructor depends on these indexes staying in line with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can watch, matching local field ids 0 to 6
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The expression-bound views were located through layout tags during mapBindings; those
        // tags are cleared now that the views are held in fields.
        this.alarmFlPlay.setTag(null);
        this.alarmFlPlayback.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlarmContent.setTag(null);
        this.tvAlarmContent2.setTag(null);
        this.tvAlarmEventtime.setTag(null);
        this.tvAlarmType.setTag(null);
        // Tags the root view with this binding so DataBindingUtil can look the binding up from the
        // view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100 alone, the full-rebind bit. Every mask in
     * executeBindings includes 0x100, so the next pass recomputes and reapplies every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears them all at its
     * start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for setting variables by id: only BR.data is accepted, and the boolean tells
     * the caller whether this binding used the variable. A value that is not an RSAlarmInfo fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.dallatia.camviewplus.model.data.RSAlarmInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 makes every group that reads a field of data run again, which also moves the
     * observable registrations onto the new object's fields. notifyPropertyChanged informs
     * listeners on this binding, and requestRebind asks for executeBindings to run later rather
     * than here.
     */
    public void setData(@Nullable com.dallatia.camviewplus.model.data.RSAlarmInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Receives change callbacks for the observables registered under ids 0 to 6 and routes each to
     * the handler that sets its dirty bit; an unknown id returns false, meaning no rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserAlarmType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserContentInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataObserContentInfo2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataObserContentInfo2Visiblity((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataObserAlarmTimeFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataObserSeleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataObserShowLiveAndPlayback((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is what set() on an ObservableField reports,
     * marks bit 0x1; any other property id is ignored and returns false. The six handlers below
     * follow the same pattern with bits 0x2 through 0x40.
     */
    private boolean onChangeDataObserAlarmType(androidx.databinding.ObservableField<java.lang.String> DataObserAlarmType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserContentInfo(androidx.databinding.ObservableField<java.lang.String> DataObserContentInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserContentInfo2(androidx.databinding.ObservableField<java.lang.String> DataObserContentInfo2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserContentInfo2Visiblity(androidx.databinding.ObservableInt DataObserContentInfo2Visiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserAlarmTimeFormat(androidx.databinding.ObservableField<java.lang.String> DataObserAlarmTimeFormat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserSeleted(androidx.databinding.ObservableBoolean DataObserSeleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserShowLiveAndPlayback(androidx.databinding.ObservableBoolean DataObserShowLiveAndPlayback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, reads only the values whose bits are set, then applies
     * them to the views in a second phase, so a group whose bits are clear leaves its views
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that a change arriving while the views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataObserAlarmType = null;
        java.lang.String dataObserAlarmTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserContentInfo = null;
        java.lang.String dataObserContentInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserContentInfo2 = null;
        java.lang.String dataObserContentInfo2Get = null;
        androidx.databinding.ObservableInt dataObserContentInfo2Visiblity = null;
        int dataObserContentInfo2VisiblityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> dataObserAlarmTimeFormat = null;
        java.lang.String dataObserAlarmTimeFormatGet = null;
        androidx.databinding.ObservableBoolean dataObserSeleted = null;
        boolean dataObserSeletedGet = false;
        int dataObserSeletedTvAlarmTypeAndroidColorTextDisableTvAlarmTypeAndroidColorTextColor = 0;
        androidx.databinding.ObservableBoolean dataObserShowLiveAndPlayback = null;
        boolean dataObserShowLiveAndPlaybackGet = false;
        int dataObserShowLiveAndPlaybackViewVISIBLEViewGONE = 0;
        // Read once so every group below works from the same data object.
        com.dallatia.camviewplus.model.data.RSAlarmInfo data = mData;

        // 0x1ff covers all nine bits, so this block is skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines bit 0 (type changed), bit 7 (new data) and bit 8 (full rebind). After
            // setData alone the flags are 0x80, and 0x80 & 0x181 is non-zero, so the type is
            // re-read. A change to obserContentInfo alone (0x2) skips this group.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (data != null) {
                        // read data.obserAlarmType
                        dataObserAlarmType = data.obserAlarmType;
                    }
                    // Registers whichever observable is current under local id 0 so later set()
                    // calls on it reach onFieldChange; when data or the field is null the id is
                    // unregistered and watches nothing.
                    updateRegistration(0, dataObserAlarmType);


                    if (dataObserAlarmType != null) {
                        // read data.obserAlarmType.get()
                        dataObserAlarmTypeGet = dataObserAlarmType.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (data != null) {
                        // read data.obserContentInfo
                        dataObserContentInfo = data.obserContentInfo;
                    }
                    updateRegistration(1, dataObserContentInfo);


                    if (dataObserContentInfo != null) {
                        // read data.obserContentInfo.get()
                        dataObserContentInfoGet = dataObserContentInfo.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (data != null) {
                        // read data.obserContentInfo2
                        dataObserContentInfo2 = data.obserContentInfo2;
                    }
                    updateRegistration(2, dataObserContentInfo2);


                    if (dataObserContentInfo2 != null) {
                        // read data.obserContentInfo2.get()
                        dataObserContentInfo2Get = dataObserContentInfo2.get();
                    }
            }
            // When data or its visibility field is null the value stays 0, which equals
            // View.VISIBLE, so the second content line is shown rather than hidden.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (data != null) {
                        // read data.obserContentInfo2Visiblity
                        dataObserContentInfo2Visiblity = data.obserContentInfo2Visiblity;
                    }
                    updateRegistration(3, dataObserContentInfo2Visiblity);


                    if (dataObserContentInfo2Visiblity != null) {
                        // read data.obserContentInfo2Visiblity.get()
                        dataObserContentInfo2VisiblityGet = dataObserContentInfo2Visiblity.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (data != null) {
                        // read data.obserAlarmTimeFormat
                        dataObserAlarmTimeFormat = data.obserAlarmTimeFormat;
                    }
                    updateRegistration(4, dataObserAlarmTimeFormat);


                    if (dataObserAlarmTimeFormat != null) {
                        // read data.obserAlarmTimeFormat.get()
                        dataObserAlarmTimeFormatGet = dataObserAlarmTimeFormat.get();
                    }
            }
            // Selected rows get R.color.textDisable and others R.color.textColor; a null data
            // object or field counts as not selected.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (data != null) {
                        // read data.obserSeleted
                        dataObserSeleted = data.obserSeleted;
                    }
                    updateRegistration(5, dataObserSeleted);


                    if (dataObserSeleted != null) {
                        // read data.obserSeleted.get()
                        dataObserSeletedGet = dataObserSeleted.get();
                    }


                    // read data.obserSeleted.get() ? @android:color/textDisable : @android:color/textColor
                    dataObserSeletedTvAlarmTypeAndroidColorTextDisableTvAlarmTypeAndroidColorTextColor = ((dataObserSeletedGet) ? (getColorFromResource(tvAlarmType, R.color.textDisable)) : (getColorFromResource(tvAlarmType, R.color.textColor)));
            }
            // Maps the flag to VISIBLE or GONE; a null data object or field gives false and so
            // hides both play containers.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (data != null) {
                        // read data.obserShowLiveAndPlayback
                        dataObserShowLiveAndPlayback = data.obserShowLiveAndPlayback;
                    }
                    updateRegistration(6, dataObserShowLiveAndPlayback);


                    if (dataObserShowLiveAndPlayback != null) {
                        // read data.obserShowLiveAndPlayback.get()
                        dataObserShowLiveAndPlaybackGet = dataObserShowLiveAndPlayback.get();
                    }


                    // read data.obserShowLiveAndPlayback.get() ? View.VISIBLE : View.GONE
                    dataObserShowLiveAndPlaybackViewVISIBLEViewGONE = ((dataObserShowLiveAndPlaybackGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            this.alarmFlPlay.setVisibility(dataObserShowLiveAndPlaybackViewVISIBLEViewGONE);
            // Both play containers share the one visibility computed in the read phase.
            this.alarmFlPlayback.setVisibility(dataObserShowLiveAndPlaybackViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one, so repeated passes do not reset it.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmContent, dataObserContentInfoGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmContent2, dataObserContentInfo2Get);
        }
        // The model's int goes straight to setVisibility, so it is expected to hold one of the
        // View visibility constants.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.tvAlarmContent2.setVisibility(dataObserContentInfo2VisiblityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmEventtime, dataObserAlarmTimeFormatGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmType, dataObserAlarmTypeGet);
        }
        // The color was resolved in the read phase; this step only applies the int.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            this.tvAlarmType.setTextColor(dataObserSeletedTvAlarmTypeAndroidColorTextDisableTvAlarmTypeAndroidColorTextColor);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserAlarmType
        flag 1 (0x2L): data.obserContentInfo
        flag 2 (0x3L): data.obserContentInfo2
        flag 3 (0x4L): data.obserContentInfo2Visiblity
        flag 4 (0x5L): data.obserAlarmTimeFormat
        flag 5 (0x6L): data.obserSeleted
        flag 6 (0x7L): data.obserShowLiveAndPlayback
        flag 7 (0x8L): data
        flag 8 (0x9L): null
    flag mapping end*/
    //end
}
