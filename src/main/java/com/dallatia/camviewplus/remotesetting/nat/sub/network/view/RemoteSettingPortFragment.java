/*
 * Shows a device's port settings as two RecyclerView lists: a summary list of services, switches
 * and tip fields, and a detail list built for the service the user taps. Both lists come from
 * LiveData in RemoteSettingPortViewModel. Each time a list is emitted, the fragment rebinds the
 * matching adapter and subscribes to each row's value, sending every edit to the view model by
 * item id. The selected service name is shared state: while it is set, back clears it instead of
 * leaving. Leaving with unsaved changes goes through a save prompt, and a failed query offers a
 * retry or an exit.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentPortBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingSimpleItemAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSubItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;

public class RemoteSettingPortFragment extends BaseRemoteSettingFragment<FragmentPortBinding, RemoteSettingPortViewModel> implements FragmentBackListener {

    private static final String TAG = "RemoteSettingPortFragment";

    /**
     * Host activity, held from onAttach to onDetach so this fragment can register itself as the
     * host's back-press listener.
     */
    private RemoteSettingNetworkActivity mNetworkActivity;

    /**
     * Adapter for the summary list; only its RemoteSettingSubItem rows react to taps, by opening
     * that service's detail rows.
     */
    private RemoteSettingSimpleItemAdapter mPortSimpleAdapter;
    /**
     * Adapter for the detail rows of the selected service, refilled whenever getPortDetailItems
     * emits.
     */
    private RemoteSettingMultiAdapter mPortDetailAdapter;

    @Override
    public RemoteSettingPortViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingPortViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void initListener() {
        // initView must run before bindData, because bindData's observers call setNewData on the
        // two adapters that initView creates.
        initView();
        bindData();
        setUpToolBarListener();
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be RemoteSettingNetworkActivity; any other host throws
        // ClassCastException here.
        mNetworkActivity = (RemoteSettingNetworkActivity) context;
        mNetworkActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters before dropping the reference, so the activity no longer holds this detached
        // fragment as its back listener.
        mNetworkActivity.setFragmentBackListener(null);
        mNetworkActivity = null;
    }

    @Override
    public void onBackForward() {
        // Reached through the host activity's back handling, so a system back and the toolbar
        // arrow share the same two-step logic.
        checkDataChangedGoBack();
    }

    private void setUpToolBarListener() {
        mDataBinding.networkPortIvBack.setOnClickListener(v -> {
            checkDataChangedGoBack();
        });
        mDataBinding.networkPortIvRefresh.setOnClickListener(v -> mViewModel.getNetworkRangeAndBase(true));
        mDataBinding.networkPortIvSave.setOnClickListener(v -> mViewModel.saveNetworkBaseInfo());
    }

    private void checkDataChangedGoBack() {
        // Back works in two steps: with a service selected, it only clears the selection; with
        // none selected, it leaves, prompting first when checkDataChanged reports edits.
        if (TextUtils.isEmpty(mViewModel.getCurrentPortService().getValue())) {
            if (mViewModel.checkDataChanged()) {
                showTipsDialog();
            } else {
                requireActivity().finish();
            }
        } else {
            // Clearing the selection uses up this back press, so the activity stays open until the
            // next one.
            mViewModel.getCurrentPortService().setValue("");
        }
    }

    private void showTipsDialog() {
        // Choosing save only starts the save and leaves the screen open; choosing not to save
        // finishes the activity at once and drops the edits.
        SettingPageDialogUtils.showSaveTipsDialog(requireActivity(), new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                mViewModel.saveNetworkBaseInfo();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_port;
    }

    public void initView() {
        DividerItemDecoration simpleDivider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable simpleDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        if (simpleDrawable != null) {
            simpleDivider.setDrawable(simpleDrawable);
        }
        mDataBinding.simpleRv.addItemDecoration(simpleDivider);

        // Both adapters start from the lists the view model holds now; the observers in bindData
        // swap in each later emission.
        mPortSimpleAdapter = new RemoteSettingSimpleItemAdapter(mViewModel.getPortSimpleItems().getValue());
        mPortDetailAdapter = new RemoteSettingMultiAdapter(mViewModel.getPortDetailItems().getValue(), getViewLifecycleOwner());

        mDataBinding.simpleRv.setAdapter(mPortSimpleAdapter);
        mDataBinding.detailRv.setAdapter(mPortDetailAdapter);

        mPortSimpleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped sub-item's label text becomes the selected service name, and
                // buildPortDetailItems is then called to build that service's detail rows.
                if (mViewModel.getPortSimpleItems().getValue().get(position) instanceof RemoteSettingSubItem) {
                    String itemName = ((RemoteSettingSubItem) mViewModel.getPortSimpleItems().getValue().get(position)).getLabelText();
                    mViewModel.getCurrentPortService().setValue(itemName);
                    mViewModel.buildPortDetailItems();
                }
            }
        });
    }

    public void bindData() {
        // The dialog opens only when true is posted; a false value does nothing.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appear -> {
            if (appear) {
                showQueryExceptionTipsDialog();
            }
        });

        // Every emission rebinds the adapter and subscribes to each switch and tip row in the new
        // data, so their edits reach setPortNewData keyed by the row's id; other row types get no
        // subscription.
        mViewModel.getPortSimpleItems().observe(getViewLifecycleOwner(), itemList -> {
            mPortSimpleAdapter.setNewData(itemList);
            for (MultiItemEntity item : mPortSimpleAdapter.getData()) {
                if (item instanceof RemoteSettingSwitchItem) {
                    RemoteSettingSwitchItem switchItem = (RemoteSettingSwitchItem) item;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), enable -> {
                        mViewModel.setPortNewData(switchItem.getId(), enable);
                    });
                } else if (item instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) item;
                    tipsItem.getLabelValue().observe(getViewLifecycleOwner(), editText -> {
                        mViewModel.setPortNewData(tipsItem.getId(), editText);
                    });
                }
            }
        });

        // The detail list follows the same scheme for edit, switch and spinner rows; a spinner
        // reports its checked item rather than a label value.
        mViewModel.getPortDetailItems().observe(getViewLifecycleOwner(), itemList -> {
            mPortDetailAdapter.setNewData(itemList);

            for (MultiItemEntity item : mPortDetailAdapter.getData()) {
                if (item instanceof RemoteSettingEditItem) {
                    RemoteSettingEditItem editPort = (RemoteSettingEditItem) item;
                    editPort.getLabelValue().observe(getViewLifecycleOwner(), editText -> {
                        mViewModel.setPortNewData(editPort.getId(), editText);
                    });
                } else if (item instanceof RemoteSettingSwitchItem) {
                    RemoteSettingSwitchItem switchItem = (RemoteSettingSwitchItem) item;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), enable -> {
                        mViewModel.setPortNewData(switchItem.getId(), enable);
                    });
                } else if (item instanceof RemoteSettingSpinnerItem) {
                    RemoteSettingSpinnerItem spinnerItem = (RemoteSettingSpinnerItem) item;
                    spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), checkItem -> {
                        mViewModel.setPortNewData(spinnerItem.getId(), checkItem);
                    });
                }
            }
        });
    }

    private void showQueryExceptionTipsDialog() {
        // Retry calls getNetworkRangeAndBase with false, while the toolbar refresh passes true;
        // exit finishes the activity.
        SettingPageDialogUtils.showQueryExceptionTipsDialog(getActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                mViewModel.getNetworkRangeAndBase(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }
}
