/*
 * Serves as the data-binding model for the About screen and acts on the About entries. It exposes
 * the version text as observable fields and implements AboutItemInterface, so a tapped row's page
 * id (a string resource id) is switched on to open the matching screen or the app store.
 * feedBackApp zips the log and crash directories on an IO thread with RxJava, then on the main
 * thread builds an email intent with the archive attached. A progress dialog covers the
 * compression. sendEmail opens a plain email chooser. The context passed in is used for every
 * activity start and for the dialog.
 */
package com.dallatia.camviewplus.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.AppStoreUtils;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SystemUtil;
import com.dallatia.camviewplus.utils.TimeUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AboutModel implements AboutItemInterface {
    /**
     * Used both in the archive file name and in the feedback email subject.
     */
    private static final String PLATFORM = "Android";
    private Context mContext;
    private AboutItemModel aboutItemModel;
    private List<String> helpList;
    /**
     * Default recipients, replaced by the configured feedback address each time sendEmail runs.
     */
    private String[] emails = {"app-feedback@mail.example"}; // 应用开发者邮件地址
    private ProgressDialog mCompressDialog;

    /**
     * The initial text is overwritten in the constructor; being observable, any bound view updates
     * when it changes.
     */
    public final ObservableField<String> versionObservable = new ObservableField<>("CamView Plus 1.0.0");
    public final ObservableField<String> sdkVersionObservable = new ObservableField<>();
    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;

    public AboutModel(Context context) {
        mContext = context;
        // For an app name of "App" this yields "App 3.0.4(build001)".
        versionObservable.set(String.format("%s %s(%s)",
                context.getResources().getString(R.string.app_name), "3.0.4", "build001"));
    }

    /**
     * 使用邮件反馈
     */
    private void sendEmail() {
        // A SEND intent wrapped in a chooser, so the user picks the app. The subject becomes
        // "Android-" plus device model plus "-" plus system version, and the body is empty.
        Intent data = new Intent(Intent.ACTION_SEND);
        data.setType("plain/text");
        emails = ProductUtil.appConfig.getFeedbackEmail();
        data.putExtra(Intent.EXTRA_EMAIL, emails); // 邮件的收件人
        data.putExtra(Intent.EXTRA_SUBJECT, "Android-" + SystemUtil.getSystemModel() + "-"
                + SystemUtil.getSystemVersion()); // 邮件的主题，这里用Android作为主题
        data.putExtra(Intent.EXTRA_TEXT, ""); // 邮件的内容
        mContext.startActivity(Intent.createChooser(data,
                mContext.getResources().getString(R.string.ABOUT_QR_PLEASE_SELECT)));
    }

    private void feedBackApp() {
        final File filePath = new File(AppUtil.LOG_PATH);
        final File javaCrashLogPath = new File(AppUtil.CRASH_DIR);
        final String savePath = AppUtil.LOG_TEMP_PATH;
        // savePath is joined directly to the name, so it must already end with a path separator. A
        // day string "YYYY-MM-DD" becomes "YYYYMMDD", giving e.g. appName_Android_YYYYMMDD.zip.
        final String fileName = savePath + AppUtils.getAppName()
                +"_" + PLATFORM +"_"
                + TimeUtil.getNowDay().replace("-",
                "") +".zip";
        // Matches every zip whose name starts with the app name, including the new archive. It is
        // used both to delete old archives and to find the new one afterwards.
        final FileFilter filefilter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.getName().endsWith(".zip")
                        && file.getName().startsWith(AppUtils.getAppName());

            }
        };
        // subscribeOn(io) keeps flushing and zipping off the main thread; observeOn(main) lets the
        // observer touch the dialog and start activities.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                // Old archives are deleted first so that, after zipping, the filtered directory
                // listing holds only the archive just built.
                FileUtils.deleteFilesInDirWithFilter(savePath, filefilter);
                // Flushes buffered log output to disk so the archive includes the latest entries.
                RSLog.appenderFlush();
                try {
                    List<File> resFileList = new ArrayList<>();
                    // A missing directory is left out rather than failing the zip.
                    if (filePath.exists()) {
                        resFileList.add(filePath);
                    }

                    if (javaCrashLogPath.exists()) {
                        resFileList.add(javaCrashLogPath);
                    }
                    ZipUtils.zipFiles(resFileList, new File(fileName));
                    emitter.onComplete();
                } catch (IOException e) {
                    emitter.onError(e);
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called on the thread that calls subscribe, before any work begins, so
                        // the dialog is up during compression.
                        showCompressDialog();
                    }

                    @Override
                    public void onNext(Object obj) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, partial archives are removed, the user is told, and the
                        // dialog is closed.
                        FileUtils.deleteFilesInDirWithFilter(savePath, filefilter);
                        ToastUtils.showShort(R.string.ABOUT_FEEDBACK_COMPRESSED_FAILED);
                        dismissCompressDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissCompressDialog();
                        List<File> list = FileUtils.listFilesInDirWithFilter(savePath, filefilter);
                        Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
                        // The mailto selector limits the choice to email apps, while the SEND
                        // intent itself carries the recipients, subject, text and attachment.
                        selectorIntent.setData(Uri.parse("mailto:"));
                        Intent emailintent = new Intent(Intent.ACTION_SEND);
                        emailintent.putExtra(Intent.EXTRA_EMAIL,  ProductUtil.appConfig.getFeedbackEmail());
                        emailintent.putExtra(Intent.EXTRA_SUBJECT, String.format("%s%s Version: %s(%s)", PLATFORM, AppUtils.getAppName(), "3.0.4", "build001"));
                        emailintent.putExtra(Intent.EXTRA_TEXT, mContext.getResources().getString(R.string.ABOUT_FEEDBACK_EXT_ISSUE));
                        emailintent.setSelector(selectorIntent);
                        if (list != null)
                            emailintent.putExtra(Intent.EXTRA_STREAM, FileUtil.getShareFileUri(mContext,list.get(0)));
                        // Lets the receiving mail app read the attached content URI.
                        emailintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // From API 30, package visibility can make resolveActivity return null
                        // even when a mail app exists, so the start is tried directly and
                        // ActivityNotFoundException is caught; on older versions it starts only if
                        // an activity resolves.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            try {
                                mContext.startActivity(emailintent);
                            } catch (ActivityNotFoundException e) {
                                RSLog.e("TAG", "no email app to feed back");
                            }
                        }else if (emailintent.resolveActivity(mContext.getPackageManager()) != null) {
                            ActivityUtils.startActivity(emailintent);
                        }

                    }
                });
    }

    private void showCompressDialog() {
        // Created lazily and made non-cancelable so the user cannot close it while compression
        // runs.
        if (mCompressDialog == null) {
            mCompressDialog = new ProgressDialog(mContext);
            mCompressDialog.setCancelable(false);
        }
        mCompressDialog.show();
    }

    private void dismissCompressDialog() {
        if (mCompressDialog == null) {
            return;
        }
        if (mCompressDialog.isShowing()) {
            mCompressDialog.dismiss();
            // Nulled after dismissal so the next showCompressDialog builds a fresh dialog; a
            // dialog that is not showing is kept as is.
            mCompressDialog = null;
        }
    }

    /**
     * An empty appId returns early. A non-empty appPkg pins the market URI to that store app.
     * NEW_TASK allows starting from a non-activity context. Any exception, including no store
     * being installed, is only printed.
     */
    private void launchAppDetail(String appId, String appPkg) {
        try {
            if (TextUtils.isEmpty(appId)){
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(appPkg)) {
                intent.setPackage(appPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAboutItemClick(int page) {
        switch (page) {
            case R.string.ABOUT_RATE_APP:
                // Opens the store page for a fixed package name, not necessarily the running
                // app's.
                AppStoreUtils.openAppStore(mContext,"com.client.polloconnect");
                break;
            case R.string.ABOUT_SHARP_APP:
                Intent intentQR = new Intent(mContext, ShowQRActivity.class);
                mContext.startActivity(intentQR);
                break;
            case R.string.ABOUT_FEEDBACK:
                Intent intentFeedBack = new Intent(mContext, FeedbackActivity.class);
                mContext.startActivity(intentFeedBack);
                break;
            case R.string.ABOUT_LOG:
                Intent intentLogSave = new Intent(mContext, LogManagerActivity.class);
                mContext.startActivity(intentLogSave);
                break;
            case R.string.ABOUT_PRIVACY_TITLE:
                Intent intentProAgr = new Intent(mContext, PrivacyPolicyActivity.class);
                // The agree layout is requested only when the running app's package name equals
                // this one value.
                if ("com.client.rxcamview".equals(AppUtils.getAppPackageName())) {
                    intentProAgr.putExtra("isShowAgreeLayout", true);
                }
                mContext.startActivity(intentProAgr);
                break;
            case R.string.ids_warranty:
                Intent intentLogOrRepair = new Intent(mContext, LoginOrRepairActivity.class);
                mContext.startActivity(intentLogOrRepair);
                break;
            case R.string.ABOUT_USER_PLAN:
                ActivityUtils.startActivity(UserPlanActivity.class);
                break;
        }
    }
}
