/*
 * Adds album and face-detection helpers for face screens built on BaseFaceActivity. An image path
 * is decoded, turned upright, scaled, and passed to android.media.FaceDetector. Each helper
 * recycles its own bitmaps after detection. intentToAlbum opens an image picker with request code
 * 260. showDialog shows a one-button notice whose button only dismisses it.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.media.FaceDetector.Face;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.utils.BitmapUtil;

public abstract class BaseAlbumFaceActivity extends BaseFaceActivity {
    protected void showDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this, 1);
        builder.setTitle(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE)
                .setMessage(R.string.FACE_FACES_ADD_ALERT_CONTENT)
                .addAction(0, R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int actionID) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Returns null when the path is empty or any bitmap step gives an empty bitmap. Otherwise it
     * returns a new one-slot array whose entry stays null when no face is found, so callers must
     * check faces[0] and not only the array. The RGB_565 copy is the bitmap format FaceDetector
     * accepts.
     */
    protected Face[] faceDetecteByImage3(String picturePath) {

        if (TextUtils.isEmpty(picturePath))
            return null;
        Bitmap srcBitmap = BitmapUtil.getRotationAngleZeroBitmap(picturePath); // 此处把图片旋转掉
        if (BitmapUtil.isEmptyBitmap(srcBitmap))
            return null;
        Bitmap faceBitmap = srcBitmap.copy(Bitmap.Config.RGB_565, true);
        if (BitmapUtil.isEmptyBitmap(faceBitmap))
            return null;
        Bitmap compressedBitmap = BitmapUtil.compressByScale(faceBitmap, 1280);
        if (BitmapUtil.isEmptyBitmap(compressedBitmap))
            return null;
        Face[] faces = new Face[1];
        FaceDetector detector = new FaceDetector(compressedBitmap.getWidth(), compressedBitmap.getHeight(), 1);
        detector.findFaces(compressedBitmap, faces);
        compressedBitmap.recycle();
        faceBitmap.recycle();
        srcBitmap.recycle();
        return faces;
    }
    /**
     * Decodes with sampling first, then reads the file's rotation and turns the bitmap upright
     * before detecting at most one face. Null comes back for an empty path, a failed decode or an
     * empty rotated bitmap. Otherwise the result is a one-slot array whose entry may be null.
     */
    protected Face[] faceDetecteByImage(String picturePath) {

        if (TextUtils.isEmpty(picturePath))
            return null;
        Bitmap sampledBitmapFromFile = BitmapUtil.decodeSampledBitmapFromFile(picturePath, 1280);
        if (sampledBitmapFromFile == null) return null;
        int angle = BitmapUtil.getRotateDegree(picturePath);
        Bitmap rotationAngleZeroBitmap = BitmapUtil.getRotationAngleZeroBitmap(sampledBitmapFromFile, angle); // 此处把图片旋转掉
        if (BitmapUtil.isEmptyBitmap(rotationAngleZeroBitmap))
            return null;
        Face[] faces = new Face[1];
        FaceDetector detector = new FaceDetector(rotationAngleZeroBitmap.getWidth(), rotationAngleZeroBitmap.getHeight(), 1);
        detector.findFaces(rotationAngleZeroBitmap, faces);
        sampledBitmapFromFile.recycle();
        rotationAngleZeroBitmap.recycle();
        return faces;
    }

    /**
     * Resolves the picked Uri to a file path through the MediaStore DATA column. It then runs the
     * same upright, RGB_565 and scaling steps as faceDetecteByImage3, but looks for up to ten
     * faces. Its only visible result is a short toast when no face is found; neither the path nor
     * the faces are kept.
     */
    private void getImagePath(Intent data) {
        if (data == null)
            return;
        String[] proj = {MediaStore.Images.Media.DATA};
        Uri uri = data.getData();
        Cursor cursor = null;
        cursor = getContentResolver().query(uri, proj, null, null, null);
        String photoPath = null;
        // The cursor is closed on both branches, either right after the path is read or when there
        // is no first row.
        if (cursor != null && cursor.moveToFirst()) {
            photoPath = cursor.getString(cursor.getColumnIndex(proj[0]));
            cursor.close();
            Bitmap srcBitmap = BitmapUtil.getRotationAngleZeroBitmap(photoPath); // 此处把图片旋转掉

            if (!BitmapUtil.isEmptyBitmap(srcBitmap)) {
                Bitmap faceBitmap = srcBitmap.copy(Bitmap.Config.RGB_565, true);
                if (!BitmapUtil.isEmptyBitmap(faceBitmap)) {
                    Bitmap compressedBitmap = BitmapUtil.compressByScale(faceBitmap, 1280);
                    if (!BitmapUtil.isEmptyBitmap(compressedBitmap)) {
                        Face[] faces = new Face[10];
                        FaceDetector detector = new FaceDetector(compressedBitmap.getWidth(), compressedBitmap.getHeight(), 10);
                        int findFacesCount = detector.findFaces(compressedBitmap, faces);
                        if (findFacesCount <= 0) {
                            ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
                        }
                        // Bitmaps are recycled from the innermost outward, each one only if it was
                        // non-empty.
                        compressedBitmap.recycle();
                    }
                    faceBitmap.recycle();
                }
                srcBitmap.recycle();
            }
        } else if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * The chosen image comes back to this activity's onActivityResult under request code 260.
     */
    protected void intentToAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 260);
    }
}
