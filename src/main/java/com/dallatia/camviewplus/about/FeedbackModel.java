/*
 * Backs the feedback form. It fills the device field from the devices picked on the selection
 * screen and keeps the submit flag in step with four required fields. On sendEmail it zips the log
 * and crash directories on an io thread and then offers the report through the system chooser as
 * an email. initData must run first, since it sets the hints and registers textChangedCallback;
 * onDestroy removes those callbacks and disposes the zip subscription. The progress dialog,
 * mDisposable and mActivity are shared between the UI methods and the Rx observer, whose callbacks
 * run on the main thread.
 */
package com.dallatia.camviewplus.about;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.feedbackbean.FeedbackDeviceBean;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.TimeUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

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

public class FeedbackModel extends LifecycleViewModel {

    private static final String TAG = FeedbackModel.class.getSimpleName();
    /**
     * Used both in the archive file name and in the email subject.
     */
    private static final String PLATFORM = "Android";

    public final ObservableField<String> deviceInfo = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> number = new ObservableField<>();
    public final ObservableField<String> placeOfPurchase = new ObservableField<>();
    public final ObservableField<String> details = new ObservableField<>();
    public final ObservableField<String> mobileCarrier = new ObservableField<>();
    // hint
    public final ObservableField<String> fullNameHint = new ObservableField<>();
    public final ObservableField<String> emailHint = new ObservableField<>();
    public final ObservableField<String> detailsHint = new ObservableField<>();
    public final ObservableField<String> deviceInfoHint = new ObservableField<>();

    public final ObservableField<Integer> showFeedbackList = new ObservableField<>(View.VISIBLE);
    public final ObservableField<Integer> showFeedbackMsg = new ObservableField<>(View.GONE);

    // 提交按钮是否可用
    public final ObservableBoolean isEnabled = new ObservableBoolean(false);
    /**
     * Holds the zip subscription so onDestroy can dispose it when the screen goes away.
     */
    private Disposable mDisposable;
    private List<FeedbackDeviceBean> mDeviceList;
    private Activity mActivity;
    private ProgressDialog mCompressDialog;

    public FeedbackModel(Activity activity) {
        this.mActivity = activity;
    }

    public void onItemClick() {
        Intent intent = new Intent(mActivity, FeedbackDeviceActivity.class);
        // Request code 1 pairs with the selection screen, which answers with RESULT_OK and a
        // "sendInfo" bundle of FeedbackDeviceBean entries.
        ActivityUtils.startActivityForResult(mActivity, intent, 1);
    }

