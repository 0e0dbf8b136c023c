/*
 * Binds a split-mode picker layout to a SplitViewModel: twelve image buttons come in pairs, each
 * pair sharing one isSplit flag and one window mode, and two container layouts swap visibility on
 * the isLand flag. Callers hand in the view model with setViewmodel. That call, and each change of
 * the seven watched ObservableBoolean values, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, rereads only the values whose bits are set,
 * and pushes icons and visibility onto the views. Clicks come back through
 * _internalCallbackOnClick, which calls changeWindowMode on whatever view model is current at
 * click time.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.split.SplitViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * The class is its own click listener: each OnClickListener it creates carries a small source id
 * and forwards clicks to _internalCallbackOnClick with that id, so one switch handles all twelve
 * buttons.
 */
public class LayoutSplitBindingImpl extends LayoutSplitBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and shared by every instance; it is only read by mapBindings
     * in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 15 to 34. These views carry no binding expressions, so
        // mapBindings finds them by id rather than by tag; slots 0 to 14 hold the root and the
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_split_1, 15);
        sViewsWithIds.put(R.id.layout_split_1, 16);
        sViewsWithIds.put(R.id.layout_split_4, 17);
        sViewsWithIds.put(R.id.layout_split_9, 18);
        sViewsWithIds.put(R.id.layout_split_16, 19);
        sViewsWithIds.put(R.id.ll_split_2, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.layout_split_6, 22);
        sViewsWithIds.put(R.id.layout_split_8, 23);
        sViewsWithIds.put(R.id.view3, 24);
        sViewsWithIds.put(R.id.ll_split_land1, 25);
        sViewsWithIds.put(R.id.layout_split_1_land, 26);
        sViewsWithIds.put(R.id.layout_split_4_land, 27);
        sViewsWithIds.put(R.id.layout_split_9_land, 28);
        sViewsWithIds.put(R.id.layout_split_16_land, 29);
        sViewsWithIds.put(R.id.ll_split_land2, 30);
        sViewsWithIds.put(R.id.view5, 31);
        sViewsWithIds.put(R.id.layout_split_6_land, 32);
        sViewsWithIds.put(R.id.layout_split_8_land, 33);
        sViewsWithIds.put(R.id.view6, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root once and fills a 35-element array, one slot for each
     * index from 0 to 34. The private constructor then reads views out of that array by index.
     */
    public LayoutSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and hands the views to the superclass. The 7 matches
     * the seven observable slots used by updateRegistration and onFieldChange, numbered 0 to 6.
     */
    private LayoutSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            );
        // Clears the tags that mapBindings used to locate these bound views, so the tags don't
        // stay on the views after setup.
        this.btnSplit1.setTag(null);
        this.btnSplit16.setTag(null);
        this.btnSplit16Land.setTag(null);
        this.btnSplit1Land.setTag(null);
        this.btnSplit4.setTag(null);
        this.btnSplit4Land.setTag(null);
        this.btnSplit6.setTag(null);
        this.btnSplit6Land.setTag(null);
        this.btnSplit8.setTag(null);
        this.btnSplit8Land.setTag(null);
        this.btnSplit9.setTag(null);
        this.btnSplit9Land.setTag(null);
        this.llSplit.setTag(null);
        this.llSplitLand.setTag(null);
        // Slot 0 is the root RelativeLayout; it is kept only so its tag can be cleared as well.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback164 = new OnClickListener(this, 9);
        // Source ids map to buttons as follows: 1 to 6 go to btnSplit1, btnSplit4, btnSplit9,
        // btnSplit16, btnSplit6 and btnSplit8, and 7 to 12 go to the Land buttons in the same
        // order. Nothing is attached to a view here; executeBindings attaches the listeners on its
        // first full pass.
        mCallback165 = new OnClickListener(this, 10);
        mCallback158 = new OnClickListener(this, 3);
        mCallback162 = new OnClickListener(this, 7);
        mCallback159 = new OnClickListener(this, 4);
        mCallback163 = new OnClickListener(this, 8);
        mCallback156 = new OnClickListener(this, 1);
        mCallback160 = new OnClickListener(this, 5);
        mCallback157 = new OnClickListener(this, 2);
        mCallback161 = new OnClickListener(this, 6);
        mCallback166 = new OnClickListener(this, 11);
        mCallback167 = new OnClickListener(this, 12);
        // Called last, after every listener field is assigned. The first executeBindings pass
        // reads those fields when it attaches click listeners, so they must exist by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.split.SplitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.split.SplitViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelViewStatusIsSplit1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusIsSplit6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelViewStatusIsLand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelViewStatusIsSplit8((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelViewStatusIsSplit4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelViewStatusIsSplit9((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelViewStatusIsSplit16((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the notification's fieldId is BR._all. Returning true lets the base
     * class schedule a rebind; any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeViewmodelViewStatusIsSplit1(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsSplit1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which drives the btnSplit6 and btnSplit6Land icons.
     */
    private boolean onChangeViewmodelViewStatusIsSplit6(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsSplit6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is the only bit that feeds the llSplit and llSplitLand visibility block.
     */
    private boolean onChangeViewmodelViewStatusIsLand(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsLand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the btnSplit8 and btnSplit8Land icons.
     */
    private boolean onChangeViewmodelViewStatusIsSplit8(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsSplit8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the btnSplit4 and btnSplit4Land icons.
     */
    private boolean onChangeViewmodelViewStatusIsSplit4(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsSplit4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the btnSplit9 and btnSplit9Land icons.
     */
    private boolean onChangeViewmodelViewStatusIsSplit9(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsSplit9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the btnSplit16 and btnSplit16Land icons.
     */
    private boolean onChangeViewmodelViewStatusIsSplit16(androidx.databinding.ObservableBoolean ViewmodelViewStatusIsSplit16, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives while this pass runs
        // sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model field once, so every value in this pass comes from the same object
        // even if setViewmodel runs concurrently.
        SplitViewModel viewmodel = mViewmodel;
        SplitViewModel.ViewStatus viewmodelViewStatus = null;
        ObservableBoolean viewmodelViewStatusIsSplit1 = null;
        ObservableBoolean viewmodelViewStatusIsSplit6 = null;
        ObservableBoolean viewmodelViewStatusIsLand = null;
        ObservableBoolean viewmodelViewStatusIsSplit8 = null;
        ObservableBoolean viewmodelViewStatusIsSplit4 = null;
        ObservableBoolean viewmodelViewStatusIsSplit9 = null;
        ObservableBoolean viewmodelViewStatusIsSplit16 = null;
        boolean viewmodelViewStatusIsSplit1Get = false;
        boolean viewmodelViewStatusIsSplit6Get = false;
        boolean viewmodelViewStatusIsLandGet = false;
        boolean viewmodelViewStatusIsLandNot = false;
        boolean viewmodelViewStatusIsSplit8Get = false;
        boolean viewmodelViewStatusIsSplit4Get = false;
        boolean viewmodelViewStatusIsSplit9Get = false;
        boolean viewmodelViewStatusIsSplit16Get = false;
        Drawable btnSplit1Drawable = null;
        Drawable btnSplit1LandDrawable = null;
        Drawable btnSplit6Drawable = null;
        Drawable btnSplit6LandDrawable = null;
        Drawable btnSplit8Drawable = null;
        Drawable btnSplit8LandDrawable = null;
        Drawable btnSplit4Drawable = null;
        Drawable btnSplit4LandDrawable = null;
        Drawable btnSplit9Drawable = null;
        Drawable btnSplit9LandDrawable = null;
        Drawable btnSplit16Drawable = null;
        Drawable btnSplit16LandDrawable = null;
        int llSplitVisibility = 0;
        int llSplitLandVisibility = 0;

        // 0x1ff is the union of all nine bits: seven observable bits, 0x80 and 0x100. If none is
        // set, nothing below runs.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // With a null view model, viewStatus stays null, every observable stays null and every
            // get() result stays false. The result is off icons on all buttons, llSplit VISIBLE
            // and llSplitLand GONE.
            if (viewmodel != null) {
                // read viewmodel.viewStatus
                viewmodelViewStatus = viewmodel.viewStatus;
            }


            // 0x181 means isSplit1 changed (0x1), a new view model was set (0x80), or everything
            // was invalidated (0x100). The other six blocks follow the same scheme with their own
            // low bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit1
                        viewmodelViewStatusIsSplit1 = viewmodelViewStatus.isSplit1;
                    }
                // Registers the observable in slot 0 so that its later changes reach onFieldChange
                // with localFieldId 0. It must run on each pass because a new view model brings
                // new ObservableBoolean objects; a null value leaves the slot with nothing to
                // watch.
                updateRegistration(0, viewmodelViewStatusIsSplit1);


                // A missing observable reads as false, which selects the off icon.
                if (viewmodelViewStatusIsSplit1 != null) {
                    // read viewmodel.viewStatus.isSplit1.get()
                    viewmodelViewStatusIsSplit1Get = viewmodelViewStatusIsSplit1.get();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if(viewmodelViewStatusIsSplit1Get) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewmodel.viewStatus.isSplit1.get() ? (@drawable/ic_split1_on) : (@drawable/ic_split1)
                btnSplit1Drawable = viewmodelViewStatusIsSplit1Get ? AppCompatResources.getDrawable(btnSplit1.getContext(), R.drawable.ic_split1_on) : AppCompatResources.getDrawable(btnSplit1.getContext(), R.drawable.ic_split1);
                // Both buttons of the pair get the same on or off icon from one flag. Each is
                // loaded through its own button's context, so the two get separate Drawable
                // objects rather than sharing one.
                btnSplit1LandDrawable = viewmodelViewStatusIsSplit1Get ? AppCompatResources.getDrawable(btnSplit1Land.getContext(), R.drawable.ic_split1_on) : AppCompatResources.getDrawable(btnSplit1Land.getContext(), R.drawable.ic_split1);
            }
            // isSplit6 block, slot 1, mask 0x182. The pattern is the same as for isSplit1.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit6
                        viewmodelViewStatusIsSplit6 = viewmodelViewStatus.isSplit6;
                    }
                updateRegistration(1, viewmodelViewStatusIsSplit6);


                if (viewmodelViewStatusIsSplit6 != null) {
                    // read viewmodel.viewStatus.isSplit6.get()
                    viewmodelViewStatusIsSplit6Get = viewmodelViewStatusIsSplit6.get();
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if(viewmodelViewStatusIsSplit6Get) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // read viewmodel.viewStatus.isSplit6.get() ? (@drawable/ic_split6_on) : (@drawable/ic_split6)
                btnSplit6LandDrawable = viewmodelViewStatusIsSplit6Get ? AppCompatResources.getDrawable(btnSplit6Land.getContext(), R.drawable.ic_split6_on) : AppCompatResources.getDrawable(btnSplit6Land.getContext(), R.drawable.ic_split6);
                btnSplit6Drawable = viewmodelViewStatusIsSplit6Get ? AppCompatResources.getDrawable(btnSplit6.getContext(), R.drawable.ic_split6_on) : AppCompatResources.getDrawable(btnSplit6.getContext(), R.drawable.ic_split6);
            }
            // The isLand flag picks which container is shown. For example, when isLand is true,
            // llSplitLand becomes VISIBLE and llSplit GONE; when it is false or unavailable, the
            // reverse happens. Exactly one of the two is visible whenever this block runs.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isLand
                        viewmodelViewStatusIsLand = viewmodelViewStatus.isLand;
                    }
                updateRegistration(2, viewmodelViewStatusIsLand);


                if (viewmodelViewStatusIsLand != null) {
                    // read viewmodel.viewStatus.isLand.get()
                    viewmodelViewStatusIsLandGet = viewmodelViewStatusIsLand.get();
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if(viewmodelViewStatusIsLandGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read !viewmodel.viewStatus.isLand.get()
                viewmodelViewStatusIsLandNot = !viewmodelViewStatusIsLandGet;
                // read viewmodel.viewStatus.isLand.get() ? (View.VISIBLE) : (View.GONE)
                llSplitLandVisibility = ((viewmodelViewStatusIsLandGet) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0x184L) != 0) {
                    if(viewmodelViewStatusIsLandNot) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // read !viewmodel.viewStatus.isLand.get() ? (View.VISIBLE) : (View.GONE)
                llSplitVisibility = ((viewmodelViewStatusIsLandNot) ? (View.VISIBLE) : (View.GONE));
            }
            // isSplit8 block, slot 3, mask 0x188.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit8
                        viewmodelViewStatusIsSplit8 = viewmodelViewStatus.isSplit8;
                    }
                updateRegistration(3, viewmodelViewStatusIsSplit8);


                if (viewmodelViewStatusIsSplit8 != null) {
                    // read viewmodel.viewStatus.isSplit8.get()
                    viewmodelViewStatusIsSplit8Get = viewmodelViewStatusIsSplit8.get();
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if(viewmodelViewStatusIsSplit8Get) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                // read viewmodel.viewStatus.isSplit8.get() ? (@drawable/ic_split8_on) : (@drawable/ic_split8)
                btnSplit8Drawable = viewmodelViewStatusIsSplit8Get ? AppCompatResources.getDrawable(btnSplit8.getContext(), R.drawable.ic_split8_on) : AppCompatResources.getDrawable(btnSplit8.getContext(), R.drawable.ic_split8);
                btnSplit8LandDrawable = viewmodelViewStatusIsSplit8Get ? AppCompatResources.getDrawable(btnSplit8Land.getContext(), R.drawable.ic_split8_on) : AppCompatResources.getDrawable(btnSplit8Land.getContext(), R.drawable.ic_split8);
            }
            // isSplit4 block, slot 4, mask 0x190.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit4
                        viewmodelViewStatusIsSplit4 = viewmodelViewStatus.isSplit4;
                    }
                updateRegistration(4, viewmodelViewStatusIsSplit4);


                if (viewmodelViewStatusIsSplit4 != null) {
                    // read viewmodel.viewStatus.isSplit4.get()
                    viewmodelViewStatusIsSplit4Get = viewmodelViewStatusIsSplit4.get();
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if(viewmodelViewStatusIsSplit4Get) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                // read viewmodel.viewStatus.isSplit4.get() ? (@drawable/ic_split4_on) : (@drawable/ic_split4)
                btnSplit4LandDrawable = viewmodelViewStatusIsSplit4Get ? AppCompatResources.getDrawable(btnSplit4Land.getContext(), R.drawable.ic_split4_on) : AppCompatResources.getDrawable(btnSplit4Land.getContext(), R.drawable.ic_split4);
                btnSplit4Drawable = viewmodelViewStatusIsSplit4Get ? AppCompatResources.getDrawable(btnSplit4.getContext(), R.drawable.ic_split4_on) : AppCompatResources.getDrawable(btnSplit4.getContext(), R.drawable.ic_split4);
            }
            // isSplit9 block, slot 5, mask 0x1a0.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit9
                        viewmodelViewStatusIsSplit9 = viewmodelViewStatus.isSplit9;
                    }
                updateRegistration(5, viewmodelViewStatusIsSplit9);


                if (viewmodelViewStatusIsSplit9 != null) {
                    // read viewmodel.viewStatus.isSplit9.get()
                    viewmodelViewStatusIsSplit9Get = viewmodelViewStatusIsSplit9.get();
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if(viewmodelViewStatusIsSplit9Get) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewmodel.viewStatus.isSplit9.get() ? (@drawable/ic_split9_on) : (@drawable/ic_split9)
                btnSplit9Drawable = viewmodelViewStatusIsSplit9Get ? AppCompatResources.getDrawable(btnSplit9.getContext(), R.drawable.ic_split9_on) : AppCompatResources.getDrawable(btnSplit9.getContext(), R.drawable.ic_split9);
                btnSplit9LandDrawable = viewmodelViewStatusIsSplit9Get ? AppCompatResources.getDrawable(btnSplit9Land.getContext(), R.drawable.ic_split9_on) : AppCompatResources.getDrawable(btnSplit9Land.getContext(), R.drawable.ic_split9);
            }
            // isSplit16 block, slot 6, mask 0x1c0.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit16
                        viewmodelViewStatusIsSplit16 = viewmodelViewStatus.isSplit16;
                    }
                updateRegistration(6, viewmodelViewStatusIsSplit16);


                if (viewmodelViewStatusIsSplit16 != null) {
                    // read viewmodel.viewStatus.isSplit16.get()
                    viewmodelViewStatusIsSplit16Get = viewmodelViewStatusIsSplit16.get();
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if(viewmodelViewStatusIsSplit16Get) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read viewmodel.viewStatus.isSplit16.get() ? (@drawable/ic_split16_on) : (@drawable/ic_split16)
                btnSplit16LandDrawable = AppCompatResources.getDrawable(btnSplit16Land.getContext(), viewmodelViewStatusIsSplit16Get ? R.drawable.ic_split16_on : R.drawable.ic_split16);
                // Picks the resource id first and then loads it once. The icon is the same as in
                // the other blocks, which load inside each branch.
                btnSplit16Drawable = AppCompatResources.getDrawable(btnSplit16.getContext(), viewmodelViewStatusIsSplit16Get ? R.drawable.ic_split16_on : R.drawable.ic_split16);
            }
        }
        // Applied under the same mask as its compute block. For example, if only isLand changed
        // (bits 0x4), 0x181 doesn't match, so the btnSplit1 icons stay as they were rather than
        // being set to the null default.
        if ((dirtyFlags & 0x181L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit1, btnSplit1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit1Land, btnSplit1LandDrawable);
        }
        // Attached only on a full invalidate (0x100), which the constructor triggers, and
        // reattached after any later invalidateAll. Each button gets the listener whose source id
        // maps to its own window mode.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnSplit1.setOnClickListener(mCallback156);
            this.btnSplit16.setOnClickListener(mCallback159);
            this.btnSplit16Land.setOnClickListener(mCallback165);
            this.btnSplit1Land.setOnClickListener(mCallback162);
            this.btnSplit4.setOnClickListener(mCallback157);
            this.btnSplit4Land.setOnClickListener(mCallback163);
            this.btnSplit6.setOnClickListener(mCallback160);
            this.btnSplit6Land.setOnClickListener(mCallback166);
            this.btnSplit8.setOnClickListener(mCallback161);
            this.btnSplit8Land.setOnClickListener(mCallback167);
            this.btnSplit9.setOnClickListener(mCallback158);
            this.btnSplit9Land.setOnClickListener(mCallback164);
        }
        // Each icon pair below is guarded by the mask of the flag that computed it, for the same
        // reason as the btnSplit1 pair.
        if ((dirtyFlags & 0x1c0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit16, btnSplit16Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit16Land, btnSplit16LandDrawable);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit4, btnSplit4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit4Land, btnSplit4LandDrawable);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit6, btnSplit6Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit6Land, btnSplit6LandDrawable);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit8, btnSplit8Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit8Land, btnSplit8LandDrawable);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit9, btnSplit9Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit9Land, btnSplit9LandDrawable);
        }
        // Only an isLand change, a new view model or a full invalidate touches visibility. The two
        // values are always opposite, so the containers never show together.
        if ((dirtyFlags & 0x184L) != 0) {
            this.llSplit.setVisibility(llSplitVisibility);
            this.llSplitLand.setVisibility(llSplitLandVisibility);
        }
    }

    // each split button switches the view model to its window mode
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 6 come from the portrait-named buttons and ids 7 to 12 from the Land buttons.
        // Each pair passes the same mode: for example, id 3 (btnSplit9) and id 9 (btnSplit9Land)
        // both call changeWindowMode(9). An unknown id falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SplitViewModel viewmodel = mViewmodel;
                // A click before a view model is set, or after it is set to null, is ignored. The
                // icons only change if changeWindowMode updates the viewStatus flags, which then
                // come back through onFieldChange.
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(9);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(16);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(6);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(8);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // Source 7 is btnSplit1Land, which selects the same single-window mode as
                    // source 1.
                    viewmodel.changeWindowMode(1);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(4);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(9);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(16);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(6);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // Source 12 is btnSplit8Land, the last button, which mirrors source 6 with
                    // mode 8.
                    viewmodel.changeWindowMode(8);
                }
                break;
            }
        }
    }
}
