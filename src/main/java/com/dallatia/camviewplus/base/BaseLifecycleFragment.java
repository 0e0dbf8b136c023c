/*
 * Base fragment that inflates a data-bound layout inside a FrameLayout wrapper and uses a view
 * model scoped to the host activity. It registers that view model as an observer of its own
 * lifecycle and forwards the view model's view events to the host activity. In onCreateView the
 * order is binding, view model, lifecycle observer, bindViewModel, then the event observer. On a
 * configuration change the wrapper stays as the root, and only its child layout is re-inflated and
 * rebound.
 */
package com.dallatia.camviewplus.base;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseLifecycleFragment<DB extends ViewDataBinding, VM extends LifecycleViewModel> extends BaseFragment {


    protected DB mDataBinding;
    protected VM mViewModel;
    /**
     * Root view handed back from onCreateView; it outlives each inflated layout, so a
     * configuration change can swap its content without replacing the fragment's root.
     */
    private FrameLayout parentView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleIntent();
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = new FrameLayout(getContext());
        // attachToRoot is true, so the layout goes inside parentView; mDataBinding must be set
        // before bindViewModel runs below.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), getLayoutResId(), parentView, true);
        mViewModel = getViewModel();
        // The view model implements DefaultLifecycleObserver, so it now gets this fragment's
        // lifecycle callbacks.
        getLifecycle().addObserver(mViewModel);
        bindViewModel();
        addViewObserve();
        return parentView;
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 切换横竖屏适配
        parentView.removeAllViews();
        // This replaces mDataBinding with a new binding, so bindViewModel has to run again to wire
        // the fresh views.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutResId(), parentView, true);
        bindViewModel();
        addViewObserve();
    }

    void addViewObserve() {
        // An observer is added only when none is active, so calls from onCreateView and from each
        // configuration change do not stack observers while one is active.
        if(!mViewModel.viewEvent.hasActiveObservers()){
            mViewModel.viewEvent.removeObservers(this);
            mViewModel.viewEvent.observe(this, new Observer<ViewEvent>() {
                @Override
                public void onChanged(ViewEvent event) {
                    showView(event);
                }
            });
        }
    }

    /**
     * Returns false when the host is not a DialogBaseActivity, meaning the event went unhandled;
     * subclasses may override to handle events first.
     */
    protected boolean showView(ViewEvent viewEvent) {
        if(getActivity() instanceof DialogBaseActivity){
            return ((DialogBaseActivity) getActivity()).showView(viewEvent);
        }
        return false;
    }

    /**
     * Hook called from onActivityCreated, after the view and view model are set up.
     */
    protected void handleIntent(){}

    protected VM getViewModel() {
        if (mViewModel == null) {
            // Created once through BaseFragment's getActivityViewModel and then cached.
            mViewModel = getActivityViewModel(getFactory(),getModelClass());
        }
        return mViewModel;
    }

    protected abstract void bindViewModel();

    protected abstract Class<VM> getModelClass();

    protected abstract int getLayoutResId();

    protected ViewModelProvider.Factory getFactory(){
        return ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication());
    }
}
