/*
 * Text tab whose background is a rounded rectangle in one color, set from XML attributes or later
 * from a color resource.
 */
package com.dallatia.camviewplus.customwidget.schedulesview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.R;

public class SchedulesTabView extends AppCompatTextView {

    private final Context context;

    private float shapeRadius;

    private int shapeColor;

    public SchedulesTabView(Context context) {
        this(context, null);
    }

    public SchedulesTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchedulesTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (null != attrs) {
            // Attributes are read by index: 0 is the fill color (white by default) and 1 is the
            // corner radius (10dp by default). Without attrs, no background is set here.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SchedulesTabView);
            shapeColor = typedArray.getColor(0, Color.WHITE);
            shapeRadius = typedArray.getDimension(1, ConvertUtils.dp2px(10));
            setShapeDrawable();
            typedArray.recycle();
        }
    }

    private void setShapeDrawable() {
        // Eight radii give an x and y pair for each of the four corners; with no inset, the shape
        // is solid.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{shapeRadius, shapeRadius, shapeRadius, shapeRadius, shapeRadius, shapeRadius, shapeRadius, shapeRadius}, null, null));
        shapeDrawable.getPaint().setColor(shapeColor);
        setBackground(shapeDrawable);
    }

    /**
     * Takes a color resource id, not a color value. The radius is kept, so a tab built without
     * attrs has a radius of 0 and square corners.
     */
    public void setShapeColor(int color) {
        this.shapeColor = ContextCompat.getColor(context, color);
        setShapeDrawable();
    }
}
