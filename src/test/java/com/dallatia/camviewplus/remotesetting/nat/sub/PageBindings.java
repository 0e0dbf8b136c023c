package com.dallatia.camviewplus.remotesetting.nat.sub;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingCloudBindingImpl;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingHddBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentEmailBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentNetworkBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentPortBindingImpl;
import com.dallatia.camviewplus.databinding.FragmentPppoeBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentRecordSettingBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteSettingStreamFragmentBindingImpl;

import java.lang.reflect.Field;

/**
 * Test helper: the app's DataBinderMapperImpl cases for the record, network and device pages stay
 * commented out while their BindingImpls are in the build only with the dev copy of MainActivity.
 * This mapper holds the same cases and is added to the data-binding runtime for the tests.
 */
public final class PageBindings extends DataBinderMapper {

    private static final String[] NAMES = {
            "activity_remote_setting_cloud", "activity_remote_setting_hdd", "fragment_email", "fragment_network",
            "fragment_port", "fragment_pppoe", "remote_setting_fragment_record_setting", "remote_setting_stream_fragment"};
    private static final int[] LAYOUTS = {
            R.layout.activity_remote_setting_cloud, R.layout.activity_remote_setting_hdd, R.layout.fragment_email,
            R.layout.fragment_network, R.layout.fragment_port, R.layout.fragment_pppoe,
            R.layout.remote_setting_fragment_record_setting, R.layout.remote_setting_stream_fragment};

    public static void register() throws Exception {
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new PageBindings());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (!(view.getTag() instanceof String)) {
            return null;
        }
        String tag = (String) view.getTag();
        if (layoutId == R.layout.activity_remote_setting_cloud && "layout/activity_remote_setting_cloud_0".equals(tag)) {
            return new ActivityRemoteSettingCloudBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_remote_setting_hdd && "layout/activity_remote_setting_hdd_0".equals(tag)) {
            return new ActivityRemoteSettingHddBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_email && "layout/fragment_email_0".equals(tag)) {
            return new FragmentEmailBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_network && "layout/fragment_network_0".equals(tag)) {
            return new FragmentNetworkBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_port && "layout/fragment_port_0".equals(tag)) {
            return new FragmentPortBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_pppoe && "layout/fragment_pppoe_0".equals(tag)) {
            return new FragmentPppoeBindingImpl(component, view);
        } else if (layoutId == R.layout.remote_setting_fragment_record_setting && "layout/remote_setting_fragment_record_setting_0".equals(tag)) {
            return new RemoteSettingFragmentRecordSettingBindingImpl(component, view);
        } else if (layoutId == R.layout.remote_setting_stream_fragment && "layout/remote_setting_stream_fragment_0".equals(tag)) {
            return new RemoteSettingStreamFragmentBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }
}
