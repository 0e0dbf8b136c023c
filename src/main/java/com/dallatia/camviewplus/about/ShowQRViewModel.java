/*
 * Supplies the share-app screen's bound values: a version line, a share tip and a QR code bitmap
 * that encodes the app's store listing URL built from its package name. The constructor does all
 * the work once. It builds the texts, sizes a square QR to half the smaller screen dimension,
 * turns the launcher icon into a logo and renders the code. A long click on the QR writes that
 * bitmap to a JPEG when the file is missing, then opens a system share chooser for it.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileUtil;
import com.dallatia.camviewplus.utils.QRCodeUtil;

import java.io.File;

public class ShowQRViewModel {

    public final ObservableField<String> mVersionInfo = new ObservableField<>("");
    public final ObservableField<String> mShareTips = new ObservableField<>("");
    public final ObservableField<Bitmap> mQrBitmap = new ObservableField<>();

    private Context mContext;
    private Bitmap mSrcBitmap, mLogoBitmap;
    private String mQrContent;
    private int mDeviceYear,mWidth,mHeight;

    public ShowQRViewModel(Context context) {
        mContext = context;
        initData();
    }

    private void initData() {
        mVersionInfo.set(String.format("%s %s(%s)", mContext.getResources().getString(R.string.app_name), "3.0.4", "build001"));
        mShareTips.set(mContext.getResources().getString(R.string.ABOUT_SHARP_INFORMATION));

        mQrContent = "https://play.google.com/store/apps/details?id=" + AppUtils.getAppPackageName();

        // The QR is square, with a side half the smaller screen dimension. For example, a 1080 x
        // 2340 screen gives 540 and 1170, so both become 540.
        mWidth = ScreenUtils.getScreenWidth() / 2;
        mHeight = ScreenUtils.getScreenHeight() / 2;
        if (mWidth < mHeight) {
            mHeight = mWidth;
        } else {
            mWidth = mHeight;
        }

        mDeviceYear = YearClass.get(mContext);
        mLogoBitmap = getLauncherBitmap(mContext);

        generateQrCodeForSharingApp();
    }

    /**
     * 生成被分享app下载二维码及其bitmap
     */
    private void generateQrCodeForSharingApp() {
        // Renders black modules on white with the launcher icon as a logo at a 0.15 ratio; the
        // device year class is handed to QRCodeUtil as well.
        mSrcBitmap = QRCodeUtil.createQRCodeBitmap(mQrContent, mWidth, mHeight, null,
                null, null, Color.BLACK, Color.WHITE,
                mDeviceYear, mLogoBitmap, 0.15f);
        mQrBitmap.set(mSrcBitmap);
    }

    /**
     * Returning true consumes the long click so no ordinary click follows it.
     */
    public boolean onQrCodeLongClicked(View v) {
        shareQrPic();
        return true;
    }

    private void shareQrPic() {
        // Without an external app cache path, sharing is abandoned with a toast.
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }

        File file = new File(AppUtil.QR_CODE_PATH + "shareapp.jpeg");
        // If shareapp.jpeg already exists it is shared as it is; the bitmap is written only when
        // the file is missing.
        if (!FileUtils.isFileExists(file)) {
            ImageUtils.save(mSrcBitmap, file, Bitmap.CompressFormat.JPEG);
        }
        // The file is shared through a content URI from FileUtil, and the read-permission flag
        // lets the receiving app open it.
        Uri shareFileUri = FileUtil.getShareFileUri(mContext, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ActivityUtils.startActivity(Intent.createChooser(intent, mContext.getResources().getString(R.string.HELP_FILE_FIRST_FOUR)));
    }

    /**
     * Above Lollipop, the launcher drawable is drawn onto an ARGB_8888 bitmap of its intrinsic
     * size, which also covers drawables that are not plain bitmaps. At Lollipop and below, the
     * resource is decoded directly.
     */
    private Bitmap getLauncherBitmap(Context context) {
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = context.getDrawable(R.mipmap.ic_launcher);
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
        return bitmap;
    }
}
