package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;

import com.dallatia.camviewplus.customwidget.AreaSetView;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.AppUtil;

import java.util.HashSet;

/**
 * Converts between a bitmask of grid blocks packed eight per int and the set of selected cells
 * shown in an AreaSetView, and starts and stops a preview through the video view model. initData
 * must run after both setters: it reads the grid size and the incoming mask, starts playback and
 * fills the view. getBlockRegion repacks the view's current selection and keeps the incoming
 * values beyond the grid unchanged.
 */
public class RemoteSettingAreaSetViewViewModel {

    private static final int ARRAY_SIZE = 200;

    private Context                   mContext;
    private AreaSetView               mAreaSetView;
    private RemoteSettingVideoViewViewModel mVideoViewModel;
    private DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    private long   devicePrimaryKey;
    private int    channelNo;
    private int    total;
    private int    col, row;
    private boolean isWireless;
    private int[] blockRegion;

    public RemoteSettingAreaSetViewViewModel(Context context) {
        mContext = context;
    }

    public void setAreaSetView(AreaSetView view) {
        mAreaSetView = view;
    }

    public void setVideoViewModel(RemoteSettingVideoViewViewModel viewModel) {
        mVideoViewModel = viewModel;
    }

    public void initData(Bundle bundle) {
        devicePrimaryKey = bundle.getLong("DevicePrimaryKey");
        channelNo = bundle.getInt("ChannelNo");
        blockRegion = bundle.getIntArray("BlockRegion");
        col = bundle.getInt("MbCol");
        row = bundle.getInt("MbRow");
        isWireless = bundle.getBoolean("IsWireless", false);

        // total is the number of cells, and any bits at or past this index are padding.
        total = col * row;
        //start play
        RSChannel rsChannel = devRepostiory.getChannelByDeviceAndChannelNo(devicePrimaryKey, channelNo);
        mVideoViewModel.setRsChannel(rsChannel);
        mVideoViewModel.startPlay();

        mAreaSetView.setXYCount(col, row);
        mAreaSetView.setSelectRect(culSelectPoints(blockRegion));
    }

    public void stopPlay() {
        mVideoViewModel.stopPlay();
    }

    public int[] getBlockRegion() {
    //calculates the BlockRegion
        return culBlockRegion(mAreaSetView.getSelectRect());
    }

    public boolean checkOutAreaIsEmpty() {
        // This is true only for a wireless channel with no cell selected, and the activity's
        // finish checks it before closing.
        return isWireless && mAreaSetView.isEmpty();
    }

    public void selectAll() {
        mAreaSetView.selectAll();
    }

    public void clearAll() {
        mAreaSetView.clearAll();
    }

    /**
     * Each element supplies eight cells. Reversing the binary string means the last character of
     * binString is read first, which mirrors culBlockRegion, where a group's first cell is bit 0.
     * Cell index n maps to column n % col and row n / col, so with col 4, index 6 becomes Point(2,
     * 1). The method stops at total, so padding bits never become points.
     */
    private HashSet<Point> culSelectPoints(int[] blockRegion) {
        HashSet<Point> selSet = new HashSet<>();
        int index = 0;

        for (int block : blockRegion) {
            String binString = AppUtil.toBinary(block, 8);

            StringBuilder temp = new StringBuilder(binString);
            String select = temp.reverse().toString();
            for (int i = 0; i < select.length(); ++i) {

                if (index >= total) return selSet;
                if (select.charAt(i) == '1') {
                    int x = index % col;
                    int y = index / col;
                    selSet.add(new Point(x, y));
                }
                ++index;
            }

        }
        return selSet;
    }

    private int[] culBlockRegion(HashSet<Point> selSet) {
        // Cells are read row by row. Each full group of eight is reversed and parsed in base 2, so
        // the group's first cell becomes bit 0. Example with col 3 and row 3: total is 9, size is
        // 2 and remainder is 7. Selecting only (0,0) gives array[0] = 1, and the ninth cell is
        // padded with seven zeros before it becomes array[1].
        int size = (int) Math.ceil(total / 8.0);
        int[] array = new int[ARRAY_SIZE];
        //remainder
        int remainder = size * 8 - total;
        StringBuilder temp = new StringBuilder();
        int index = 0;
        int k = 1;
        for (int j = 0; j < row; j++) {
            for (int i = 0; i < col; i++) {
                int val = selSet.contains(new Point(i, j)) ? 1 : 0;
                temp.append(val);
                if (k % 8 == 0) {
                    array[index++] = Integer.parseInt(temp.reverse().toString(), 2);
                    temp.delete(0, temp.length());
                } else if (k == total) {
                    //fill with 0
                    for (int n = 0; n < remainder; n++) {
                        temp.append(0);
                    }
                    array[index] = Integer.parseInt(temp.reverse().toString(), 2);
                }
                ++k;
            }
        }
        // Elements from index size onward are copied from the incoming mask, so only the ints that
        // cover the grid are rewritten.
        System.arraycopy(blockRegion, size, array, size, ARRAY_SIZE - size);
        return array;
    }
}
