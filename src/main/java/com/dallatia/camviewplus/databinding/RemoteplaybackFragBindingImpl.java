/*
 * Binds the remote playback screen's views to a RemotePlayBackViewModel through the AndroidX data
 * binding library. The model's observable flags and strings drive icons, visibility and labels,
 * and clicks on thirteen controls call back into model methods. A change notification reaches
 * onFieldChange, which sets one bit in mDirtyFlags and, by returning true, lets the base class
 * schedule a rebind. executeBindings then takes and clears those bits, re-reads only the model
 * fields whose bits are set, re-subscribes to them and writes the results to the views. Three
 * included layouts (toolbar, device channel panel, record type panel) are nested bindings: they
 * receive the model or its alarm repository, and they are invalidated, given the lifecycle owner
 * and flushed together with this binding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each click listener created in the constructor can call
 * back into _internalCallbackOnClick with its own numeric id, from 1 to 13.
 */
public class RemoteplaybackFragBindingImpl extends RemoteplaybackFragBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Include table for the 30-slot binding array. Slot 0, the root, holds the toolbar include at
     * slot 19. Slot 1 holds the device channel include at slot 20 and the record type include at
     * slot 21.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 22 to 29, so mapBindings can
     * still place them in the array for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 30 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor, or the slot indexes used below would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_playback"}, new int[]{19}, new int[]{
                R.layout.toolbar_layout_playback});
        sIncludes.setIncludes(1, new String[]{"remote_dev_channel_layout", "recordtype_layout"},
                new int[]{20,
                        21}, new int[]{R.layout.remote_dev_channel_layout, R.layout.recordtype_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the frame_remoteplay view lands in bindings[22], which the private constructor
        // casts to a FrameLayout.
        sViewsWithIds.put(R.id.frame_remoteplay, 22);
        sViewsWithIds.put(R.id.remoteplayback_playbar, 23);
        sViewsWithIds.put(R.id.fl_calendar, 24);
        sViewsWithIds.put(R.id.ll_progress_bar, 25);
        sViewsWithIds.put(R.id.timebar, 26);
        sViewsWithIds.put(R.id.ll_opened_canlendar, 27);
        sViewsWithIds.put(R.id.calendar, 28);
        sViewsWithIds.put(R.id.buttom_tool_layout, 29);
    }

    // views
    @Nullable
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Holds one listener per clickable control. The number in a field name is not the id it
     * carries: mCallback86 carries id 5, is set on stopAll and reaches onClear, so the dispatch
     * switch has to be read against the constructor.
     */
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback93;

    // Properties
    private long mDirtyFlags = -1L;

    /**
     * Scans the inflated root once with mapBindings into 30 slots, using the include and id tables
     * above. The private constructor then casts each slot to its view or nested binding type.
     */
    public RemoteplaybackFragBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private RemoteplaybackFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable slots, ids 0 to 15, used by updateRegistration and
        // onFieldChange. The cast slots must follow the superclass constructor's parameter order,
        // so a layout change means renumbering here and in the static tables together.
        super(bindingComponent, root, 16
                , (android.widget.LinearLayout) bindings[29]
                , (com.dallatia.camviewplus.customwidget.calendar.CalendarView) bindings[28]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.FrameLayout) bindings[22]
                , (com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding) bindings[19]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[23]
                , (com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) bindings[21]
                , (com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) bindings[20]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[7]
                , (com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView) bindings[26]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[18]
        );
        // Clears each bound view's tag, which holds the marker that mapBindings used to find that
        // view.
        this.cancelSelect.setTag(null);
        this.deviceList.setTag(null);
        this.fast.setTag(null);
        // Registers the included toolbar as a child binding so invalidation and lifecycle calls
        // can reach it. The two included panels are registered the same way below.
        setContainedBinding(this.includeToolbar);
        this.llLayout.setTag(null);
        this.llShowCanlendar.setTag(null);
        this.lllOpenedCanlendar.setTag(null);
        // mboundView2 has no superclass field, so this class keeps it. Its visibility follows
        // showTimeLineObservable.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nextFrame.setTag(null);
        this.playOrPause.setTag(null);
        this.record.setTag(null);
        this.recordType.setTag(null);
        this.remotePlaybackLayoutContainer.setTag(null);
        setContainedBinding(this.rlRecordTypeLayout);
        setContainedBinding(this.rlRemoteDevChannelLayout);
        this.slow.setTag(null);
        this.snapShoots.setTag(null);
        this.sound.setTag(null);
        this.stopAll.setTag(null);
        this.tvOpenedTime.setTag(null);
        this.tvShowTime.setTag(null);
        this.usbBackup.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 6);
        // Ids 1 to 13 become the sourceId cases in _internalCallbackOnClick. The listeners are
        // created once here, and the first binding pass attaches them to their views.
        mCallback86 = new OnClickListener(this, 5);
        mCallback94 = new OnClickListener(this, 13);
        mCallback82 = new OnClickListener(this, 1);
        mCallback90 = new OnClickListener(this, 9);
        mCallback88 = new OnClickListener(this, 7);
        mCallback83 = new OnClickListener(this, 2);
        mCallback91 = new OnClickListener(this, 10);
        mCallback89 = new OnClickListener(this, 8);
        mCallback84 = new OnClickListener(this, 3);
        mCallback92 = new OnClickListener(this, 11);
        mCallback85 = new OnClickListener(this, 4);
        mCallback93 = new OnClickListener(this, 12);
        // Marks everything dirty so the first executeBindings pass reads every model field and
        // attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-refresh bit 0x10000, which also replaces the
            // initial -1 value of mDirtyFlags. Every mask tested in executeBindings contains this
            // bit, so this single bit forces every block to run.
            mDirtyFlags = 0x10000L;
        }
        // Each included layout keeps its own dirty state, so each is invalidated separately before
        // a rebind is requested.
        includeToolbar.invalidateAll();
        rlRemoteDevChannelLayout.invalidateAll();
        rlRecordTypeLayout.invalidateAll();
        // Asks the base class to schedule a binding pass instead of updating the views right here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters and change handlers use, so a bit
            // set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in any included layout counts as pending for this binding too,
        // because executeBindings ends by flushing those children.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (rlRemoteDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (rlRecordTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.playbackmodel. Any other id leaves the state untouched and returns
        // false, telling the caller the variable is not part of this layout. A value of the wrong
        // type fails with ClassCastException at the cast.
        if (BR.playbackmodel == variableId) {
            setPlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaybackmodel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel) {
        // Registers the model itself at local slot 0, replacing any earlier registration in that
        // slot, so whole-object notifications from it reach onChangePlaybackmodel. A null model is
        // accepted and leaves nothing observed in slot 0.
        updateRegistration(0, Playbackmodel);
        this.mPlaybackmodel = Playbackmodel;
        synchronized (this) {
            // Bit 0x1 is in every mask that reads the model in executeBindings. Replacing the
            // model therefore re-reads all of its fields, for example the 0x10005 record block and
            // the 0x10001 block that hands the model to the included panels.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.playbackmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same lifecycle owner as this one, so lifecycle-aware
        // bindings inside them follow the same host.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        rlRemoteDevChannelLayout.setLifecycleOwner(lifecycleOwner);
        rlRecordTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets the bit 1 <<
        // slot; slot 9, for example, sets 0x200. Slots 1, 6 and 10 belong to the included
        // bindings, and no block in executeBindings tests their bits (0x2, 0x40, 0x400), so such a
        // change only leads to the nested executeBindingsOn calls. Unknown slots return false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangePlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) object, fieldId);
            case 1:
                return onChangeRlRemoteDevChannelLayout((com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding) object, fieldId);
            case 2:
                return onChangePlaybackmodelIsCheckRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangePlaybackmodelShowUsbBackupObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangePlaybackmodelCalendarDateOfMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangePlaybackmodelShowDevListObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeIncludeToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding) object, fieldId);
            case 7:
                return onChangePlaybackmodelShowTimeLineObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangePlaybackmodelCalendarDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangePlaybackmodelShowCalendarObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10:
                return onChangeRlRecordTypeLayout((com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding) object, fieldId);
            case 11:
                return onChangePlaybackmodelIsCheckSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12:
                return onChangePlaybackmodelPlaySrcObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 13:
                return onChangePlaybackmodelShowRecordTypeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14:
                return onChangePlaybackmodelIsSyncPlayObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15:
                return onChangePlaybackmodelIsCheckPause((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (BR._all) marks the model dirty. A notification naming a
     * single property of the model returns false and schedules nothing.
     */
    private boolean onChangePlaybackmodel(com.dallatia.camviewplus.playback.RemotePlayBackViewModel Playbackmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 keeps hasPendingBindings true and triggers a rebind, which in turn flushes the
     * device channel layout.
     */
    private boolean onChangeRlRemoteDevChannelLayout(com.dallatia.camviewplus.databinding.RemoteDevChannelLayoutBinding RlRemoteDevChannelLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 belongs to mask 0x10005, so a change of isCheckRecord re-reads it and swaps only the
     * record icon.
     */
    private boolean onChangePlaybackmodelIsCheckRecord(androidx.databinding.ObservableBoolean PlaybackmodelIsCheckRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 belongs to mask 0x10009, which re-evaluates the usbBackup visibility.
     */
    private boolean onChangePlaybackmodelShowUsbBackupObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowUsbBackupObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 selects the 0x10011 block, which reloads the calendarDateOfMonth text into
     * tvOpenedTime.
     */
    private boolean onChangePlaybackmodelCalendarDateOfMonth(androidx.databinding.ObservableField<java.lang.String> PlaybackmodelCalendarDateOfMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 selects the 0x10021 block, where one value sets both the deviceList icon and the
     * visibility of the device channel panel.
     */
    private boolean onChangePlaybackmodelShowDevListObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowDevListObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 marks the included toolbar as changed so the pass ends by flushing it.
     */
    private boolean onChangeIncludeToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 selects the 0x10081 block, which sets the visibility of mboundView2.
     */
    private boolean onChangePlaybackmodelShowTimeLineObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowTimeLineObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 selects the 0x10101 block, which copies calendarDate into tvShowTime.
     */
    private boolean onChangePlaybackmodelCalendarDate(androidx.databinding.ObservableField<java.lang.String> PlaybackmodelCalendarDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 selects the 0x10201 block, which shows or hides lllOpenedCanlendar.
     */
    private boolean onChangePlaybackmodelShowCalendarObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowCalendarObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 marks the included record type layout as changed.
     */
    private boolean onChangeRlRecordTypeLayout(com.dallatia.camviewplus.databinding.RecordtypeLayoutBinding RlRecordTypeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 selects the 0x10801 block, which swaps the sound icon.
     */
    private boolean onChangePlaybackmodelIsCheckSound(androidx.databinding.ObservableBoolean PlaybackmodelIsCheckSound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 selects the 0x11001 block. This slot holds an ObservableInt, whose value is
     * passed to stopAll.
     */
    private boolean onChangePlaybackmodelPlaySrcObservable(androidx.databinding.ObservableInt PlaybackmodelPlaySrcObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 selects the 0x12001 block, which updates the recordType icon and the record type
     * panel's visibility together.
     */
    private boolean onChangePlaybackmodelShowRecordTypeObservable(androidx.databinding.ObservableBoolean PlaybackmodelShowRecordTypeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 selects the 0x14001 block, which sets the nextFrame icon.
     */
    private boolean onChangePlaybackmodelIsSyncPlayObservable(androidx.databinding.ObservableBoolean PlaybackmodelIsSyncPlayObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 selects the 0x18001 block, which sets the play or pause icon.
     */
    private boolean onChangePlaybackmodelIsCheckPause(androidx.databinding.ObservableBoolean PlaybackmodelIsCheckPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. A notification that arrives while
        // the views are being written sets fresh bits and schedules another pass, so it is not
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so the whole pass uses one instance, even if
        // setPlaybackmodel runs in the middle of it.
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        // These defaults matter when the model is null. Flags stay false, so visibilities become
        // View.GONE and drawables use the off icons; texts become null and the playSrc value stays
        // 0.
        androidx.databinding.ObservableBoolean playbackmodelShowCalendarObservable = null;
        boolean playbackmodelShowCalendarObservableGet = false;
        androidx.databinding.ObservableBoolean playbackmodelIsSyncPlayObservable = null;
        boolean playbackmodelIsSyncPlayObservableGet = false;
        int playbackmodelShowDevListObservableViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable playbackmodelIsCheckRecordBooleanDrawableIcRecordOnDrawableIcRecord = null;
        androidx.databinding.ObservableField<java.lang.String> playbackmodelCalendarDateOfMonth = null;
        androidx.databinding.ObservableInt playbackmodelPlaySrcObservable = null;
        int playbackmodelShowTimeLineObservableViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory playbackmodelAlarmInfoRepostiory = null;
        int playbackmodelShowCalendarObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean playbackmodelShowUsbBackupObservable = null;
        boolean playbackmodelShowUsbBackupObservableGet = false;
        int playbackmodelPlaySrcObservableGet = 0;
        int playbackmodelShowUsbBackupObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean playbackmodelIsCheckSound = null;
        boolean playbackmodelIsCheckSoundGet = false;
        android.graphics.drawable.Drawable playbackmodelIsCheckPauseBooleanDrawableIcPauseDrawableIcPlay = null;
        int playbackmodelShowRecordTypeObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean playbackmodelIsCheckPause = null;
        boolean playbackmodelIsCheckPauseGet = false;
        androidx.databinding.ObservableBoolean playbackmodelShowDevListObservable = null;
        boolean playbackmodelShowDevListObservableGet = false;
        androidx.databinding.ObservableBoolean playbackmodelShowTimeLineObservable = null;
        boolean playbackmodelShowTimeLineObservableGet = false;
        androidx.databinding.ObservableField<java.lang.String> playbackmodelCalendarDate = null;
        java.lang.String playbackmodelCalendarDateGet = null;
        android.graphics.drawable.Drawable playbackmodelIsSyncPlayObservableBooleanDrawableIcFrameInvalidDrawableIcFrame = null;
        android.graphics.drawable.Drawable playbackmodelShowRecordTypeObservableBooleanDrawableIcRecordtypeOnDrawableIcRecordtype = null;
        android.graphics.drawable.Drawable playbackmodelIsCheckSoundBooleanDrawableIcAudioonDrawableIcAudiooff = null;
        androidx.databinding.ObservableBoolean playbackmodelShowRecordTypeObservable = null;
        boolean playbackmodelShowRecordTypeObservableGet = false;
        android.graphics.drawable.Drawable playbackmodelShowDevListObservableBooleanDrawableIcDeviceOnDrawableIcDevice = null;
        androidx.databinding.ObservableBoolean playbackmodelIsCheckRecord = null;
        boolean playbackmodelIsCheckRecordGet = false;
        java.lang.String playbackmodelCalendarDateOfMonthJavaLangString = null;

        // Outer mask 0x1fbbd covers the full-refresh bit, the model bit and every observable bit
        // except 0x2, 0x40 and 0x400. A change reported only by an included layout therefore skips
        // all model reads.
        if ((dirtyFlags & 0x1fbbdL) != 0) {


            // 0x10005 is full refresh 0x10000, plus isCheckRecord 0x4, plus model 0x1. Each block
            // below is guarded by the same three-part pattern with its own field bit.
            if ((dirtyFlags & 0x10005L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.isCheckRecord
                    playbackmodelIsCheckRecord = playbackmodel.isCheckRecord;
                }
                // Re-subscribes slot 2 to the current isCheckRecord observable, or empties the
                // slot when it is null. Later changes then keep reaching
                // onChangePlaybackmodelIsCheckRecord even after the model or the field is
                // replaced.
                updateRegistration(2, playbackmodelIsCheckRecord);


                if (playbackmodelIsCheckRecord != null) {
                    // read playbackmodel.isCheckRecord.get()
                    playbackmodelIsCheckRecordGet = playbackmodelIsCheckRecord.get();
                }
                // Marks on the local copy of the flags which branch the condition took: 0x10000000
                // for true, 0x8000000 for false. Each boolean below gets the same kind of marking.
                if ((dirtyFlags & 0x10005L) != 0) {
                    if (playbackmodelIsCheckRecordGet) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }


                // read playbackmodel.isCheckRecord.get() ? @drawable/ic_record_on : @drawable/ic_record
                playbackmodelIsCheckRecordBooleanDrawableIcRecordOnDrawableIcRecord = playbackmodelIsCheckRecordGet ? AppCompatResources.getDrawable(record.getContext(), R.drawable.ic_record_on) : AppCompatResources.getDrawable(record.getContext(), R.drawable.ic_record);
            }
            // Example: showUsbBackupObservable true gives View.VISIBLE for usbBackup; false, a
            // null field or a null model gives View.GONE.
            if ((dirtyFlags & 0x10009L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.showUsbBackupObservable
                    playbackmodelShowUsbBackupObservable = playbackmodel.showUsbBackupObservable;
                }
                updateRegistration(3, playbackmodelShowUsbBackupObservable);


                if (playbackmodelShowUsbBackupObservable != null) {
                    // read playbackmodel.showUsbBackupObservable.get()
                    playbackmodelShowUsbBackupObservableGet = playbackmodelShowUsbBackupObservable.get();
                }
                if ((dirtyFlags & 0x10009L) != 0) {
                    if (playbackmodelShowUsbBackupObservableGet) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }


                // read playbackmodel.showUsbBackupObservable.get() ? View.VISIBLE : View.GONE
                playbackmodelShowUsbBackupObservableViewVISIBLEViewGONE = (playbackmodelShowUsbBackupObservableGet) ? View.VISIBLE : View.GONE;
            }
            // This text value gets no branch marking. The string is copied as is and stays null
            // when the model or the field is null.
            if ((dirtyFlags & 0x10011L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.calendarDateOfMonth
                    playbackmodelCalendarDateOfMonth = playbackmodel.calendarDateOfMonth;
                }
                updateRegistration(4, playbackmodelCalendarDateOfMonth);


                if (playbackmodelCalendarDateOfMonth != null) {
                    // read playbackmodel.calendarDateOfMonth.get()
                    playbackmodelCalendarDateOfMonthJavaLangString = playbackmodelCalendarDateOfMonth.get();
                }
            }
            // One value drives two outputs here. The true branch sets both 0x400000 and 0x4000000,
            // and the false branch sets 0x200000 and 0x2000000.
            if ((dirtyFlags & 0x10021L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.showDevListObservable
                    playbackmodelShowDevListObservable = playbackmodel.showDevListObservable;
                }
                updateRegistration(5, playbackmodelShowDevListObservable);


                if (playbackmodelShowDevListObservable != null) {
                    // read playbackmodel.showDevListObservable.get()
                    playbackmodelShowDevListObservableGet = playbackmodelShowDevListObservable.get();
                }
                if ((dirtyFlags & 0x10021L) != 0) {
                    if (playbackmodelShowDevListObservableGet) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }


                // read playbackmodel.showDevListObservable.get() ? View.VISIBLE : View.GONE
                playbackmodelShowDevListObservableViewVISIBLEViewGONE = (playbackmodelShowDevListObservableGet) ? View.VISIBLE : View.GONE;
                // read playbackmodel.showDevListObservable.get() ? @drawable/ic_device_on : @drawable/ic_device
                playbackmodelShowDevListObservableBooleanDrawableIcDeviceOnDrawableIcDevice = playbackmodelShowDevListObservableGet ? AppCompatResources.getDrawable(deviceList.getContext(), R.drawable.ic_device_on) : AppCompatResources.getDrawable(deviceList.getContext(), R.drawable.ic_device);
            }
            // Example: showTimeLineObservable true gives View.VISIBLE, later applied to
            // mboundView2.
            if ((dirtyFlags & 0x10081L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.showTimeLineObservable
                    playbackmodelShowTimeLineObservable = playbackmodel.showTimeLineObservable;
                }
                updateRegistration(7, playbackmodelShowTimeLineObservable);


                if (playbackmodelShowTimeLineObservable != null) {
                    // read playbackmodel.showTimeLineObservable.get()
                    playbackmodelShowTimeLineObservableGet = playbackmodelShowTimeLineObservable.get();
                }
                if ((dirtyFlags & 0x10081L) != 0) {
                    if (playbackmodelShowTimeLineObservableGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                // read playbackmodel.showTimeLineObservable.get() ? View.VISIBLE : View.GONE
                playbackmodelShowTimeLineObservableViewVISIBLEViewGONE = (playbackmodelShowTimeLineObservableGet) ? View.VISIBLE : View.GONE;
            }
            // The alarm repository is a plain field, not an observable, so nothing is registered
            // for it. A new repository reaches the toolbar only when the model bit or the
            // full-refresh bit is set.
            if ((dirtyFlags & 0x10001L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.alarmInfoRepostiory
                    playbackmodelAlarmInfoRepostiory = playbackmodel.alarmInfoRepostiory;
                }
            }
            // Slot 8 is re-registered even when the model is null, which clears any earlier
            // subscription to a previous model's calendarDate.
            if ((dirtyFlags & 0x10101L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.calendarDate
                    playbackmodelCalendarDate = playbackmodel.calendarDate;
                }
                updateRegistration(8, playbackmodelCalendarDate);


                if (playbackmodelCalendarDate != null) {
                    // read playbackmodel.calendarDate.get()
                    playbackmodelCalendarDateGet = playbackmodelCalendarDate.get();
                }
            }
            // Example: showCalendarObservable true gives View.VISIBLE, applied to
            // lllOpenedCanlendar; false gives View.GONE.
            if ((dirtyFlags & 0x10201L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.showCalendarObservable
                    playbackmodelShowCalendarObservable = playbackmodel.showCalendarObservable;
                }
                updateRegistration(9, playbackmodelShowCalendarObservable);


                if (playbackmodelShowCalendarObservable != null) {
                    // read playbackmodel.showCalendarObservable.get()
                    playbackmodelShowCalendarObservableGet = playbackmodelShowCalendarObservable.get();
                }
                if ((dirtyFlags & 0x10201L) != 0) {
                    if (playbackmodelShowCalendarObservableGet) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }


                // read playbackmodel.showCalendarObservable.get() ? View.VISIBLE : View.GONE
                playbackmodelShowCalendarObservableViewVISIBLEViewGONE = (playbackmodelShowCalendarObservableGet) ? View.VISIBLE : View.GONE;
            }
            // Example: isCheckSound true picks ic_audioon and false picks ic_audiooff, both
            // resolved against the sound view's context.
            if ((dirtyFlags & 0x10801L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.isCheckSound
                    playbackmodelIsCheckSound = playbackmodel.isCheckSound;
                }
                updateRegistration(11, playbackmodelIsCheckSound);


                if (playbackmodelIsCheckSound != null) {
                    // read playbackmodel.isCheckSound.get()
                    playbackmodelIsCheckSoundGet = playbackmodelIsCheckSound.get();
                }
                if ((dirtyFlags & 0x10801L) != 0) {
                    if (playbackmodelIsCheckSoundGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }


                // read playbackmodel.isCheckSound.get() ? @drawable/ic_audioon : @drawable/ic_audiooff
                playbackmodelIsCheckSoundBooleanDrawableIcAudioonDrawableIcAudiooff = playbackmodelIsCheckSoundGet ? AppCompatResources.getDrawable(sound.getContext(), R.drawable.ic_audioon) : AppCompatResources.getDrawable(sound.getContext(), R.drawable.ic_audiooff);
            }
            // playSrcObservable holds an int, read with get() and passed unchanged to the custom
            // attribute handler. A null model or field leaves it 0.
            if ((dirtyFlags & 0x11001L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.playSrcObservable
                    playbackmodelPlaySrcObservable = playbackmodel.playSrcObservable;
                }
                updateRegistration(12, playbackmodelPlaySrcObservable);


                if (playbackmodelPlaySrcObservable != null) {
                    // read playbackmodel.playSrcObservable.get()
                    playbackmodelPlaySrcObservableGet = playbackmodelPlaySrcObservable.get();
                }
            }
            // One value drives two outputs, so each branch sets two marker bits: 0x1000000 and
            // 0x100000000 for true, 0x800000 and 0x80000000 for false.
            if ((dirtyFlags & 0x12001L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.showRecordTypeObservable
                    playbackmodelShowRecordTypeObservable = playbackmodel.showRecordTypeObservable;
                }
                updateRegistration(13, playbackmodelShowRecordTypeObservable);


                if (playbackmodelShowRecordTypeObservable != null) {
                    // read playbackmodel.showRecordTypeObservable.get()
                    playbackmodelShowRecordTypeObservableGet = playbackmodelShowRecordTypeObservable.get();
                }
                if ((dirtyFlags & 0x12001L) != 0) {
                    if (playbackmodelShowRecordTypeObservableGet) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }


                // read playbackmodel.showRecordTypeObservable.get() ? @drawable/ic_recordtype_on : @drawable/ic_recordtype
                playbackmodelShowRecordTypeObservableBooleanDrawableIcRecordtypeOnDrawableIcRecordtype = playbackmodelShowRecordTypeObservableGet ? AppCompatResources.getDrawable(recordType.getContext(), R.drawable.ic_recordtype_on) : AppCompatResources.getDrawable(recordType.getContext(), R.drawable.ic_recordtype);
                // read playbackmodel.showRecordTypeObservable.get() ? View.VISIBLE : View.GONE
                playbackmodelShowRecordTypeObservableViewVISIBLEViewGONE = (playbackmodelShowRecordTypeObservableGet) ? View.VISIBLE : View.GONE;
            }
            // Example: isSyncPlayObservable true puts ic_frame_invalid on nextFrame, and false
            // puts ic_frame there.
            if ((dirtyFlags & 0x14001L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.isSyncPlayObservable
                    playbackmodelIsSyncPlayObservable = playbackmodel.isSyncPlayObservable;
                }
                updateRegistration(14, playbackmodelIsSyncPlayObservable);


                if (playbackmodelIsSyncPlayObservable != null) {
                    // read playbackmodel.isSyncPlayObservable.get()
                    playbackmodelIsSyncPlayObservableGet = playbackmodelIsSyncPlayObservable.get();
                }
                if ((dirtyFlags & 0x14001L) != 0) {
                    if (playbackmodelIsSyncPlayObservableGet) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }


                // read playbackmodel.isSyncPlayObservable.get() ? @drawable/ic_frame_invalid : @drawable/ic_frame
                playbackmodelIsSyncPlayObservableBooleanDrawableIcFrameInvalidDrawableIcFrame = playbackmodelIsSyncPlayObservableGet ? AppCompatResources.getDrawable(nextFrame.getContext(), R.drawable.ic_frame_invalid) : AppCompatResources.getDrawable(nextFrame.getContext(), R.drawable.ic_frame);
            }
            // Example: isCheckPause true shows ic_pause on playOrPause, and false shows ic_play.
            if ((dirtyFlags & 0x18001L) != 0) {

                if (playbackmodel != null) {
                    // read playbackmodel.isCheckPause
                    playbackmodelIsCheckPause = playbackmodel.isCheckPause;
                }
                updateRegistration(15, playbackmodelIsCheckPause);


                if (playbackmodelIsCheckPause != null) {
                    // read playbackmodel.isCheckPause.get()
                    playbackmodelIsCheckPauseGet = playbackmodelIsCheckPause.get();
                }
                if ((dirtyFlags & 0x18001L) != 0) {
                    if (playbackmodelIsCheckPauseGet) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }


                // read playbackmodel.isCheckPause.get() ? @drawable/ic_pause : @drawable/ic_play
                playbackmodelIsCheckPauseBooleanDrawableIcPauseDrawableIcPlay = playbackmodelIsCheckPauseGet ? AppCompatResources.getDrawable(playOrPause.getContext(), R.drawable.ic_pause) : AppCompatResources.getDrawable(playOrPause.getContext(), R.drawable.ic_play);
            }
        }
        // Listeners do not depend on the model, so they are attached only on a full refresh
        // (construction or invalidateAll), not when a field changes.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.cancelSelect.setOnClickListener(mCallback88);
            this.deviceList.setOnClickListener(mCallback89);
            this.fast.setOnClickListener(mCallback84);
            this.llShowCanlendar.setOnClickListener(mCallback87);
            this.nextFrame.setOnClickListener(mCallback82);
            this.playOrPause.setOnClickListener(mCallback85);
            this.record.setOnClickListener(mCallback91);
            this.recordType.setOnClickListener(mCallback92);
            this.slow.setOnClickListener(mCallback83);
            this.snapShoots.setOnClickListener(mCallback90);
            this.sound.setOnClickListener(mCallback93);
            this.stopAll.setOnClickListener(mCallback86);
            this.usbBackup.setOnClickListener(mCallback94);
        }
        // View writes come after all reads, each under the same mask as the block that computed
        // its value, so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x10021L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.deviceList, playbackmodelShowDevListObservableBooleanDrawableIcDeviceOnDrawableIcDevice);
            this.rlRemoteDevChannelLayout.getRoot().setVisibility(playbackmodelShowDevListObservableViewVISIBLEViewGONE);
        }
        // Hands the alarm repository to the toolbar and the model to both panels. Only a new model
        // or a full refresh repeats this; a change inside one of the model's observables does not.
        if ((dirtyFlags & 0x10001L) != 0) {

            this.includeToolbar.setViewModel(playbackmodelAlarmInfoRepostiory);
            this.rlRecordTypeLayout.setPlaybackmodel(playbackmodel);
            this.rlRemoteDevChannelLayout.setPlaybackmodel(playbackmodel);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            // Under a null model this hides the panel, because the computed value falls back to
            // View.GONE.
            this.lllOpenedCanlendar.setVisibility(playbackmodelShowCalendarObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            this.mboundView2.setVisibility(playbackmodelShowTimeLineObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            // Sets stopAll's image through the project's BindingCustomAttrs handler, from the int
            // value rather than from a drawable.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageViewResource(this.stopAll, playbackmodelPlaySrcObservableGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.playOrPause, playbackmodelIsCheckPauseBooleanDrawableIcPauseDrawableIcPlay);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            // The drawable comes from the ternary in the 0x10005 block, resolved against the
            // record view's context.
            ImageViewBindingAdapter.setImageDrawable(this.record, playbackmodelIsCheckRecordBooleanDrawableIcRecordOnDrawableIcRecord);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            this.usbBackup.setVisibility(playbackmodelShowUsbBackupObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            // A null string from a null model or field is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.tvOpenedTime, playbackmodelCalendarDateOfMonthJavaLangString);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            // The included panel is shown or hidden through its root view, and the toggle icon
            // changes in the same step.
            this.rlRecordTypeLayout.getRoot().setVisibility(playbackmodelShowRecordTypeObservableViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.recordType, playbackmodelShowRecordTypeObservableBooleanDrawableIcRecordtypeOnDrawableIcRecordtype);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.nextFrame, playbackmodelIsSyncPlayObservableBooleanDrawableIcFrameInvalidDrawableIcFrame);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            TextViewBindingAdapter.setText(this.tvShowTime, playbackmodelCalendarDateGet);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.sound, playbackmodelIsCheckSoundBooleanDrawableIcAudioonDrawableIcAudiooff);
        }
        // Nested bindings are flushed last, after they have received the new model or repository
        // above, so they bind against current values.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(rlRemoteDevChannelLayout);
        executeBindingsOn(rlRecordTypeLayout);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // playbackmodel
        com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackmodel = mPlaybackmodel;
        // playbackmodel != null
        boolean playbackmodelJavaLangObjectNull = false;


        // sourceId is the id given to each OnClickListener in the constructor: 1 nextFrame, 2
        // slow, 3 fast, 4 playOrPause, 5 stopAll, 6 llShowCanlendar, 7 cancelSelect, 8 deviceList,
        // 9 snapShoots, 10 record, 11 recordType, 12 sound, 13 usbBackup. Every case does nothing
        // while no model is set.
        switch (sourceId) {
            // The nextFrame view (id 1) steps through onFrame. Its icon comes from
            // isSyncPlayObservable, but the click is forwarded whatever that value is.
            case 1: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {


                    playbackmodel.onFrame();
                }
                break;
            }
            case 2: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {


                    playbackmodel.onSlow();
                }
                break;
            }
            case 3: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {


                    playbackmodel.onFast();
                }
                break;
            }
            // The playOrPause view (id 4) calls onPlayOrPause. Its icon is bound separately from
            // isCheckPause, so the icon changes only if the model updates that observable.
            case 4: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {


                    playbackmodel.onPlayOrPause();
                }
                break;
            }
            // The stopAll view (id 5) calls onClear.
            case 5: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {


                    playbackmodel.onClear();
                }
                break;
            }
            // The llShowCanlendar view (id 6) calls showCalendarPanel, the same method as
            // cancelSelect (id 7) below.
            case 6: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {


                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            case 7: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {


                    playbackmodel.showCalendarPanel();
                }
                break;
            }
            // The deviceList view (id 8) calls showDevList; its icon and the device channel panel
            // both follow showDevListObservable.
            case 8: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {


                    playbackmodel.showDevList();
                }
                break;
            }
            case 9: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {


                    playbackmodel.onSnapshot();
                }
                break;
            }
            case 10: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {


                    playbackmodel.onRecord();
                }
                break;
            }
            // The recordType view (id 11) calls showRecordTypePanel; its icon and the record type
            // panel both follow showRecordTypeObservable.
            case 11: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {


                    playbackmodel.showRecordTypePanel();
                }
                break;
            }
            case 12: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {


                    playbackmodel.onSound();
                }
                break;
            }
            // The usbBackup view (id 13) calls onBackUp. A sourceId outside 1 to 13 matches no
            // case and is ignored.
            case 13: {
                // playbackmodel != null
                playbackmodelJavaLangObjectNull = (playbackmodel) != (null);
                if (playbackmodelJavaLangObjectNull) {


                    playbackmodel.onBackUp();
                }
                break;
            }
        }
    }
}
