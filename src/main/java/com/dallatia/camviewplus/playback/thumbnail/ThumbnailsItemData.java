/*
 * One grid thumbnail, built from either an API picture response or an SDK search string, with its
 * fields held as data-binding observables. Both constructors set the begin timestamp, the display
 * time (the HH:mm:ss token) and createHour (that hour plus ":00"). The API form adds a base64
 * image. The SDK form adds an end timestamp, a duration text and an index, but no image.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.TimeUtil;
import com.dallatia.network.dallatia.bean.RecordPicInfoResponse;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ThumbnailsItemData {
    /**
     * The pattern has no space between date and time, because the SDK constructor joins the date
     * and time tokens without one.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale.getDefault());
    public final ObservableField<ImageData> image = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableInt index = new ObservableInt();//SDK独有，项模式下的index
    public final ObservableLong bTimeStamp = new ObservableLong();
    public final ObservableLong eTimeStamp = new ObservableLong();
    public final ObservableField<String> timeSize = new ObservableField<>("");
    public final ObservableBoolean isPlaying = new ObservableBoolean(false);
    public final ObservableField<String> createHour = new ObservableField<>();

    /**
     * Expects a picture time of the form "yyyy/MM/dd HH:mm:ss". A time part of "08:15:30" sets
     * time to "08:15:30" and createHour to "08:00". A string without a space throws at split[1].
     */
    public ThumbnailsItemData(RecordPicInfoResponse description) {
        String picTime = description.getPicture().getTime();
        long bTime = TimeUtils.string2Millis(picTime, "yyyy/MM/dd HH:mm:ss");
        String[] split = picTime.split(" ");
        this.time.set(split[1]);
        String[] timeParts = split[1].split(":");
        String createH = timeParts[0] + ":00";
        this.createHour.set(createH);
        this.bTimeStamp.set(bTime);

        image.set(ImageData.base64Image(description.getPicture().getImage()));

    }

    /**
     * Splits the string on spaces. Tokens 0 and 1 are the begin date and time, token 2 is skipped,
     * and tokens 3 and 4 are the end date and time. Fewer than five tokens throws
     * ArrayIndexOutOfBoundsException.
     */
    public ThumbnailsItemData(String picSearchResponse, int index) {
        String[] split = picSearchResponse.split(" ");
        String bStr = split[0] + split[1];
        String eStr = split[3] + split[4];
        long bTime = TimeUtil.string2Millis(bStr, DATE_FORMAT);
        long eTime = TimeUtil.string2Millis(eStr, DATE_FORMAT);
        this.bTimeStamp.set(bTime);
        this.eTimeStamp.set(eTime);
        // Duration in whole seconds. For example, a begin of 08:00:00 and an end of 08:01:30 give
        // 90.
        int timeSize = (int) ((eTime - bTime) / 1000);
        this.timeSize.set(AppUtil.getTimeSize(timeSize));
        this.time.set(split[1]);
        String[] timeParts = split[1].split(":");
        String createH = timeParts[0] + ":00";
        this.createHour.set(createH);
        this.index.set(index);
    }


    /**
     * Holds either a file path or a base64 string. The constructor is private, so only the two
     * factories create one, and isFileImage returning false means base64.
     */
    public static class ImageData {
        private static final int TYPE_FILE = 0;
        private static final int TYPE_BASE64 = 1;

        private final int type;
        private final String img;

        private ImageData(int type, String img) {
            this.type = type;
            this.img = img;
        }

        public static ImageData fileImage(String filePath) {
            return new ImageData(TYPE_FILE, filePath);
        }

        public static ImageData base64Image(String base64) {
            return new ImageData(TYPE_BASE64, base64);
        }

        public boolean isFileImage() {
            return type == TYPE_FILE;
        }

        public String getImg() {
            return img;
        }
    }
}
