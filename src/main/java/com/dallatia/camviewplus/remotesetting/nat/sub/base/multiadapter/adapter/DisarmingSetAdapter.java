/*
 * Adds a two-column grid of selectable entries, with a separate select-all control, to the alarm
 * setting rows. On each bind of that row a new SelectionAdapter is built from the item's list. The
 * item's isAllSelected flag is computed over enabled entries only. Both the per-entry taps and the
 * select-all tap update the entries, recompute or flip that flag, and write the adapter's data
 * back to the item.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSelectionItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;

import java.util.List;

public class DisarmingSetAdapter extends AlarmSettingMultiAdapter {
    public DisarmingSetAdapter(List<MultiItemEntity> data) {
        super(data);

        // Registered after the super constructor has registered the parent's types.
        addItemType(R.id.remote_setting_selection, R.layout.layout_remote_item_select_round);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        super.convert(holder, item);
        switch (holder.getItemViewType()) {
            case R.id.remote_setting_selection:
                RecyclerView rvSelection = holder.getView(R.id.rv_selections);
                // Unlike the record-channel grid, a new layout manager and adapter are attached on
                // every bind.
                rvSelection.setLayoutManager(new GridLayoutManager(mContext, 2));

                RemoteSettingSelectionItem selectionItem = (RemoteSettingSelectionItem) item;
                SelectionAdapter selectionAdapter = new SelectionAdapter(R.layout.item_setting_selection, selectionItem.getLabelValue().getValue());

                // Disabled entries are ignored, so a list whose enabled entries are all selected,
                // or that has no enabled entries, counts as all selected.
                boolean isAllSelected = true;
                for (SelectionAdapter.SelectionBean bean : selectionAdapter.getData()) {
                    if (bean.isEnable() && !bean.isSelected()) {
                        isAllSelected = false;
                        break;
                    }
                }
                selectionItem.isAllSelected.set(isAllSelected);

                selectionAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The entry toggles itself through onSelected; only its row is refreshed, then
                    // the flag is recomputed by the same rule as above.
                    selectionItem.getLabelValue().getValue().get(position).onSelected();
                    selectionAdapter.notifyItemChanged(position);

                    boolean isAll = true;
                    for (SelectionAdapter.SelectionBean bean : selectionAdapter.getData()) {
                        if (bean.isEnable() && !bean.isSelected()) {
                            isAll = false;
                            break;
                        }
                    }
                    selectionItem.isAllSelected.set(isAll);

                    selectionItem.getLabelValue().setValue(selectionAdapter.getData());
                });
                rvSelection.setAdapter(selectionAdapter);

                // The stored flag decides the new state, and every enabled entry is set to it.
                holder.getView(R.id.layout_select_all).setOnClickListener(view -> {
                    boolean isFullSelection = selectionItem.isAllSelected.get();

                    for (SelectionAdapter.SelectionBean bean : selectionAdapter.getData()) {
                        if (bean.isEnable()) {
                            bean.setSelected(!isFullSelection);
                        }
                    }

                    // Any row may have changed, so the whole grid is refreshed before the flag and
                    // the list are stored.
                    selectionAdapter.notifyDataSetChanged();
                    selectionItem.isAllSelected.set(!isFullSelection);
                    selectionItem.getLabelValue().setValue(selectionAdapter.getData());
                });
                break;
            default:
                break;
        }
    }
}
