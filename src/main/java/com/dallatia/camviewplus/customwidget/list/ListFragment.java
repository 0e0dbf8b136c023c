/*
 * Shows a list of row models in a RecyclerView under a toolbar. The three nested variants differ
 * only in the toolbar's right-hand button. Callers use showListView to store the title, rows,
 * layout ids and event handler in the ListViewModel held by the given activity, and then swap this
 * fragment into a container. When its view is created, the fragment builds the toolbar and the
 * list from its view model. A back tap goes to the listener resolved at attach time, and a
 * right-button tap goes to the view model's save.
 */
package com.dallatia.camviewplus.customwidget.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.ListBinding;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.OnFragmentInteractionListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.List;

/**
 * Abstract, so only the nested variants are created. Each variant overrides setupToolbar and calls
 * super first, so the shared click listener is still installed before the button is styled.
 */
public abstract class ListFragment extends BaseLifecycleFragment<ListBinding, ListViewModel> {
    private final static String TAG = "ListFragment";

    /**
     * Resolved in onAttach from the parent fragment or the activity, and cleared in onDetach after
     * it has been told of the detach.
     */
    private OnFragmentInteractionListener mListener;
    private MultipleItemAdapter mAdapter;

    /**
     * Hides the right-hand toolbar text, so this variant offers no save or confirm action.
     */
    public static class SelectionFragment extends ListFragment {
        public static SelectionFragment newInstance() {
            return new SelectionFragment();
        }

        @Override
        protected void setupToolbar() {
            super.setupToolbar();
            mDataBinding.selectionToolbar.setRightText1TextVisibility(View.GONE);
        }
    }

    /**
     * 只显示RightText1的控件(如：保存)
     */
    public static class SaveSwitchFragment extends ListFragment {

        public static SaveSwitchFragment newInstance() {
            return new SaveSwitchFragment();
        }

        @Override
        protected void setupToolbar() {
            super.setupToolbar();
            mDataBinding.selectionToolbar.setRightText1TextVisibility(View.VISIBLE);
            mDataBinding.selectionToolbar.setRightText1Text(R.string.IDS_SAVE);
        }
    }

    /**
     * Like SaveSwitchFragment, but the right-hand button is labelled as confirm. Both variants end
     * in ListViewModel.doSave when it is tapped.
     */
    public static class CheckFragment extends ListFragment {

        public static CheckFragment newInstance() {
            return new CheckFragment();
        }

        @Override
        protected void setupToolbar() {
            super.setupToolbar();
            mDataBinding.selectionToolbar.setRightText1TextVisibility(View.VISIBLE);
            mDataBinding.selectionToolbar.setRightText1Text(R.string.IDS_CONFIRM);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void bindViewModel() {
        // The fragment is the lifecycle owner here. Because LiveData delivers its latest value to
        // a newly active observer, a title set by showListView before the view exists still
        // reaches the toolbar.
        mViewModel.getTitle().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mDataBinding.selectionToolbar.setTitle(s);
            }
        });
    }

    @Override
    protected Class<ListViewModel> getModelClass() {
        return ListViewModel.class;
    }

    /**
     * 获取日志TAG
     */
    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setTranslucentForActivity(getActivity(), getResources().getDrawable(R.drawable.shape_statusbar_bg, getContext().getTheme()), true);
        setupToolbar();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // Rows are separated by a vertical divider that is drawn with the line shape drawable.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getContext().getTheme()));
        mDataBinding.selectionRecycler.addItemDecoration(dividerItemDecoration);
        mDataBinding.selectionRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the view model's observable list object itself, so later setData calls
        // change the same list the adapter reads. It also gets the view model, which implements
        // the item click callback.
        mAdapter = new MultipleItemAdapter(mViewModel.getDatas(), mViewModel);
        // Each layout id is registered as both the view type and the layout to inflate. This
        // matches the row models, whose getItemType returns their own layout id.
        for (int i : mViewModel.getLayouts()) {
            mAdapter.addItemType(i, i);
        }
        mDataBinding.selectionRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A parent fragment takes priority over the activity as the listener. Whichever one is
        // chosen must implement OnFragmentInteractionListener, or attaching fails with a
        // RuntimeException.
        if (null != getParentFragment()) {
            if (getParentFragment() instanceof OnFragmentInteractionListener) {
                mListener = (OnFragmentInteractionListener) getParentFragment();
            } else {
                throw new RuntimeException(getParentFragment().toString()
                        + " must implement OnFragmentInteractionListener.");
            }
        } else {
            if (context instanceof OnFragmentInteractionListener) {
                mListener = (OnFragmentInteractionListener) context;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement OnFragmentInteractionListener.");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The null check turns a second detach into a no-op. The parent or activity is notified
        // before the reference is dropped.
        if (null != mListener) {
            mListener.onFragmentDetach(this);
            mListener = null;
        }
    }

    /**
     * 子类重载实现各自的样式
     */
    protected void setupToolbar() {
        mDataBinding.selectionToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {

            @Override
            public void onMenu() {
                // This relies on onAttach having set mListener, which holds while the fragment is
                // attached.
                mListener.onBack(ListFragment.this);
            }

            @Override
            public void onRightText1() {
                // The boolean result of doSave is not used here, so the fragment stays shown
                // whatever the handler returns.
                mViewModel.doSave();
            }
        });
    }

    /**
     * 显示
     *
     * @param fromActivity
     * @param toFm
     * @param listFragment
     * @param viewID
     * @param title
     * @param datas        数据，也可是空
     * @param handler      事件回调
     */
    public static void showListView(FragmentActivity fromActivity, FragmentManager toFm,
                                    ListFragment listFragment, int viewID, String tag, String title,
                                    List<BaseMultiItemViewModel> datas, List<Integer> layouts,
                                    ListViewModel.OnListViewListener handler) {
        // Delegates to the full overload with 0 for both the enter and the exit animation
        // resources.
        showListView(fromActivity, toFm, listFragment, viewID, tag, 0, 0,
                title, datas, layouts, handler);
    }

    /**
     * 显示
     *
     * @param fromActivity
     * @param toFm
     * @param listFragment
     * @param enter
     * @param exit
     * @param title
     * @param datas
     * @param handler
     */
    public static void showListView(FragmentActivity fromActivity, FragmentManager toFm,
                                    ListFragment listFragment, int viewID, String tag, int enter, int exit,
                                    String title, List<BaseMultiItemViewModel> datas, List<Integer> layouts,
                                    ListViewModel.OnListViewListener handler) {
        // Every setter targets the ListViewModel scoped to fromActivity, so this state is shared
        // across that activity. It is filled before the transaction, and a later showListView
        // overwrites the previous title, rows, layouts and handler.
        ViewModelProviders.of(fromActivity).get(ListViewModel.class).setTitle(title);
        ViewModelProviders.of(fromActivity).get(ListViewModel.class).setData(datas);
        ViewModelProviders.of(fromActivity).get(ListViewModel.class).setLayouts(layouts);
        ViewModelProviders.of(fromActivity).get(ListViewModel.class).setOnListViewListener(handler);
        // In blankj FragmentUtils the false argument keeps this replace off the back stack.
        FragmentUtils.replace(toFm, listFragment, viewID, tag, false, enter, exit);
    }

}
