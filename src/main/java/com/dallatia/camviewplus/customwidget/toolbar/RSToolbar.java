package com.dallatia.camviewplus.customwidget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.dallatia.camviewplus.R;

/**
 * The app's title bar: a back menu on the left, a title in the middle, and on the right a text
 * button and up to two image buttons. The right images show only when the layout gives them a
 * drawable (rs_right_image1/2); the right text shows once it has a text.
 */
public class RSToolbar extends FrameLayout {

    private final TextView mMenu;
    private final TextView mTitle;
    private final TextView mRightText1;
    private final ImageView mRightImage1;
    private final ImageView mRightImage2;

    private OnToobarClickListener mListener;

    public RSToolbar(Context context) {
        this(context, null);
    }

    public RSToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RSToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_rs_toolbar, this, true);
        if (getBackground() == null) {
            setBackgroundResource(R.color.rs_toolbar_bg);
        }
        mMenu = findViewById(R.id.rs_toolbar_menu);
        mTitle = findViewById(R.id.rs_toolbar_title);
        mRightText1 = findViewById(R.id.rs_toolbar_right_text1);
        mRightImage1 = findViewById(R.id.rs_toolbar_right_image1);
        mRightImage2 = findViewById(R.id.rs_toolbar_right_image2);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RSToolbar);
        CharSequence title = a.getText(R.styleable.RSToolbar_rs_title);
        CharSequence rightText = a.getText(R.styleable.RSToolbar_rs_right_text1);
        Drawable image1 = a.getDrawable(R.styleable.RSToolbar_rs_right_image1);
        Drawable image2 = a.getDrawable(R.styleable.RSToolbar_rs_right_image2);
        a.recycle();
        if (title != null) {
            mTitle.setText(title);
        }
        if (rightText != null) {
            setRightText1Text(rightText.toString());
        }
        setRightImage(mRightImage1, image1);
        setRightImage(mRightImage2, image2);

        mMenu.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onMenu();
            }
        });
        mRightText1.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightText1();
            }
        });
        mRightImage1.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightImage1();
            }
        });
        mRightImage2.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightImage2();
            }
        });
    }

    private static void setRightImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
        view.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
    }

    public void setOnToobarClickListener(OnToobarClickListener listener) {
        mListener = listener;
    }

    public void setTitle(@StringRes int resId) {
        mTitle.setText(resId);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setRightText1Text(@StringRes int resId) {
        setRightText1Text(getContext().getString(resId));
    }

    public void setRightText1Text(String text) {
        mRightText1.setText(text);
        mRightText1.setVisibility(View.VISIBLE);
    }

    public void setRightText1TextVisibility(int visibility) {
        mRightText1.setVisibility(visibility);
    }

    /**
     * Shows or hides the back menu on the left; the caller passes View.VISIBLE or View.GONE.
     */
    public void setLeftMenuVisibility(int visibility) {
        mMenu.setVisibility(visibility);
    }

    /**
     * Clicks on the toolbar's buttons. Only onMenu must be given; a screen overrides the others
     * for the buttons it shows.
     */
    public abstract static class OnToobarClickListener {

        public abstract void onMenu();

        public void onRightText1() {
        }

        public void onRightImage1() {
        }

        public void onRightImage2() {
        }
    }
}
