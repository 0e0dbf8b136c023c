package com.dallatia.camviewplus.faceintelligence.search;

import android.graphics.Bitmap;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.adapter.pageradapte.BasePagerViewModel;

/**
 * One page of a pager of snapshots (layout_pager_thumbnails): the picture and the time it was
 * taken; with the play button shown, a tap asks the listener to play the recording of that moment.
 */
public class FaceThumbnailsPagerViewModel extends BasePagerViewModel {

    public final ObservableField<Bitmap> obserBitmap = new ObservableField<>();
    public final ObservableField<String> obserTime = new ObservableField<>("");
    public final ViewStatus viewStatus = new ViewStatus();
    private OnPlayListener onPlayListener;

    public static class ViewStatus {
        public final ObservableBoolean observeShowPlay = new ObservableBoolean(false);
    }

    public interface OnPlayListener {
        void onPlay(int position);
    }

    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    public void onPlay() {
        if (onPlayListener != null) {
            onPlayListener.onPlay(position);
        }
    }
}
