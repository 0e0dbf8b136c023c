/*
 * Shows the remote-setting screen inside MainActivity: a toolbar with a back icon over a vertical
 * list of the devices held by the shared DeviceRepostiory singleton. onAttach keeps the host
 * activity, and onCreateView inflates the data-binding layout and binds the ButterKnife fields to
 * the same root. onActivityCreated then styles the status bar, fills the toolbar, locks the drawer
 * and builds the view model and the device list, in that order, because the adapter takes the view
 * model. The back icon asks MainActivity to switch to its "Live" fragment. onDestroyView releases
 * the view bindings and onDetach drops the activity reference.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingDevAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.databinding.RemoteSettingLayoutBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.utils.RSBuglyLog;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class RemoteSettingFragment extends BaseFragment {

    /**
     * Simple class name, used for log lines and also returned by getLogTag.
     */
    private static final String TAG = RemoteSettingFragment.class.getSimpleName();

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;

    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;

    @BindView(R.id.tv_title)
    TextView titleBarTv;

    @BindView(R.id.recycler)
    RecyclerView mDeviceRecycler;

    /**
     * Host activity, set in onAttach only when the context is a MainActivity and cleared in
     * onDetach; drawables, the adapter, the list layout manager and navigation all go through it.
     */
    private MainActivity mainActivity;

    private RemoteSettingDevAdapter mDeviceAdapter;

    private RemoteSettingLayoutBinding mBindingView;

    private Unbinder mUnbinder;

    /**
     * Singleton repository; its list object is handed straight to the adapter, so the screen shows
     * whatever devices it holds at that point.
     */
    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;


    /**
     * Created in onActivityCreated and shared by the layout binding and the device adapter.
     */
    private RemoteSettingDeviceViewModel mRemoteSettingDeviceViewModel;

    /**
     * Attaches an empty argument Bundle; this class reads no arguments back.
     */
    public static RemoteSettingFragment newInstance() {
        Bundle args = new Bundle();
        RemoteSettingFragment fragment = new RemoteSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        RSBuglyLog.e(TAG, "onAttach: ");
        // Any other host leaves mainActivity null, which onActivityCreated checks before building
        // the list.
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onDetach() {
        RSBuglyLog.e(TAG, "onFragmentDetach: ");
        super.onDetach();
        this.mainActivity = null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBindingView = DataBindingUtil.inflate(inflater, R.layout.remote_setting_layout, container, false);
        // ButterKnife fills the @BindView fields from the root that data binding inflated, so both
        // libraries work on one view tree; the returned Unbinder is kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, mBindingView.getRoot());
        return mBindingView.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        RSBuglyLog.i(TAG, "=========onActivityCreated: ");
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setDrawableForDrawerLayoutInFragment(mainActivity, mainActivity.mDrawerLayout,
                (ContextCompat.getDrawable(mainActivity, R.drawable.shape_statusbar_bg)), true, mBindingView.getRoot());
        setUpToolBar(mBindingView.getRoot());

        if (mainActivity == null) {
            RSBuglyLog.i(TAG, "mainActivity is null");
            return;
        }

        // Stops the navigation drawer from being slid open while this screen is showing.
        mainActivity.onDrawerSlideOpenAble(false);
        // Must run before initDeviceList, since the adapter is built with this view model.
        mRemoteSettingDeviceViewModel = new RemoteSettingDeviceViewModel(mainActivity);
        mBindingView.setViewModel(mRemoteSettingDeviceViewModel);
        initDeviceList();

    }

    private void setUpToolBar(View view) {
        // A right image of 0 hides the next icon, so only the title and back icon are shown.
        this.changeToolbar(getString(R.string.MENU_REMOTE_SETTING), R.drawable.ic_back, 0);
    }

    /**
     * Drawable resource ids are positive, so 0 or any lower value hides that icon instead of
     * loading a drawable.
     */
    private void changeToolbar(String title, int leftImg, int rightImg) {
        titleBarTv.setText(title);
        if (leftImg > 0) {
            titleMenuImg.setImageDrawable(ContextCompat.getDrawable(mainActivity, leftImg));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (rightImg > 0) {
            titleNextImg.setImageDrawable(ContextCompat.getDrawable(mainActivity, rightImg));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_title_menu})
    public void onClick(View v) {

        if (v.getId() == R.id.iv_title_menu) {
            RSLog.d(TAG, "On click remoteSetting call back====>>>");

            if(mainActivity != null){
                // Back navigation: asks the host to swap in its "Live" fragment, passing no extra
                // data.
                mainActivity.changeFragmentCallback("Live",null);
            }
        }
    }

    private void initDeviceList() {
        // The adapter gets the repository's list together with the activity and the shared view
        // model.
        mDeviceAdapter = new RemoteSettingDevAdapter(R.layout.remotesetting_device_item, devRepostiory.getList(), mainActivity,mRemoteSettingDeviceViewModel);
        mDeviceRecycler.setLayoutManager(new LinearLayoutManager(mainActivity));
        // Adds one divider between rows; initDeviceList runs once per onActivityCreated.
        mDeviceRecycler.addItemDecoration(new RecyclerViewDivider(mainActivity, LinearLayoutManager.VERTICAL));
        mDeviceRecycler.setAdapter(mDeviceAdapter);
        // Redraws all rows from the list just attached.
        mDeviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        initBadge(mainActivity, titleMenuImg);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder stays null if onCreateView never ran; unbinding clears the bound view fields
        // so the fragment keeps no views after its view is gone.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
