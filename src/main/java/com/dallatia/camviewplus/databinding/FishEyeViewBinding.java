/*
 * Exposes the views of the fish_eye_view layout, four ConstraintLayout containers and thirteen
 * ImageViews, together with one bindable FishEyeViewModel, and supplies static factories that
 * inflate that layout or attach to views already inflated from it. Every factory passes
 * R.layout.fish_eye_view to the library's inflateInternal or bind and casts the result to this
 * type. setViewModel is abstract, so how the model reaches these views is decided by the concrete
 * class; getViewModel simply returns the last stored value, null until one is set.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;

/**
 * All view fields are final and assigned once in the constructor, so a reference taken from them
 * stays valid for the binding's lifetime.
 */
public abstract class FishEyeViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintDisplay;
    @NonNull
    public final ConstraintLayout constraintFishEye;
    @NonNull
    public final ConstraintLayout constraintFishTool;
    @NonNull
    public final ConstraintLayout constraintInstall;
    @NonNull
    public final ImageView iv2way;
    @NonNull
    public final ImageView iv4way;
    @NonNull
    public final ImageView ivAutoCruise;
    @NonNull
    public final ImageView ivCeil;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCylinder;
    @NonNull
    public final ImageView ivDesktop;
    @NonNull
    public final ImageView ivFish;
    @NonNull
    public final ImageView ivFlat;
    @NonNull
    public final ImageView ivInitFish;
    @NonNull
    public final ImageView ivInitial;
    @NonNull
    public final ImageView ivTilt;
    @NonNull
    public final ImageView ivWall;
    /**
     * Protected so the concrete setter can store the model; read back through getViewModel.
     */
    @Bindable
    protected FishEyeViewModel mViewModel;

    /**
     * Arguments must arrive in exactly this order, containers first and then the image views;
     * swapping two arguments of the same type would still compile but tie a field to the wrong
     * view.
     */
    protected FishEyeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout constraintDisplay, ConstraintLayout constraintFishEye,
                                 ConstraintLayout constraintFishTool, ConstraintLayout constraintInstall,
                                 ImageView iv2way, ImageView iv4way, ImageView ivAutoCruise,
                                 ImageView ivCeil, ImageView ivClose, ImageView ivCylinder,
                                 ImageView ivDesktop, ImageView ivFish, ImageView ivFlat,
                                 ImageView ivInitFish, ImageView ivInitial, ImageView ivTilt,
                                 ImageView ivWall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintDisplay = constraintDisplay;
        this.constraintFishEye = constraintFishEye;
        this.constraintFishTool = constraintFishTool;
        this.constraintInstall = constraintInstall;
        this.iv2way = iv2way;
        this.iv4way = iv4way;
        this.ivAutoCruise = ivAutoCruise;
        this.ivCeil = ivCeil;
        this.ivClose = ivClose;
        this.ivCylinder = ivCylinder;
        this.ivDesktop = ivDesktop;
        this.ivFish = ivFish;
        this.ivFlat = ivFlat;
        this.ivInitFish = ivInitFish;
        this.ivInitial = ivInitial;
        this.ivTilt = ivTilt;
        this.ivWall = ivWall;
    }

    public abstract void setViewModel(@Nullable FishEyeViewModel ViewModel);

    @Nullable
    public FishEyeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is handed straight to the library, which uses it when bindings
        // are created.
        return ViewDataBinding.<FishEyeViewBinding>inflateInternal(inflater, R.layout.fish_eye_view, root, attachToRoot, component);
    }

    @NonNull
    public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FishEyeViewBinding>inflateInternal(inflater, R.layout.fish_eye_view, null, false, component);
    }

    /**
     * Wraps views already inflated from fish_eye_view instead of inflating new ones, using the
     * default component.
     */
    public static FishEyeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FishEyeViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FishEyeViewBinding) bind(component, view, R.layout.fish_eye_view);
    }
}
