/*
 * Copies local photo and video files into the shared device gallery and offers small text-file
 * helpers. On Android Q and later, each file gets a new MediaStore row chosen by a jpg or mp4
 * extension, and its bytes are streamed into that row's URI. On older versions, the file is copied
 * into a subfolder of the public Pictures or Movies directory and then handed to the media
 * scanner. Both gallery paths return RxJava Observables that report success as a Boolean, and
 * nothing runs until a caller subscribes. The remaining methods build share URIs, write a text
 * file and read text back through a file descriptor.
 */
package com.dallatia.camviewplus.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class FileUtil {

    public final static String IMG_FILE_SUFFIX = ".jpg";
    public final static String VIDEO_FILE_SUFFIX = ".mp4";

    /**
     * Compared case-sensitively with the extension FileUtils.getFileExtension returns, so a ".JPG"
     * file does not match: it takes the video branch before Q and gets no MediaStore row on Q and
     * later.
     */
    public final static String IMG_FILE_FORMAT = "jpg";
    public final static String VIDEO_FILE_FORMAT = "mp4";
    private static String TAG = "FileUtil";

    /**
     * From Android N on, the URI comes from FileProvider under a fixed authority, which must match
     * a provider declared in the manifest or getUriForFile throws; older versions get a plain file
     * URI.
     */
    public static Uri getShareFileUri(Context activity, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(activity, "com.client.polloconnect.fileprovider", file);
        } else {
            //7.0以下
            return Uri.fromFile(file);
        }
    }

    /**
     * 添加文件到相册
     *
     * @param sourcePath   原文件路径
     * @param galleryPath 相册显示路径
     */
    public static Observable<Boolean> addFileToGallery(Context context, String sourcePath, String galleryPath) {
        // The type is decided by the extension of sourcePath, while galleryPath only becomes the
        // display name or target file name, so source "a.mp4" with galleryPath "b.jpg" is still
        // stored as a video.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Observable.create((ObservableOnSubscribe<Uri>) emitter -> {
                String fileExtension = FileUtils.getFileExtension(sourcePath);
                Uri uri = addFileToGalleryWithMediaStore(context, galleryPath, fileExtension);
                // A null URI means the extension was neither jpg nor mp4 or the insert failed; it
                // ends the stream with an error instead of emitting false.
                if (null != uri) {
                    emitter.onNext(uri);
                    emitter.onComplete();
                } else {
                    emitter.onError(new Exception("addFileToGalleryWithMediaStore"));
                }
            }).flatMap((Function<Uri, ObservableSource<Boolean>>) uri -> Observable.just(copyFileWithUri(context, sourcePath, uri)));
        } else {
            return addFileToGalleryWithMediaScanner(context, sourcePath, galleryPath, FileUtils.getFileExtension(sourcePath));
        }
    }

    /**
     * 添加文件到相册
     *
     * @param fileList 原文件路径列表
     */
    public static Observable<Boolean> addFileToGallery(Context context, List<String[]> fileList) {
        // Each list entry is a pair {sourcePath, galleryPath}; entries whose source file does not
        // exist are dropped and do not affect the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Observable.fromIterable(fileList)
                    .filter((Predicate<String[]>) strings -> {
                        String sourcePath = strings[0];
                        return new File(sourcePath).exists();
                    }).flatMap((Function<String[], ObservableSource<Boolean>>) strings -> {
                        String sourcePath = strings[0];
                        String fileExtension = FileUtils.getFileExtension(sourcePath);
                        // Unlike the single-file overload, an unsupported extension gives a null
                        // URI that copyFileWithUri turns into false rather than an error.
                        return Observable.just(copyFileWithUri(context, sourcePath, addFileToGalleryWithMediaStore(context, strings[1], fileExtension)));
                    })
                    .toList()
                    .flatMapObservable((Function<List<Boolean>, ObservableSource<Boolean>>) booleans -> {
                        // Collapses all per-file results into one emission: true only when every
                        // copy succeeded, so three files with one failed copy give false. An empty
                        // list, for example when no source exists, gives true.
                        for (Boolean aBoolean : booleans) {
                            if (!aBoolean) {
                                return Observable.just(false);
                            }
                        }
                        return Observable.just(true);
                    });
        } else {
            return addFileToGalleryWithMediaScanner(context, fileList);
        }
    }

    /**
     * Google框架下面的图库扫描
     */
    private static Observable<Boolean> addFileToGalleryWithMediaScanner(Context context, List<String[]> fileList) {
        // Works in two phases: each existing source is first copied into the public folders, then
        // all copied paths go to the media scanner in a single call. A failed copy ends the stream
        // with an error before the scan starts.
        return Observable.fromIterable(fileList)
                .filter((Predicate<String[]>) strings -> {
                    String sourcePath = strings[0];
                    return new File(sourcePath).exists();
                })
                .flatMap((Function<String[], ObservableSource<String>>) strings -> {
                    // Both target folders are created for every entry, whatever its type;
                    // createOrExistsDir leaves an existing folder as it is.
                    File imgDirectory = new File(PathUtils.getExternalPicturesPath(), "polloconnectGoogle");
                    File videoDirectory = new File(PathUtils.getExternalMoviesPath(), "polloconnectGoogle");
                    FileUtils.createOrExistsDir(imgDirectory);
                    FileUtils.createOrExistsDir(videoDirectory);
                    String sourcePath = strings[0];
                    String fileExtension = FileUtils.getFileExtension(sourcePath);
                    String galleryPath = strings[1];
                    File file;
                    // Only the exact extension jpg counts as an image; every other extension, not
                    // just mp4, is copied into the Movies subfolder.
                    if (IMG_FILE_FORMAT.equals(fileExtension)) {
                        file = new File(imgDirectory, galleryPath);
                    } else {
                        file = new File(videoDirectory, galleryPath);
                    }
                    boolean copyResult = FileUtils.copy(new File(sourcePath), file);
                    if (copyResult) {
                        return Observable.just(file.getAbsolutePath());
                    } else {
                        return Observable.error(new Exception("copyFile failed"));
                    }
                })
                .toList()
                .flatMapObservable((Function<List<String>, ObservableSource<Boolean>>) filePathList -> {
                    // Derives one MIME type per copied path in the same order, so paths[i] and
                    // mimeTypes[i] describe the same file; a jpg becomes "image/jpg" and anything
                    // else "video/" plus its extension.
                    return Observable.fromIterable(filePathList)
                            .map((Function<String, String>) fileName -> {
                                String fileExtension = FileUtils.getFileExtension(fileName);
                                if (IMG_FILE_FORMAT.equals(fileExtension)) {
                                    return "image/" + fileExtension;
                                } else {
                                    return "video/" + fileExtension;
                                }
                            }).toList()
                            .flatMapObservable((Function<List<String>, ObservableSource<Boolean>>) fileTypes -> {
                                return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                                    String[] paths = new String[filePathList.size()];
                                    String[] mimeTypes = new String[fileTypes.size()];
                                    filePathList.toArray(paths);
                                    fileTypes.toArray(mimeTypes);
                                    RSLog.e(TAG, "filePathList: %s", filePathList.toString());
                                    RSLog.e(TAG, "fileTypes: %s", fileTypes.toString());
                                    // The scanner calls back once per path; the counter starts at
                                    // the path count and the emitter fires when it reaches zero,
                                    // so with three paths the third callback emits true.
                                    // AtomicInteger keeps the count correct if callbacks arrive on
                                    // another thread.
                                    AtomicInteger remaining = new AtomicInteger(paths.length);
                                    MediaScannerConnection.scanFile(context, paths, mimeTypes, (path, uri) -> {
                                        RSLog.e(TAG, "onScanCompleted, path: %s", path);
                                        if (remaining.decrementAndGet() == 0) {
                                            emitter.onNext(true);
                                            emitter.onComplete();
                                        }
                                    });
                                });
                            });
                });
    }

    /**
     * Google提供的添加文件到相册的方式
     */
    private static Observable<Boolean> addFileToGalleryWithMediaScanner(Context context, String sourcePath,
                                                                        String galleryPath, String fileExtension) {

        // Copies the single file first and passes its absolute path to the scan step only on
        // success; a failed copy surfaces as an error, not as false.
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            File imgDirectory = new File(PathUtils.getExternalPicturesPath(), "polloconnectGoogle");
            File videoDirectory = new File(PathUtils.getExternalMoviesPath(), "polloconnectGoogle");
            FileUtils.createOrExistsDir(imgDirectory);
            FileUtils.createOrExistsDir(videoDirectory);
            File file;
            if (IMG_FILE_FORMAT.equals(fileExtension)) {
                file = new File(imgDirectory, galleryPath);
            } else {
                file = new File(videoDirectory, galleryPath);
            }
            RSLog.i(TAG, "copyFile from [%s] to [%s]", sourcePath, file.getAbsolutePath());
            boolean copyResult = FileUtils.copy(new File(sourcePath), file);
            if (copyResult) {
                emitter.onNext(file.getAbsolutePath());
                emitter.onComplete();
            } else {
                emitter.onError(new Exception("copyFile failed"));
            }
        }).flatMap((Function<String, ObservableSource<Boolean>>) path -> Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            String[] nameArray = new String[]{path};
            String[] fileType = new String[1];
            if (IMG_FILE_FORMAT.equals(fileExtension)) {
                fileType[0] = "image/" + fileExtension;
            } else {
                fileType[0] = "video/" + fileExtension;
            }
            // Emits true from the scan callback without checking the uri it reports, so the result
            // only means the scan finished.
            MediaScannerConnection.scanFile(context, nameArray, fileType, (s, uri) -> {
                emitter.onNext(true);
                emitter.onComplete();
            });
        }));
    }

    /**
     * 与 {@link #addFileToGalleryWithMediaScanner} 互斥使用
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Uri addFileToGalleryWithMediaStore(Context context, String galleryPath, String fileExtension) {
        // Routes by exact extension: jpg to the images table, mp4 to the video table; anything
        // else returns null, which the callers treat as failure.
        if (IMG_FILE_FORMAT.equals(fileExtension)) {
            return addImagesToGalleryWithMediaStore(context, galleryPath);
        } else if (VIDEO_FILE_FORMAT.equals(fileExtension)) {
            return addVideoToGalleryWithMediaStore(context, galleryPath);
        } else {
            return null;
        }
    }

    /**
     * 更新图片媒体库
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Uri addImagesToGalleryWithMediaStore(Context context, String galleryPath) {
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        // galleryPath serves as both display name and description, and RELATIVE_PATH places the
        // entry under the shared Pictures directory. insert returns the new row's URI, or null if
        // the provider rejects it.
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, galleryPath);
        contentValues.put(MediaStore.Images.Media.DESCRIPTION, galleryPath);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    /**
     * 更新视频媒体库
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Uri addVideoToGalleryWithMediaStore(Context context, String galleryPath) {
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        // Same row layout as the image case, but typed as video/mp4 under the shared Movies
        // directory.
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, galleryPath);
        contentValues.put(MediaStore.Video.Media.DESCRIPTION, galleryPath);
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        return contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    /**
     * 通过uri的方式复制文件到相册
     *
     * @param sourcePath 原文件路径
     * @param uri        相册显示uri
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static boolean copyFileWithUri(Context context, String sourcePath, Uri uri) {
        // The result stays false unless the whole stream copy completes; a null URI, a null output
        // stream or a missing source all leave it false.
        boolean result = false;
        if (null == uri)
            return false;
        ContentResolver contentResolver = context.getContentResolver();
        OutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            outputStream = contentResolver.openOutputStream(uri);
            if (null != outputStream) {
                File file = new File(sourcePath);
                if (file.exists()) {
                    inputStream = new FileInputStream(file);
                    result = copyFileWithStream(outputStream, inputStream);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != inputStream) {
                    inputStream.close();
                }
                if (null != outputStream) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // On any failure, the MediaStore row inserted before this call is deleted, so the gallery
        // is not left with an empty or partial entry.
        if (!result) {
            contentResolver.delete(uri, null, null);
        }
        return result;
    }

    /**
     * 通过流的方式复制文件
     *
     * @param outputStream 目标文件流
     * @param inputStream  原文件流
     */
    private static boolean copyFileWithStream(OutputStream outputStream, InputStream inputStream) {
        // Reads until read returns -1, writing and flushing each chunk. Returns true only when the
        // loop reaches end of input. Both streams are closed in every case, so callers must not
        // reuse them afterwards.
        if (null != outputStream && null != inputStream) {
            try {
                byte[] bytes = new byte[1444];
                int len;
                while ((len = inputStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, len);
                    outputStream.flush();
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    outputStream.close();
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Emits one Boolean: true after the content plus a CRLF has been written, false if any step
     * throws. The path is joined by plain string concatenation, so fileFilePath must end with a
     * separator; "logs/" and "a.txt" give "logs/a.txt".
     */
    public static Observable<Boolean> writeTxtToFiles(final String content, final String fileFilePath, final String fileName) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean success = true;
                makeFilePath(fileFilePath, fileName);
                String strFilePath = fileFilePath + fileName;
                // 每次写入时，都换行写
                String strContent = content + "\r\n";
                try {
                    File file = new File(strFilePath);
                    // makeFilePath has just created the file and it is deleted and recreated here,
                    // so its length is zero and the seek below lands at offset 0; the new text
                    // replaces any earlier content.
                    if (file.exists()) {
                        file.delete();
                    }
                    RSLog.d(TAG, "Create the file:" + strFilePath);
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                    // Mode "rwd" makes each write to the file's content reach the storage device
                    // synchronously.
                    RandomAccessFile raf = new RandomAccessFile(file, "rwd");
                    try {
                        raf.seek(file.length());
                        // getBytes encodes with the platform default charset.
                        raf.write(strContent.getBytes());
                    } finally {
                        raf.close();
                    }
                } catch (Exception e1) {
                    RSLog.e(TAG, "Error on write File:" + e1);
                    success = false;
                }
                e.onNext(success);
            }
        });
    }

    /**
     * Returns the File object even when createNewFile failed or threw; an existing file is left
     * untouched. The name is joined by concatenation, as in writeTxtToFiles.
     */
    public static File makeFilePath(String filePath, String fileName) {
        File file = null;
        makeRootDirectory(filePath);
        try {
            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;

    }

    /**
     * mkdir creates only the last path segment, so the directory appears only when its parent
     * already exists; a failure is not reported to the caller.
     */
    public static void makeRootDirectory(String filePath) {
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (Exception e) {
            RSLog.i("error:", e + "");
        }
    }

    /**
     * Returns "" when the URI has no row or an exception occurs before reading, and null when
     * readFileContent fails. The return inside finally means no exception from this method reaches
     * the caller.
     */
    public static String getContentResolverInfo(Context context, Uri uri) {

        String result = "";
        ParcelFileDescriptor descriptor;
        String info = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            // The query only checks that the provider has a row for the URI; its columns are never
            // read, and the content comes from a read-only file descriptor.
            if (null != cursor && cursor.moveToFirst()) {
                descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                info = readFileContent(descriptor.getFileDescriptor());
                result = info;
                descriptor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            return result;
        }
    }

    /**
     * Reads the descriptor as text in the platform default charset, line by line, appending "\n"
     * after each line, so "a\r\nb" becomes "a\nb\n". A null descriptor, a failed open or a read
     * error gives null.
     */
    public static String readFileContent(FileDescriptor fileDescriptor) {
        if (null == fileDescriptor) {
            return null;
        }
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(fileDescriptor);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, Charset.defaultCharset());
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String str;
        try {
            while ((str = reader.readLine()) != null) {
                sb.append(str);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                reader.close();
                inputStreamReader.close();
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
