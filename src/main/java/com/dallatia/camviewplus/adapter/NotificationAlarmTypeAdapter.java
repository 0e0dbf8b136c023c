/*
 * Lists alarm types as rows and keeps track of a single selected type. convert creates a
 * NotificationAlarmTypeItemViewModel for each bound row, sets isSelected from selectedAlarmType,
 * and records the view model in a map keyed by alarm type. setSelectedAlarmType uses that map to
 * change the flags on the old and new view models directly, without rebinding. getItemView stores
 * each row's binding as a keyed view tag so that AlarmTypeViewHolder.getBinding can read it back.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.AlarmTypeItemInfo;
import com.dallatia.camviewplus.notification.NotificationAlarmTypeItemInterface;
import com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationAlarmTypeAdapter
        extends BaseQuickAdapter<AlarmTypeItemInfo, NotificationAlarmTypeAdapter.AlarmTypeViewHolder> {

    /**
     * -1 means that no type is selected; rows then bind unselected unless an item's alarm type is
     * itself -1.
     */
    private int selectedAlarmType = -1;
    private Context mContext;
    private NotificationAlarmTypeItemInterface mAlarmTypeItemInterface;
    /**
     * Holds the view model most recently created for each alarm type. A rebind replaces the entry,
     * so setSelectedAlarmType only changes the latest view model for a type.
     */
    private Map<Integer, NotificationAlarmTypeItemViewModel> mAlarmTypeItemViewModelMap = new HashMap<>();

    public NotificationAlarmTypeAdapter(Context context, int layoutResId,
                                        @Nullable List<AlarmTypeItemInfo> data,
                                        NotificationAlarmTypeItemInterface alarmTypeInterface) {
        super(layoutResId, data);
        mContext = context;
        mAlarmTypeItemInterface = alarmTypeInterface;
    }

    public void setSelectedAlarmType(int alarmType) {
        // Selecting the current type again changes nothing.
        if (selectedAlarmType == alarmType) {
            return;
        }
        // For example, when the selection moves from 2 to 5, the view model for 2 is cleared and
        // the one for 5 is set. If a type has not been bound yet, its lookup gives null and that
        // step is skipped, and convert later reads the selection from selectedAlarmType.
        NotificationAlarmTypeItemViewModel currentAlarmTypeItemViewModel = mAlarmTypeItemViewModelMap.get(selectedAlarmType);
        if (currentAlarmTypeItemViewModel != null) {
            currentAlarmTypeItemViewModel.isSelected.set(false);
        }
        selectedAlarmType = alarmType;
        NotificationAlarmTypeItemViewModel selectedAlarmTypeItemViewModel = mAlarmTypeItemViewModelMap.get(alarmType);
        if (selectedAlarmTypeItemViewModel != null) {
            selectedAlarmTypeItemViewModel.isSelected.set(true);
        }
    }

    /**
     * Reads the binding that getItemView stored under the data binding support id.
     */
    public class AlarmTypeViewHolder extends BaseViewHolder {
        public AlarmTypeViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(AlarmTypeViewHolder helper, AlarmTypeItemInfo item) {
        ViewDataBinding binding = helper.getBinding();
        NotificationAlarmTypeItemViewModel alarmTypeItemViewModel = new NotificationAlarmTypeItemViewModel();
        alarmTypeItemViewModel.setAlarmTypeString(item.getAlarmTypeString());
        alarmTypeItemViewModel.setAlarmType(item.getAlarmType());
        // A row's first state comes from the stored selection, so rows bound after a selection
        // change still show it correctly.
        alarmTypeItemViewModel.isSelected.set(selectedAlarmType == item.getAlarmType());

        alarmTypeItemViewModel.setNotificationAlarmTypeInterface(mAlarmTypeItemInterface);

        // When two items share an alarm type, the later bind overwrites the earlier entry.
        mAlarmTypeItemViewModelMap.put(item.getAlarmType(), alarmTypeItemViewModel);

        // The plain tag is a separate slot from the keyed tag that holds the binding, so setting
        // it here does not hide the binding from getBinding.
        binding.getRoot().setTag(item.getAlarmType());
        binding.setVariable(BR.viewModel, alarmTypeItemViewModel);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                this.mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding falls back to plain inflation and gets no binding tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            View view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
            return view;
        }
    }
}
