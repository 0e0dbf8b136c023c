/*
 * Builds a single-choice list for one face setting, chosen by the request code given to the
 * constructor, and reports the tapped row through an RXHandler. The constructor creates the
 * adapter over dataList before filling the list, because initData calls notifyDataSetChanged on
 * that adapter. A tap on a row's contentview reaches doSelectedItem. That method pushes an Intent
 * with the GetDataWhenClickItem action through rxHandler.subscribe. Codes 257, 258, 515 and 517
 * send the row position and its text; 513 and 528 turn the position into a detect-policy value.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class SelectionViewModel {

    private static final String TAG = "SelectionViewModel";
    private final Context mContext;
    private final int requestCode;
    private final RXHandler rxHandler;
    private final FaceIntelligenceUtil intelligenceUtil;
    public BaseRecyclerQuickAdapter mAdapter = null;
    public List<SelectionItemViewModel> dataList = new ArrayList<>();

    public SelectionViewModel(Context context, RXHandler rxHandler, int requestCode) {
        this.mContext = context;
        this.requestCode = requestCode;
        this.rxHandler = rxHandler;
        intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
        initAdapter();
        initData();
    }

    private void initAdapter() {
        mAdapter = new BaseRecyclerQuickAdapter<SelectionItemViewModel>(mContext, R.layout.layout_selectionitem, -1, dataList);
        // Child clicks go to onItemChildClickListener, which reacts only to R.id.contentview.
        mAdapter.setOnItemChildClickListener(onItemChildClickListener);

    }

    /**
     * The caller must pass one of the six codes below, because no other code fills the list. 257
     * builds rows from R.array.Face_Sex, and 258 takes the ready-made country list. 513, 515, 517
     * and 528 each turn their own string array into rows through getSelectionItemData.
     */
    private void initData() {
        List<SelectionItemViewModel> selectionItemViewModelList = null;

        switch (requestCode) {
            case 257:
                final String[] SexArray = mContext.getResources().getStringArray(R.array.Face_Sex);
                selectionItemViewModelList = SeletionItemDataServer.getSelectionItemData(SexArray); // 性别选择的筛选条件

                break;
            case 258:

                selectionItemViewModelList = SeletionItemDataServer.getCountrySelectionItemData(); // 国家选择的筛选条件

                break;
            case 513:

                final String[] Face_Policy = mContext.getResources().getStringArray(R.array.Face_Policy);
                selectionItemViewModelList = SeletionItemDataServer.getSelectionItemData(Face_Policy);
                break;
            case 515:
                final String[] Buzzer = mContext.getResources().getStringArray(R.array.Face_Buzzer);
                selectionItemViewModelList = SeletionItemDataServer.getSelectionItemData(Buzzer);
                break;
            case 517:
                final String[] Latch_time = mContext.getResources().getStringArray(R.array.Face_Latch_time);
                selectionItemViewModelList = SeletionItemDataServer.getSelectionItemData(Latch_time);
                break;
            case 528:
                final String[] ChannelPolicy = mContext.getResources().getStringArray(R.array.Face_ChannelPolicy);
                selectionItemViewModelList = SeletionItemDataServer.getSelectionItemData(ChannelPolicy);
                break;
        }
        // Clearing first means a repeat call replaces the rows instead of appending to them.
        dataList.clear();
        dataList.addAll(selectionItemViewModelList);
        mAdapter.notifyDataSetChanged();
    }

    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                case R.id.contentview:
                    // Drops negative or past-the-end positions before dataList.get can be reached.
                    if (dataList != null && position >= 0 && position < dataList.size())
                        doSelectedItem(position);
                    break;
            }
        }
    };

    public void onTvTitleNext() {
    }

    /**
     * Without an rxHandler a tap does nothing. Otherwise the row is read and the intent is built
     * inside the subscribe callback handed to rxHandler.
     */
    private void doSelectedItem(final int position) {
        switch (requestCode) {
            case 257: // 性别选择的筛选条件
            case 258: // 用户添加时候选择国家国籍
            case 515:
            case 517:
                if (rxHandler != null) {
                    rxHandler.subscribe(new ObservableOnSubscribe<Intent>() {
                        @Override
                        public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
                            SelectionItemViewModel selectionItemViewModel = dataList.get(position);
                            Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.GetDataWhenClickItem.getValue());
                            intent.putExtra("requestCode", requestCode);
                            intent.putExtra("position", position);
                            // toString flattens any highlight spans, so the receiver gets the
                            // plain label text.
                            intent.putExtra("content", selectionItemViewModel.obserTvCenterContent.get().toString());
                            emitter.onNext(intent);
                        }
                    });
                }
                break;
            case 513:
            case 528:
                // 按位置返回检测策略类型
                if (rxHandler != null) {
                    rxHandler.subscribe(new ObservableOnSubscribe<Intent>() {
                        @Override
                        public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
                            final Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.GetDataWhenClickItem.getValue());
                            intent.putExtra("requestCode", requestCode);
                            // Position 0 maps to DLDT_Allow, 1 to DLDT_Deny and 2 to DLDP_Advance.
                            // Any later position sends the intent without a DetectPolicyType
                            // extra, and this branch never adds a position extra.
                            if (position == 0)
                                intent.putExtra("DetectPolicyType", FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow.getValue());
                            else if (position == 1)
                                intent.putExtra("DetectPolicyType", FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny.getValue());
                            else if (position == 2)
                                intent.putExtra("DetectPolicyType", FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue());
                            emitter.onNext(intent);
                        }
                    });
                }
                break;
        }
    }


}
