/*
 * Shows the list of help topics inside MainActivity and opens the chosen topic through HelpModel's
 * click listener. onAttach keeps a MainActivity host as both host and fragment-switch callback,
 * and onViewCreated, which needs that host, sets up the status bar and toolbar and fills the list.
 * initData filters the topic titles from resources by app configuration. It keeps mList and
 * mHelpItemList in the same order, so one adapter position names the same topic in both. mList
 * goes to HelpModel, which turns a tapped position into an activity launch.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.HelpRecyclerViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.databinding.HelpFragBinding;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.common.log.RSLog;

import java.util.ArrayList;
import java.util.List;

public class HelpFragment extends BaseFragment {

    private static final String TAG = "HelpFragment";
    private HelpFragBinding mBinding;
    private HelpModel mHelpModel;

    private List<HelpItemModel> mHelpItemList = new ArrayList<>();
    private List<String> mList = new ArrayList<>();

    private MainActivity mainActivity;
    private IfragmentCallBack ifragmentCallBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MainActivity host is stored, and it is also cast to IfragmentCallBack, so that
        // activity must implement the interface.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (IfragmentCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both references are dropped on detach so the fragment holds nothing of the detached
        // activity.
        mainActivity = null;
        ifragmentCallBack = null;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * The arguments bundle is empty; nothing is read from it.
     */
    public static HelpFragment newInstance() {

        Bundle args = new Bundle();

        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.help_frag, container, false);
        // HelpModel uses this context to resolve strings and to start the help activities.
        mHelpModel = new HelpModel(getContext());
        mBinding.setHelpmodel(mHelpModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a MainActivity host, the status bar, toolbar and list are left unset.
        if (mainActivity == null) {
            RSLog.i(TAG, "mainActivity is null");
            return;
        }
        // Drawer swiping is turned off while the help list is shown.
        mainActivity.onDrawerSlideOpenAble(false);
        StatusBarUtil.setDrawableForDrawerLayoutInFragment(mainActivity, mainActivity.mDrawerLayout,
                getResources().getDrawable(R.drawable.shape_statusbar_bg, mainActivity.getTheme()), true, mBinding.getRoot());

        setUpToolBar(mBinding.getRoot());
        initData();
        initRecyclerView();
    }

    private void setUpToolBar(View view) {
        changeToolbar(getString(R.string.HELP_TITLE), R.drawable.ic_back);
    }

    private void changeToolbar(String title, int resourceId) {
        mBinding.toolbar.tvTitle.setText(title);
        // A positive drawable id shows the icon, whose tap asks the host to switch to the "Live"
        // fragment; zero or less hides it.
        if (resourceId > 0) {
            mBinding.toolbar.ivTitleMenu.setImageDrawable(getResources().getDrawable(resourceId, mainActivity.getTheme()));
            mBinding.toolbar.ivTitleMenu.setVisibility(View.VISIBLE);
            mBinding.toolbar.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ifragmentCallBack.changeFragmentCallback("Live", null);
                }
            });
        } else {
            mBinding.toolbar.ivTitleMenu.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        HelpRecyclerViewAdapter mAdapter = new HelpRecyclerViewAdapter(R.layout.help_item, mHelpItemList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mainActivity, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, mainActivity.getTheme()));
        mBinding.helpRecycler.addItemDecoration(dividerItemDecoration);
        mBinding.helpRecycler.setLayoutManager(mLayoutManager);
        mBinding.helpRecycler.setAdapter(mAdapter);

        // Row clicks go to HelpModel, which reads the title at that position from mList.
        mAdapter.setOnItemChildClickListener(mHelpModel.listener);
    }

    private void initData() {
        // Both lists are cleared first so a recreated view does not repeat entries.
        mList.clear();
        mHelpItemList.clear();
        for (String item : getResources().getStringArray(R.array.help_recycler_values)) {
            // The AI topic is listed only when the app config supports intelligence.
            if (item.equals(getString(R.string.HELP_AI))) {   //AI
                if (ProductUtil.appConfig.isSupportIntelligence()) {
                    mList.add(item);
                    HelpItemModel helpItemModel = new HelpItemModel(item);
                    mHelpItemList.add(helpItemModel);
                }
            } else if (item.equals(getString(R.string.MENU_NOTIFICATIONS))) {
                // The notifications topic is listed only when the app config shows notifications.
                if (ProductUtil.appConfig.showNotification()) {
                    mList.add(item);
                    HelpItemModel helpItemModel = new HelpItemModel(item);
                    mHelpItemList.add(helpItemModel);
                }
            } else {    //所有设备都支持
                mList.add(item);
                HelpItemModel helpItemModel = new HelpItemModel(item);
                mHelpItemList.add(helpItemModel);
            }
        }
        // HelpModel receives this same list object, so its positions match the filtered rows.
        mHelpModel.setList(mList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge on the toolbar icon is refreshed on every resume.
        initBadge(mainActivity, mBinding.toolbar.ivTitleMenu);
    }
}
