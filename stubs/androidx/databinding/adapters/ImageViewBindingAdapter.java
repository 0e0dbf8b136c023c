/*
 * Stand-in for the AndroidX data-binding adapters (androidx.databinding:databinding-adapters, not
 * served by Maven Central), written from the calls the project's generated binding classes make:
 * an ImageView's drawable.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class ImageViewBindingAdapter {

    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
