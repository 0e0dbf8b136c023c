/*
 * Callback through which a thumbnail item reports a tap with its data.
 */
package com.dallatia.camviewplus.playback.thumbnail;

public interface ThumbnailItemInterface {
    void thumbnailItemClick(ThumbnailsItemData itemData);
}
