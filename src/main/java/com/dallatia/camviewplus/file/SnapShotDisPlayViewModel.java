/*
 * Backs the snapshot viewer by holding the file items shown in the pager and acting on the shown
 * page. It can share a copy through a chooser, delete a file after a confirmation dialog, copy a
 * file into the gallery off the main thread, or rotate the photo in 90-degree steps with a fitted
 * zoom. The constructor registers it as the pager's page listener, so onPageSelected resets
 * rotation and records position. initData must fill the list before any action runs, and
 * loadingEvent tells the view when a gallery copy starts and ends.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileManagerUtil;
import com.dallatia.camviewplus.utils.FileUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class SnapShotDisPlayViewModel implements ViewPager.OnPageChangeListener {
    private Context mContext;
    private ViewPager viewPager;
    private SnapShotDisPlayActivity.ImagePagerAdapter imagePagerAdapter;
    /**
     * Cumulative rotation in degrees for the current page. Its sign gives the direction, and it
     * returns to 0 on every page change.
     */
    private float rotation;
    /**
     * Screen width in pixels, read once at construction and used by getScale.
     */
    private float screenWidth;
    private float imageScale;
    private float imageHeight;
    private float widthScale;
    private float heightScale;
    private float scale;
    private List<FileItemData> fileList = new ArrayList<>();
    /**
     * Set to the loaded file count only when initData gets null. Otherwise it keeps its earlier
     * value, which starts at 0.
     */
    public int positionTag;
    /**
     * Changed only by onPageSelected. addFileToGallery reads it, while share and delete read the
     * pager's current item instead.
     */
    public int position;
    public MutableLiveData<Boolean> loadingEvent = new SingleLiveEvent<>();

    public SnapShotDisPlayViewModel(Context context, ViewPager viewPager, SnapShotDisPlayActivity.ImagePagerAdapter adapter) {
        this.viewPager = viewPager;
        this.mContext = context;
        this.imagePagerAdapter = adapter;
        rotation = 0.0f;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * A null list replaces the items with whatever FileManagerUtil.loadFiles returns. Otherwise
     * the current list is cleared and refilled with one item per path, in order, keeping any
     * duplicates.
     */
    public void initData(ArrayList<String> files) {
        if (files == null) {
            fileList = FileManagerUtil.loadFiles();
            positionTag = fileList.size();
            return;
        }
        fileList.clear();
        for (String file : files) {
            FileItemData fileItemData = new FileItemData(file);
            fileList.add(fileItemData);
        }
    }

    public List<FileItemData> getFileList() {
        return fileList;
    }

    /**
     * Copies the current file to a temporary path and offers it through a chooser. An empty list
     * shows a toast, an index past the end returns silently, and a missing external cache path
     * shows an error toast.
     */
    public void shareFile() {
        if (fileList.size() == 0) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }
        if (viewPager.getCurrentItem() >= fileList.size()) {
            return;
        }
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }
        FileItemData fileItemData = fileList.get(viewPager.getCurrentItem());
        // The name joins device, channel, stamp and type. For example, device A, channel B, stamp
        // S and type jpg give SHARE_TEMP_PATH plus "A_B_S.jpg".
        String path = AppUtil.SHARE_TEMP_PATH + fileItemData.getDeviceName()//device_name
                + "_" + fileItemData.getChannelName() //channel_name
                +"_" + fileItemData.stamp.get()
                +"." + fileItemData.fileType.get();//format
        FileUtils.copy(fileItemData.filePath.get(), path);
        Intent intent = new Intent();
        // The MIME wildcard is chosen by isVideoFile, so receivers filter on video or image.
        if (fileItemData.isVideoFile()) {
            intent.setType("video/*");
        } else {
            intent.setType("image/*");
        }
        // NEW_TASK lets startActivity work from a non-Activity context, and the read grant lets
        // the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File file  = new File(path);
        Uri uri = FileUtil.getShareFileUri(mContext,file);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        mContext.startActivity(Intent.createChooser(intent, mContext.getResources().getText(R.string.FILE_SHARE)));
    }

    /**
     * The item is captured when the dialog opens. Confirming removes it from the list, refreshes
     * the pager, then deletes it through FileManagerUtil, while cancel only dismisses.
     */
    public void deleteFile() {
        if (fileList != null && fileList.size() > viewPager.getCurrentItem()) {
            FileItemData itemData = fileList.get(viewPager.getCurrentItem());
            new CustomDialog.MessageDialogBuilder(mContext)
                    .setTitle(R.string.FILE_ALERTOR_TITLE)
                    .setMessage(R.string.FILE_ALERTOR_CONTENT)
                    .addAction(0, R.string.FILE_ALERTOR_CONFORM
                            , 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int tag) {
                            // Removal is by object rather than index, so the captured item is the
                            // one removed even if the current page changed while the dialog was
                            // open.
                            fileList.remove(itemData);
                            viewPager.getAdapter().notifyDataSetChanged();
                            FileManagerUtil.deleteFile(itemData);
                            dialog.dismiss();
                        }
                    }).setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2
                    , new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int tag) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    public void addFileToGallery() {
        //add to gallery
        if (fileList != null && fileList.size() > position) {
            if (PathUtils.getExternalAppCachePath() == null) {
                ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
                return;
            }

            // The display name uses the same device_channel_stamp.type pattern as shareFile.
            FileItemData item = fileList.get(position);
            String displayName = item.getDeviceName()
                    + "_" + item.getChannelName()
                    + "_" + item.stamp.get()
                    + "." + item.fileType.get();
            // The copy runs on the io scheduler, while the loading flag and toasts run on the main
            // thread. The emitted Boolean is not checked: completion reports success.
            FileUtil.addFileToGallery(mContext, item.filePath.get(),displayName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            loadingEvent.setValue(true);
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingEvent.setValue(false);
                            ToastUtils.showLong(R.string.IDS_SAVE_FAILED);
                        }

                        @Override
                        public void onComplete() {
                            loadingEvent.setValue(false);
                            ToastUtils.showLong(R.string.IDS_SAVE_SUCCESS);
                        }
                    });
        }
    }

    /**
     * Steps the rotation back 90 degrees on the shown photo. For example, 0 to -90 gives -90 % 180
     * = -90, so the sideways image zooms to getScale, and -180 gives remainder 0, so the photo
     * returns to its minimum scale.
     */
    public void leftRotate() {
        // Assumes the adapter's current view exists and contains a PhotoView with id photo_view.
        View v = imagePagerAdapter.getCurrentView();
        PhotoView photoView = (PhotoView) v.findViewById(R.id.photo_view);
        photoView.setRotationTo(rotation -= 90);
        if (rotation % 180 != 0 && rotation != 0) {
            scale = getScale(photoView);
            photoView.setScale(scale,true);
        }else{
            photoView.setScale(photoView.getMinimumScale(),true);
        }
    }

    /**
     * Mirror of leftRotate in the positive direction. For example, 90 zooms to getScale, and 180
     * returns to minimum scale.
     */
    public void rightRotate() {
        View v = imagePagerAdapter.getCurrentView();
        PhotoView photoView = (PhotoView) v.findViewById(R.id.photo_view);
        photoView.setRotationTo(rotation += 90);
        if (rotation % 180 != 0 && rotation != 0) {
            scale = getScale(photoView);
            photoView.setScale(scale,true);
        }else{
            photoView.setScale(photoView.getMinimumScale(),true);
        }
    }

    /**
     * Fits a sideways image by taking the image height when scaled to screen width and zooming so
     * it spans that width, capped by the view's height-to-width ratio. For example, a 1000x500
     * image on a 1080-wide screen gives imageScale 0.926, imageHeight 540 and widthScale 2. A
     * 1920-high view gives heightScale 1.78, so the result is 1.78. Each step is also stored in a
     * field.
     */
    private float getScale(PhotoView photoView) {
        //image intrinsic width / screen width
        imageScale = photoView.getDrawable().getIntrinsicWidth() / screenWidth;
        imageHeight = photoView.getDrawable().getIntrinsicHeight() / imageScale;
        widthScale = screenWidth / imageHeight;
        heightScale = photoView.getHeight() / screenWidth;
        return Math.min(widthScale, heightScale);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Rotation is cumulative per page, so it is reset here so that the next rotate on the new
        // page starts from 0 degrees.
        rotation = 0;
        position = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
