/*
 * Base activity that adds data binding and a lifecycle-aware view model. onCreate may register
 * with EventBus, runs handleIntent and inflates the layout through data binding. When
 * getModelClass is non-null it then fetches the activity-scoped model, adds it as a lifecycle
 * observer and hooks up its view events, and in every case it ends by calling bindViewModel.
 */
package com.dallatia.camviewplus.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLifecycleActivity<DB extends ViewDataBinding, VM extends LifecycleViewModel> extends DialogBaseActivity {

    protected DB mDataBinding;
    public VM mViewModel;

    private ViewModelProvider mActivityProvider;

    protected abstract Class<VM> getModelClass();
    protected abstract void bindViewModel();
    protected void handleIntent(){}

    public boolean byEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // byEventBus must return the same value here and in onDestroy, which unregisters on the
        // same condition. A subclass that returns true needs at least one subscriber method.
        if (byEventBus()) {
            EventBus.getDefault().register(this);
        }

        // Runs before the layout and the model exist, so it must not touch mDataBinding or
        // mViewModel.
        handleIntent();
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        // With no model class, mViewModel stays null and bindViewModel must not rely on it.
        if (getModelClass() != null) {
            mViewModel = getViewModel();
            getLifecycle().addObserver(mViewModel);
            addViewObserve(mViewModel.viewEvent);
        }
        bindViewModel();
    }

    protected VM getViewModel() {
        return getActivityViewModel(getModelClass());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (byEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected ViewModelProvider.Factory getFactory() {
        // AndroidViewModelFactory builds models whose constructor takes the Application as well as
        // those with no arguments.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication());
    }

    /**
     * The provider is cached after the first call, so getFactory is consulted only once.
     */
    protected <T extends ViewModel> T getActivityViewModel(Class<T> model) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(BaseLifecycleActivity.this, getFactory());
        }
        return mActivityProvider.get(model);
    }

    /**
     * Builds a new provider on every call over this activity's store, and a null factory falls
     * back to the activity's default factory. The store is shared, so a class already created
     * through either path is returned as it is and the factory goes unused.
     */
    protected <T extends ViewModel> T getFactoryViewModel(Class<T> viewModelClass, ViewModelProvider.Factory factory) {
        if (factory == null) {
            factory = this.getDefaultViewModelProviderFactory();
        }
        ViewModelStore viewStore = this.getViewModelStore();
        ViewModelProvider provider = new ViewModelProvider(viewStore, factory);
        return provider.get(viewModelClass);
    }
}
