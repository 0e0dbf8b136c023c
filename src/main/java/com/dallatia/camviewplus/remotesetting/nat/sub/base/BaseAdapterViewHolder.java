package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

/**
 * View holder for BaseAdapter rows. It is kept in the row view's tag, so a recycled row reuses
 * its holder and the views already looked up. The setters return the holder for chaining.
 */
public class BaseAdapterViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private int mPosition;

    private BaseAdapterViewHolder(ViewGroup parent, @LayoutRes int layoutId, int position) {
        mConvertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
        mPosition = position;
    }

    /**
     * Inflates a new row when convertView is null, otherwise returns the holder of convertView.
     */
    public static BaseAdapterViewHolder get(View convertView, ViewGroup parent, @LayoutRes int layoutId, int position) {
        if (convertView == null || !(convertView.getTag() instanceof BaseAdapterViewHolder)) {
            return new BaseAdapterViewHolder(parent, layoutId, position);
        }
        BaseAdapterViewHolder holder = (BaseAdapterViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseAdapterViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BaseAdapterViewHolder setTextColor(@IdRes int viewId, @ColorRes int colorRes) {
        TextView textView = getView(viewId);
        textView.setTextColor(ContextCompat.getColor(mConvertView.getContext(), colorRes));
        return this;
    }

    /**
     * The resource may be a colour or a drawable.
     */
    public BaseAdapterViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * Invisible rows keep their space.
     */
    public BaseAdapterViewHolder setVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
