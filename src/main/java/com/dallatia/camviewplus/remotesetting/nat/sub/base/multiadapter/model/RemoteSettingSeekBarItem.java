/*
 * Holds a seek bar's range, its position and that position as text. setSeekParams loads all four
 * values at once from code. onProgressChanged, shaped like a SeekBar change callback, then keeps
 * progress and text in step while the user drags.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.widget.SeekBar;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;

public class RemoteSettingSeekBarItem extends BaseMultiItem<RemoteSettingSeekBarItem> {
    private final MutableLiveData<Integer> mProgress = new MutableLiveData<>();
    private final MutableLiveData<Integer> mProgressMin = new SingleLiveEvent<>();
    private final MutableLiveData<Integer> mProgressMax = new SingleLiveEvent<>();
    private final ObservableField<String> mProgressText = new ObservableField<>("");

    public RemoteSettingSeekBarItem(int id, String labelText) {
        super(id, labelText);
    }

    /**
     * Example: setSeekParams(0, 100, 30) sets min 0, max 100, progress 30 and text "30"; until
     * this runs, progress has no value and the text is empty.
     */
    public void setSeekParams(int min, int max, int progress) {
        mProgressMin.setValue(min);
        mProgressMax.setValue(max);
        mProgress.setValue(progress);

        mProgressText.set(String.valueOf(progress));
    }

    public MutableLiveData<Integer> getProgress() {
        return mProgress;
    }

    public MutableLiveData<Integer> getProgressMin() {
        return mProgressMin;
    }

    public MutableLiveData<Integer> getProgressMax() {
        return mProgressMax;
    }

    public ObservableField<String> getProgressText() {
        return mProgressText;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are copied; a change with fromUser false, such as one made by code,
        // leaves progress and text untouched.
        if (fromUser){
            mProgress.setValue(progress);
            mProgressText.set(String.valueOf(progress));
        }
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_seekbar_item;
    }
}
