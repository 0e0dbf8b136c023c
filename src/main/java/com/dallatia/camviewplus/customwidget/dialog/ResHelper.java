/*
 * Static helpers that read values from the context's current theme attributes and from the default
 * display, plus a background setter that keeps padding. The theme lookups pass resolveRefs true,
 * so an attribute that points to another attribute or resource is followed to its final value.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class ResHelper {
    /**
     * getFloat reads the resolved data as a float, so the result only has meaning for a
     * float-typed attribute.
     */
    public static float getAttrFloatValue(Context context,int attrValue){
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrValue, typedValue, true);
        return typedValue.getFloat();
    }

    /**
     * Returns the raw data word, which for a color attribute is the packed ARGB int.
     */
    public static int getAttrColor(Context context, int attrValue){
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrValue, typedValue, true);
        return typedValue.data;
    }

    /**
     * Relies on resourceId, which is only set when the attribute resolves to a resource; a literal
     * color leaves it at 0.
     */
    public static ColorStateList getAttrColorStateList(Context context, int attrValue){
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrValue, typedValue, true);
        return ContextCompat.getColorStateList(context, typedValue.resourceId);
    }

    public static Drawable getAttrDrawable(Context context, int attrValue){
        int[] attrArray = { attrValue };
        TypedArray typedArray = context.obtainStyledAttributes(attrArray);
        Drawable drawable = typedArray.getDrawable(0);
        // The TypedArray must be recycled after reading. The drawable already obtained stays
        // usable.
        typedArray.recycle();
        return drawable;
    }

    /**
     * data holds a packed complex dimension. complexToDimensionPixelSize applies the display
     * density and rounds, so 16dp at density 2.0 gives 32 px.
     */
    public static int getAttrDimen(Context context, int attrId){
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return TypedValue.complexToDimensionPixelSize(typedValue.data, dm);
    }

    @Deprecated
    public static DisplayMetrics getDisplayMetrics(Context context){
        DisplayMetrics metrics = new DisplayMetrics();
        // The default display is read through WindowManager, which works on all API levels and
        // for non-visual contexts. Real metrics include the system bar areas.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics exists only from API 17. Older versions fall back to getMetrics, which
        // may leave out the system bar areas.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics;
    }

    public static void setBackgroundKeepingPadding (View view, Drawable drawable) {
        // Padding is captured first because setting a background drawable can replace it with the
        // drawable's own padding. Restoring it afterwards keeps the view's content offsets
        // unchanged.
        final int[] padding = new int[] {view.getPaddingLeft(), view.getPaddingTop(),
        view.getPaddingRight(), view.getPaddingBottom()};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            //setBackground 从 4.1 版本才有，低版本使用 setBackgroundDrawable
            view.setBackgroundDrawable(drawable);
        }
        view.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }
}
