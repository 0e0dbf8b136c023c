/*
 * Channel row whose checkbox click only toggles its own selection, leaving siblings and the group
 * detail name untouched.
 */
package com.dallatia.camviewplus.remotesetting.leveldata;

import android.view.View;

public class ChannelLevel1ItemViewModel extends Level1ItemViewModel {

    @Override
    public void onCheckBoxClick(View view) {
        if (obserSelected.get()) {
            obserSelected.set(false);
        } else {
            obserSelected.set(true);
        }
    }
}
