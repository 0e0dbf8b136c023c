/*
 * Base for settings fragments that work on one selected device: it asks the hosting activity for
 * the device's primary key and builds ViewModels through one shared factory. On a ViewModel
 * request, the key is looked up in DeviceRepostiory, the RSDevice found is put into the factory,
 * and the factory passes the Application and that device to any BaseSettingViewModel subclass
 * constructor.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.BaseSettingViewModel;

import java.lang.reflect.InvocationTargetException;

public abstract class BaseSettingFragment extends BaseFragment {

    private static final String TAG = "BaseSettingFragment";

    /**
     * Set only when the host context implements the interface, and cleared again on detach.
     */
    protected IFragmentInteractiveListener mFragmentListener;

    public interface IFragmentInteractiveListener {
        long getDevicePrimaryKey();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IFragmentInteractiveListener) {
            mFragmentListener = (IFragmentInteractiveListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentListener = null;
    }

    public long getDevicePrimaryKey() {
        if (mFragmentListener != null) {
            return mFragmentListener.getDevicePrimaryKey();
        }
        // Returned before onAttach, after onDetach, or when the host does not implement the
        // interface; -1 is then used for the repository lookup and the intent extras.
        return -1L;
    }

    @Override
    protected <T extends ViewModel> T getFragmentViewModel(Class<T> viewModelClass) {
        // ViewModelProvider caches ViewModels per fragment, so the factory only runs the first
        // time a class is requested; later calls return the cached instance with the device it was
        // built with.
        return new ViewModelProvider(this, getSettingViewModelFactory())
                .get(viewModelClass);
    }

    protected ViewModelProvider.Factory getSettingViewModelFactory() {
        return SettingViewModelFactory.getInstance(requireActivity().getApplication(),
                DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getDevicePrimaryKey()));
    }

    protected static class SettingViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        /**
         * A single factory for the whole process; each getInstance call overwrites mDevice, so
         * create uses the device from the most recent call.
         */
        private static SettingViewModelFactory sInstance;
        private final Application mApplication;

        private RSDevice mDevice;

        public static SettingViewModelFactory getInstance(Application application, RSDevice device) {
            // The application passed on later calls is ignored; only the first one is kept.
            if (sInstance == null) {
                sInstance = new SettingViewModelFactory(application);
            }
            sInstance.setDevice(device);
            return sInstance;
        }

        private SettingViewModelFactory(Application application) {
            mApplication = application;
        }

        public void setDevice(RSDevice device) {
            mDevice = device;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (BaseSettingViewModel.class.isAssignableFrom(modelClass)) {
                try {
                    // Needs a public constructor taking exactly (Application, RSDevice); each
                    // reflection failure is rethrown as a RuntimeException with the cause
                    // attached.
                    return modelClass.getConstructor(Application.class, RSDevice.class).newInstance(mApplication, mDevice);
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (java.lang.InstantiationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
            // Other ViewModel classes fall back to the no-argument constructor.
            return super.create(modelClass);
        }
    }

}
