/*
 * Item view model for one toolbar tab: observable selection and image resource for binding, a list
 * of child item view models, and clicks passed by position to the base class's item-click
 * callback.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class FaceIntelligenceToolbarItemViewModel extends BaseMultiItemViewModel {
    public final ViewStatus viewStatus = new ViewStatus();
    private List<BaseMultiItemViewModel> dataList = new ArrayList<>();
    public List<BaseMultiItemViewModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<BaseMultiItemViewModel> dataList) {
        // Appends to the existing list instead of replacing it, so two calls with two items each
        // leave four.
        this.dataList.addAll(dataList);
    }

    @Override
    public void onItemClick() {
        // A click is ignored when no item-click callback is set.
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(this.position);
        }
    }

    public static class ViewStatus {
        public final ObservableBoolean obserSelected = new ObservableBoolean(false);
        public final ObservableInt obserImage = new ObservableInt(R.drawable.selector_face);
    }
}
