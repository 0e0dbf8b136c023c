/*
 * Binds checkable labelled entries to a list layout. convert copies each SelectionBean's label
 * into the text view and its enable and selected flags onto the indicator view, so toggling a bean
 * and then notifying the adapter redraws its state.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.copy;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

public class SelectionAdapter extends BaseQuickAdapter<SelectionAdapter.SelectionBean, BaseViewHolder> {
    public SelectionAdapter(int layoutResId, List<SelectionBean> data) {
        super(layoutResId, data);
    }

    public SelectionAdapter(List<SelectionBean> data) {
        super(data);
    }

    public SelectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectionBean item) {
        helper.setText(R.id.tv_selection, item.label);
        // The indicator's enabled state lets the layout draw the disabled source entry differently
        // from the selectable ones.
        helper.getView(R.id.iv_selection).setEnabled(item.enable);
        helper.getView(R.id.iv_selection).setSelected(item.selected);
    }

    /**
     * Holds one entry's label, checked flag and enabled flag. enable defaults to true unless the
     * three-argument constructor sets it.
     */
    public static class SelectionBean {
        private String label;
        private boolean selected;
        private boolean enable = true;
        private int labelResId;

        /**
         * Resolves the label from a string resource id and keeps that id in labelResId. The String
         * constructors leave labelResId at 0.
         */
        public SelectionBean(int label, boolean selected) {
            this.selected = selected;
            labelResId = label;
            this.label = StringUtils.getString(label);
        }

        public SelectionBean(String label, boolean selected) {
            this.selected = selected;
            this.label = label;
        }

        public SelectionBean(String label, boolean selected, boolean enable) {
            this.selected = selected;
            this.label = label;
            this.enable = enable;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Flips the checked state. Item clicks call this, so tapping the same entry twice restores
         * its original state.
         */
        public void onSelected() {
            this.selected = !this.selected;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getLabelResId() {
            return labelResId;
        }
    }
}
