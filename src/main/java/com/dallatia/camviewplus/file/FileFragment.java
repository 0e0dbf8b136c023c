/*
 * Shows the saved files in a RecyclerView that switches between a linear list and a two-column
 * grid, driven by a FileViewModel created in onViewCreated. The view model's observable fields
 * call back into the fragment: a new file list or a layout toggle rebuilds the decorations, touch
 * listeners and adapter, and a select-all press pushes the selection into the adapter in use.
 * onResume reloads the data each time the screen returns, and onStop clears the search text and
 * every item's selection. Saving to the gallery asks for storage permissions first on releases
 * before Android Q, and the view model's loading event shows or hides a progress dialog.
 */
package com.dallatia.camviewplus.file;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;
import com.dallatia.camviewplus.adapter.decoration.FileListGridLayoutDecoration;
import com.dallatia.camviewplus.adapter.decoration.FileListRecyclerDecoration;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.FileFragBinding;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.KeyboardUtil;
import com.dallatia.camviewplus.utils.RSBuglyLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.List;

/**
 * Implements View.OnClickListener so the binding's click variable routes view clicks to onClick.
 */
public class FileFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "FileFragment";

    /**
     * Holds the last list published by fileListObservable; it is still null when setupAdapter
     * builds the linear adapter, and the data arrives later through changeRvLayoutManager.
     */
    private List<FileItemData> mItemDataList;
    private IfragmentCallBack ifragmentCallBack;
    private FileViewModel mFileViewModel;
    private FileFragBinding mBindingView;

    private LayoutInflater mInflater;
    private ViewGroup mContainer;

    private FileListRecyclerAdapter mFileListAdapter;
    private FileListRecyclerAdapter mFileGridListAdapter;
    private FileListRecyclerDecoration mDecor;
    private FileListGridLayoutDecoration mGridDecor;
    private RecyclerView mFileListRv;
    /**
     * Adapter currently attached to mFileListRv; the select-all callback forwards its state to
     * this one.
     */
    private FileListRecyclerAdapter currentAdapter;
    private MainActivity mainActivity;
    /**
     * Sticky-header touch listeners; every layout rebuild removes both and creates a fresh one
     * bound to the decoration it installs.
     */
    private StickyRecyclerHeadersTouchListener mLinearListener;
    private StickyRecyclerHeadersTouchListener mGridListener;
    private ProgressDialog mProgressDialog;

    public static FileFragment newInstance() {
        Bundle bundle = new Bundle();

        FileFragment fileFragment = new FileFragment();
        fileFragment.setArguments(bundle);
        return fileFragment;

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a MainActivity host is kept, and it is also cast to IfragmentCallBack; any other
        // host leaves mainActivity null, and the view setup below then builds nothing.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (IfragmentCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment keeps no reference to an activity that is gone.
        mainActivity = null;
        ifragmentCallBack = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        mContainer = container;
        // Without a MainActivity no view is inflated; onViewCreated repeats the same check before
        // touching the binding.
        if (mainActivity == null) {
            RSBuglyLog.i(TAG, "mainActivity is null");
            return null;
        }

        mBindingView = DataBindingUtil.inflate(inflater, R.layout.file_frag, container, false);
        return mBindingView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mainActivity == null) {
            RSBuglyLog.i(TAG, "mainActivity is null");
            return;
        }
        mainActivity.onDrawerSlideOpenAble(false);
        StatusBarUtil.setDrawableForDrawerLayoutInFragment(mainActivity, mainActivity.mDrawerLayout, ContextCompat.getDrawable(getContext(), R.drawable.shape_statusbar_bg), true, view);
        // A new view model is made for each view; it must exist before setupAdapter, which hands
        // it to the adapter, and before the property callbacks are attached to its fields.
        mFileViewModel = new FileViewModel(getContext());
        mBindingView.setViewmodel(mFileViewModel);
        mBindingView.setClick(this);
        // setupAdapter must come before addPropertyChangedCallback, because the callbacks rebuild
        // the RecyclerView from mFileListRv and mDecor, which setupAdapter assigns.
        setupAdapter();
        setUpToolBar(mBindingView.getRoot());
        addPropertyChangedCallback();
        KeyboardUtil.setupHideKeyBoard(mBindingView.getRoot());
        registerLiveDataObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the files on every resume; the list change this causes fires the
        // fileListObservable callback, which builds the RecyclerView layout for the current mode.
        mFileViewModel.initData();
        initBadge(mainActivity, mBindingView.toolbarLayout.ivTitleMenu);
    }

    private void registerLiveDataObserver() {
        // Observed with the view lifecycle owner so the observer goes away with the view; true
        // shows the progress dialog and false dismisses it.
        mFileViewModel.loadingEvent.observe(getViewLifecycleOwner(), isShow -> {
            if (isShow) {
                showLoading();
            } else {
                dismissLoading();
            }
        });
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Leaving the screen empties the search box and clears every item's selected flag, so the
        // list comes back unselected.
        mBindingView.etSearch.getText().clear();
        for (FileItemData mItemDatum : mItemDataList) {
            mItemDatum.selected.set(false);
        }
        super.onStop();
    }

    private void setUpToolBar(View view) {
        changeToolbar(getString(R.string.FILE_TITLE), R.drawable.ic_back);
    }

    /**
     * An image id above zero is taken as a drawable resource and shown as the menu icon; zero or
     * less hides it. Here the icon is the back arrow, and tapping it asks the host to switch to
     * the "Live" fragment.
     */
    private void changeToolbar(String title, int image) {
        mBindingView.toolbarLayout.tvTitle.setText(title);
        if (image > 0) {
            mBindingView.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(image, mainActivity.getTheme()));
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
            mBindingView.toolbarLayout.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ifragmentCallBack.changeFragmentCallback("Live", null);
                }
            });
        } else {
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }
    }

    private void addPropertyChangedCallback() {
        // Any new list, whether from loading, search filtering or deletion, is copied into
        // mItemDataList and the whole RecyclerView setup is rebuilt around it.
        mFileViewModel.fileListObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mItemDataList = mFileViewModel.fileListObservable.get();
                changeRvLayoutManager();
            }
        });

        mFileViewModel.isLinearRv.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changeRvLayoutManager();
            }
        });

        // Only a change caused by the select-all button reaches the adapter; when checkSelectAll
        // sets the flag after a single item is toggled, isClickSelectAllButton is false and the
        // individual selections stay as they are.
        mFileViewModel.isSelectAll.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mFileViewModel.isClickSelectAllButton()) {
                    currentAdapter.selectAll(mFileViewModel.isSelectAll.get());
                }
            }
        });
    }

    /**
     * Rebuilds the RecyclerView for the mode in isLinearRv. Old decorations and both touch
     * listeners are removed first, so switching modes never stacks headers or leaves a listener
     * bound to the wrong decoration.
     */
    private void changeRvLayoutManager() {
        // Always removes index 0 until none remain, because each removal shifts the rest down.
        while(mFileListRv.getItemDecorationCount()>0) {
            mFileListRv.removeItemDecorationAt(0);
        }
        mFileListRv.removeOnItemTouchListener(mLinearListener);
        mFileListRv.removeOnItemTouchListener(mGridListener);
        // The linear mode reuses the adapter and decoration made once in setupAdapter and only
        // swaps in the new data.
        if(mFileViewModel.isLinearRv.get()){
            currentAdapter = mFileListAdapter;
            mLinearListener = new StickyRecyclerHeadersTouchListener(mFileListRv, mDecor);
            mFileListRv.setLayoutManager(new LinearLayoutManager(mainActivity));
            mFileListRv.addItemDecoration(mDecor);
            mFileListRv.addOnItemTouchListener(mLinearListener);
            mFileListRv.setAdapter(mFileListAdapter);
            mFileListAdapter.replaceData(mItemDataList);
        }else {
            // The grid mode builds a new adapter and header decoration on every rebuild from the
            // current list, two columns wide.
            int spanCount = 2;
            mFileGridListAdapter = new FileListRecyclerAdapter(R.layout.file_grid_item, mItemDataList, mainActivity, mFileListRv, mFileViewModel, false);
            currentAdapter = mFileGridListAdapter;
            mFileListRv.setAdapter(mFileGridListAdapter);
            mGridDecor = new FileListGridLayoutDecoration(mainActivity, mFileGridListAdapter, spanCount);
            mFileListRv.addItemDecoration(mGridDecor);
            GridLayoutManager layoutManager = new GridLayoutManager(mainActivity, spanCount);
            // Positions that the grid decoration records as headers take the span stored for them,
            // and all other positions take one column. For example, if position 0 is stored with
            // span 2, it fills the first row and the items at 1 and 2 share the next row.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int indexOfKey = mGridDecor.getHeaderSpanArray().indexOfKey(position);
                    final int size;
                    if (indexOfKey >= 0) {
                         size = mGridDecor.getHeaderSpanArray().valueAt(indexOfKey);
                    } else {
                         size = 1;
                    }
                    return size;
                }
            });
            mFileListRv.setLayoutManager(layoutManager);
            // Created after the grid decoration so the listener is bound to the one now installed.
            mGridListener = new StickyRecyclerHeadersTouchListener(mFileListRv, mGridDecor);
            mFileListRv.addOnItemTouchListener(mGridListener);
        }
    }

    /**
     * Binds mFileListRv and builds the linear adapter and its sticky-header decoration a single
     * time for this view.
     */
    private void setupAdapter() {
        mFileListRv = mBindingView.fileList;
        mFileListAdapter = new FileListRecyclerAdapter(R.layout.file_list_item, mItemDataList, mainActivity, mFileListRv, mFileViewModel,true);
        mDecor = new FileListRecyclerDecoration(mainActivity, mFileListAdapter);
    }


    /**
     * The dialog is created lazily and cancelable; dismissLoading drops it, so each show after a
     * dismiss builds a new one.
     */
    private void initLoadingView() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mainActivity);
            mProgressDialog.setCancelable(true);
        }
    }

    /**
     * The isShowing check keeps repeated true events from showing the dialog twice.
     */
    private void showLoading() {
        initLoadingView();
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    private void dismissLoading() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the save-image button is handled; other clicks routed here do nothing.
        if (v.getId() == R.id.iv_save_img) {
            addFileToGalleryWithPermission();
        }
    }

    public void addFileToGalleryWithPermission(){
        // Below Android Q both storage read and write permissions are requested, and the save runs
        // only when both are granted, otherwise a toast is shown; from Q on the save runs at once
        // with no runtime request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted){
                                mFileViewModel.addFileToGallery();
                            }else {
                                ToastUtils.showLong(R.string.IDS_NOPERMISSION);
                            }
                        }
                    });
        } else {
            mFileViewModel.addFileToGallery();
        }
    }

}
