/*
 * Declares the binding type for the layout_faceplay_tool_land layout. It holds public references
 * to eight ImageViews and the ConstraintLayout toolbarParent, plus the FaceThumbnailsPlayViewModel
 * kept in mViewModel. The static inflate and bind methods create a binding either by inflating
 * that layout or from a view already inflated from it. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel to store a new
 * model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;

public abstract class LayoutFaceplayToolLandBinding extends ViewDataBinding {

	public final ImageView faceplaythumbnailsThumbnails;

	public final ImageView facethumbnailsplayAudio;

	public final ImageView facethumbnailsplayFast;

	public final ImageView facethumbnailsplayFrame;

	public final ImageView facethumbnailsplayPause;

	public final ImageView facethumbnailsplayRecord;

	public final ImageView facethumbnailsplayRewind;

	public final ImageView facethumbnailsplaySnap;

	public final androidx.constraintlayout.widget.ConstraintLayout toolbarParent;

	@Bindable
	protected FaceThumbnailsPlayViewModel mViewModel;

/**
 * Stores the views supplied by the subclass in final fields, so each reference stays fixed for the
 * life of the binding. _localFieldCount goes on to ViewDataBinding as the number of observable
 * slots.
 */
protected LayoutFaceplayToolLandBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView faceplaythumbnailsThumbnails,
		ImageView facethumbnailsplayAudio, ImageView facethumbnailsplayFast, ImageView facethumbnailsplayFrame,
		ImageView facethumbnailsplayPause, ImageView facethumbnailsplayRecord, ImageView facethumbnailsplayRewind,
		ImageView facethumbnailsplaySnap, androidx.constraintlayout.widget.ConstraintLayout toolbarParent) {
		super(_bindingComponent, _root, _localFieldCount);
		this.faceplaythumbnailsThumbnails = faceplaythumbnailsThumbnails;
		this.facethumbnailsplayAudio = facethumbnailsplayAudio;
		this.facethumbnailsplayFast = facethumbnailsplayFast;
		this.facethumbnailsplayFrame = facethumbnailsplayFrame;
		this.facethumbnailsplayPause = facethumbnailsplayPause;
		this.facethumbnailsplayRecord = facethumbnailsplayRecord;
		this.facethumbnailsplayRewind = facethumbnailsplayRewind;
		this.facethumbnailsplaySnap = facethumbnailsplaySnap;
		this.toolbarParent = toolbarParent;
	}

	public abstract void setViewModel(@Nullable FaceThumbnailsPlayViewModel ViewModel);

	/**
	 * Returns null while no model has been stored.
	 */
	@Nullable
	public FaceThumbnailsPlayViewModel getViewModel() {
		return mViewModel;
	}

	public static LayoutFaceplayToolLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * With attachToRoot true the inflated view is added to root; with false, root only supplies
	 * layout parameters and may be null.
	 */
	@Deprecated
	public static LayoutFaceplayToolLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (LayoutFaceplayToolLandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_faceplay_tool_land, root, attachToRoot, bindingComponent);
	}
	public static LayoutFaceplayToolLandBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates with no parent and without attaching, so the caller must add the returned root view
	 * itself.
	 */
	@Deprecated
	public static LayoutFaceplayToolLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (LayoutFaceplayToolLandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_faceplay_tool_land, null, false, bindingComponent);
	}
	public static LayoutFaceplayToolLandBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Binds an existing view instead of inflating one. The view is expected to come from
	 * layout_faceplay_tool_land, because that layout id is passed to bind.
	 */
	@Deprecated
	public static LayoutFaceplayToolLandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (LayoutFaceplayToolLandBinding)bind(bindingComponent, view, R.layout.layout_faceplay_tool_land);
	}
}
