/*
 * Holds data-binding state for a two-way choice between main and sub stream: a checked flag and a
 * text color for each option. A click handler first updates that state, so the chosen option turns
 * white and the other returns to the normal item color. It then forwards the choice to the
 * LiveViewModel, but only if one was set via setLiveViewModel. clearStreamTypeStatus unchecks both
 * options.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.model.data.RSDefine;

import javax.inject.Inject;

public class SetAllStreamTypeViewModel {
    private Context mContext;
    /**
     * Optional; while null, clicks only change the displayed state and nothing is forwarded.
     */
    LiveViewModel mLiveViewModel;
    public final ObservableBoolean isCheckMain = new ObservableBoolean(false);
    public final ObservableBoolean isCheckSub = new ObservableBoolean(false);
    /**
     * Both colors start as item_text_color; only the selected option's color is switched to white.
     */
    public final ObservableInt textMainColor;
    public final ObservableInt textSubColor;

    @Inject
    public SetAllStreamTypeViewModel(Context context) {
        this.mContext = context;
        textMainColor = new ObservableInt(ContextCompat.getColor(context, R.color.item_text_color));
        textSubColor = new ObservableInt(ContextCompat.getColor(context, R.color.item_text_color));
    }

    /**
     * Only MainStream and SubStream change the state; any other stream type leaves every
     * observable as it was.
     */
    private void changeStreamTypeStatus(RSDefine.StreamType streamType) {
        if (RSDefine.StreamType.MainStream == streamType) {
            isCheckMain.set(true);
            isCheckSub.set(false);
            textMainColor.set(ContextCompat.getColor(mContext, R.color.white));
            textSubColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
        } else if (RSDefine.StreamType.SubStream == streamType) {
            isCheckMain.set(false);
            isCheckSub.set(true);
            textMainColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
            textSubColor.set(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    /**
     * Skipped when no LiveViewModel has been set.
     */
    private void changeAllStreamType(RSDefine.StreamType streamType) {
        if (mLiveViewModel != null) {
            mLiveViewModel.setAllStreamType(streamType);
        }
    }

    public void clickMainStream() {
        changeStreamTypeStatus(RSDefine.StreamType.MainStream);
        changeAllStreamType(RSDefine.StreamType.MainStream);
    }

    public void clickSubStream() {
        changeStreamTypeStatus(RSDefine.StreamType.SubStream);
        changeAllStreamType(RSDefine.StreamType.SubStream);
    }

    public void setLiveViewModel(LiveViewModel liveViewModel) {
        mLiveViewModel = liveViewModel;
    }

    /**
     * Returns both options to unchecked with the normal text color, the same as the state after
     * construction.
     */
    public void clearStreamTypeStatus() {
        isCheckMain.set(false);
        isCheckSub.set(false);
        textMainColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
        textSubColor.set(ContextCompat.getColor(mContext, R.color.item_text_color));
    }
}
