/*
 * Backs one thumbnail item in the list. It holds that item's data and a click callback, and
 * onItemClicked forwards the data to the callback. The static loadImage shows a placeholder, a
 * file, or a decoded base64 bitmap, depending on the ImageData it receives.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.BitmapUtil;

import java.io.File;

/**
 * 缩略图时间轴中每个Item的引用对象
 */
public class ThumbnailItemViewModel {
    private ThumbnailsItemData itemData;
    private ThumbnailItemInterface itemInterface;

    public void setItemData(ThumbnailsItemData itemData) {
        this.itemData = itemData;
    }

    public ThumbnailsItemData getItemData() {
        return itemData;
    }

    public void setItemInterface(ThumbnailItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

    /**
     * Does nothing when no callback has been set.
     */
    public void onItemClicked() {
        if (itemInterface != null) {
            itemInterface.thumbnailItemClick(itemData);
        }
    }


    /**
     * A null image shows the ic_thumbnails placeholder. A file image loads the file path. Any
     * other image is decoded from base64 with BitmapUtil first. Both loads are sized to the view's
     * current width and height.
     */
    public static void loadImage(ImageView imageView, ThumbnailsItemData.ImageData image) {
        if (image == null) {
            imageView.setImageResource(R.drawable.ic_thumbnails);
        } else if (image.isFileImage()) {
            Glide.with(imageView.getContext())
                    .load(new File(image.getImg()))
                    .apply(RequestOptions.overrideOf(imageView.getWidth(), imageView.getHeight()))
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(BitmapUtil.base64ToBitmap(image.getImg()))
                    .apply(RequestOptions.overrideOf(imageView.getWidth(), imageView.getHeight()))
                    .into(imageView);
        }
    }
}
