/*
 * Builds the About screen as a list of entries. onCreateView inflates the binding and creates an
 * AboutModel that the layout binds to. onViewCreated, which only proceeds when onAttach has stored
 * a MainActivity host, locks the drawer, styles the status bar, sets the toolbar and fills the
 * list. Each row pairs a string resource id with its text, and the adapter gets the same
 * AboutModel, so row taps reach AboutModel.onAboutItemClick. The toolbar icon asks the host,
 * through IfragmentCallBack, to switch to the "Live" page.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AboutRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.databinding.AboutFragBinding;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.utils.RSBuglyLog;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AboutFragment extends BaseFragment {
    private static final String TAG = AboutFragment.class.getSimpleName();
    private MainActivity mainActivity;
    private IfragmentCallBack mfragmentCallback;
    private AboutModel aboutModel;
    private AboutRecycViewAdapter aboutRecycViewAdapter;
    /**
     * Kept for the fragment's whole life and refilled by initData, which clears it first so a
     * second view creation does not duplicate rows.
     */
    private List<PageBean> itemDataList = new ArrayList<>();
    /**
     * Package-private so VersionInfoRunnable can reach tvVersionInfo; it is null until
     * onCreateView runs.
     */
    AboutFragBinding mBinding;

    public AboutFragment() {
    }

    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MainActivity host is remembered. The second cast requires MainActivity to
        // implement IfragmentCallBack, or it throws ClassCastException.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            mfragmentCallback = (IfragmentCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both references are cleared so the fragment does not hold the activity after detach;
        // anything that uses them later sees null.
        mainActivity = null;
        mfragmentCallback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.about_frag, container, false);
        // The model is created per view and shared with the adapter in initAboutRecyclerView, so
        // the header and the rows talk to one instance.
        aboutModel = new AboutModel(getContext());
        mBinding.setAboutmodel(aboutModel);
        return mBinding.getRoot();
    }

    private void initAboutRecyclerView() {
        // initData must fill itemDataList before the adapter is built, because the adapter
        // receives the list itself.
        initData();
        aboutRecycViewAdapter = new AboutRecycViewAdapter(R.layout.about_item, itemDataList, aboutModel);
        LinearLayoutManager manager = new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mainActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line,getContext().getTheme()));
        mBinding.aboutRecycView.setLayoutManager(manager);
        mBinding.aboutRecycView.addItemDecoration(dividerItemDecoration);
        mBinding.aboutRecycView.setAdapter(aboutRecycViewAdapter);
    }

    private void initData() {
        // The same array resource is read twice: as strings for the row labels and as a TypedArray
        // for each entry's resource id. getResourceId gives -1 for an entry that is not a
        // reference. For example, an entry @string/ABOUT_FEEDBACK yields resId
        // R.string.ABOUT_FEEDBACK and the label text, which is the page value later switched on in
        // AboutModel.
        String[] arr = getResources().getStringArray(R.array.about_recycler_values);
        TypedArray ta = getResources().obtainTypedArray(R.array.about_recycler_values);
        itemDataList.clear();
        for (int i=0; i < arr.length; i++) {
            int resId = ta.getResourceId(i, -1);
            itemDataList.add(new PageBean(resId, arr[i]));
        }
        // Removal by a PageBean built from the id alone only works if PageBean equality compares
        // that id. If nothing matches, List.remove leaves the list unchanged. Warranty and log
        // rows are always dropped; rate and share rows depend on the app config.
        itemDataList.remove(new PageBean(R.string.ids_warranty));
        if (!ProductUtil.appConfig.enableEvaluateAppScore()){
            itemDataList.remove(new PageBean(R.string.ABOUT_RATE_APP));
        }

        if (!ProductUtil.appConfig.enableShareApp()){
            itemDataList.remove(new PageBean(R.string.ABOUT_SHARP_APP));
        }

        itemDataList.remove(new PageBean(R.string.ABOUT_LOG));
        // Recycled only after the loop, since getResourceId must not be called on a recycled
        // TypedArray.
        ta.recycle();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a MainActivity host the whole setup is skipped, leaving the toolbar untitled and
        // the list without an adapter.
        if(mainActivity == null){
            RSBuglyLog.i(TAG, "mainActivity is null");
            return;
        }
        // Stops the side drawer from opening by swipe while this page is shown.
        mainActivity.onDrawerSlideOpenAble(false);
        StatusBarUtil.setDrawableForDrawerLayoutInFragment(mainActivity,
                mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg,getContext().getTheme()), true, mBinding.getRoot());
        setUpToolBar(mBinding.getRoot());
        initAboutRecyclerView();
    }

    private void setUpToolBar(View view) {
        changeToolbar(getString(R.string.ABOUT_TITLE), R.drawable.ic_back);
    }

    /**
     * Resource ids are positive, so a value of 0 or below hides the icon instead of loading a
     * drawable. The click handler uses mfragmentCallback, which is set only for a MainActivity
     * host.
     */
    private void changeToolbar(String title, int iconResId) {
        mBinding.toolbar.tvTitle.setText(title);
        if (iconResId > 0) {
            mBinding.toolbar.ivTitleMenu.setImageDrawable(getResources().getDrawable(iconResId, getContext().getTheme()));
            mBinding.toolbar.ivTitleMenu.setVisibility(View.VISIBLE);
            mBinding.toolbar.ivTitleMenu.setOnClickListener(v -> {
                mfragmentCallback.changeFragmentCallback("Live", null);
            });
        } else {
            mBinding.toolbar.ivTitleMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the badge on the toolbar icon reflects current state.
        initBadge(mainActivity, mBinding.toolbar.ivTitleMenu);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

}
