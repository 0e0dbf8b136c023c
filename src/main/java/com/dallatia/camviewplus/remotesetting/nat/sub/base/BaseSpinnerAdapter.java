/*
 * Generic spinner adapter that keeps its own list of items and uses two layouts: one for the
 * closed spinner and one for drop-down rows. getView and getDropDownView each get a holder for
 * their layout and position, skip binding for null items, and pass every other item to the
 * matching abstract convert method. The selection index is stored separately and is never checked
 * against the list size.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {

    /**
     * Filled by setNewData with addAll, so later changes to the caller's list do not reach the
     * adapter.
     */
    protected List<T> mDataList = new ArrayList<>();
    private int spinnerLayout;
    private int spinnerListLayout;

    private int selectionIndex = 0;

    public BaseSpinnerAdapter(List<T> data, @LayoutRes int spinnerLayout, @LayoutRes int spinnerListLayout) {
        this.spinnerLayout = spinnerLayout;
        this.spinnerListLayout = spinnerListLayout;
        setNewData(data);
    }

    public void setNewData(List<T> values) {
        mDataList.clear();
        // A null list leaves the adapter empty; this method does not call notifyDataSetChanged.
        if (values != null) {
            mDataList.addAll(values);
        }
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size-1.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BaseAdapterViewHolder holder = BaseAdapterViewHolder.get(convertView, parent, spinnerLayout, position);

        T item = getItem(position);
        // A null item returns the holder's view without binding, so a reused view may still show
        // an earlier row.
        if (item == null) {
            return holder.getConvertView();
        }

        convertSpinner(holder, item);

        return holder.getConvertView();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        BaseAdapterViewHolder holder = BaseAdapterViewHolder.get(convertView, parent, spinnerListLayout, position);

        T item = getItem(position);
        if (item == null) {
            return holder.getConvertView();
        }

        convertDropDownView(holder, item);

        return holder.getConvertView();
    }

    protected abstract void convertSpinner(BaseAdapterViewHolder holder, T item);

    protected abstract void convertDropDownView(BaseAdapterViewHolder holder, T item);

    public int getCurSelect() {
        return selectionIndex;
    }

    /**
     * Only records the index; subclasses such as the channel adapter also mark the items.
     */
    public void setCurSelect(int selectionIndex) {
        this.selectionIndex = selectionIndex;
    }
}
