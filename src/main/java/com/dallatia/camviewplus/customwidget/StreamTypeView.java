/*
 * A frame layout that lists stream settings in a RecyclerView backed by
 * ExpandableStreamTypeAdapter. The list is fed from StreamTypeViewModel and reloaded when
 * StreamViewModelEvent posts arrive on the main thread through EventBus. Only the constructor
 * taking a view model inflates the binding, registers on EventBus and builds the adapter, then
 * hands the adapter back to the view model. The view stays registered until unRegisterEventBus is
 * called.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ExpandableStreamTypeAdapter;
import com.dallatia.camviewplus.databinding.StreamTypeBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StreamTypeView extends FrameLayout {
    private Context mContext;
    private ExpandableStreamTypeAdapter mAdapter = null;
    private List<MultiItemEntity> mData = new ArrayList<>();
    private RecyclerView mRecycler;
    private StreamTypeViewModel viewModel;
    private StreamTypeBinding streamTypeBinding;

    /**
     * Calls only the superclass: no binding, adapter, view model or EventBus registration is set
     * up here.
     */
    public StreamTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StreamTypeView(Context context, StreamTypeViewModel viewModel) {
        super(context);
        mContext = context;
        this.viewModel = viewModel;
        streamTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.stream_type, this, true);
        streamTypeBinding.setViewmodel(viewModel);
        registerEventBus();
        initView();
    }

    public void registerEventBus() {
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(StreamViewModelEvent event) {
        switch (event.getEventType()) {
            case 17:
                // refresh the list with the view model's current data
                if(viewModel!=null) {
                    mData = viewModel.getData();
                    // For type 17, the event object carries the stream set model list that is
                    // handed to the adapter along with the current channel number.
                    List streamSetModelList = (List) event.getObject();
                    if(mData!=null) {
                        mAdapter.replaceData(mData);
                        mAdapter.setStreamSetModelList(streamSetModelList);
                        mAdapter.setChannelNo(viewModel.getChannelNo());
                    }
                }
                break;
            case 18:
                // rebuild the list for the adapter's current stream type
                if(viewModel!=null) {
                    // The list is rebuilt from the view model's device and channel for the stream
                    // type the adapter currently shows; an empty or null result leaves the
                    // adapter's existing items in place.
                    List<MultiItemEntity> data =  viewModel.initData(viewModel.getRSDevice(), viewModel.getRSChannel(),
                            mAdapter.getStreamType());
                    mData = data;
                    if (mData != null && mData.size() > 0) {
                        mAdapter.replaceData(mData);
                        mAdapter.setStreamSetModelList(viewModel.getStreamSetModelList());
                    }
                }
                break;
            case 19:
                // rebuild the frame and bit rate items
                if(viewModel!=null) {
                    List streamSetModels = (List) event.getObject();
                    // For type 19, the event data holds the selected frame index, and the event
                    // object holds the stream set models used to rebuild the list.
                    int frameIndex = (int) event.getData();
                    List<MultiItemEntity> dataList = viewModel.changeFrameBitRateList(streamSetModels,
                            frameIndex, mAdapter.getStreamType());
                    mData = dataList;
                    if (mData != null && mData.size() > 0) {
                        mAdapter.replaceData(mData);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void initView() {
        mRecycler = streamTypeBinding.recyclerStream;
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with the initial empty list; items arrive later through replaceData.
        mAdapter = new ExpandableStreamTypeAdapter(mData);
        mRecycler.setAdapter(mAdapter);

        if (viewModel != null) {
            // Passes the view model's main, sub and mobile bit rate lists to the adapter before
            // the initial data is loaded.
            mAdapter.setMainStreamBitList(viewModel.mainStreamList);
            mAdapter.setSubStreamBitList(viewModel.subStreamList);
            mAdapter.setMobileStreamBitList(viewModel.mobileStreamList);
            mData = viewModel.getData();
            if(mData!=null){
                mAdapter.replaceData(mData);
            }
        }

        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_line));
        mRecycler.addItemDecoration(decoration);

        // Gives the view model a reference to this adapter.
        viewModel.setStreamTypeAdapter(mAdapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch that reaches this view, so touches not handled by
        // child views are not passed on to views behind it.
        return true;
    }
}
