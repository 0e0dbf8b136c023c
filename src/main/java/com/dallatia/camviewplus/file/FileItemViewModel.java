/*
 * Wraps one file row's data for binding and passes its taps on. A selection tap flips the item's
 * flag, asks the owner to recheck select-all and redraws the list's decorations; a plain tap hands
 * the item to the owner.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.model.data.FileItemData;

public class FileItemViewModel {

    private Context mContext;
    private FileItemData itemData;
    private RecyclerView mRecyclerView;
    private FileItemInterface itemInterface;

    public FileItemViewModel(Context context, RecyclerView recyclerView){
        mContext = context;
        mRecyclerView = recyclerView;
    }

    public void setItemData(FileItemData fileItemData) {
        itemData = fileItemData;
    }

    public FileItemData getItemData() {
        return itemData;
    }

    /**
     * Needs setItemData and setItemInterface to have been called first. Item decorations are
     * invalidated so anything they draw from the selection is redrawn.
     */
    public void onSelectClicked() {
        itemData.selected.set(!itemData.selected.get());
        itemInterface.checkSelectAll();
        mRecyclerView.invalidateItemDecorations();
    }

    public void setItemInterface(FileItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

    /**
     * Does nothing until an interface has been set.
     */
    public void onItemClicked() {
        if (itemInterface != null) {
            itemInterface.fileItemClick(itemData);
        }
    }
}
