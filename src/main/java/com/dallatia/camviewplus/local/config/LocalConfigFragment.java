/*
 * Shows one page of setting rows in a RecyclerView and turns taps into selection changes saved to
 * shared preferences, under keys chosen by the view type. The host passes rows in through initData
 * before the fragment is attached, and the type and child flag come from arguments. Tapping a row
 * that owns children may first select and store its first child. It then asks the host through
 * ConfigInterface to open a child page on that child list. Tapping a child saves it and goes back,
 * where the parent page's onResume reads preferences again and updateData rebuilds selection and
 * labels.
 */
package com.dallatia.camviewplus.local.config;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LocalConfigAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.model.LocalConfigItemModel;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import java.util.List;

public class LocalConfigFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    private RecyclerView mRvConfig;
    private LocalConfigAdapter adapter;
    /**
     * Last selection read from preferences in onResume and passed to updateData.
     */
    private int index = 0;
    /**
     * Set by initData and not saved with the fragment, so it is null after the system recreates
     * the fragment.
     */
    private List<LocalConfigItemModel> mConfigList;
    private LocalConfigActivity activity;
    private int mViewType;
    private ConfigInterface mConfigInterface;

    /**
     * Only the type and child flag go into arguments. Rows and the callback must be set separately
     * before the fragment is shown.
     */
    public static LocalConfigFragment newInstance(int type, boolean isChild) {
        Bundle bundle = new Bundle();
        bundle.putInt("localConfigType", type);
        bundle.putBoolean("localConfigIsChild", isChild);
        LocalConfigFragment fragment = new LocalConfigFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setChangeFragInterface(ConfigInterface configInterface) {
        this.mConfigInterface = configInterface;
    }

    public void initData(List<LocalConfigItemModel> mConfigList) {
        this.mConfigList = mConfigList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_local_config, container, false);
        mRvConfig = view.findViewById(R.id.rv_config);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created here, before onResume first runs, so onResume can notify it.
        initRvConfig();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast means only LocalConfigActivity can host the fragment. The reference serves as
        // the Context for preference reads and writes.
        activity = (LocalConfigActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onResume() {

        Log.e(getLogTag(), "onResume: ");
        // Type 0 pages and root pages re-derive selection from preferences by index. Type 2 child
        // pages are skipped because their children are stored by id, not by index, and their
        // selection is set on tap.
        mViewType = getArguments().getInt("localConfigType");
        boolean isChild = getArguments().getBoolean("localConfigIsChild", false);
        if (mConfigList != null && ((mViewType == 0 || !isChild))) {
            switch (mViewType) {
                case 0:
                    // Each type reads the same key the click handler writes, falling back to an
                    // app config default when unset.
                    index = SharePreferenceUtil.getInt(activity, "configMaxSizeStreamType", ProductUtil.appConfig.getDefaultStreamTypeInFullWindow());
                    break;
                case 1:
                    index = SharePreferenceUtil.getInt(activity, "configVideoAspectRatio", ProductUtil.appConfig.getDefaultVideoSize());
                    break;
                case 2:
                    index = SharePreferenceUtil.getInt(activity, "configLaunch", ProductUtil.appConfig.getDefaultLaunchType());
                    break;
            }
            updateData(index);
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    private void initRvConfig() {
        // The adapter gets the list itself, so changes made by updateData show after
        // notifyDataSetChanged.
        adapter = new LocalConfigAdapter(R.layout.item_local_config, mConfigList);
        DividerItemDecoration mDivider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(getResources().getDrawable(R.drawable.shape_line, getContext().getTheme()));
        mRvConfig.addItemDecoration(mDivider);
        mRvConfig.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvConfig.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }


    /**
     * Marks the row whose index equals the given index as selected and the others as not, with
     * per-type handling of rows that own children.
     */
    private void updateData(int index) {
        switch (mViewType) {
            case 0:
                for (LocalConfigItemModel model : mConfigList) {
                    if (model.getIndex() == index) {
                        model.setIsSelect(true);
                    } else {
                        // A parent row not matched directly is selected through its children. For
                        // example, stored type 1 matches the second child, so the parent is
                        // selected and its label becomes that child's title. With no matching
                        // child, the parent stays unselected with an empty label.
                        if (model.isParent.get()) {
                            model.setIsSelect(false);
                            model.setTitleValue("");
                            for (LocalConfigItemModel childModel : model.getmChildItemModel()) {
                                if (childModel.getIndex() == index) {
                                    childModel.setIsSelect(true);
                                    model.setIsSelect(true);
                                    model.setTitleValue(childModel.title.get());
                                } else {
                                    childModel.setIsSelect(false);
                                }
                            }
                        } else {
                            model.setIsSelect(false);
                        }
                    }
                }
                break;
            case 2:
                // Launch children are not matched by index. The chosen parent takes the title of
                // its selected child, the last one if several are selected, and keeps its old
                // label if none is. Unchosen parents lose their label.
                for (LocalConfigItemModel model : mConfigList) {
                    if (model.getIndex() == index) {
                        model.setIsSelect(true);
                        if (model.isParent.get()) {
                            for (LocalConfigItemModel childModel : model.getmChildItemModel()) {
                                if (childModel.getIsSelect()) {
                                    model.setTitleValue(childModel.getTitle().get());
                                }
                            }
                        }
                    } else {
                        model.setIsSelect(false);
                        if (model.isParent.get()) {
                            model.setTitleValue("");
                        }
                    }
                }
                break;
            default:
                // Plain single choice, used for aspect ratio.
                for (LocalConfigItemModel model : mConfigList) {
                    if (model.getIndex() == index) {
                        model.setIsSelect(true);
                    } else {
                        model.setIsSelect(false);
                    }
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores taps when there are no rows or the position is negative.
        if (mConfigList == null || mConfigList.size() <= 0 || position < 0) {
            return;
        }
        LocalConfigItemModel model = mConfigList.get(position);
        // A parent whose child list is empty passes through every branch, so the tap does nothing,
        // for example the group row when no groups exist.
        if (model.isParent.get()) {
            List<LocalConfigItemModel> childModels = model.getmChildItemModel();
            if (childModels.size() > 0) {
                // isChecked stays true only when none of the children is selected yet.
                boolean isChecked = true;
                for (LocalConfigItemModel childModel : childModels) {
                    if (childModel.getIsSelect()) {
                        isChecked = false;
                        break;
                    }
                }
                // For launch, opening a parent already stores the launch type as that row's index,
                // before any child is picked.
                if (mViewType == 2) {
                    SharePreferenceUtil.setInt(activity, "configLaunch", model.getIndex());
                }
                // With nothing selected yet, the first child is selected and stored. Quality
                // stores stream type 0; launch stores the first child's value as the group or
                // device id.
                if (isChecked) {
                    if (mViewType == 0) {
                        childModels.get(0).setIsSelect(true);
                        SharePreferenceUtil.setInt(activity, "configMaxSizeStreamType", 0);
                    } else if (mViewType == 2) {
                        childModels.get(0).setIsSelect(true);
                        if (model.getIndex() == 1) {
                            SharePreferenceUtil.setLong(activity, "configLaunchGroupId", (long) childModels.get(0).getValue());
                        } else if (model.getIndex() == 2) {
                            SharePreferenceUtil.setLong(activity, "configLaunchDeviceId", (long) childModels.get(0).getValue());
                        }
                    }
                }
                // Opens the child page on this same child list, so the parent sees its edits.
                mConfigInterface.changeFragment(childModels, true);
                return;
            }
        } else if (model.getIsChild()) {
            // For child rows, this page's list is the parent row's child list.
            switch (mViewType) {
                case 0:
                    updateData(model.getIndex());
                    SharePreferenceUtil.setInt(activity, "configMaxSizeStreamType", model.getIndex());
                    break;
                case 2:
                    if (model.getParentIndex() == 1) {
                        // Clears every sibling so only the tapped group stays selected, then saves
                        // its value as the group id.
                        for (LocalConfigItemModel groupChildModel : mConfigList) {
                            groupChildModel.setIsSelect(false);
                        }
                        model.setIsSelect(true);
                        SharePreferenceUtil.setLong(activity, "configLaunchGroupId", (long) model.getValue());
                    } else if (model.getParentIndex() == 2) {
                        for (LocalConfigItemModel deviceChildModel : mConfigList) {
                            deviceChildModel.setIsSelect(false);
                        }
                        model.setIsSelect(true);
                        SharePreferenceUtil.setLong(activity, "configLaunchDeviceId", (long) model.getValue());
                    }
                    break;
            }
            // Going back lets the parent page's onResume recompute its selection and label from
            // what was just stored.
            adapter.notifyDataSetChanged();
            activity.onBackPressed();
        } else {
            // Plain rows update in place and the page stays open.
            updateData(model.getIndex());
            adapter.notifyDataSetChanged();
            switch (mViewType) {
                case 0:
                    SharePreferenceUtil.setInt(activity, "configMaxSizeStreamType", model.getIndex());
                    break;
                case 1:
                    SharePreferenceUtil.setInt(activity, "configVideoAspectRatio", model.getIndex());
                    break;
                case 2:
                    SharePreferenceUtil.setInt(activity, "configLaunch", model.getIndex());
                    break;
            }
        }
    }

    @Override
    public String getLogTag() {
        return "LocalConfigFragment";
    }
}
