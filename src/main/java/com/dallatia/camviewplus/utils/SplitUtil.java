/*
 * Maps a touch point inside the video container to a cell index for a given split layout. The
 * split count chooses the grid side, and the touch is divided into equal cells in row-major order.
 * For the 6 and 8 layouts, the right column and the bottom row are renumbered afterwards.
 */
package com.dallatia.camviewplus.utils;

import android.graphics.Rect;
import android.view.View;

/**
 * 视频分割工具类
 *
 */

public class SplitUtil {
    /**
     * 将子分割块之间所在的位置，与第一个通道(0)对应：(0,0)左上角为(0),...,右下角最大
     * @param containerView: 容器的view
     * @param eventX:      鼠标按下去的X坐标
     * @param eventY:      鼠标按下去的Y坐标
     * @param splitMode:   分割模式
     * @return 将子分割块之间所在的位置，与第一个通道对应：(0,0)左上角为(0),...,右下角最大 比如2*2的分割模式，子画面的对应位置如下
     * 计算式：pos = (eventY/hh)*modeVal+eventX/nn
     *  0 | 1
     * ---|---
     *  2 | 3
     * 比如3*3的模式的如下
     *  0 | 1 | 2
     * ---|---|---
     *  3 | 4 | 5
     * ---|---|---
     *  6 | 7 | 8
     */
    public static int getPositionInZeroChannel(View containerView, int eventX, int eventY, int splitMode){
        if(containerView == null){
            return 0;
        }
        Rect rect = new Rect();
        containerView.getHitRect(rect);
        // m is the number of cells per side: 6 and 9 both use 3, and 8 and 16 both use 4. Any
        // other mode returns 32 before any division is done.
        int m = 4;
        switch (splitMode){
            case 1:
                m = 1;
                break;
            case 4:
                m = 2;
                break;
            case 6:
                m = 3;
                break;
            case 9:
                m = 3;
                break;
            case 8:
            case 16:
                m = 4;
                break;
            default:
                return 32;
        }
        // Integer division: a container smaller than m pixels on a side gives 0 here, and the next
        // division throws ArithmeticException. Leftover pixels can also give a cell index of m.
        // For example, width 1001 with m = 2 gives nn = 500, so eventX 1000 gives x = 2.
        int hh = rect.height() / m;//每个分割块的高度
        int nn = rect.width() / m;//每个分割块的宽度
        int y = eventY / hh;//在每个分割块的y数量
        int x = eventX / nn; //在每个分割块的x数量
        int pos = y * m + x;
        // For 6 with m = 3, the right column (2,0) and (2,1) gives 1 and 2, and the bottom row
        // gives 3, 4 and 5. For 8 with m = 4, the right column gives 1, 2 and 3, and the bottom
        // row gives 4 to 7.
        if(splitMode == 6 || splitMode == 8 ){//6分割和8分割各个通道位置的特殊计算
            if(x == m -1 && y != m - 1){//x在最末，但是y没在最末
                pos -= (m - 1) * (y + 1) - 1;
            }else {
                if (y == m - 1){
                    pos -= (m - 1) * (m - 1) - 1;
                }
            }
        }
        return pos;
    }
}
