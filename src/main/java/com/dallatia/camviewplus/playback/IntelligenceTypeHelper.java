/*
 * Builds and shows a dialog with one "all" item and one sub-item per smart recording type, lets
 * the user tick types, and hands the result to an IntelligenceListener. Before the dialog shows,
 * it asks the listener for the stored type mask and ticks each sub-item whose bit is set. For that
 * it walks sRecordTypeList in order, reads the bit index from sRecordArray and finds the item in
 * sparseArray. On confirm it folds the ticked items back into one mask and passes it to the
 * listener. All three collections must hold the same keys, and the IPC flag picks 32 or 64 in all
 * three.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.MultiItemAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.playback.level.Intelligence0ItemViewModel;
import com.dallatia.camviewplus.playback.level.Intelligence1ItemViewModel;
import com.dallatia.camviewplus.utils.RSLog;

import java.util.ArrayList;
import java.util.List;

public class IntelligenceTypeHelper {

    private static final String TAG = "IntelligenceTypeHelper";

    // 记录类型 -> 查询结果中的位序号
    private final SparseIntArray sRecordArray = new SparseIntArray();
    /**
     * Iteration order for updateSelectedItem; it must list exactly the keys of sRecordArray and
     * the sub-item keys of sparseArray.
     */
    private final ArrayList<Integer> sRecordTypeList = new ArrayList<>();
    /**
     * Filled by getIntelligence0ItemList: maps each type value to the view model shown for it,
     * including the "all" item under 131363440.
     */
    private final SparseArray<MultiItemEntity> sparseArray = new SparseArray<>();
    /**
     * Assigned only after show returns; the confirm handler reads it at click time, so dismissal
     * works once the dialog is up.
     */
    private CustomDialog dialog;
    private MultiItemAdapter<Intelligence0ItemViewModel> multiItemAdapter;
    /**
     * Chooses which of two type values backs the same label; it is fixed per instance, so the
     * cached items and both maps agree.
     */
    private boolean isIPC;
    private List<Intelligence0ItemViewModel> intelligenceList;

    private final IntelligenceListener mListener;

    /**
     * The Boolean is unboxed into the field, so passing null throws NullPointerException.
     */
    public IntelligenceTypeHelper(IntelligenceListener listener, Boolean isIPC) {
        this.isIPC = isIPC;
        this.mListener = listener;
        sRecordArray.clear();
        sRecordTypeList.clear();
        sRecordArray.put(8192, 13);
        sRecordArray.put(4096, 12);

        // IPC devices use type 32 at bit 5, other devices type 64 at bit 6; an instance holds only
        // one of the two.
        if (isIPC) {
            sRecordArray.put(32, 5);
        } else {
            sRecordArray.put(64, 6);
        }

        sRecordArray.put(512, 9);
        sRecordArray.put(16, 4);
        sRecordArray.put(16384, 14);
        sRecordArray.put(8388608, 23);
        sRecordArray.put(16777216, 24);
        sRecordArray.put(33554432, 25);
        sRecordArray.put(67108864, 26);


        // list中保存有序的type，用于后面的根据sRecordArray获取index和sparseArray映射
        sRecordTypeList.add(8192);
        sRecordTypeList.add(4096);

        if (isIPC) {
            sRecordTypeList.add(32);
        } else {
            sRecordTypeList.add(64);
        }
        sRecordTypeList.add(512);
        sRecordTypeList.add(16);
        sRecordTypeList.add(16384);
        sRecordTypeList.add(8388608);
        sRecordTypeList.add(16777216);
        sRecordTypeList.add(33554432);
        sRecordTypeList.add(67108864);
    }

    /**
     * Order matters here. The adapter is built first, which also builds the items and fills
     * sparseArray. Only then does updateIntelligenceRecordType tick items and notify
     * multiItemAdapter, which would still be null before that.
     */
    public void showIntelligenceListDialog(Context context) {
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list, null, false);

        TextView titleTv = view.findViewById(R.id.tv_title);
        titleTv.setText(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT);
        Button btn = view.findViewById(R.id.btn_agree);
        btn.setText(R.string.NOTIFICATIONS_DELETE_CONFORM);

        // On confirm, the mask is computed from the current ticks and saved through the listener
        // if there is one, and the dialog is dismissed. With no listener the choice is discarded.
        btn.setOnClickListener(v -> {
            int recordType = getSelectedIntelligenceType();
            RSLog.d(TAG, "selected recordType: " + recordType);
            if (mListener != null)
                mListener.saveIntelligenceRecordType(recordType);

            if (dialog != null) {
                dialog.dismiss();
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(context.getDrawable(R.drawable.shape_line));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(getMultiItemAdapter());
        getMultiItemAdapter().expandAll();

        builder
                .setDialogWrapper(view)
                .setFixedLandHeight(true);

        // Must run after getMultiItemAdapter, so that multiItemAdapter is set and sparseArray is
        // filled.
        updateIntelligenceRecordType();

        dialog = builder.show();
    }

    /**
     * Creates a new adapter on every call over the cached item list and stores the latest one in
     * multiItemAdapter, the adapter later notified.
     */
    private MultiItemAdapter<Intelligence0ItemViewModel> getMultiItemAdapter() {
        multiItemAdapter = new MultiItemAdapter<>(R.layout.item_intelligence_type_0, R.layout.item_intelligence_type_1, getIntelligence0ItemList());
        return multiItemAdapter;
    }

    /**
     * Built once and cached, so ticks persist across openings of the dialog, and the same pass
     * fills sparseArray. Adding a type means adding a sub-item here plus matching entries in
     * sRecordArray and sRecordTypeList; otherwise updateSelectedItem meets a null item.
     */
    private List<Intelligence0ItemViewModel> getIntelligence0ItemList() {
        if (intelligenceList == null) {
            intelligenceList = new ArrayList<>();
            Intelligence0ItemViewModel intelligence0ItemViewModel0 = new Intelligence0ItemViewModel(131363440, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL));
            sparseArray.put(131363440, intelligence0ItemViewModel0);
            Intelligence1ItemViewModel intelligence1ItemViewModel00 = new Intelligence1ItemViewModel(8192, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FACE));
            // Each sub-item keeps a link to its parent, is added as the parent's child and is
            // indexed by its type value.
            intelligence1ItemViewModel00.setIntelligence0ItemViewModel(intelligence0ItemViewModel0);
            intelligence0ItemViewModel0.addSubItem(intelligence1ItemViewModel00);
            sparseArray.put(8192, intelligence1ItemViewModel00);

            Intelligence1ItemViewModel intelligence1ItemViewModel01 = new Intelligence1ItemViewModel(4096, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE));
            intelligence1ItemViewModel01.setIntelligence0ItemViewModel(intelligence0ItemViewModel0);
            intelligence0ItemViewModel0.addSubItem(intelligence1ItemViewModel01);
            sparseArray.put(4096, intelligence1ItemViewModel01);

            // The label is the same either way, but the type value follows isIPC so it matches the
            // bit chosen in the constructor.
            if (isIPC) {
                Intelligence1ItemViewModel intelligence1ItemViewModel02 = new Intelligence1ItemViewModel(32, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_SOD));
                intelligence1ItemViewModel02.setIntelligence0ItemViewModel(intelligence0ItemViewModel0);
                intelligence0ItemViewModel0.addSubItem(intelligence1ItemViewModel02);
                sparseArray.put(32, intelligence1ItemViewModel02);
            } else {
                Intelligence1ItemViewModel intelligence1ItemViewModel02 = new Intelligence1ItemViewModel(64, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_SOD));
                intelligence1ItemViewModel02.setIntelligence0ItemViewModel(intelligence0ItemViewModel0);
                intelligence0ItemViewModel0.addSubItem(intelligence1ItemViewModel02);
                sparseArray.put(64, intelligence1ItemViewModel02);
            }

            Intelligence1ItemViewModel intelligence1ItemViewModel03 = new Intelligence1ItemViewModel(512, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_PID));
            intelligence1ItemViewModel03.setIntelligence0ItemViewModel(intelligence0ItemViewModel0);
            intelligence0ItemViewModel0.addSubItem(intelligence1ItemViewModel03);
            sparseArray.put(512, intelligence1ItemViewModel03);

            Intelligence1ItemViewModel intelligence1ItemViewModel04 = new Intelligence1ItemViewModel(16, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_LCD));
            intelligence1ItemViewModel04.setIntelligence0ItemViewModel(intelligence0ItemViewModel0);
            intelligence0ItemViewModel0.addSubItem(intelligence1ItemViewModel04);
            sparseArray.put(16, intelligence1ItemViewModel04);

            Intelligence1ItemViewModel intelligence1ItemViewModel05 = new Intelligence1ItemViewModel(16384, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_CC));
            intelligence1ItemViewModel05.setIntelligence0ItemViewModel(intelligence0ItemViewModel0);
            intelligence0ItemViewModel0.addSubItem(intelligence1ItemViewModel05);
            sparseArray.put(16384, intelligence1ItemViewModel05);

            Intelligence1ItemViewModel intelligence1ItemViewModel06 = new Intelligence1ItemViewModel(8388608, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_CD));
            intelligence1ItemViewModel06.setIntelligence0ItemViewModel(intelligence0ItemViewModel0);
            intelligence0ItemViewModel0.addSubItem(intelligence1ItemViewModel06);
            sparseArray.put(8388608, intelligence1ItemViewModel06);

            Intelligence1ItemViewModel intelligence1ItemViewModel07 = new Intelligence1ItemViewModel(16777216, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_QD));
            intelligence1ItemViewModel07.setIntelligence0ItemViewModel(intelligence0ItemViewModel0);
            intelligence0ItemViewModel0.addSubItem(intelligence1ItemViewModel07);
            sparseArray.put(16777216, intelligence1ItemViewModel07);

            Intelligence1ItemViewModel intelligence1ItemViewModel08 = new Intelligence1ItemViewModel(33554432, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_LPD));
            intelligence1ItemViewModel08.setIntelligence0ItemViewModel(intelligence0ItemViewModel0);
            intelligence0ItemViewModel0.addSubItem(intelligence1ItemViewModel08);
            sparseArray.put(33554432, intelligence1ItemViewModel08);

            Intelligence1ItemViewModel intelligence1ItemViewModel09 = new Intelligence1ItemViewModel(67108864, Utils.getApp().getString(R.string.PLAYBACK_TOOLBAR_RECORD_RSD));
            intelligence1ItemViewModel09.setIntelligence0ItemViewModel(intelligence0ItemViewModel0);
            intelligence0ItemViewModel0.addSubItem(intelligence1ItemViewModel09);
            sparseArray.put(67108864, intelligence1ItemViewModel09);

            intelligenceList.add(intelligence0ItemViewModel0);
        }
        return intelligenceList;
    }


    /**
     * With "all" ticked the result is 131363440 outright. Otherwise it ORs the types of the ticked
     * sub-items: ticking 4096 and 16 gives 4112, and ticking nothing gives 0.
     */
    private int getSelectedIntelligenceType() {
        int recordType = 0;
        int size = getIntelligence0ItemList().size();
        List<Intelligence0ItemViewModel> intelligenceList = getIntelligence0ItemList();
        // 查询全部
        Intelligence0ItemViewModel viewModel0 = intelligenceList.get(0);
        if (viewModel0.observeSelected.get()) {
            if (viewModel0.getRecordType() == 131363440) {
                return 131363440;
            }
            recordType = recordType | viewModel0.getRecordType();

        } else {
            List<Intelligence1ItemViewModel> subItems = viewModel0.getSubItems();
            // A null child list leaves the result at 0.
            if (subItems != null)
                for (int i = 0; i < subItems.size(); i++) {
                    Intelligence1ItemViewModel viewModel1 = subItems.get(i);
                    if (viewModel1.observeSelected.get()) {
                        recordType = recordType | viewModel1.getRecordType();
                    }
                }
        }
        return recordType;
    }

    /**
     * Runs only when a listener exists; without one, the ticks left from the last opening are
     * shown unchanged.
     */
    private void updateIntelligenceRecordType() {
        if (mListener != null) {
            // 查询出所有的有录像的type
            int recordType = mListener.queryIntelligenceRecordType();
            RSLog.d(TAG, "query recordType: " + recordType);
            // Makes sure the items exist and sparseArray is filled before updateSelectedItem looks
            // items up.
            List<Intelligence0ItemViewModel> list = getIntelligence0ItemList();

            updateSelectedItem(recordType);
            multiItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets every sub-item from its own bit of the queried mask, then ticks "all" only when the
     * mask equals 131363440 exactly. Example: mask 4112 ticks 4096 (bit 12) and 16 (bit 4),
     * unticks the rest, and leaves "all" unticked.
     */
    private void updateSelectedItem(int recordType) {
        boolean select = false;
        for (int i = 0; i < sRecordTypeList.size(); i++) {
            int type = sRecordTypeList.get(i);
            // SparseIntArray.get returns 0 for a missing key, which would test bit 0; every listed
            // type has an entry, so that path is not taken.
            int indexOfQueryArray = sRecordArray.get(type);
            select = checkRecordType(recordType, indexOfQueryArray);

            MultiItemEntity multiItemEntity = sparseArray.get(type);
            // The cast assumes every listed type maps to a sub-item; a missing entry gives null
            // and the set call throws.
            Intelligence1ItemViewModel itemViewModel = (Intelligence1ItemViewModel) multiItemEntity;
            itemViewModel.observeSelected.set(select);
        }
        // 全部的录像通道的判决
        select = (recordType == 131363440);
        MultiItemEntity multiItemEntity = sparseArray.get(131363440);
        Intelligence0ItemViewModel itemViewModel = (Intelligence0ItemViewModel) multiItemEntity;
        itemViewModel.observeSelected.set(select);
    }

    /**
     * Shifts the mask right by index and keeps the lowest bit. For mask 4112 and index 12, 4112 >>
     * 12 is 1, so the result is true; with index 13 the shift gives 0, so false.
     */
    private boolean checkRecordType(int recordType, int index) {
        return ((recordType >> index) & 0x01) == 1;
    }

    /**
     * Implemented by the dialog's owner: the query runs each time the dialog opens, and the save
     * runs on each confirm.
     */
    public interface IntelligenceListener {
        // 查询已保存的智能录像类型
        int queryIntelligenceRecordType();

        // 保存选择的智能录像类型
        void saveIntelligenceRecordType(int recordType);
    }

}
