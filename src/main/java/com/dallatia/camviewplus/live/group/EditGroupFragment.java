/*
 * Shows an edit screen for one favorite group, where every known device is an expandable row whose
 * children are that device's channels, and each channel can be toggled in or out of the group.
 * setRsGroup must be called before the view is created, because initData builds the
 * EditGroupViewModel from that group and initItemList hands the same group to every channel row.
 * onViewCreated binds the view model and toolbar listener, sets the title, then fills the
 * RecyclerView from DeviceRepostiory. The back action asks the hosting MainActivity, through
 * IfragmentCallBack, to switch to the "Live" fragment.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.EditGroupExpandableAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.OnToolbarListener;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.databinding.LiveEditGroupBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.RSBuglyLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class EditGroupFragment extends BaseFragment {
    private static final String TAG = EditGroupFragment.class.getSimpleName();
    private MainActivity mainActivity;
    private IfragmentCallBack ifragmentCallBack;
    private LiveEditGroupBinding mBindingView;
    private EditGroupViewModel mEditGroupViewModel;
    private OnToolbarListener mOnToolbarListener;
    /**
     * Group being edited. If setRsGroup is never called it stays null, so no view model is
     * created, the title is blank and every channel shows as not in the group.
     */
    private RSGroup rsGroup;
    private EditGroupExpandableAdapter mExpandAdapter;
    /**
     * Flat list given to the adapter. initItemList adds only device rows to it, and each device's
     * channel rows are attached to that device with addSubItem.
     */
    private List<MultiItemEntity> mItemList;

    public void setRsGroup(RSGroup group) {
        rsGroup = group;
    }

    public static EditGroupFragment newInstance() {
        Bundle args = new Bundle();
        EditGroupFragment fragment = new EditGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both references are set only when the host is MainActivity, and the cast to
        // IfragmentCallBack relies on MainActivity implementing that interface.
        if (context instanceof MainActivity){
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (IfragmentCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        RSBuglyLog.i(TAG,"onCreateView");
        // Returning null leaves the fragment without a view, so onViewCreated, which uses
        // mainActivity and mBindingView, is not run.
        if (mainActivity == null){
            RSBuglyLog.i(TAG,"mainActivity is null");
            return null;
        }
        mBindingView = DataBindingUtil.inflate(inflater, R.layout.live_edit_group,container,false);
        return mBindingView.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData has to run before the binding and before setUpToolBar, because changeToolbar
        // may call setChangeNameable on the view model that initData creates.
        initData();
        mBindingView.setViewModel(mEditGroupViewModel);
        mBindingView.setClickListener(getOnToolbarListener());
        setUpToolBar(mBindingView.getRoot());
        StatusBarUtil.setDrawableForDrawerLayoutInFragment(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg, mainActivity.getTheme()),true,mBindingView.getRoot());

        initRecycler();
    }

    private void initData() {
        if (rsGroup != null){
            mEditGroupViewModel = new EditGroupViewModel(mainActivity,rsGroup);
        }
    }

    private void initRecycler() {
        RecyclerView recyclerView = mBindingView.recyclerGroup;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        mExpandAdapter = new EditGroupExpandableAdapter(initItemList());
        recyclerView.setAdapter(mExpandAdapter);
        mExpandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the device icon toggle a row. mExpanded is set next to every
                // adapter expand or collapse, so the views bound to it show the same state as the
                // list.
                int viewId = view.getId();
                if (viewId == R.id.iv_dev){
                    // The adapter position is used as an index into mItemList. A channel row fails
                    // the instanceof check and is ignored.
                    MultiItemEntity item = mItemList.get(position);
                    if (item instanceof GroupDeviceItem){
                        GroupDeviceItem groupDeviceItem = (GroupDeviceItem) item;
                        if (!groupDeviceItem.isExpanded()){
                            mExpandAdapter.expand(position);
                            groupDeviceItem.mExpanded.set(true);
                        }else {
                            mExpandAdapter.collapse(position);
                            groupDeviceItem.mExpanded.set(false);
                        }
                    }
                }
            }
        });
        // When at least one device exists, the first row starts expanded. Index 0 is a
        // GroupDeviceItem here because initItemList adds only device rows.
        if (DeviceRepostiory.INSTANCE.getList().size() > 0){
            mExpandAdapter.expand(0);
            ((GroupDeviceItem)mItemList.get(0)).mExpanded.set(true);
        }
    }

    private List<MultiItemEntity> initItemList() {
        if (mItemList == null){
            mItemList = new ArrayList<>();
        }
        // The same list instance is kept and cleared on each build, so building again does not
        // duplicate rows.
        mItemList.clear();
        List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
        if (CollectionUtils.isNotEmpty(deviceList)){
            for (RSDevice rsDevice : deviceList) {
                GroupDeviceItem groupDeviceItem = new GroupDeviceItem();
                groupDeviceItem.setRsDevice(rsDevice);
                List<RSChannel> channelList = rsDevice.getChannelList();
                // A device with a null or empty channel list still gets a row, just with no
                // children.
                if (CollectionUtils.isNotEmpty(channelList)){
                    for (RSChannel rsChannel : channelList) {
                        GroupChannelItem groupChannelItem = new GroupChannelItem();
                        // setChannel runs before setGroup, so favorite status is first worked out
                        // here, once the item holds both the channel and the group.
                        groupChannelItem.setChannel(rsChannel);
                        groupChannelItem.setGroup(rsGroup);
                        groupDeviceItem.addSubItem(groupChannelItem);
                    }
                }
                mItemList.add(groupDeviceItem);
            }
        }
        return mItemList;
    }


    private void setUpToolBar(View view){
        // Without a group the title is blank and the view model does not exist, so renaming is
        // never offered.
        if (rsGroup != null) {
            changeToolbar(rsGroup.getModel().getGroupName(), R.drawable.ic_back);
        }else {
            changeToolbar("", R.drawable.ic_back);
        }
    }
    private void changeToolbar(String title,@DrawableRes int menuIconId) {
        mBindingView.include.tvTitle.setText(title);
        // Example: if the group's name equals the LIVE_FAVORITE_DEFAULT_GROUP string, the title
        // icon is not made visible and renaming is switched off, so tapping the name opens no
        // dialog. Any other name shows the icon.
        if (rsGroup != null && !getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP).equals(rsGroup.getModel().getGroupName())) {
            mBindingView.include.ivTitle.setVisibility(View.VISIBLE);
        } else if (mEditGroupViewModel != null) {
            mEditGroupViewModel.setChangeNameable(false);
        }
        // The only caller passes ic_back, a positive resource id, so the menu icon is shown. A
        // value of 0 would hide it.
        if (menuIconId > 0) {
            mBindingView.include.ivTitleMenu.setImageDrawable(getResources().getDrawable(menuIconId,mainActivity.getTheme()));
            mBindingView.include.ivTitleMenu.setVisibility(View.VISIBLE);
        } else {
            mBindingView.include.ivTitleMenu.setVisibility(View.GONE);
        }
    }
    public OnToolbarListener getOnToolbarListener() {
        // Created once and cached, so the binding and any later caller share one listener.
        if (mOnToolbarListener == null){
            mOnToolbarListener = new OnToolbarListener(){
                @Override
                public void onClickLeft() {
                    ifragmentCallBack.changeFragmentCallback("Live",null);
                }
            };
        }
        return mOnToolbarListener;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
