/*
 * Supplies OnlineDeviceActivity with its view model. builder() or create() returns a component
 * that holds no state. injectOnlinSearchActivity goes through a private helper, which passes a
 * newly constructed OnlineSearchModel to OnlineDeviceActivity_MembersInjector.injectViewModel.
 * Each injection call builds its own model instance.
 */
package com.dallatia.camviewplus.serverlist.inject;

import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity_MembersInjector;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;

import dagger.internal.Preconditions;

public final class DaggerOnlineSearchComponent implements OnlineSearchComponent {

    private DaggerOnlineSearchComponent(Builder builder) {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static OnlineSearchComponent create() {
        return new Builder().build();
    }


    private OnlineDeviceActivity injectOnlineDeviceActivity(OnlineDeviceActivity instance) {
        OnlineDeviceActivity_MembersInjector.injectViewModel(instance, getOnlineSearchModel());
        return instance;
    }

    @Override
    public void injectOnlinSearchActivity(OnlineDeviceActivity activity) {
        injectOnlineDeviceActivity(activity);
    }


    private OnlineSearchModel getOnlineSearchModel() {
        return new OnlineSearchModel();
    }


    public static final class Builder {
        private Builder() {
        }

        public OnlineSearchComponent build() {
            return new DaggerOnlineSearchComponent(this);
        }

        /**
         * Rejects a null module but keeps no reference to it; the component builds its model
         * directly in getOnlineSearchModel, so passing a module changes nothing.
         */
        @Deprecated
        public Builder onlineSearchModule(OnlineSearchModule onlineSearchModule) {
            Preconditions.checkNotNull(onlineSearchModule);
            return this;
        }
    }
}
