/*
 * Holds the list screen's state: an observable list of row models, the layout ids to register, a
 * LiveData title and a single handler for row events. Row callbacks arrive as positions. Each is
 * turned into the row model at that position and passed to the handler. With no handler set,
 * events are ignored and doSave returns false.
 */
package com.dallatia.camviewplus.customwidget.list;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;

import java.util.ArrayList;
import java.util.List;

public class ListViewModel extends LifecycleViewModel implements OnItemClickCallback {

    /**
     * Final, so the list object given to the adapter stays the same; setData replaces its contents
     * in place.
     */
    private final ObservableList<BaseMultiItemViewModel> dataList = new ObservableArrayList<>();
    private List<Integer> layouts;
    private MutableLiveData<String> titleDate;
    private OnListViewListener mOnListViewListener;

    public ListViewModel() {
        Log.e("TAG", "ListViewModel");
    }

    public ObservableList<BaseMultiItemViewModel> getDatas() {
        return dataList;
    }

    public void setData(List<BaseMultiItemViewModel> datas) {
        // The list is cleared first, so a null datas throws on addAll and leaves the list empty.
        dataList.clear();
        dataList.addAll(datas);
    }

    public List<Integer> getLayouts() {
        // Created lazily, so addLayout and setLayouts never see a null list.
        if (null == layouts) {
            layouts = new ArrayList<>();
        }
        return layouts;
    }

    public void addLayout(int layout) {
        // Duplicates are skipped: adding the same layout id twice leaves one entry.
        if (!getLayouts().contains(layout)) {
            getLayouts().add(layout);
        }
    }

    public void setLayouts(List<Integer> layouts) {
        // The caller's ids are copied into this list instead of keeping the caller's list.
        getLayouts().clear();
        getLayouts().addAll(layouts);
    }


    public void setTitle(String title) {
        getTitle().setValue(title);
    }

    public MutableLiveData<String> getTitle() {
        if (null == titleDate) {
            titleDate = new MutableLiveData<>();
        }
        return titleDate;
    }

    @Override
    public void onItemClick(int position) {
        if (null != mOnListViewListener) {
            // position indexes dataList, so it must lie within the current row count or get
            // throws.
            mOnListViewListener.onItemClick(getDatas().get(position));
        }
    }

    @Override
    public void onCheckBoxClick(int position) {
        if (null != mOnListViewListener) {
            mOnListViewListener.onChecked(getDatas().get(position));
        }
    }

    @Override
    public void onSwitchCompatClick(int position) {
        if (null != mOnListViewListener) {
            mOnListViewListener.onSwitch(getDatas().get(position));
        }
    }

    public boolean doSave() {
        if (null != mOnListViewListener) {
            return mOnListViewListener.onSave(getDatas());
        }
        return false;
    }

    /**
     * 所有处理事件
     */
    public static abstract class OnListViewListener {
        public void onItemClick(BaseMultiItemViewModel model) {

        }

        public boolean onSave(List<BaseMultiItemViewModel> datas) {
            return false;
        }

        public boolean onSwitch(BaseMultiItemViewModel model) {
            return false;
        }

        public void onChecked(BaseMultiItemViewModel model) {

        }
    }

    public void setOnListViewListener(OnListViewListener mOnListViewListener) {
        this.mOnListViewListener = mOnListViewListener;
    }
}
