package com.dallatia.camviewplus.base.attrshandle;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for the custom attributes the layouts bind. Each one sets the view property its
 * name says.
 */
public class BindingCustomAttrs {

    /**
     * true shows the view, false hides it (GONE).
     */
    @BindingAdapter("bindVisibility")
    public static void bindVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * VISIBLE, INVISIBLE or GONE.
     */
    @BindingAdapter("visibility")
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    @BindingAdapter("enabled")
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * A colour value, not a resource id.
     */
    @BindingAdapter("textColor")
    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    @BindingAdapter("text")
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /**
     * A string resource id; 0 clears the text.
     */
    @BindingAdapter("text")
    public static void setText(TextView view, int textId) {
        if (textId == 0) {
            view.setText(null);
        } else {
            view.setText(textId);
        }
    }

    /**
     * A drawable resource id; 0 clears the image.
     */
    @BindingAdapter("imageViewResource")
    public static void setImageViewResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("src")
    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("src")
    public static void setSrc(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter("imageBitmap")
    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
