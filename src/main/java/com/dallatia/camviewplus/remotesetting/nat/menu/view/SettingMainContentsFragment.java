/*
 * Shows the top-level remote settings menu as a list and moves to a category sub-menu when a row
 * is tapped. On attach it keeps the host as an IToolBarCallback when the host implements that
 * interface, and it drops the reference on detach. onCreateView inflates the data-binding layout,
 * and onViewCreated fetches the view model, sets the toolbar title and then builds the list. That
 * order matters because initRecyclerView returns before wiring the adapter if the view model is
 * still null. The adapter is seeded from the view model's LiveData and replaced on each later
 * emission, and taps on text-label rows become navigation actions keyed by the row's string
 * resource id.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentSettingContentsBinding;
import com.dallatia.camviewplus.remotesetting.nat.menu.IToolBarCallback;
import com.dallatia.camviewplus.remotesetting.nat.menu.adapter.SettingMainContentsAdapter;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.SettingTextLabelItem;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.MainContentsViewModel;
import com.dallatia.camviewplus.utils.NavigateUtils;

import java.util.List;

public class SettingMainContentsFragment extends BaseSettingFragment implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "SettingMainContentsFragment";
    private FragmentSettingContentsBinding mDataBinding;
    private MainContentsViewModel mViewModel;
    private SettingMainContentsAdapter mSettingAdapter;
    /**
     * Null when the host does not implement IToolBarCallback, and null again after onDetach; every
     * use checks for null.
     */
    private IToolBarCallback mToolBarCallback;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // An instanceof check rather than a cast, so a host without toolbar support still works
        // but loses the title update.
        if (context instanceof IToolBarCallback) {
            mToolBarCallback = (IToolBarCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mToolBarCallback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root
        // view to the container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_contents, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before initRecyclerView below; with a null view model the list is given
        // a layout manager and divider but no adapter.
        mViewModel = getFragmentViewModel(MainContentsViewModel.class);
        if (mToolBarCallback != null) {
            // Each time the view is created, the host toolbar title is reset to the
            // remote-settings title.
            mToolBarCallback.changeTitle(getString(R.string.REMOTESETTING_TITLE));
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = mDataBinding.list;
        // Guards against the binding having no view for the list field; the list then stays
        // unconfigured.
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider with the app's shape drawable.
        divider.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null));
        recyclerView.addItemDecoration(divider);

        if (mViewModel == null) {
            return;
        }
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and registered again when the view is recreated. The null check covers an emission that
        // arrives before the adapter is assigned on the next lines; after that, each new list
        // replaces the adapter's data through setNewData.
        mViewModel.getSettingItemList().observe(getViewLifecycleOwner(), multiItemEntities -> {
            if (mSettingAdapter != null) {
                mSettingAdapter.setNewData(multiItemEntities);
            }
        });
        // Seeded with whatever the LiveData holds right now, so the list can show items before the
        // observer fires; that value may be null if nothing has been posted yet.
        mSettingAdapter = new SettingMainContentsAdapter(mViewModel.getSettingItemList().getValue());
        mSettingAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mSettingAdapter);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        // Entries are MultiItemEntity because the adapter mixes row types; only
        // SettingTextLabelItem rows lead anywhere, and taps on any other row do nothing.
        List<MultiItemEntity> data = baseQuickAdapter.getData();
        MultiItemEntity multiItemEntity = data.get(i);

        if (multiItemEntity instanceof SettingTextLabelItem) {
            switch (((SettingTextLabelItem) multiItemEntity).getId()) {
                // Device and storage rows share one navigation action and land on the same
                // destination; a label id with no case is ignored.
                case R.string.IDS_SETTINGS_CONTENT_DEVICE:
                case R.string.IDS_SETTINGS_CONTENT_STORAGE:
                    NavigateUtils.navigate(this, R.id.action_contents_to_device);
                    break;
                case R.string.IDS_SETTINGS_CONTENT_CHANNEL:
                    NavigateUtils.navigate(this, R.id.action_contents_to_channel);
                    break;
                case R.string.IDS_SETTINGS_CONTENT_EVENT:
                    NavigateUtils.navigate(this, R.id.action_contents_to_event);
                    break;
                case R.string.IDS_SETTINGS_CONTENT_RECORD:
                    NavigateUtils.navigate(this, R.id.action_contents_to_record);
                    break;
                case R.string.IDS_SETTINGS_CONTENT_ALARM:
                    NavigateUtils.navigate(this, R.id.action_contents_to_alarm);
                    break;
                case R.string.IDS_SETTINGS_CONTENT_NETWORK:
                    NavigateUtils.navigate(this, R.id.action_contents_to_network);
                    break;
                case R.string.IDS_SETTINGS_CONTENT_SYSTEM:
                    NavigateUtils.navigate(this, R.id.action_contents_to_system);
                    break;
            }
        }
    }

    /**
     * Hands the constant TAG to base-class code that asks for a log tag.
     */
    @Override
    public String getLogTag() {
        return TAG;
    }
}
