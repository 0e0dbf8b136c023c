/*
 * Binds the RecyclerView with id rv_upgrade_channel into the activity's mRecyclerView field and
 * clears that field on unbind. The one-argument constructor uses the window's decor view as the
 * root, so it must run after the content view is set. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.dallatia.camviewplus.remotesetting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class RemoteSettingUSBUpgradesActivity_ViewBinding implements Unbinder {
    private RemoteSettingUSBUpgradesActivity target;

    public RemoteSettingUSBUpgradesActivity_ViewBinding(RemoteSettingUSBUpgradesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RemoteSettingUSBUpgradesActivity_ViewBinding(RemoteSettingUSBUpgradesActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_upgrade_channel, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RemoteSettingUSBUpgradesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
