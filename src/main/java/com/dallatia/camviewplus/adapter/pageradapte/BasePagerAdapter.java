/*
 * ViewPager adapter that shows a list of page view models in a repeating loop and recycles page
 * views. getCount inflates the count to 100000 when there are two or more items. instantiateItem
 * maps any page position back to a list index by modulo, takes a view from the pool or inflates
 * one, then binds the model. destroyItem detaches the view and returns it to the pool, and
 * setNewDatas swaps the list; because every page reports POSITION_NONE, the pager then rebuilds
 * its pages.
 */
package com.dallatia.camviewplus.adapter.pageradapte;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.dallatia.camviewplus.BR;

import java.util.ArrayList;
import java.util.List;

public class BasePagerAdapter<T extends BasePagerViewModel> extends PagerAdapter {
    private Pools.Pool<View> viewPool;
    private final int viewPoolCount;
    private int layoutId;

    /**
     * Holds its own list of the given elements, so later changes to the caller's list are not seen
     * until setNewDatas.
     */
    private List<BasePagerViewModel> dataList = new ArrayList<>();

    public BasePagerAdapter(List<BasePagerViewModel> datas, int layoutId, int viewPoolCount) {
        super();
        this.dataList.clear();
        this.dataList.addAll(datas);
        this.layoutId = layoutId;
        this.viewPoolCount = viewPoolCount;
        // SimplePool needs a size above zero. Once the pool is full, released views are not kept.
        this.viewPool = new Pools.SimplePool<>(viewPoolCount);
    }

    public int getViewPoolCount() {
        return viewPoolCount;
    }

    public int getDataCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getCount() {
        // With a single item the count stays 1, so one page does not loop, and with none it is 0;
        // three items give 100000 positions.
        return dataList == null ? 0 : dataList.size() >= 2 ? 100000 : dataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
        // rebuilds all live pages instead of keeping views bound to old models.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = viewPool.acquire();
        if (convertView == null) {
            // Inflated without a parent because the view is attached to the container below.
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), layoutId, null, false);
            convertView = viewDataBinding.getRoot();
        }
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(convertView);
        if (getDataCount() > 0 && dataList != null) {
            // For example, with 3 items page position 7 gives index 1. The model receives this
            // list index, not the pager position.
            int index = position % getDataCount();
            if (index >= 0 && index < dataList.size()) {
                BasePagerViewModel viewModel = dataList.get(index);
                viewModel.setPosition(index);
                viewDataBinding.setVariable(BR.pagerViewModel, viewModel);
            }
        }

        container.addView(convertView);
        return convertView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View convertView = (View) object;
        container.removeView(convertView);
        // The pooled view keeps its old binding until it is reused and rebound in instantiateItem.
        viewPool.release(convertView);
    }

    public void setNewDatas(List<T> datas) {
        this.dataList.clear();
        this.dataList.addAll(datas);
        this.notifyDataSetChanged();
    }

}
