/*
 * Backs one entry of a multi-type settings list, whose view type is the showType given at
 * construction. A touch on the switch sets a flag, and the next checked-change is acted on only
 * while that flag is set, so changes that arrive without a prior touch are skipped. The row's
 * title, compared against string resources, decides which preference key receives the new value.
 */
package com.dallatia.camviewplus.model;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.local.LocalViewEvent;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public class LocalItemModel implements MultiItemEntity {
    public final ObservableBoolean isOpenSwitch = new ObservableBoolean(false);
    ObservableField<String> title = new ObservableField<>();
    private Boolean isTouched = false;
    private int showType;

    public LocalItemModel(String title, int showType) {
        this.title.set(title);
        this.showType = showType;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return this.showType;
    }

    /**
     * Returns false so the touch is not consumed and the switch still handles it and toggles.
     */
    public boolean onSwitchTouch(View view, MotionEvent event) {
        this.isTouched = true;
        return false;
    }

    public void onSwitchChange(CompoundButton compoundButton, boolean isChecked) {
        // The flag is cleared before any title matching, so a title that matches none of the four
        // resources still resets it and saves nothing.
        if (isTouched) {
            isTouched = false;
            if (Utils.getApp().getString(R.string.LOCALSETTING_LOCKED_SCREEN).equals(title.get())) {
                isOpenSwitch.set(isChecked);
                SharePreferenceUtil.setBoolean(compoundButton.getContext(), "configLockScreen", isChecked);
                // Only the locked-screen switch also posts its new state on the default EventBus.
                EventBus.getDefault().post(new LocalViewEvent(256, isChecked));
            } else if (Utils.getApp().getString(R.string.ids_clean_cache).equals(title.get())) {
                isOpenSwitch.set(isChecked);
                SharePreferenceUtil.setBoolean(compoundButton.getContext(), "configClearCache", isChecked);
            } else if (Utils.getApp().getString(R.string.PLAYBACK_SYNC_PLAY).equals(title.get())) {
                isOpenSwitch.set(isChecked);
                SharePreferenceUtil.setBoolean(compoundButton.getContext(), "configSyncPlay", isChecked);
            }else if (Utils.getApp().getString(R.string.LOCALSETTING_HARDWARE_DECODE).equals(title.get())) {
                isOpenSwitch.set(isChecked);
                SharePreferenceUtil.setBoolean(compoundButton.getContext(), "configHardwareDecode", isChecked);
            }
        }

    }
}