    /**
     * Runs whenever one of the four fields it is registered on changes, and checks all four again
     * each time. With name, email and details filled but deviceInfo still null, the result is
     * false. Phone number, place of purchase and phone model stay optional.
     */
    Observable.OnPropertyChangedCallback textChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            boolean enable = true;
            enable = enable && !isEmpty(name.get());
            enable = enable && !isEmpty(email.get());
            enable = enable && !isEmpty(details.get());
            enable = enable && !isEmpty(deviceInfo.get());
            isEnabled.set(enable);
        }
    };

    public void initData(List<FeedbackDeviceBean> deviceList) {
        this.mDeviceList = deviceList;
        // The asterisk is added to exactly the four hints whose fields textChangedCallback
        // requires.
        deviceInfoHint.set(mActivity.getString(R.string.ABOUT_FEEDBACK_HINT_SELECT_DEVICES) + "*");
        fullNameHint.set(mActivity.getString(R.string.ABOUT_FEEDBACK_HINT_FULL_NAME) + "*");
        emailHint.set(mActivity.getString(R.string.ABOUT_FEEDBACK_HINT_EMAIL_ADDRESS) + "*");
        detailsHint.set(mActivity.getString(R.string.ABOUT_FEEDBACK_HINT_DETAILS) + "*");
        // The callbacks are registered before deviceInfo is set below, so filling the device text
        // from a passed list already recomputes isEnabled.
        deviceInfo.addOnPropertyChangedCallback(textChangedCallback);
        name.addOnPropertyChangedCallback(textChangedCallback);
        email.addOnPropertyChangedCallback(textChangedCallback);
        details.addOnPropertyChangedCallback(textChangedCallback);

        // Each device adds one line, "name : id". Two beans, Cam1 with id A and Cam2 with id B,
        // give "Cam1 : A\nCam2 : B\n". A null or empty list leaves deviceInfo untouched.
        if (deviceList != null && deviceList.size()>0){
            StringBuffer stringBuffer = new StringBuffer();
            for (FeedbackDeviceBean feedbackDeviceBean : deviceList) {
                stringBuffer.append(feedbackDeviceBean.getName());
                stringBuffer.append(" : ");
                stringBuffer.append(feedbackDeviceBean.getId());
                stringBuffer.append("\n");
            }
            deviceInfo.set(stringBuffer.toString());
        }
    }

    /**
     * No trimming is done, so a field holding only spaces counts as filled.
     */
    private boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public void btnDone() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    public void sendEmail() {
        // The dialog is shown here and again in onSubscribe. The second call reuses the same
        // instance, because the field is no longer null.
        showCompressDialog();
        StringBuffer stringBuffer = new StringBuffer();
        // The optional fields print as empty when null. The required ones are printed as they
        // stand, since the submit flag already demands them.
        stringBuffer.append("Contact : " + email.get() + "\n")
                .append("Devices: " + "\n" + deviceInfo.get() + "\n")
                .append("Feedback : " + details.get() + "\n")
                .append("\n")
                .append("Full name : " + name.get() + "\n")
                .append("Phone number : " + (number.get()==null?"":number.get()) + "\n")
                .append("Place purchase : " + (placeOfPurchase.get()==null?"":placeOfPurchase.get()) + "\n")
                .append("Phone model : " + (mobileCarrier.get()==null?"":mobileCarrier.get()) + "\n");
        feedBackApp(stringBuffer.toString());
    }

    private void feedBackApp(String extraText) {
        File logPath = new File(AppUtil.LOG_PATH);
        File javaCrashLogPath = new File(AppUtil.CRASH_DIR);
        final String savePath = AppUtil.LOG_TEMP_PATH;
        // The archive name joins the temp path, the app name, "_Android_", the day string with its
        // hyphens removed and ".zip".
        final String fileName = savePath + AppUtils.getAppName() + "_" + PLATFORM + "_" + TimeUtil.getNowDay().replace("-", "") + ".zip";
        final FileFilter fileFilter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // Any zip starting with the app name matches, so archives from earlier days are
                // caught too. That is what lets the cleanup remove them and the later listing find
                // the new one.
                return pathname.getName().endsWith(".zip") && pathname.getName().startsWith(AppUtils.getAppName());
            }
        };
        io.reactivex.Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                // Old archives are cleared first, so after a successful zip the directory normally
                // holds only the new file, which onComplete attaches as files.get(0).
                FileUtils.deleteFilesInDirWithFilter(savePath, fileFilter);
                RSLog.appenderFlush();
                try {
                    List<File> fileList = new ArrayList<>();
                    // A directory that does not exist is left out of the archive instead of
                    // failing the zip.
                    if (logPath.exists()) {
                        fileList.add(logPath);
                    }
                    if (javaCrashLogPath.exists()) {
                        fileList.add(javaCrashLogPath);
                    }

                    ZipUtils.zipFiles(fileList, new File(fileName));
                    // Only onComplete or onError is ever emitted, never an item, which is why
                    // onNext is empty.
                    emitter.onComplete();
                } catch (IOException e) {
                    emitter.onError(e);
                    e.printStackTrace();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        showCompressDialog();
                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed zip may leave a partial archive, and removing it keeps it from
                        // being attached by a later send.
                        FileUtils.deleteFilesInDirWithFilter(savePath, fileFilter);
                        ToastUtils.showShort(R.string.ABOUT_FEEDBACK_COMPRESSED_FAILED);
                        dismissCompressDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissCompressDialog();
                        List<File> files = FileUtils.listFilesInDirWithFilter(savePath, fileFilter);
                        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                        // 设置邮件格式,有文字，附件等格式之分
                        emailIntent.setType("text/plain");
                        // 设置收件人,可以设置多个收件人地址
                        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, ProductUtil.appConfig.getFeedbackEmail());
                        // 设置标题
                        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, String.format("%s%s Version: %s(%s)", PLATFORM, AppUtils.getAppName(), "3.0.4", "build001"));
                        String ExtraText = mActivity.getResources().getString(R.string.ABOUT_FEEDBACK_EXT_ISSUE);
                        // 设置内容
                        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, ExtraText);
                        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, ExtraText + "\n" + extraText);
                        // 添加附件
                        if (CollectionUtils.isNotEmpty(files)) {
                            // The file is shared as a URI from FileUtil.getShareFileUri, and the
                            // read-permission flag lets the chosen mail app open it.
                            emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileUtil.getShareFileUri(mActivity, files.get(0)));
                            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        // 调用系统的邮件系统
                        try {
                            // Request code 2 marks the email chooser. A failure to start it is
                            // logged, not thrown, and the form stays open.
                            mActivity.startActivityForResult(Intent.createChooser(emailIntent, StringUtils.getString(R.string.IDS_SEND_EMAIL)), 2);
                        } catch (Exception e) {
                            RSLog.e(TAG, "send feedback error with: " + e);
                        }
                    }
                });
    }

    private void showCompressDialog() {
        if (mCompressDialog == null) {
            // The dialog is created lazily and cannot be cancelled, so the user cannot dismiss it
            // while the zip runs.
            mCompressDialog = new ProgressDialog(mActivity);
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
            // The field is cleared only when the dialog was showing, so the next
            // showCompressDialog builds a fresh instance.
            mCompressDialog = null;
        }
    }



    @Override
    public void onDestroy(LifecycleOwner owner) {
        // These removals mirror the registrations in initData.
        deviceInfo.removeOnPropertyChangedCallback(textChangedCallback);
        name.removeOnPropertyChangedCallback(textChangedCallback);
        email.removeOnPropertyChangedCallback(textChangedCallback);
        details.removeOnPropertyChangedCallback(textChangedCallback);
        // Disposing stops the observer from touching the dialog or activity after the screen is
        // destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        dismissCompressDialog();
    }
}
