/*
 * Shows the face alarm-out switch settings as a list inside its host activity. The view model,
 * created by its Factory, owns dataList and the save action. The fragment builds a
 * MultipleItemAdapter over that list, maps item type 301 to layout_switchtype1 and passes the view
 * model along with the list. The toolbar menu reports back to the host through the listener
 * captured in onAttach, and the right text calls doSave. The host must implement
 * OnFragmentInteractionListener, otherwise attaching throws, and the listener is dropped again in
 * onDetach after the host is told.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class FaceAlarmOutSettingFragment extends BaseLifecycleFragment<FacealarmoutsettingBinding, FaceAlarmOutSettingViewModel> {
    private MultipleItemAdapter mAdapter;
    private OnFragmentInteractionListener mListener;

    public static FaceAlarmOutSettingFragment newInstance() {
        return new FaceAlarmOutSettingFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_facealarmoutsetting;
    }

    @Override
    public String getLogTag() {
        return "FaceAlarmOutSettingFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the host activity's status bar, so the fragment's appearance applies to the whole
        // screen while it is shown.
        StatusBarUtil.setTranslucentForActivity(getActivity(), getResources().getDrawable(R.drawable.shape_statusbar_bg, getActivity().getTheme()), true);
        setUpToolBar();
        initRecyclerView();
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<FaceAlarmOutSettingViewModel> getModelClass() {
        return FaceAlarmOutSettingViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        return new FaceAlarmOutSettingViewModel.Factory();
    }

    private void initRecyclerView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_line, getActivity().getTheme());
        dividerItemDecoration.setDrawable(drawable);
        mDataBinding.facealarmoutsettingRecycler.addItemDecoration(dividerItemDecoration);
        mDataBinding.facealarmoutsettingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MultipleItemAdapter<>(mViewModel.dataList, mViewModel);
        // Only items of type 301 have a registered layout. An item of any other type in dataList
        // has no layout here.
        mAdapter.addItemType(301, R.layout.layout_switchtype1);
        mDataBinding.facealarmoutsettingRecycler.setAdapter(mAdapter);
    }

    private void setUpToolBar() {
        mDataBinding.facealarmoutsettingToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                // mListener is non-null between onAttach and onDetach. The host's onBack finishes
                // the activity for this fragment.
                mListener.onBack(FaceAlarmOutSettingFragment.this);
            }

            @Override
            public void onRightText1() {
                mViewModel.doSave();
            }
        });
    }

    /**
     * Finishes the host directly and does not go through the listener's onBack.
     */
    public void finished() {
        getActivity().finish();
    }

    /**
     * 外部activity接口回调
     * */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Failing at attach time means every later mListener call while attached can assume a
            // host listener.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The null check makes a repeated detach harmless. The host is notified before the
        // reference is dropped.
        if (mListener != null) {
            mListener.onFragmentDetach(this);
            mListener = null;
        }
    }
}
