/*
 * Holds the file screen's state in observable fields and carries out its actions: loading the
 * list, search filtering, select-all, delete, share and save to the gallery. The list lives in
 * fileListObservable; each action reads every item's selected flag from it, and replacing or
 * re-notifying the field makes the fragment rebuild its RecyclerView. isSelectAll is changed both
 * by the select-all button and by checkSelectAll after single taps, and isClickSelectAllButton
 * tells the two apart. The gallery save runs on an IO thread and reports progress through
 * loadingEvent.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileManagerUtil;
import com.dallatia.camviewplus.utils.FileUtil;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileViewModel extends BaseObservable implements FileItemInterface {
    private static final String TAG = "FileViewModel";
    public final ObservableBoolean isLinearRv = new ObservableBoolean(true); //是否竖排列
    public final ObservableBoolean isSelectAll = new ObservableBoolean();
    public final ObservableField<List<FileItemData>> fileListObservable = new ObservableField<>();
    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
    public MutableLiveData<Boolean> loadingEvent = new SingleLiveEvent<>();
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * True until the first initData, which relies on the plain set to notify listeners.
     */
    private boolean isFirst;
    /**
     * Set by selectAllClick and cleared by checkSelectAll, so the fragment can tell a button press
     * from a recount after single taps.
     */
    private boolean isClickSelectAllButton;

    public FileViewModel(Context context) {
        this.mContext = context;
        this.isFirst = true;
    }

    /**
     * 文件列表加载数据
     */
    public void initData() {
        // ObservableField.set notifies only when the reference changes, so after the first load
        // notifyChange is forced to make the fragment rebuild even if the same list object comes
        // back; on the first load the change from null already notifies. isSelectAll is reset on
        // every load.
        fileListObservable.set(FileManagerUtil.loadFiles());
        isSelectAll.set(false);
        if (!isFirst) {
            fileListObservable.notifyChange();
        } else {
            isFirst = false;
        }
    }

    public void linearIvClick() {
        isLinearRv.set(true);
    }

    public void gridIvClick() {
        isLinearRv.set(false);
    }

    public void selectAllClick() {
        // With an empty list the button does nothing, so select-all never turns on with nothing to
        // select.
        if (fileListObservable.get().size() <= 0) {
            return;
        }
        // Must be set before the toggle below, because the toggle fires the fragment's isSelectAll
        // callback, which reads this flag to decide whether to push the state to the adapter.
        isClickSelectAllButton = true;
        isSelectAll.set(!isSelectAll.get());


    }

    /**
     * 点击删除按钮
     */
    public void deleteSelect() {
        // Selected items are gathered first; if there are none, only a notice toast is shown and
        // no dialog opens.
        final List<FileItemData> deteleList = new ArrayList<>();
        for (int i = 0; i < fileListObservable.get().size(); i++) {
            if (fileListObservable.get().get(i).selected.get()) {
                deteleList.add(fileListObservable.get().get(i));
            }
        }
        if (deteleList.size() == 0) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }
        CustomDialog.MessageDialogBuilder messageDialogBuilder = new CustomDialog.MessageDialogBuilder(mContext);
        messageDialogBuilder.setTitle(R.string.FILE_ALERTOR_TITLE).setMessage(R.string.FILE_ALERTOR_CONTENT_ALL)
                .addAction(0, R.string.FILE_ALERTOR_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        // On confirm the items leave the shown list and listeners are notified,
                        // then the files are deleted and select-all is cleared. notifyChange is
                        // needed because removeAll changes the list in place, which set would not
                        // report.
                        fileListObservable.get().removeAll(deteleList);
                        fileListObservable.notifyChange();
                        FileManagerUtil.deleteFileList(deteleList);
                        isSelectAll.set(false);
                        dialog.dismiss();
                    }

                }).setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        messageDialogBuilder.show();
    }


    /**
     * 分享函数
     */
    public void shareSelect() {
        // A null external cache path is treated as missing storage and stops the share.
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }

        final List<String> selectedFileList = new ArrayList<>();
        // The temporary share folder is emptied first so copies from earlier shares do not pile
        // up.
        FileUtils.deleteAllInDir(AppUtil.SHARE_TEMP_PATH);
        boolean isVideoShare = false;
        // Each selected file is copied into SHARE_TEMP_PATH under device_channel_stamp.type; for
        // example device "Front", channel "CH1", stamp "1700" and type "jpg" give
        // Front_CH1_1700.jpg.
        for (int i = 0; i < fileListObservable.get().size(); i++) {
            FileItemData itemData = fileListObservable.get().get(i);
            if (itemData.selected.get()) {
                if (!isVideoShare && itemData.isVideoFile()) {
                    isVideoShare = true;
                }
                String path = AppUtil.SHARE_TEMP_PATH + itemData.getDeviceName() + "_" + itemData.getChannelName() + "_" + itemData.stamp.get() + "." + itemData.fileType.get();
                FileUtils.copy(itemData.filePath.get(), path);
                selectedFileList.add(path);
            }
        }
        if (selectedFileList.size() == 0) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }
        Intent shareintent = new Intent();
        //调用系统分享
        shareintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isVideoShare) {
            shareintent.setType("video/*");
        } else {
            shareintent.setType("image/*");
        }
        // One file goes out with ACTION_SEND and a single stream; two or more use
        // ACTION_SEND_MULTIPLE with a list of URIs.
        if (selectedFileList.size() == 1) {
            Uri uri;
            String inpath = selectedFileList.get(0);
            File file = new File(inpath);
            uri = FileUtil.getShareFileUri(mContext, file);
            shareintent.setAction(Intent.ACTION_SEND);
            shareintent.putExtra(Intent.EXTRA_STREAM, uri);
        } else if (selectedFileList.size() > 1) {
            ArrayList<Uri> imageUris = new ArrayList<>();

            for (String inpath : selectedFileList) {
                File file = new File(inpath);
                imageUris.add(FileUtil.getShareFileUri(mContext, file));
            }

            shareintent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareintent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        }
        // Lets the receiving app read the content URIs it is handed.
        shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(Intent.createChooser(shareintent, mContext.getResources().getText(R.string.FILE_SHARE)));
    }


    /**
     * 添加到相册
     */
    public void addFileToGallery() {
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }

        // hasSelect is true exactly when selectList is non-empty.
        final List<FileItemData> selectList = new ArrayList<>();
        boolean hasSelect = false;
        for (FileItemData itemData : fileListObservable.get()) {
            if (itemData.selected.get()) {
                hasSelect = true;
                selectList.add(itemData);
            }
        }
        if (!hasSelect) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }

        // Each selected item becomes a pair of source path and target name, in the same
        // device_channel_stamp.type form as sharing; the pairs are collected into one list and
        // passed together to FileUtil.addFileToGallery. The work runs on the IO scheduler and
        // results are delivered on the main thread.
        Observable.fromIterable(selectList)
                .map(itemData -> {
                    String targetFileName = itemData.getDeviceName() + "_" + itemData.getChannelName() + "_" + itemData.stamp.get() + "." + itemData.fileType.get();
                    return new String[]{itemData.filePath.get(), targetFileName};
                })
                .toList()
                .flatMapObservable(addFileUriList -> FileUtil.addFileToGallery(mContext, addFileUriList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the calling thread before the IO work starts, and
                        // shows the loading dialog.
                        loadingEvent.setValue(true);
                    }

                    // Per-item results are ignored; only completion or an error is reported.
                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both error and completion hide the loading dialog; an error shows the
                        // failure toast and logs the message.
                        loadingEvent.setValue(false);
                        ToastUtils.showLong(R.string.IDS_SAVE_FAILED);
                        RSLog.e(TAG, "addFileToGallery Throwable %s", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                        ToastUtils.showLong(R.string.IDS_SAVE_SUCCESS);
                    }
                });
    }


    /**
     * 搜索文本变化时调用
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each text change reloads the full list first, so filtering always starts from every file
        // and an empty query leaves the full list shown.
        initData();
        if (s.length() == 0) {
            return;
        }
        List<FileItemData> searchList = new ArrayList<>();
        String str = s.toString().toLowerCase();
        // The query is lowercased and split on single whitespace characters; consecutive spaces
        // produce empty terms, which every key contains.
        String theFilter[] = str.split("\\s");
        List<FileItemData> listChannel = fileListObservable.get();
        // An item is kept only when every term appears in one of two keys: device-channel followed
        // by the creation time's digits, or followed by the time as stored. For example, query
        // "cam 1030" keeps device "Cam", channel "ch1", time "10:30", since "cam-ch11030" holds
        // both terms.
        outer:
        for (FileItemData objectChannel : listChannel) {
            String deviceNameLowered = objectChannel.getDeviceName().toLowerCase();
            String channelNameLowered = objectChannel.getChannelName().toLowerCase();
            String time = objectChannel.createTime.get();
            String date = deviceNameLowered + "-" + channelNameLowered + getDateNumStr(time);
            String dateSystem = deviceNameLowered + "-" + channelNameLowered + time;
            for (String aTheFilter : theFilter) {
                if (!date.contains(aTheFilter) && !dateSystem.contains(aTheFilter)) {
                    continue outer;
                }
            }

            searchList.add(objectChannel);
        }
        // The filtered list is a new reference, so set notifies and the fragment rebuilds with
        // only the matches.
        fileListObservable.set(searchList);
    }

    /**
     * Removes every non-digit character, e.g. "12:05:30" becomes "120530".
     */
    private String getDateNumStr(String originStr) {
        String regEx = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(originStr);
        return m.replaceAll("").trim();

    }


    @Override
    public void fileItemClick(FileItemData fileItemData) {
        // SnapShotDisPlayActivity pages the full file list, so the position is taken there, not in
        // the shown list, which may be filtered. It is -1 if the file is gone.
        int position = FileManagerUtil.loadFiles().indexOf(fileItemData);
        Intent intent = new Intent(mContext, SnapShotDisPlayActivity.class);
        intent.putExtra("position", position);
        mContext.startActivity(intent);

    }

    @Override
    public void checkSelectAll() {
        // Marks this change as coming from a single item, so the fragment's isSelectAll callback
        // leaves the adapter alone.
        isClickSelectAllButton = false;
        // The first unselected item sets false and stops; true is set only when every item is
        // selected, which also holds for an empty list.
        for (FileItemData data : fileListObservable.get()) {
            if (!data.selected.get()) {
                isSelectAll.set(false);
                return;
            }
        }
        isSelectAll.set(true);
    }

    public boolean isClickSelectAllButton() {
        return isClickSelectAllButton;
    }
}
