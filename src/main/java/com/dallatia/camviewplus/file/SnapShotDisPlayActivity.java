/*
 * Shows a swipeable set of saved images and videos, starting at the page given by the "position"
 * extra. The path list from the intent goes to SnapShotDisPlayViewModel, which builds the file
 * items that ImagePagerAdapter renders with Glide. The adapter closes the activity whenever the
 * list becomes empty. The delete button in the toolbar calls the view model, whose loadingEvent
 * shows or dismisses a progress dialog. Video pages carry a play cover that opens
 * RecordPlayActivity for a result, and a RESULT_OK return reloads the list and shifts the current
 * position.
 */
package com.dallatia.camviewplus.file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.ViewPagerFixed;
import com.dallatia.camviewplus.databinding.SnapshotdisplayBinding;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.FileManagerUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;

public class SnapShotDisPlayActivity extends BaseActivity {
    /**
     * Request code for RecordPlayActivity launches; only this code together with RESULT_OK
     * triggers a page refresh.
     */
    private static final int REQUEST_CODE_RECORD = 1;
    SnapshotdisplayBinding mBinding;
    SnapShotDisPlayViewModel mViewModel;

    private ImagePagerAdapter imagePagerAdapter;
    private ProgressDialog mProgressDialog;
    private ArrayList<String> mPathList;

    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;

    @BindView(R.id.snapshot_viewpager)
    ViewPagerFixed mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // ButterKnife binds after the content view is set, because the bound views come from that
        // layout.
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
        setUpToolBar();

        mPathList = getIntent().getStringArrayListExtra("mPathList");
        initAdapter();
        // initAdapter runs first, so the view model receives a non-null adapter along with the
        // pager.
        mViewModel = new SnapShotDisPlayViewModel(this, mViewPager, imagePagerAdapter);

        // Defaults to the first page when the extra is absent.
        mViewModel.position = getIntent().getIntExtra("position", 0);
        mViewModel.initData(mPathList);
        mViewPager.setAdapter(imagePagerAdapter);
        // Data is loaded before the page is selected, so setCurrentItem targets the filled list
        // rather than an empty adapter.
        imagePagerAdapter.replaceData(mViewModel.getFileList());
        mViewPager.setCurrentItem(mViewModel.position);
        mBinding.setViewModel(mViewModel);
        registerLiveDataObserver();
    }

    private void initAdapter() {
        if (imagePagerAdapter == null) {
            imagePagerAdapter = new ImagePagerAdapter(this);
        }
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.FILE_DISPLAY_TITLE),R.drawable.ic_back,R.drawable.ic_delete_snapshot);
    }

    /**
     * A resource id above 0 shows that icon on the left or right title image; 0 or less hides it.
     */
    private void changeToolbar(String title, int menu, int icon) {
        titleBarTv.setText(title);
        if (menu > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menu,getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (icon > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(icon,getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * The left image closes the screen; the right one asks the view model to delete the current
     * file.
     */
    @OnClick({R.id.iv_title_menu, R.id.iv_title_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                finish();
                break;
            case R.id.iv_title_next:
                mViewModel.deleteFile();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void registerLiveDataObserver() {
        // Maps each loading value to showing or dismissing the dialog, tied to this activity's
        // lifecycle.
        mViewModel.loadingEvent.observe(this, isLoading -> {
            if (isLoading) {
                showLoading();
            } else {
                dismissLoading();
            }
        });
    }

    private void initLoadingView() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(true);
        }
    }

    private void showLoading() {
        initLoadingView();
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * The dialog is dropped after dismissal, so the next showLoading builds a new one.
     */
    private void dismissLoading() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing())
                mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Shifts the position by how far the file count now exceeds positionTag: a positionTag of 10
     * with 12 files on disk adds 2 to position. The path list is then reloaded and the pager
     * selects that position again.
     */
    private void refreshPageStatus() {
        int allPageCount = FileManagerUtil.loadFiles().size();
        int oldPage = mViewModel.positionTag;
        int minusPage = allPageCount - oldPage;
        mViewModel.position += minusPage;
        mViewModel.initData(mPathList);
        imagePagerAdapter.replaceData(mViewModel.getFileList());
        mViewPager.setCurrentItem(mViewModel.position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_RECORD) {
            if (resultCode == Activity.RESULT_OK) {
                refreshPageStatus();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.snapshotdisplay;
    }


    /**
     * Every page is destroyed and rebuilt on each data change, because getItemPosition returns
     * POSITION_NONE.
     */
    class ImagePagerAdapter extends PagerAdapter {
        private Map<Integer, ImageView> mViewMap = new HashMap<>();
        private List<FileItemData> mDataList = new ArrayList<>();
        private LayoutInflater inflater = getLayoutInflater();
        private Context mContext;
        private View currentView;


        public ImagePagerAdapter(Context context) {
            this.mContext = context;
        }

        /**
         * A null list is ignored. A non-null list is kept as given, not copied, and triggers a
         * refresh.
         */
        public void replaceData(List<FileItemData> dataList) {
            if (dataList != null) {
                mDataList = dataList;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        /**
         * An empty list after any refresh closes the activity, for example after the last file is
         * deleted.
         */
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            if (mDataList.size() == 0) {
                SnapShotDisPlayActivity.this.finish();
            }
        }

        /**
         * Records the page the pager most recently made primary, for getCurrentView.
         */
        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            currentView = (View) object;
        }

        public View getCurrentView() {
            return currentView;
        }

        /**
         * Each page loads the item's cover path with Glide into the PhotoView and hides the
         * spinner once the image is ready. Video items show a play cover that starts
         * RecordPlayActivity with the item's file path.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View imageLayout = inflater.inflate(R.layout.image_pager_item, container, false);
            PhotoView photoView = (PhotoView) imageLayout.findViewById(R.id.photo_view);
            ImageView videoCover = (ImageView) imageLayout.findViewById(R.id.video_play);
            ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.progressBar);

            PagerHolder pagerHolder = new PagerHolder();
            pagerHolder.photoView = photoView;
            pagerHolder.videoCover = videoCover;
            pagerHolder.progressBar = progressBar;

            // Kept by position so destroyItem can clear Glide's load for a removed page; a page
            // rebuilt at the same position replaces the entry.
            mViewMap.put(position, photoView);

            imageLayout.setTag(pagerHolder);
            String filePath = mDataList.get(position).coverPath.get();

            Glide.with(mContext).load(filePath)
                    .into(new DrawableImageViewTarget(pagerHolder.photoView) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            pagerHolder.progressBar.setVisibility(View.GONE);
                        }
                    });

            if (mDataList.get(position).isVideoFile()) {
                pagerHolder.videoCover.setVisibility(View.VISIBLE);
                pagerHolder.videoCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SnapShotDisPlayActivity.this, RecordPlayActivity.class);
                        intent.putExtra("filePath", mDataList.get(position).filePath.get());
                        startActivityForResult(intent, REQUEST_CODE_RECORD);
                    }
                });
            } else {
                pagerHolder.videoCover.setVisibility(View.GONE);
            }


            container.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            View view = (View) object;

            // Clears through the position map rather than the passed view, and skips positions
            // with no entry.
            ImageView imageView = mViewMap.get(position);
            if (imageView != null)
                Glide.with(mContext).clear(imageView);

            container.removeView(view);
        }


        /**
         * Pages are the inflated layouts themselves, so an identity check is enough.
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }


        /**
         * Holds one page's views and is stored as that layout's tag.
         */
        private class PagerHolder {
            PhotoView photoView;
            ProgressBar progressBar;
            ImageView videoCover;
        }
    }
}
