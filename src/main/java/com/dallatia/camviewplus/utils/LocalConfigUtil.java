package com.dallatia.camviewplus.utils;

/**
 * Local display settings.
 */
public class LocalConfigUtil {

    /**
     * Height of the portrait video area for the aspect-ratio setting "configVideoAspectRatio"
     * (live_video_size_values): 0 full, a square area; 1 original, 4:3; 2 16:9. Any other value is
     * taken as original.
     */
    public static int getAspectRatio(int aspectRatioMode, int screenWidth) {
        switch (aspectRatioMode) {
            case 0:
                return screenWidth;
            case 2:
                return screenWidth * 9 / 16;
            default:
                return screenWidth * 3 / 4;
        }
    }
}
