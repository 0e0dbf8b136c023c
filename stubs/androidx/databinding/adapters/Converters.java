/*
 * Stand-in for the AndroidX data-binding adapters (androidx.databinding:databinding-adapters, not
 * served by Maven Central), written from the calls the project's generated binding classes make:
 * a colour given where a drawable is expected.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

import androidx.databinding.BindingConversion;

public class Converters {

    @BindingConversion
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
