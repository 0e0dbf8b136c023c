/*
 * ListView adapter that shows MenuItem entries in the menu_item data binding layout, binding each
 * entry to the data variable. The list comes only from setItemList, which also triggers a refresh,
 * so it must be called before the view queries the count.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.MenuItem;

import java.util.List;

public class MenuAdapter extends BaseAdapter {


    private Context mContext;
    private List<MenuItem> itemList;

    static class ViewHolder {
        TextView alarmCount;
        ImageView img;
        TextView title;
    }

    public MenuAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int i) {
        return itemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewDataBinding itemViewBinding;
        // A new row is inflated without a parent. A recycled row reuses the binding attached to it
        // at inflation, which DataBindingUtil.getBinding retrieves.
        if (view == null) {
            itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.menu_item, null, false);
        } else {
            itemViewBinding = DataBindingUtil.getBinding(view);
        }
        itemViewBinding.setVariable(BR.data, itemList.get(position));

        return itemViewBinding.getRoot();
    }

    public void setItemList(List<MenuItem> itemList) {
        // Keeps the caller's list itself rather than a copy; notifyDataSetChanged makes the view
        // query count and rows again.
        this.itemList = itemList;
        notifyDataSetChanged();
    }
}
