/*
 * Draws a static timeline picture for help screens. Along the bottom it fills one colored segment
 * per event color. Above that strip it draws a baseline with ticks and four time labels. A
 * vertical center marker is drawn last. All sizes come from the view's current width and height in
 * onDraw, so the drawing scales with the layout.
 */
package com.dallatia.camviewplus.help.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dallatia.camviewplus.R;

public class HelpTimeBarView extends View {

    /**
     * There are six colors, matching the width/6 segment split in onDraw, so the segments fill the
     * full width.
     */
    private static final int[] colors = {
            R.color.timebar_time_color_normal,
            R.color.timebar_time_color_motion,
            R.color.timebar_time_color_io,
            R.color.timebar_time_color_intell,
            R.color.timebar_time_color_alarm,
            R.color.timebar_time_color_pir
    };
    private Paint linePaint;
    private Paint textPaint;
    private Paint typePaint;
    //一般线与带刻度且有数字的线的高度
    private int rateH = SizeUtils.dp2px(4);
    private int wRateH = SizeUtils.dp2px(10);

    /**
     * Labels are read as texts[index / 5 - 1] for tick indexes 5, 10, 15 and 20, which gives
     * entries 0 to 3.
     */
    private String[] texts = new String[]{
            "16:00",
            "16:05",
            "16:10",
            "16:15",
    };

    public HelpTimeBarView(Context context) {
        this(context, null);
    }

    public HelpTimeBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelpTimeBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HelpTimeBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(SizeUtils.dp2px(12));

        typePaint = new Paint();//涂色画笔
        typePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float text_core_XPoint;//核心X坐标

        //1.画底部Type类型
        float segmentWidth = getWidth() / 6f;//每段宽度
        // The strip height is 9/16 of a segment width; for a 360px-wide view each segment is 60px
        // and the strip is 33.75px tall.
        float objetWidth_h = segmentWidth * 9 / 16;
        for (int index = 0; index < colors.length; index++) {
            typePaint.setColor(ContextCompat.getColor(getContext(), colors[index]));
            canvas.drawRect(segmentWidth * index, getHeight() - objetWidth_h, segmentWidth * (index + 1), getHeight(), typePaint);
        }

        //2.画底部刻度线和文字
        text_core_XPoint = getWidth() / 18f;//核心坐标
        float timeBar_height = getHeight() - objetWidth_h;
        canvas.drawLine(0, timeBar_height, getWidth(), timeBar_height, linePaint);


        for (int index = 4; index < 21; index++) {
            //计算X坐标
            float resultX = (index - 3) * text_core_XPoint;
            //y坐标点
            float lineY = 0;
            if (index % 5 == 0) {//带刻度且有数字的线
                lineY = timeBar_height - wRateH;
                //2.1画底部文字
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                float fontHeight = fontMetrics.bottom - fontMetrics.top;
                // fontHeight * (bottom / fontHeight) reduces to bottom, so offsetY = fontHeight/2
                // - bottom, which moves the baseline so the text is vertically centered on the
                // target y.
                float offsetY = fontHeight * 0.5f - fontHeight * (fontMetrics.bottom / fontHeight);
                // The text is centered horizontally on the tick, with its middle 16dp above the
                // tick's top.
                canvas.drawText(texts[index / 5 - 1], resultX, lineY - SizeUtils.dp2px(16) + offsetY, textPaint);
            } else {//普通线
                lineY = timeBar_height - rateH;
            }
            canvas.drawLine(resultX, timeBar_height, resultX, lineY, linePaint);
        }

        //画中心区分线
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.timebarSpliteCenterHorizontal));
        canvas.drawLine(getWidth() * 0.5f, 0, getWidth() * 0.5f, getHeight(), linePaint);
        linePaint.setColor(Color.BLACK);
    }
}
