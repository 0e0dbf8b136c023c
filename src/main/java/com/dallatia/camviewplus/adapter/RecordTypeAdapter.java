/*
 * Shows a list of record-type choices, binding each row through data binding to a new
 * RecordTypeItemViewModel built from a RecordTypeItemInfo. getItemView inflates each row with
 * DataBindingUtil and stores the binding as a keyed view tag, and RecordTypeViewHolder.getBinding
 * reads it back in convert. convert also keeps each row's view model in a map keyed by record
 * type. setSelectedRecordType uses that map to switch the isSelected flags of the old and new
 * choice directly, without rebinding rows. Row actions go to the RecordTypeItemInterface passed to
 * the constructor.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RecordTypeItemInterface;
import com.dallatia.camviewplus.playback.RecordTypeItemViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordTypeAdapter extends BaseQuickAdapter<RecordTypeAdapter.RecordTypeItemInfo, RecordTypeAdapter.RecordTypeViewHolder> {

    private Context mContext;
    /**
     * Starts at -1, so no row is marked selected until setSelectedRecordType is called, as long as
     * no real record type equals -1.
     */
    private int selectedRecordType = -1;
    private RecordTypeItemInterface mRecordTypeItemInterface;
    /**
     * Holds the latest view model bound for each record type. convert overwrites the entry
     * whenever a row of that type is bound, so only the most recent one receives selection
     * changes.
     */
    private Map<Integer, RecordTypeItemViewModel> mRecordTypeItemViewModelMap = new HashMap<>();

    /**
     * Immutable pair of a record type code and the label shown for it. The class has private
     * fields and no setters.
     */
    public static class RecordTypeItemInfo {
        private int recordType;
        private String recordTypeString;

        public RecordTypeItemInfo(int recordType, String recordTypeString) {
            this.recordType = recordType;
            this.recordTypeString = recordTypeString;
        }

        public int getRecordType() {
            return recordType;
        }

        public String getRecordTypeString() {
            return recordTypeString;
        }
    }

    public RecordTypeAdapter(
            @LayoutRes int layoutResId,
            @Nullable List<RecordTypeAdapter.RecordTypeItemInfo> data,
            Context context,
            RecordTypeItemInterface recordTypeItemInterface) {
        super(layoutResId, data);
        this.mContext = context;
        this.mRecordTypeItemInterface = recordTypeItemInterface;
    }

    /**
     * Clears isSelected on the previous type's view model and sets it on the new one. If either
     * type has no bound row yet, the map returns null and that step is skipped. convert still
     * applies the stored selection when such a row is bound later. Passing the current value
     * returns at once.
     */
    public void setSelectedRecordType(int recordType) {
        if (this.selectedRecordType == recordType) {
            return;
        }

        RecordTypeItemViewModel oldViewModel = mRecordTypeItemViewModelMap.get(selectedRecordType);
        if (oldViewModel != null) {
            oldViewModel.isSelected.set(false);
        }

        this.selectedRecordType = recordType;
        RecordTypeItemViewModel selectedViewModel = mRecordTypeItemViewModelMap.get(selectedRecordType);
        if (selectedViewModel != null) {
            selectedViewModel.isSelected.set(true);
        }
    }

    @Override
    protected void convert(RecordTypeAdapter.RecordTypeViewHolder helper, RecordTypeItemInfo item) {
        ViewDataBinding binding = helper.getBinding();
        RecordTypeItemViewModel recordTypeItemViewModel = new RecordTypeItemViewModel();
        recordTypeItemViewModel.recordTypeString.set(item.getRecordTypeString());
        recordTypeItemViewModel.setRecordType(item.getRecordType());
        // Applies the stored selection at bind time, so a recycled or late-bound row matches
        // selectedRecordType.
        recordTypeItemViewModel.isSelected.set(selectedRecordType == item.getRecordType());
        recordTypeItemViewModel.setDeviceItemInterface(mRecordTypeItemInterface);
        mRecordTypeItemViewModelMap.put(item.getRecordType(), recordTypeItemViewModel);
        // The plain tag holds the record type. The binding lives in the keyed tag set in
        // getItemView, so the two tags do not overwrite each other.
        binding.getRoot().setTag(item.getRecordType());
        binding.setVariable(BR.viewModel, recordTypeItemViewModel);
        binding.executePendingBindings();
    }


    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout is not a data-binding layout, so the base class's plain
        // inflation is used.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Stores the binding under the same keyed tag that RecordTypeViewHolder.getBinding reads.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class RecordTypeViewHolder extends BaseViewHolder {


        public RecordTypeViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }
}
