/*
 * Hosts the face-group edit screen: it wires the toolbar and a list of editable rows to
 * FaceGroupModifyViewModel and handles the toolbar taps. The view model is built by its Factory
 * with the application context, and its titleData drives the toolbar title. The list rows come
 * from its getData, and the view model is also passed to the adapter as the row handler. The back
 * button goes to the host's listener, which onAttach requires, and the save button calls doSave.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class FaceGroupModifyFragment extends BaseLifecycleFragment<FaceGroupModifyBinding, FaceGroupModifyViewModel>
        implements View.OnClickListener {

    private static final String TAG = "FaceGroupModifyActivity";

    public static FaceGroupModifyFragment newInstance() {
        return new FaceGroupModifyFragment();
    }

    private OnFragmentInteractionListener mListener;

    private MultipleItemAdapter mAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies a translucent status bar, drawn with shape_statusbar_bg, to the whole host
        // activity.
        StatusBarUtil.setTranslucentForActivity(getActivity(), getResources().getDrawable(R.drawable.shape_statusbar_bg, getContext().getTheme()), true);
        // The toolbar and list setup use mDataBinding and mViewModel, so both must already be set
        // when onViewCreated runs.
        setUpToolBar();

        initRecyclerView();
    }


    @Override
    protected void bindViewModel() {
        // Title updates are tied to this fragment's lifecycle, and each new group name from the
        // view model replaces the toolbar title.
        mViewModel.titleData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setUpTitle(s);
            }
        });
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<FaceGroupModifyViewModel> getModelClass() {
        return FaceGroupModifyViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        return new FaceGroupModifyViewModel.Factory(getContext().getApplicationContext());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_facegroupmodify;
    }

    /**
     * @param context 宿主环境
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at once here, which keeps mListener
        // non-null for the back tap in onClick.
        if (context instanceof OnFragmentInteractionListener)
            mListener = (OnFragmentInteractionListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener.");
    }


    private void initRecyclerView() {
        // 创建一个DividerItemDecoration
        DividerItemDecoration divider = new DividerItemDecoration(
                getContext().getApplicationContext(),
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line, getContext().getTheme()));
        mDataBinding.facegroupmodifyRecycler.addItemDecoration(divider);
        mDataBinding.facegroupmodifyRecycler.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        // Four row layouts share one adapter: two edit-text kinds, a text row and a switch row.
        // The view model is both the data source and the click handler, and each getData call
        // rebuilds the list it returns.
        mAdapter = new MultipleItemAdapter<>(R.layout.layout_edittexttype1,
                R.layout.layout_edittexttype2,
                R.layout.layout_textviewtype1,
                R.layout.layout_switchtype1,
                mViewModel.getData(), mViewModel);
        mDataBinding.facegroupmodifyRecycler.setAdapter(mAdapter);
    }


    private void setUpToolBar() {
        mDataBinding.facegroupmodifyToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mDataBinding.facegroupmodifyToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mDataBinding.facegroupmodifyToolbar.ivTitleMenu.setOnClickListener(this);

        // Starts with an empty title; the real name arrives once the view model sets titleData on
        // resume.
        setUpTitle("");

        mDataBinding.facegroupmodifyToolbar.tvTitleNext.setText(R.string.IDS_SAVE);
        mDataBinding.facegroupmodifyToolbar.tvTitleNext.setOnClickListener(this);
        mDataBinding.facegroupmodifyToolbar.tvTitleNext.setVisibility(View.VISIBLE);
    }

    private void setUpTitle(String title) {
        mDataBinding.facegroupmodifyToolbar.tvTitle.setText(title);
        mDataBinding.facegroupmodifyToolbar.tvTitle.setVisibility(View.VISIBLE);
    }


    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onClick(View v) {
        // Both toolbar buttons share this listener and are told apart by view id; any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.iv_title_menu:
                mListener.onBack(this);
                break;
            case R.id.tv_title_next:
                mViewModel.doSave();
                break;
            default:
                break;
        }
    }
}
