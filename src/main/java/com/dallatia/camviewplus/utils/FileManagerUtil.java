/*
 * Lists captured image and video files from two fixed folders and deletes them off the calling
 * thread. loadFiles keeps only non-empty regular files whose names match the capture naming
 * pattern and returns them with the largest stamp first. The two delete methods hand their work to
 * the RxJava IO scheduler and return before any file is removed.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dallatia.camviewplus.model.data.FileItemData;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileManagerUtil {

    /**
     * A name must hold two runs of digits, %^%, any text and %^%, then digits and one of four
     * extensions. For example, 12%^%A%^%3%^%B%^%456.png matches, while a name with only one run or
     * a .gif ending does not.
     */
    private static final String REGEX = "^(\\d+%\\^%.+%\\^%){2}\\d+(\\.png|\\.jpg|\\.mp4|\\.avi)$";
    private static final File IMAGES = new File(AppUtil.IMAGES_PATH);
    private static final File VIDEO = new File(AppUtil.VIDEO_PATH);

    /**
     * Shared by both folder listings, and empty files are dropped even when the name matches.
     */
    private static FileFilter filter = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            return pathname.length() != 0
                    && !pathname.isDirectory()
                    && RegexUtils.isMatch(REGEX, pathname.getName());
        }
    };

    public static List<FileItemData> loadFiles() {
        List<FileItemData> list = new ArrayList<>();
        // listFiles returns null if the folder is missing or cannot be read, so both folders must
        // exist before this is called.
        File[] videoFiles = VIDEO.listFiles(filter);
        for (File videoFile : videoFiles) {
            list.add(new FileItemData(videoFile));
        }

        File[] imageFiles = IMAGES.listFiles(filter);
        for (File imageFile : imageFiles) {
            list.add(new FileItemData(imageFile));
        }

        // Sorts descending by stamp, so a stamp of 9 comes before 5. Equal stamps keep their order
        // because Collections.sort is stable.
        Collections.sort(list, (o1, o2) -> {
            if (o1.stamp.get() > o2.stamp.get()) return -1;
            if (o1.stamp.get() == o2.stamp.get()) return 0;
            return 1;
        });
        return list;
    }

    public static void deleteFileList(final List<FileItemData> deleteList) {
        // observeOn moves the consumer onto an IO thread, so the method returns at once. The
        // caller must not change deleteList until the loop has run.
        Observable.just(1).observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        for (FileItemData deleteFile : deleteList) {
                            FileUtils.delete(deleteFile.filePath.get());
                            // A video also has a cover file at coverPath, which is removed along
                            // with it.
                            if (deleteFile.isVideoFile()) {
                                FileUtils.delete(deleteFile.coverPath.get());
                            }
                        }
                    }
                });
    }

    /**
     * The single-file form of deleteFileList, with the same threading.
     */
    public static void deleteFile(final FileItemData fileItemData) {
        Observable.just(1).observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        FileUtils.delete(fileItemData.filePath.get());
                        if (fileItemData.isVideoFile()) {
                            FileUtils.delete(fileItemData.coverPath.get());
                        }
                    }
                });
    }

}
