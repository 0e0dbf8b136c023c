/*
 * Shows an editable list of face-group details in a RecyclerView, driven by a view model whose
 * LiveData list is pushed into a multi-type adapter whenever it changes. The toolbar's menu button
 * hands this fragment back to the host, and its right-hand text triggers a save. View events from
 * the view model open a child ListFragment in the container: a single-choice list for sex or
 * country, or a switch list for per-channel alarms. Choices go back to the view model, and the
 * child is removed. The showSelectionView flag is true while a child list is shown. The host
 * context must implement OnFragmentInteractionListener.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.list.ListFragment;
import com.dallatia.camviewplus.customwidget.list.ListViewModel;
import com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class FaceInfoModifyFragment extends BaseLifecycleFragment<FaceInfoModifyBinding, FaceInfoModifyViewModel> implements OnFragmentInteractionListener {

    private static final String TAG = "FaceInfoModifyActivity";

    MultipleItemAdapter mAdapter;
    /**
     * Assigned in onAttach and cleared in onDetach, so toolbar callbacks that use it expect the
     * fragment to be attached.
     */
    private OnFragmentInteractionListener mListener;

    public static FaceInfoModifyFragment newInstance() {
        return new FaceInfoModifyFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_faceinfomodify;
    }

    @Override
    protected void bindViewModel() {
        // Each emission replaces the adapter's whole item list. The first list instead comes from
        // getAdapter reading the LiveData's current value.
        mViewModel.getData().observe(this, new Observer<List<BaseMultiItemViewModel>>() {
            @Override
            public void onChanged(List<BaseMultiItemViewModel> data) {
                getAdapter().setNewData(data);
            }
        });
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<FaceInfoModifyViewModel> getModelClass() {
        return FaceInfoModifyViewModel.class;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The factory receives the hosting activity, not this fragment.
        return new FaceInfoModifyViewModel.Factory(getActivity());
    }

    /**
     * Created lazily and only once, from whatever list the LiveData holds at the first call. Later
     * changes arrive through the observer in bindViewModel.
     */
    MultipleItemAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new MultipleItemAdapter<>(R.layout.layout_edittexttype1, R.layout.layout_edittexttype2,
                    R.layout.layout_textviewtype1, -1,
                    (List) mViewModel.getData().getValue(), mViewModel);
        }
        return mAdapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setTranslucentForActivity(getActivity(), getResources().getDrawable(R.drawable.shape_statusbar_bg, getActivity().getTheme()), true);
        // The toolbar and recycler are set up after the base class has run onViewCreated, because
        // both use mDataBinding and mViewModel.
        setUpToolBar();
        initRecyclerView();
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        // The layout manager and divider are given the application context, while the divider
        // drawable is resolved with the fragment context's theme.
        mDataBinding.faceinfomodifyRecycler.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext().getApplicationContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getContext().getTheme()));
        mDataBinding.faceinfomodifyRecycler.addItemDecoration(decoration);
        mDataBinding.faceinfomodifyRecycler.setAdapter(getAdapter());
    }

    private void setUpToolBar() {
        // The title is read once at setup and is not observed, so later title changes do not reach
        // the toolbar.
        mDataBinding.faceinfomodifyToolbar.setTitle(mViewModel.getTitle().getValue());
        mDataBinding.faceinfomodifyToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                // The host decides how to leave this fragment.
                mListener.onBack(FaceInfoModifyFragment.this);
            }

            @Override
            public void onRightText1() {
                mViewModel.doSave();
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean showView(ViewEvent data) {
        // Returning false means the event was not handled.
        if (data == null) return false;

        switch (data.getType()) {
            // Both cases show the same selection list and must match the event type exactly,
            // including the leading space. The event's subData is the list title, its data holds
            // the items, and a click goes to onSelected.
            case " selected country":
            case " selected sex": {
                // Set before the child is shown; removeListView resets it.
                mViewModel.showSelectionView.set(true);
                List<Integer> resId = new ArrayList<>();
                resId.add(R.layout.rv_item_selection);
                ListFragment.showListView(getActivity(), getChildFragmentManager(), ListFragment.SelectionFragment.newInstance(), R.id.faceinfomodify_container, data.getType(), R.anim.anim_fragment_enter, R.anim.anim_fragment_exit,
                        (String) data.getSubData(), (List) data.getData(), resId, new ListViewModel.OnListViewListener() {
                            @Override
                            public void onItemClick(BaseMultiItemViewModel model) {
                                onSelected(model);
                            }
                        });
                return true;
            }
            case "save switch channel alarm": {
                mViewModel.showSelectionView.set(true);
                List<Integer> resId = new ArrayList<>();
                resId.add(R.layout.rv_item_saveswitch);
                String faceinfomodify_enablechannelalarm = getResources().getString(R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM);
                // Works on a new list holding the current channel-alarm entries. Toggles are
                // applied to this copy, and only onSave passes it to saveFaceEnableChannelAlarm.
                final List tempChannelAlarm = new ArrayList<>();
                tempChannelAlarm.addAll(mViewModel.getFaceEnableChannelAlarm());
                ListFragment.showListView(getActivity(), getChildFragmentManager(), ListFragment.SaveSwitchFragment.newInstance(), R.id.faceinfomodify_container, data.getType(), R.anim.anim_fragment_enter, R.anim.anim_fragment_exit,
                        faceinfomodify_enablechannelalarm, (List) data.getData(), resId, new ListViewModel.OnListViewListener() {

                            @Override
                            public boolean onSwitch(BaseMultiItemViewModel model) {
                                // Other item types are ignored, but the callback still returns
                                // true.
                                if (model instanceof SaveSwitchItemViewModel) {
                                    ((SaveSwitchItemViewModel) model).switchField.set(!((SaveSwitchItemViewModel) model).switchField.get());
                                    // The item's data is cast to RSChannel, so an item holding
                                    // anything else would throw ClassCastException. The flag
                                    // passed is the state just after flipping, e.g. a switch that
                                    // was off sends true.
                                    mViewModel.setFaceEnableChannelAlarm(tempChannelAlarm, ((RSChannel) (((SaveSwitchItemViewModel) model).getData())).getModel().getChannelNO(), ((SaveSwitchItemViewModel) model).switchField.get());//保存设置项
                                }
                                return true;
                            }

                            @Override
                            public boolean onSave(List<BaseMultiItemViewModel> models) {
                                mViewModel.saveFaceEnableChannelAlarm(tempChannelAlarm);
                                return true;
                            }
                        });
                return true;
            }
        }
        // Event types not listed above go to the base class.
        return super.showView(data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time, so the toolbar's menu callback can call mListener without a
        // null check.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            // The host is told before the reference is dropped, so it can still see this fragment.
            mListener.onFragmentDetach(this);
            mListener = null;
        }
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {

    }

    @Override
    public void onBack(Fragment fragment) {
        // Back requests from fragments that are not ListFragments are ignored.
        if (fragment instanceof ListFragment) {
            removeListView(fragment);
        }
    }

    /**
     * 移除ListFragment
     */
    public void removeListView(Fragment fragment) {
        FragmentUtils.remove(fragment);
        // Clears the flag that showView set when the list opened.
        mViewModel.showSelectionView.set(false);
    }

    private void onSelected(BaseMultiItemViewModel model) {
        // Closes the topmost shown child, expected to be the selection list, before the choice is
        // applied. The choice is still applied if the pick is neither sex nor country, only the
        // view model is left unchanged.
        removeListView(FragmentUtils.getTopShow(getChildFragmentManager()));
        // data type 1: sex, 2: country
        switch (model.getDataType()) {
            case FaceInfoModifyViewModel.TYPE_SEX: {
                // Sex choices carry an Integer, and country choices a String. Any other data type
                // leads to a ClassCastException.
                mViewModel.setSex((Integer) model.getData());
                break;
            }
            case FaceInfoModifyViewModel.TYPE_COUNTRY: {
                mViewModel.setCountry((String) model.getData());
                break;
            }
        }
    }

}
