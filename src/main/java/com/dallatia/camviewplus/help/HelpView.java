/*
 * Image view that takes the width it is given, sets its height from its drawable's aspect ratio,
 * and sizes a red anti-aliased text paint in proportion to that width.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class HelpView extends AppCompatImageView {

    protected TextPaint textPaint = new TextPaint();
    protected float scale;
    protected Context context;
    protected float whRatio;
    protected int textSize;

    public HelpView(Context context) {
        this(context, null);
    }

    public HelpView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int imageWidth = MeasureSpec.getSize(widthMeasureSpec);
        initScaleData(imageWidth);
        // Height follows the drawable's height-to-width ratio: a 400 by 300 drawable at width 800
        // gives a ratio of 0.75 and a height of 600.
        setMeasuredDimension(imageWidth, measureHeight(imageWidth));
    }

    protected void initScaleData(int width) {
        // Needs a drawable already set; for example, width 1080 with intrinsic width 540 gives
        // scale 2, so the text size is 34 * 2 = 68 pixels.
        scale = (float) width / getDrawable().getIntrinsicWidth();
        whRatio = (float) getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth();
        textPaint.setColor(Color.RED);
        textPaint.setAntiAlias(true);
        textSize = (int) (34 * scale);
        textPaint.setTextSize(textSize);
    }

    private int measureHeight(int width) {
        return (int) (width * whRatio);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }
}
