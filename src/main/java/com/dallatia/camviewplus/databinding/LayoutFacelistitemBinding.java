/*
 * Declares the binding type for the layout_facelistitem layout. It holds public references to the
 * checkbox, content area, thumbnail and text views, plus the FaceListItemViewModel kept in mData.
 * The static inflate and bind methods build a binding either from a LayoutInflater or from an
 * existing view; the overloads without a component use DataBindingUtil.getDefaultComponent().
 * Subclasses supply setData, which stores the model.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel;

public abstract class LayoutFacelistitemBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatCheckBox checkbox;

	public final androidx.constraintlayout.widget.ConstraintLayout contentview;

	public final ImageView ivThumbnail;

	public final TextView text;

	@Bindable
	protected FaceListItemViewModel mData;

protected LayoutFacelistitemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox checkbox,
		androidx.constraintlayout.widget.ConstraintLayout contentview, ImageView ivThumbnail, TextView text) {
		// _localFieldCount is the number of observable slots the subclass registers.
		super(_bindingComponent, _root, _localFieldCount);
		this.checkbox = checkbox;
		this.contentview = contentview;
		this.ivThumbnail = ivThumbnail;
		this.text = text;
	}

	public abstract void setData(@Nullable FaceListItemViewModel Data);

	/**
	 * Returns null while no model has been stored.
	 */
	@Nullable
	public FaceListItemViewModel getData() {
		return mData;
	}

	public static LayoutFacelistitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * With attachToRoot true the inflated view is added to root; with false, root only supplies
	 * layout parameters and may be null.
	 */
	@Deprecated
	public static LayoutFacelistitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (LayoutFacelistitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_facelistitem, root, attachToRoot, bindingComponent);
	}
	public static LayoutFacelistitemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates with no parent and without attaching, so the caller must add the returned root view
	 * itself.
	 */
	@Deprecated
	public static LayoutFacelistitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (LayoutFacelistitemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_facelistitem, null, false, bindingComponent);
	}
	public static LayoutFacelistitemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Binds a view already inflated from layout_facelistitem instead of inflating a new one.
	 */
	@Deprecated
	public static LayoutFacelistitemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (LayoutFacelistitemBinding)bind(bindingComponent, view, R.layout.layout_facelistitem);
	}
}
