/*
 * A view that draws a QR code bitmap for a text string, sized to the area inside its padding. init
 * reads the text, the two colors and an error correction level from XML attributes. The bitmap is
 * built by QRCodeUtil and cached in mBmpImage. It is created either lazily in onDraw once the view
 * has a real size, or right away in setContentText. Padding and content size are re-read just
 * before each build, so the bitmap matches the view's current layout.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.QRCodeUtil;
import com.dallatia.common.log.RSLog;

public class QRCodeView extends View {
    private static final String TAG = "QRCodeView";
    /**
     * The attribute's integer value indexes this array: 0 gives "M", 1 "L", 2 "H", 3 "Q"; an index
     * outside 0..3 keeps the default "M".
     */
    private static final String[] S_ERROR_CORRECTION_LEVELS = new String[]{"M", "L", "H", "Q"};
    private Bitmap mBmpImage;
    private String mContentText = "Hello, QRCode";
    private int mColorBlack = Color.BLACK;
    private int mColorWhite = Color.WHITE;
    private String mErrorCorrectionLevel = "M";
    private Paint mPaint;
    private int mPaddingLeft;
    private int mPaddingTop;
    private int mPaddingRight;
    private int mPaddingBottom;
    private int mContentWidth;
    private int mContentHeight;

    public QRCodeView(Context context) {
        super(context);
        init(null, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.QRCodeView, defStyle, 0);

        mContentText = a.getString(R.styleable.QRCodeView_contentText);
        mColorBlack = a.getColor(R.styleable.QRCodeView_colorBlack, mColorBlack);
        mColorWhite = a.getColor(R.styleable.QRCodeView_colorWhite, mColorWhite);
        if (a.hasValue(R.styleable.QRCodeView_errorCorrectionLevel)) {
            int index = a.getInt(R.styleable.QRCodeView_errorCorrectionLevel, 0);
            if (index >= 0 && index < S_ERROR_CORRECTION_LEVELS.length) {
                mErrorCorrectionLevel = S_ERROR_CORRECTION_LEVELS[index];
            }
        }
        a.recycle();

        mPaint = new Paint();

        // Update padding and content size
        invalidatePaintAndMeasurements();
    }

    /**
     * Content size is the view size minus padding, e.g. width 300 with 20 padding on each side
     * gives 260. Before layout, getWidth() and getHeight() are 0, so the result is zero or
     * negative and no bitmap is built.
     */
    private void invalidatePaintAndMeasurements() {
        mPaddingLeft = getPaddingLeft();
        mPaddingTop = getPaddingTop();
        mPaddingRight = getPaddingRight();
        mPaddingBottom = getPaddingBottom();
        mContentWidth = getWidth() - mPaddingLeft - mPaddingRight;
        mContentHeight = getHeight() - mPaddingTop - mPaddingBottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Builds the bitmap only when none is cached; if the view still has no usable size it
        // stays null and this retries on the next draw.
        if (mBmpImage == null) {
            invalidatePaintAndMeasurements();
            mBmpImage = genQRCode(getContentText(), mContentWidth, mContentHeight, mErrorCorrectionLevel);
        }
        if (mBmpImage != null) {
            // Drawn at the padding offset so the code sits inside the padded content area.
            canvas.drawBitmap(mBmpImage, mPaddingLeft, mPaddingTop, mPaint);
        }
    }

    public String getContentText() {
        return mContentText;
    }

    /**
     * Replacing the text rebuilds the bitmap immediately; if the view has not been laid out yet,
     * the result is null and onDraw builds it later.
     */
    public void setContentText(String contentText) {
        this.mContentText = contentText;
        invalidatePaintAndMeasurements();
        mBmpImage = genQRCode(getContentText(), mContentWidth, mContentHeight, mErrorCorrectionLevel);
        invalidate();
    }

    /**
     * Returns null when either dimension is not positive or when QRCodeUtil throws; the exception
     * is printed and swallowed. The device year class from the application context is passed along
     * to the generator.
     */
    private Bitmap genQRCode(String content, int width, int height, String errorCorrectionLevel) {
        RSLog.i(TAG, "genQRCode, text: %s, width: %d, height: %d", content, width, height);
        Bitmap bitmap = null;
        if (width > 0 && height > 0) {
            try {
                bitmap = QRCodeUtil.createQRCodeBitmap(content,
                        width, height, "UTF-8", null, null,
                        mColorBlack, mColorWhite, YearClass.get(getContext().getApplicationContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
