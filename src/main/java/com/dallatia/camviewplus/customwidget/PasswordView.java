/*
 * Shows typed text as a hidden password and lets a tap on a word drawn at the field's end switch
 * it to visible text and back. Each accepted tap flips mShown, and applyShown rebuilds the input
 * type and the end drawable from that flag. The end drawable is a WordDrawable made anew with the
 * field's current text color and size, so the word always names the action the next tap takes.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A password field. Its text is hidden; a tap on the word at its end ("Show"/"Hide") shows or
 * hides it, keeping the cursor where it was.
 */
public class PasswordView extends AppCompatEditText {

    /**
     * False at start, so the field opens hidden with the "Show" word; only onTouchEvent flips it.
     */
    private boolean mShown;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        applyShown();
    }

    private void applyShown() {
        // Read before setInputType and the drawable swap so the cursor can be put back where it
        // was afterwards.
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (mShown
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                new WordDrawable(getContext().getString(mShown
                        ? com.dallatia.camviewplus.R.string.PASSWORD_VIEW_HIDE
                        : com.dallatia.camviewplus.R.string.PASSWORD_VIEW_SHOW), getCurrentTextColor(), getTextSize()),
                null);
        // getSelectionEnd gives -1 when there is no selection, and setSelection needs an offset
        // within the text, so both are checked first.
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            setSelection(selection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lifting counts, and only within the drawable's width of the right edge:
        // with width 600, end padding 20 and a word 80 wide, x of 500 or more toggles. Index 2 of
        // the relative drawables is the end one.
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()
                && getCompoundDrawablesRelative()[2] != null
                && event.getX() >= getWidth() - getPaddingEnd() - getCompoundDrawablesRelative()[2].getIntrinsicWidth()) {
            mShown = !mShown;
            applyShown();
            // Consumed, so the EditText's own handling never sees this up event.
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * A drawable that writes one word, the toggle at the end of the field.
     */
    private static final class WordDrawable extends android.graphics.drawable.Drawable {
        private final android.graphics.Paint mPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        private final String mWord;

        WordDrawable(String word, int color, float textSize) {
            mWord = word;
            mPaint.setColor(color);
            // Drawn a little smaller than the typed text so the word sits inside the line.
            mPaint.setTextSize(textSize * 0.85f);
        }

        @Override
        public int getIntrinsicWidth() {
            // The extra 8 is 4 pixels on each side; draw starts the word 4 pixels in.
            return (int) Math.ceil(mPaint.measureText(mWord)) + 8;
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) Math.ceil(mPaint.getFontSpacing());
        }

        @Override
        public void draw(android.graphics.Canvas canvas) {
            android.graphics.Rect b = getBounds();
            // The baseline is raised by the font's descent so the letters below the baseline stay
            // inside the bounds.
            canvas.drawText(mWord, b.left + 4, b.bottom - mPaint.descent(), mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(android.graphics.ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only the glyphs are painted and the rest is left clear, hence translucent.
            return android.graphics.PixelFormat.TRANSLUCENT;
        }
    }
}
