/*
 * Maps gray levels to packed ARGB colors on a blue-to-green-to-red ramp. The constructor fills a
 * table for keys 0 to 255 once. grayList2ColorHsv sends each list entry through getColorValue and
 * color2Hsv, keeping list order.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.util.SparseArray;

import java.util.List;

public class ColorConvertHelper {
    SparseArray<ColorValue> sparseArray = new SparseArray<>();
    /**
     * Alpha 0 makes this fully transparent.
     */
    ColorValue defaultColorValue = new ColorValue(255,255,255,0);

    public ColorConvertHelper() {
        initColor();
    }

    private void initColor() {
        sparseArray.clear();

        int blue, green, red;

//        蓝 -> 绿 -> 黄 -> 红
        for (int i = 0; i < 256; i++) {
            // Red and green below read blue while it still equals i, so blue is given its own
            // value last.
            blue = i * 1;
            // Example: i = 64 gives red 0, green 128, blue 128; i = 192 gives red 128, green 128,
            // blue 0.
            red = blue < 128 ? 0 : (blue * 2 - 256);
            green = blue < 128 ? (blue * 2) : (256 * 2 - blue * 2);
            blue = blue < 128 ? (256 - blue * 2) : 0;
            // At i = 128 green comes out as 256, which the 0xff mask in color2Hsv would turn into
            // 0.
            if (green == 256) {
                green = 255;
            }

            ColorValue colorValue = new ColorValue(red, green, blue, 150);
            sparseArray.put(i, colorValue);
        }
    }

    /**
     * 根据灰度由sparseArray获取转后的颜色值
     */
    private ColorValue getColorValue(int gray) {
        // Levels 0 to 12 get the transparent default instead of a ramp color.
        if (gray > 12) {
            return sparseArray.get(gray);
        }
        return defaultColorValue;
    }

    /**
     * 获取颜色
     */
    private int getColor(int gray) {
        return color2Hsv(getColorValue(gray));
    }

    /**
     * 颜色值转ARGB整数
     */
    private int color2Hsv(ColorValue colorValue) {
        int a = colorValue.alpha;
        int r = colorValue.red;
        int g = colorValue.green;
        int b = colorValue.blue;

        // Example: gray 64 packs alpha 150, red 0, green 128, blue 128 into 0x96008080.
        return (b & 0xff) | ((a & 0xff) << 24) | ((r & 0xff) << 16) | ((g & 0xff) << 8);
    }

    /**
     * 灰度List转颜色ARGB值数组
     */
    public int[] grayList2ColorHsv(List<Integer> grayValueList) {
        int[] colorInt = new int[grayValueList.size()];

        for (int i = 0; i < grayValueList.size(); i++) {
            colorInt[i] = getColor(grayValueList.get(i));
        }

        return colorInt;
    }

    public static class ColorValue {
        int red;
        int blue;
        int green;
        int alpha;

        ColorValue(int red, int green, int blue, int alpha) {
            this.red = red;
            this.blue = blue;
            this.green = green;
            this.alpha = alpha;
        }
    }
}
