/*
 * Edits a motion-block grid for one channel over a live preview. initData reads the device key,
 * channel number, the flat block array and the column and row counts from the intent's bundle.
 * initView turns the array's 1-entries into grid points for the region view. Playback starts in
 * onStart and stops in onStop. finish converts the selected points back into a flat array of
 * ARRAY_SIZE entries and returns it under BLOCK_REGION_KEY.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting;

import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityRegionSettingBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

public class RegionSettingActivity extends BaseActivity {

    public static final String DATA_KEY = "data";
    public static final String DEVICE_KEY = "deviceKey";
    public static final String CHANNEL_NO = "ChannelNo";
    public static final String BLOCK_REGION_KEY = "BlockRegion";
    public static final String MB_COL_KEY = "MbCol";
    public static final String MB_ROW_KEY = "MbRow";

    /**
     * Fixed length of the returned block array. Only the first mCol * mRow entries map to grid
     * cells.
     */
    private static final int ARRAY_SIZE = 40 * 40;

    private int mCol, mRow, mTotal;
    private RemoteSettingActivityRegionSettingBinding mDataBinding;
    private final DeviceRepostiory mDeviceRepository = DeviceRepostiory.INSTANCE;
    private RSChannel mRsChannel;
    private int[] mBlockRegion;
    private RemoteSettingVideoViewViewModel mVideoViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        initData();
        initView();
    }

    public void initData() {
        Bundle data = getIntent().getBundleExtra(DATA_KEY);
        if (data != null) {
            long deviceKey = data.getLong(DEVICE_KEY);
            int channelNo = data.getInt(CHANNEL_NO);
            mRsChannel = mDeviceRepository.getChannelByDeviceAndChannelNo(deviceKey, channelNo);
            mBlockRegion = listToIntArray(data.getIntegerArrayList(BLOCK_REGION_KEY));
            mCol = data.getInt(MB_COL_KEY);
            mRow = data.getInt(MB_ROW_KEY);
            // mTotal is the number of active grid cells. With 22 columns and 18 rows it is 396.
            mTotal = mCol * mRow;
        }
    }

    private void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.tvSelectAll.setOnClickListener(v -> mDataBinding.regionSetView.selectAll());
        mDataBinding.tvClearAll.setOnClickListener(v -> mDataBinding.regionSetView.clearAll());

        mDataBinding.regionSetView.setXYCount(mCol, mRow);
        // setXYCount runs before the selection is set, which gives the region view its grid
        // dimensions before it receives any points.
        mDataBinding.regionSetView.setSelectRect(culSelectPoints(mBlockRegion));
        mVideoViewModel = mDataBinding.regionPreview.getVideoViewModel();
        if (mRsChannel != null)
            mVideoViewModel.setRsChannel(mRsChannel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mVideoViewModel.startPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mVideoViewModel.stopPlay();
    }

    @Override
    public void finish() {
        HashSet<Point> selectRect = mDataBinding.regionSetView.getSelectRect();

        // The launching intent is reused as the result, so the caller gets back its original
        // extras along with the updated block list.
        Intent result = getIntent();
        List<Integer> blockList = arrayToList(culBlockRegion(selectRect));
        // The cast holds because arrayToList returns an ArrayList on both branches: the explicit
        // ArrayList below API 24, and Collectors.toList above it.
        result.putIntegerArrayListExtra(BLOCK_REGION_KEY, (ArrayList<Integer>) blockList);
        setResult(RESULT_OK, result);

        super.finish();
    }

    /**
     * Converts the flat row-major array into column/row points, one point for each entry equal to
     * 1. With mCol 22, index 45 becomes column 1, row 2.
     */
    private HashSet<Point> culSelectPoints(int[] blockRegions) {
        HashSet<Point> result = new HashSet<>();
        for (int i = 0; i < mTotal; i++) {
            if (blockRegions[i] == 1) {
                int x = i % mCol;
                int y = i / mCol;
                result.add(new Point(x, y));
            }
        }
        return result;
    }

    /**
     * Builds a fresh row-major array in which each selected point (column j, row i) sets index
     * mCol * i + j to 1.
     */
    private int[] culBlockRegion(HashSet<Point> selectRect) {
        int[] result = new int[ARRAY_SIZE];
        for (int i = 0; i < mRow; i++) {
            for (int j = 0; j < mCol; j++) {
                if (selectRect.contains(new Point(j, i))) {
                    // rightEdge is true only for the last column, where mCol * (i + 1) - 1 equals
                    // mCol * i + j. With mCol 22 and row 0, column 21 writes index 21 either way.
                    boolean rightEdge = j / (mCol - 1) == 1;
                    result[rightEdge ? mCol * (i + 1) - 1 : mCol * i + j] = 1;
                }
            }
        }
        // copy remaining part
        System.arraycopy(mBlockRegion, mTotal, result, mTotal, ARRAY_SIZE - mTotal);

        return result;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_region_setting;
    }

    /**
     * Unboxes the list into an array of the same length. On API 24 and above, the stream result
     * replaces the array allocated earlier.
     */
    private int[] listToIntArray(List<Integer> list) {
        int size = list.size();
        int[] result = new int[size];

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = list.stream().mapToInt(value -> value).toArray();
        } else {
            for (int i = 0; i < size; i++)
                result[i] = list.get(i);
        }

        return result;
    }

    /**
     * Boxes each array element in order. On API 24 and above a collected stream is used, and older
     * versions add elements one by one.
     */
    private List<Integer> arrayToList(int[] array) {
        List<Integer> list = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            list = Arrays.stream(array).boxed().collect(Collectors.toList());
        } else {
            for (int i : array)
                list.add(i);
        }

        return list;
    }
}
