/*
 * Shows the remote players known to `FlingManager` as a vertical list with dividers, and lets the
 * user pick one as the cast target. Only the single-argument constructor inflates the layout,
 * creates the view model, fills the items from the manager and wires the adapter. The other
 * constructors leave the binding and adapter unset, and `onResume` relies on that adapter. A tap
 * on a row's `contentview` hands that player to the manager and marks only that row as selected.
 * `onResume` rebuilds the items from the manager's current list.
 */
package com.dallatia.camviewplus.live.fling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.databinding.FlingDeviceViewBinding;
import com.dallatia.camviewplus.utils.RSLog;

import java.util.ArrayList;
import java.util.List;

public class FlingDeviceView extends FrameLayout {
    /**
     * The adapter, the click handler and `initData` all share this one list instance. It is
     * refilled in place rather than replaced, so all three see the same contents.
     */
    private List<FlingDeviceItem> mFlingDevices = new ArrayList<>();
    private BaseRecyclerQuickAdapter<FlingDeviceItem> mAdapter;
    private FlingDeviceViewModel mViewModel;
    private Context mContext;
    private FlingDeviceViewBinding mFlingBinding;

    public FlingDeviceView(@NonNull Context context) {
        super(context, null);
        mContext = context;
        initViewModel();
    }

    public FlingDeviceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingDeviceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initViewModel() {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        mFlingBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fling_device_view, this, true);
        mViewModel = new FlingDeviceViewModel();
        mFlingBinding.setViewModel(mViewModel);
        initView();
    }

    private void initView() {
        // Items are loaded before the adapter is built, so the first layout already shows them.
        initData();
        mAdapter = new BaseRecyclerQuickAdapter<>(mContext, R.layout.fling_device_item, -1, mFlingDevices);
        mFlingBinding.recyclerFlingDevice.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line, mContext.getTheme()));
        mFlingBinding.recyclerFlingDevice.addItemDecoration(divider);
        mFlingBinding.recyclerFlingDevice.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.contentview) {
                    // The manager is updated first so its status listener moves to the chosen
                    // player; the row flags only mirror that choice.
                    FlingManager.getInstance(mContext).setCurrentDevice(mFlingDevices.get(position).getRemoteMediaPlayer());
                    for (FlingDeviceItem item : mFlingDevices) {
                        // Rows are compared by identity. For example, with three rows and a tap on
                        // position 1, row 1 becomes true and rows 0 and 2 become false.
                        if (mFlingDevices.get(position) == item) {
                            mFlingDevices.get(position).selected.set(true);
                        } else {
                            item.selected.set(false);
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        // The list is cleared rather than reassigned, so the adapter keeps its reference to the
        // same object.
        mFlingDevices.clear();
        List<RemoteMediaPlayer> datas = FlingManager.getInstance(mContext).getDeviceList();
        RSLog.e("FlingDeviceView", "=====datas.size(): " + datas.size());
        for (RemoteMediaPlayer data : datas) {
            // Every refresh builds new items with `selected` false, so a selection shown before
            // `onResume` is no longer highlighted, although the manager still holds that player as
            // current.
            FlingDeviceItem item = new FlingDeviceItem(data);
            mFlingDevices.add(item);
        }
    }

    public void onResume() {
        initData();
        // The adapter is given the refreshed shared list so it redraws the rows.
        mAdapter.replaceData(mFlingDevices);
    }
}
