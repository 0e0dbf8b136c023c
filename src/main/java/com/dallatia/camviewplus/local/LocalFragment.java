/*
 * Shows the local settings list inside MainActivity. The layout is inflated with data binding, a
 * LocalViewModel builds the item list, and the RecyclerView adapter reports child clicks back
 * here, where the item position picks the next screen. The host must be a MainActivity that also
 * implements IfragmentCallBack, because onAttach casts the context to both. While resumed, the
 * fragment is subscribed on the default EventBus, so a LocalViewEvent of type 256 switches the
 * window's keep-screen-on flag.
 */
package com.dallatia.camviewplus.local;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LocalRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.databinding.LocalFragBinding;
import com.dallatia.camviewplus.local.config.LocalConfigActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocalFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = LocalFragment.class.getSimpleName();

    LocalViewModel localViewModel;

    LocalFragBinding mBinding;

    private IfragmentCallBack ifragmentCallBack;

    private MainActivity mainActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Either cast throws ClassCastException if the host does not fit; both references are
        // cleared again in onDetach.
        mainActivity = (MainActivity) context;
        ifragmentCallBack = (IfragmentCallBack) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
        ifragmentCallBack = null;
    }

    public LocalFragment() {
    }

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static LocalFragment newInstance() {
        Bundle args = new Bundle();
        LocalFragment fragment = new LocalFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.local_frag, container, false);
        ButterKnife.bind(this, mBinding.getRoot());
        // A fresh view model is created with each new view and attached to the binding before
        // onActivityCreated fills it.
        localViewModel = new LocalViewModel();
        mBinding.setLocalmodel(localViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mainActivity != null) {
            //drawerlayout提供的滑动出现模式
            mainActivity.onDrawerSlideOpenAble(false);
        }
        StatusBarUtil.setDrawableForDrawerLayoutInFragment(mainActivity, mainActivity.mDrawerLayout,getResources().getDrawable(R.drawable.shape_statusbar_bg, mainActivity.getTheme()),
                true, mBinding.getRoot());
        // initData must run before initLocalRecycleView, because the adapter is handed the same
        // list object that initData fills.
        localViewModel.initData();
        setUpToolBar(mBinding.getRoot());
        initLocalRecycleView();
    }

    private void initLocalRecycleView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mainActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, mainActivity.getTheme()));
        mBinding.localRecycler.addItemDecoration(dividerItemDecoration);
        // The adapter takes the view model's list itself, so its rows are exactly the items
        // initData added, in that order.
        LocalRecycViewAdapter adapter = new LocalRecycViewAdapter(localViewModel.mLocalItemModels);
        mBinding.localRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    private void setUpToolBar(View contentView) {
        changeToolbar(getString(R.string.MENU_LOCAL_SETTING), R.drawable.ic_back);
    }

    private void changeToolbar(String title, int leftIconResId) {
        mBinding.toolbar.tvTitle.setText(title);
        if (leftIconResId > 0) {
            mBinding.toolbar.ivTitleMenu.setImageDrawable(getResources().getDrawable(leftIconResId, mainActivity.getTheme()));
            mBinding.toolbar.ivTitleMenu.setVisibility(View.VISIBLE);
            mBinding.toolbar.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back icon does not pop this fragment; it asks the host to switch to the
                    // fragment named "Live".
                    ifragmentCallBack.changeFragmentCallback("Live", null);
                }
            });
        } else {
            mBinding.toolbar.ivTitleMenu.setVisibility(View.GONE);
        }
    }

    /**
     * 注册eventbus
     */
    private void registerEvent() {
        EventBus.getDefault().register(this);
    }

    private void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(LocalViewEvent localViewEvent) {
        // 256: keep-screen-on setting changed
        if (localViewEvent.getEventType() == 256) {
            // The payload is cast to Boolean and unboxed, so a type-256 event must carry a
            // non-null Boolean.
            keepScreenOn((Boolean) localViewEvent.getData());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initBadge(mainActivity, mBinding.toolbar.ivTitleMenu);

        // Registering here and unregistering in onPause keeps events to the foreground period and
        // avoids a double registration, which EventBus rejects with an exception.
        registerEvent();
    }

    @Override
    public void onPause() {
        super.onPause();
        unRegisterEvent();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions map directly onto the list order built by initData: 0 opens PassWordActivity,
        // and 1, 2 and 3 open LocalConfigActivity with localConfigType 0, 1 and 2; any other
        // position is ignored. The mapping follows the position, not the item text, so an item
        // skipped by initData shifts the later rows.
        if (localViewModel != null && localViewModel.mLocalItemModels != null && localViewModel.mLocalItemModels.size() > 0 && position >= 0) {
            switch (position) {
                case 0:
                    // password
                    startActivity(new Intent(getActivity(), PassWordActivity.class));
                    break;
                case 1:
                    Intent generalIntent = new Intent(getActivity(), LocalConfigActivity.class);
                    generalIntent.putExtra("localConfigType", 0);
                    startActivity(generalIntent);
                    break;
                case 2:
                    Intent videoIntent = new Intent(getActivity(), LocalConfigActivity.class);
                    videoIntent.putExtra("localConfigType", 1);
                    startActivity(videoIntent);
                    break;
                case 3:
                    Intent aboutIntent = new Intent(getActivity(), LocalConfigActivity.class);
                    aboutIntent.putExtra("localConfigType", 2);
                    startActivity(aboutIntent);
                    break;
            }
        }
    }

    /**
     * 屏幕常亮保持
     */
    private void keepScreenOn(boolean keepScreenOn) {
        // Only the window flag changes; the null checks skip the call when the fragment is not
        // attached to an activity.
        if (keepScreenOn) {
            if (getActivity() != null && getActivity().getWindow() != null) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } else {
            if (getActivity() != null && getActivity().getWindow() != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }
}
