/*
 * A row carrying a list of SelectionAdapter.SelectionBean plus a public isAllSelected flag that
 * starts false; nothing here sets the flag from the list, so callers must keep the two in step.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;

import java.util.List;

public class RemoteSettingSelectionItem extends BaseMultiItem<List<SelectionAdapter.SelectionBean>> {
    public final ObservableBoolean isAllSelected = new ObservableBoolean(false);

    public RemoteSettingSelectionItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_selection;
    }
}
