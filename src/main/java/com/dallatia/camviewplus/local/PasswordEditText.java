package com.dallatia.camviewplus.local;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Four-digit passcode field. The typed digits stay hidden: four boxes are drawn instead, and a
 * dot fills one box per digit entered. The screens tell it how many digits to show through
 * isClear after every change, and isClear(0) empties all boxes.
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int CODE_LENGTH = 4;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int filledCount = 0;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.GRAY);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
    }

    /**
     * Shows count filled boxes; 0 clears them all.
     */
    public void isClear(int count) {
        filledCount = Math.max(0, Math.min(count, CODE_LENGTH));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = Math.min(getWidth() / (float) CODE_LENGTH, getHeight());
        float left = (getWidth() - cell * CODE_LENGTH) / 2f;
        float top = (getHeight() - cell) / 2f;
        float inset = cell * 0.1f;
        for (int i = 0; i < CODE_LENGTH; i++) {
            float x = left + i * cell;
            canvas.drawRect(x + inset, top + inset, x + cell - inset, top + cell - inset, boxPaint);
            if (i < filledCount) {
                canvas.drawCircle(x + cell / 2f, top + cell / 2f, cell * 0.12f, dotPaint);
            }
        }
    }
}
