/*
 * Turns text into QR code bitmaps with ZXing, can stamp a logo on a white rounded backing at the
 * centre, and turns bitmaps into size-limited JPEG data or a shared file. The createQRCodeBitmap
 * overloads pass character set, error-correction and margin hints to QRCodeWriter. They copy the
 * BitMatrix into a row-major colour array and load it into a new Bitmap. The logo overload then
 * hands that bitmap to addLogo, which uses drawBg4Bitmap for the backing. compressImage and
 * bitmap2File work on any Bitmap, independent of the QR path.
 */
package com.dallatia.camviewplus.utils;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class QRCodeUtil {

    /**
     * 创建二维码
     *
     * @param contents
     *          内容
     * @param desiredWidth
     *          需要的宽度
     * @param desiredHeight
     *          需要的高度
     * @return 二维码Bitmap
     */
    public static Bitmap createQRCodeBitmap(String contents, int desiredWidth,
                                            int desiredHeight, int sdkInt) {
        // The defaults are UTF-8, error correction level H, a margin of 2, and black modules on a
        // white background.
        return createQRCodeBitmap(contents, desiredWidth, desiredHeight, "UTF-8", "H",
                "2", Color.BLACK, Color.WHITE, sdkInt);
    }

    /**
     * 生成二维码
     *
     * @param content
     *          内容。。。如果为空，则返回空。
     * @param widthPix
     *          宽。如果小于0，则返回空。
     * @param heightPix
     *          高。如果小于0，则返回空。
     * @param character_set
     *          编码方式（一般用UTF-8）
     * @param error_correction
     *          容错率。L：7%，M：15%，Q：25%，H：35%
     * @param margin
     *          空白边距（二维码与边框的空白区域）
     * @param color_black
     *          黑色色块
     * @param color_white
     *          白色色块
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix,
                                            String character_set, String error_correction, String margin, int color_black,
                                            int color_white, int sdkInt) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        // 宽和高>=0
        if (widthPix < 0 || heightPix < 0) {
            // Only negative sizes are rejected here, and only WriterException from the steps below
            // is caught.
            return null;
        }

        try {
            // 1.设置二维码相关配置,生成BitMatrix(位矩阵)对象
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();

            if (!TextUtils.isEmpty(character_set)) {
                // 字符转码格式设置
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_correction)) {
                // 容错率设置
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if (!TextUtils.isEmpty(margin)) {
                // 空白边距设置
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // 生成二维码,返回的矩阵中
            QRCodeWriter writer = new QRCodeWriter();
            // QRCodeWriter makes the matrix at least the requested size. If the request is smaller
            // than the code needs, the matrix is larger and the loop below keeps only its top-left
            // widthPix by heightPix area.
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hints);

            // 2.将BitMatrix(位矩阵)对象转成单色bitmap对象
            int[] pixels = new int[widthPix * heightPix];
            // Pixel (col, row) is stored at row * widthPix + col. For example, with a width of
            // 200, col 5 and row 3 land at index 605, which matches the stride setPixels uses
            // below.
            for (int row = 0; row < heightPix; row++) {
                for (int col = 0; col < widthPix; col++) {
                    if (bitMatrix.get(col, row)) {
                        pixels[row * widthPix + col] = color_black;
                    } else {
                        pixels[row * widthPix + col] = color_white;
                    }
                }
            }
            // 3.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象
            Bitmap bitmap;
            // A value of 2013 or more picks ARGB_8888 with 4 bytes per pixel, and anything lower
            // picks RGB_565 with 2 bytes and no alpha, so translucent colours lose their alpha.
            if (sdkInt >= 2013) {
                bitmap = Bitmap.createBitmap(widthPix, heightPix, Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(widthPix, heightPix, Config.RGB_565);
            }
            // Offset 0 and stride widthPix match the row-major layout built above.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 生成二维码bitmap
     *
     * @param content
     *          内容。。。如果为空，则返回空。
     * @param widthPix
     *          宽。如果小于0，则返回空。
     * @param heightPix
     *          高。如果小于0，则返回空。
     * @param character_set
     *          编码方式（一般用UTF-8）
     * @param error_correction
     *          容错率。L：7%，M：15%，Q：25%，H：35%
     * @param margin
     *          空白边距（二维码与边框的空白区域）
     * @param color_black
     *          黑色色块
     * @param color_white
     *          白色色块
     * @param sdkInt
     *          大于等于2013时使用ARGB_8888，否则使用RGB_565
     * @param logo
     *          二维码中心添加logo
     * @param logoPercent
     *          二维码中心logo的大小占二维码大小的比例
     * @return 位图
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix,
                                            String character_set, String error_correction, String margin, int color_black,
                                            int color_white, int sdkInt, Bitmap logo, float logoPercent) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        // 宽和高>=0
        if (widthPix < 0 || heightPix < 0) {
            return null;
        }

        // The encoding and pixel copy repeat the nine-argument overload step for step, so a change
        // to one should be made in both.
        try {
            // 1.设置二维码相关配置,生成BitMatrix(位矩阵)对象
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();

            if (!TextUtils.isEmpty(character_set)) {
                // 字符转码格式设置
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_correction)) {
                // 容错率设置
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if (!TextUtils.isEmpty(margin)) {
                // 空白边距设置
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // 生成二维码,返回的矩阵中
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hints);

            // 2.将BitMatrix(位矩阵)对象转成单色bitmap对象
            int[] pixels = new int[widthPix * heightPix];
            for (int row = 0; row < heightPix; row++) {
                for (int col = 0; col < widthPix; col++) {
                    if (bitMatrix.get(col, row)) {
                        pixels[row * widthPix + col] = color_black;
                    } else {
                        pixels[row * widthPix + col] = color_white;
                    }
                }
            }
            // 3.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象
            Bitmap bitmap;
            if (sdkInt >= 2013) {
                bitmap = Bitmap.createBitmap(widthPix, heightPix, Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(widthPix, heightPix, Config.RGB_565);
            }
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            // With a logo, the result is the new ARGB_8888 bitmap from addLogo, not the bitmap
            // built above, and a null logo returns the plain code.
            if (logo != null){
                return addLogo(bitmap, logo, logoPercent);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 向生成的二维码图中间添加logo
     *
     * @param srcBitmap
     *          生成的二维码图片
     * @param logo
     *          图标图片
     * @param logoPercent
     *          二维码中心logo的大小占二维码大小的比例
     * @return 二维码图片
     */
    private static Bitmap addLogo(Bitmap srcBitmap, Bitmap logo, float logoPercent) {
        // Scales the logo about the centre (x, y) so that it covers logoPercent of the code's
        // width and height. For example, a 400x400 code, a 100x100 logo and 0.2 give a scale of
        // 0.8. The logo is drawn from 150 to 250 and shrinks around 200 to 160–240, which is 80
        // pixels.
        if (srcBitmap == null) {
            return null;
        }

        if (logo == null) {
            return srcBitmap;
        }

        // 传入的比例不合法
        if (logoPercent < 0 || logoPercent > 1) {
            // Out-of-range values fall back to 0.2. A value of 0 is accepted and scales the logo
            // to nothing.
            logoPercent = 0.2F;
        }

        // 获取原图片与logo图片的宽高
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // 创建画布
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The code is drawn before scale is set, so it stays full size, and only the logo drawn
        // later is scaled.
        canvas.drawBitmap(srcBitmap, 0, 0, null);

        // 计算画布缩放的宽高比
        float scaleWidth = (srcWidth * logoPercent) / logoWidth;
        float scaleHeight = (srcHeight * logoPercent) / logoHeight;

        // 计算画布放置图片的X坐标和Y坐标
        int x = srcWidth / 2;
        int y = srcHeight / 2;

        // 设置缩放比例
        canvas.scale(scaleWidth, scaleHeight, x, y);

        // 设置logo的背景
        logo = drawBg4Bitmap(Color.WHITE, logo);

        // logo放置在画布的具体坐标
        int lX = x - logo.getWidth() / 2;
        int lY = y - logo.getHeight() / 2;

        // 将logo图片按画布镜像的坐标进行绘制
        canvas.drawBitmap(logo, lX, lY, null);

        return bitmap;
    }

    /**
     * Returns a same-size copy of the logo on a white rounded rectangle whose corner radius is one
     * fifth of the rectangle's height. The rectangle extends 2 pixels past every edge, so only its
     * rounded corners show inside the bitmap. Transparent parts of the logo appear white.
     */
    private static Bitmap drawBg4Bitmap(int color, Bitmap originBitmap) {
        Paint paint = new Paint();
        paint.setColor(color);
        Bitmap bitmap = Bitmap.createBitmap(originBitmap.getWidth(), originBitmap.getHeight(), originBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);

        RectF rectF = new RectF();
        rectF.top = -2;
        rectF.left = -2;
        rectF.right = originBitmap.getWidth() + 2;
        rectF.bottom = originBitmap.getHeight() + 2;
        canvas.drawRoundRect(rectF, rectF.height() / 5, rectF.height() / 5, paint);
        canvas.drawBitmap(originBitmap, 0, 0, paint);
        return bitmap;
    }

    /**
     * 图像压缩
     * @param bitmap
     *              源图片
     * @return 压缩后的图片
     */
    public static Bitmap compressImage(Bitmap bitmap) {
        // Re-encodes the bitmap as JPEG, starting at quality 100 and dropping by 10 until the data
        // passes the size test or the quality reaches 0, then decodes the result into a new
        // Bitmap. For example, if quality 100 gives 900 KB and quality 80 gives 380 KB, it stops
        // at 80. There are at most ten extra passes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 以质量100压缩，把压缩后的数据存放到baos中
        // The integer division lets any size below 401 * 1024 bytes pass.
        while (baos.toByteArray().length / 1024 > 400 && options > 0) {    //循环判断如果压缩后图片是否大于400kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * 将bitmap转为文件
     * @param bitmap
     *          bitmap
     */
    public static File bitmap2File(Bitmap bitmap) {
        // Always writes to share.jpg in AppUtil.QR_CODE_PATH, so each call replaces the previous
        // file, and the directory must already exist. After a successful write the bitmap is
        // recycled, so callers must not use it again. On an I/O error the exception is printed and
        // the File is still returned, possibly missing or empty.
        File fileDir = new File(AppUtil.QR_CODE_PATH);
        File file = new File(fileDir, "share.jpg");
        if (file.exists()) {  //如果文件存在则删除
            file.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(file);) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            bitmap.recycle();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
