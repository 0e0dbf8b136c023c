/*
 * Draws a guide overlay on top of the view's content. The whole view is dimmed except for clear
 * holes over each highlighted region, which are rectangular or rounded, and each hole gets a faint
 * outline. Each entry then gets guide text in one of three ways: centred in its hole, placed at
 * the end of a short pointer line, or joined by a curved arrow to a second region.
 * setHighLightList supplies the entries and requests a redraw. onDraw runs the hole pass before
 * the guide pass so guides sit over the dimming, and the shared text paint's size is reset for
 * each entry before it is measured.
 */
package com.dallatia.camviewplus.help.highlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class HighLightLayout extends FrameLayout {

    /**
     * Reused for every frame's dimming path and reset before each build, so holes from earlier
     * frames do not pile up.
     */
    private final Path mPath = new Path();
    /**
     * Fills the dimmed area; it starts as black at alpha 0x99, and setBackgroundColor replaces
     * that colour.
     */
    private final Paint mHighLightPaint = new Paint();
    /**
     * Faint outline stroked just outside each hole.
     */
    private final Paint regionsStrokePaint;
    private final TextPaint guideTextPaint;
    private final Paint guidePaint;
    /**
     * Entries to draw, held as the caller's own list; when it is null or empty, onDraw draws
     * nothing beyond the superclass content.
     */
    private List<HighLightData> mHighLightList;

    public HighLightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        mHighLightPaint.setAntiAlias(true);
        mHighLightPaint.setColor(0x99000000);

        regionsStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        regionsStrokePaint.setColor(0x33000000);
        regionsStrokePaint.setStyle(Paint.Style.STROKE);
        regionsStrokePaint.setStrokeWidth(SizeUtils.dp2px(2));

        guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(SizeUtils.dp2px(1));
        guidePaint.setColor(Color.WHITE);

        guideTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        guideTextPaint.setColor(0xFFFFFFFF);

        // ViewGroups skip onDraw by default, so without this call the overlay would never be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The framework draws children after onDraw, so child views appear above the dimming.
        super.onDraw(canvas);

        if (mHighLightList == null || mHighLightList.isEmpty()) return;

        //draw light region
        drawLightRegion(canvas);

        //draw guide
        drawGuide(canvas);
    }

    // 绘制高亮区域
    private void drawLightRegion(Canvas canvas) {
        mPath.reset();

        // The full-view rectangle winds counter-clockwise and each hole clockwise. With the path's
        // default non-zero winding fill, a single hole sums to zero and stays clear. Where two
        // holes overlap, the count is nonzero again, so the overlap is dimmed.
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CCW);
        for (HighLightData highLightData : mHighLightList) {
            if (highLightData.rectRegion instanceof RoundRectRegion) {
                mPath.addRoundRect(highLightData.rectRegion.rectF, ((RoundRectRegion) highLightData.rectRegion).rx, ((RoundRectRegion) highLightData.rectRegion).ry, Path.Direction.CW);
            } else {
                mPath.addRect(highLightData.rectRegion.rectF, Path.Direction.CW);
            }

            // A RELATION entry also cuts a hole for its target region, so its endHighLight must be
            // non-null here and in the other passes.
            if (highLightData.highLightStyle == HighLightData.HighLightStyle.RELATION) {
                HighLightData endHighLight = highLightData.endHighLight;

                if (endHighLight.rectRegion instanceof RoundRectRegion) {
                    mPath.addRoundRect(endHighLight.rectRegion.rectF, ((RoundRectRegion) endHighLight.rectRegion).rx, ((RoundRectRegion) endHighLight.rectRegion).ry, Path.Direction.CW);
                } else {
                    mPath.addRect(endHighLight.rectRegion.rectF, Path.Direction.CW);
                }
            }
        }
        canvas.drawPath(mPath, mHighLightPaint);

        // Second pass: outlines are stroked after the fill so they sit on top of it.
        for (HighLightData data : mHighLightList) {
            RectF rectF = data.rectRegion.rectF;
            // A stroke is centred on its path, so growing the rectangle by half the stroke width
            // puts the whole stroke outside the hole. With a 4 px stroke, each side grows by 2 px
            // and the stroke's inner edge meets the hole's edge.
            float offset = regionsStrokePaint.getStrokeWidth() * 0.5f;
            RectF strokeRect = new RectF(rectF.left - offset, rectF.top - offset,
                    rectF.right + offset, rectF.bottom + offset);

            if (data.rectRegion instanceof RoundRectRegion)
                canvas.drawRoundRect(strokeRect, ((RoundRectRegion) data.rectRegion).rx, ((RoundRectRegion) data.rectRegion).ry, regionsStrokePaint);
            else canvas.drawRect(strokeRect, regionsStrokePaint);

            // The target region of a RELATION entry is outlined the same way.
            if (data.highLightStyle == HighLightData.HighLightStyle.RELATION) {
                HighLightData endHighLight = data.endHighLight;
                rectF = endHighLight.rectRegion.rectF;
                strokeRect = new RectF(rectF.left - offset, rectF.top - offset,
                        rectF.right + offset, rectF.bottom + offset);

                if (endHighLight.rectRegion instanceof RoundRectRegion)
                    canvas.drawRoundRect(strokeRect, ((RoundRectRegion) endHighLight.rectRegion).rx, ((RoundRectRegion) endHighLight.rectRegion).ry, regionsStrokePaint);
                else canvas.drawRect(strokeRect, regionsStrokePaint);
            }
        }
    }

    // 绘制辅助信息
    private void drawGuide(Canvas canvas) {
        for (HighLightData highLightData : mHighLightList) {
            // Each entry is drawn by the routine for its style, and each routine sets the text
            // size itself before measuring.
            switch (highLightData.highLightStyle) {
                case NORMAL -> drawGuideNormal(canvas, highLightData);
                case CENTER -> drawGuideCenter(canvas, highLightData);
                case RELATION -> drawGuideRelation(canvas, highLightData);
            }
        }
    }

    /**
     * Centres the wrapped text inside the entry's hole, then shifts it by textOffset.
     */
    private void drawGuideCenter(Canvas canvas, HighLightData highLightData) {
        RectF rectF = highLightData.rectRegion.rectF;

        // The size must be set before getTextWidth, which measures with this shared paint.
        guideTextPaint.setTextSize(SizeUtils.sp2px(highLightData.textSize));
        String text = getContext().getString(highLightData.textRes);
        // Wrap width is the natural text width, capped at the hole width minus 4 dp of padding per
        // side. For example, if 4 dp is 8 px, a 200 px hole with 300 px of text wraps at 184 px.
        int measureTextMaxWidth = (int) Math.min(getTextWidth(text), rectF.width() - SizeUtils.dp2px(4) * 2);
        StaticLayout textLayout;
        // API 23 and above use the builder; older levels use the constructor with normal line
        // spacing and font padding included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(
                    text,
                    0,
                    text.length(),
                    guideTextPaint,
                    measureTextMaxWidth
            );
            builder.setAlignment(highLightData.textAlign);
            textLayout = builder.build();
        } else
            textLayout = new StaticLayout(text, guideTextPaint, measureTextMaxWidth,
                    highLightData.textAlign,
                    1.0f, 0, true);
        // The layout's width is the wrap width passed in, so this centres the text box
        // horizontally in the hole, and the next line does the same vertically with its height.
        float x = rectF.left + (rectF.width() - textLayout.getWidth()) * 0.5f;
        float y = rectF.top + (rectF.height() - textLayout.getHeight()) * 0.5f;

        canvas.save();
        canvas.translate(x + highLightData.textOffset.xOffset, y + highLightData.textOffset.yOffset);
        textLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Draws a circle just outside one side or corner of the hole, then a straight line from its
     * rim pointing away from the region, then text at the line's far end, pulled back inside the
     * view.
     */
    private void drawGuideNormal(Canvas canvas, HighLightData highLightData) {
        RectRegion rectRegion = highLightData.rectRegion;
        PointF centerStartPoint = new PointF();
        int pointRadius = highLightData.pointRadius;

        // Angles use screen coordinates, where y grows downward: 0 points right, 90 down, -90 up,
        // -180 left.
        float degrees = 0;
        // The circle centre sits pointRadius outside the edge, so its rim touches the region. Side
        // alignments centre it along the edge and move it only along that edge by the matching
        // pointOffset axis. Corner alignments start at the corner's x plus xOffset.
        switch (highLightData.pointAlign) {
            case LEFT -> {
                centerStartPoint.x = rectRegion.rectF.left - pointRadius;
                centerStartPoint.y = rectRegion.rectF.centerY() + highLightData.pointOffset.yOffset;
                degrees = -180;
            }
            case TOP -> {
                centerStartPoint.x = rectRegion.rectF.centerX() + highLightData.pointOffset.xOffset;
                centerStartPoint.y = rectRegion.rectF.top - pointRadius;
                degrees = -90;
            }
            case RIGHT -> {
                centerStartPoint.x = rectRegion.rectF.right + pointRadius;
                centerStartPoint.y = rectRegion.rectF.centerY() + highLightData.pointOffset.yOffset;
                degrees = 0;
            }
            case BOTTOM -> {
                centerStartPoint.x = rectRegion.rectF.centerX() + highLightData.pointOffset.xOffset;
                centerStartPoint.y = rectRegion.rectF.bottom + pointRadius;
                degrees = 90;
            }
            case TOP_LEFT -> {
                centerStartPoint.x = rectRegion.rectF.left + highLightData.pointOffset.xOffset;
                centerStartPoint.y = rectRegion.rectF.top - pointRadius;
                degrees = -90;
            }
            case TOP_RIGHT -> {
                centerStartPoint.x = rectRegion.rectF.right + highLightData.pointOffset.xOffset;
                centerStartPoint.y = rectRegion.rectF.top - pointRadius;
                degrees = -90;
            }
            case BOTTOM_LEFT -> {
                centerStartPoint.x = rectRegion.rectF.left + highLightData.pointOffset.xOffset;
                centerStartPoint.y = rectRegion.rectF.bottom + pointRadius;
                degrees = 90;
            }
            case BOTTOM_RIGHT -> {
                centerStartPoint.x = rectRegion.rectF.right + highLightData.pointOffset.xOffset;
                centerStartPoint.y = rectRegion.rectF.bottom + pointRadius;
                degrees = 90;
            }
        }

        //draw point
        canvas.drawCircle(centerStartPoint.x, centerStartPoint.y, pointRadius, guidePaint);

        // The line starts on the circle's rim, in the direction of degrees plus offsetLineAngle,
        // and runs lineSize pixels. For RIGHT with radius 5, centre (100,50) and lineSize 40, it
        // runs from (105,50) to (145,50).
        float startX = centerStartPoint.x + (float) (pointRadius * Math.cos(Math.toRadians(degrees + highLightData.offsetLineAngle)));
        float startY = centerStartPoint.y + (float) (pointRadius * Math.sin(Math.toRadians(degrees + highLightData.offsetLineAngle)));
        float endX = startX + (float) (highLightData.lineSize * Math.cos(Math.toRadians(degrees + highLightData.offsetLineAngle)));
        float endY = startY + (float) (highLightData.lineSize * Math.sin(Math.toRadians(degrees + highLightData.offsetLineAngle)));
        //draw line
        canvas.drawLine(startX, startY, endX, endY, guidePaint);

        //draw text
        guideTextPaint.setTextSize(SizeUtils.sp2px(highLightData.textSize));
        String text = getContext().getString(highLightData.textRes);
        // Text wraps at its natural width or at the entry's textWidth, whichever is smaller.
        int measureTextMaxWidth = (int) Math.min(getTextWidth(text), highLightData.textWidth);
        StaticLayout textLayout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(
                    text,
                    0,
                    text.length(),
                    guideTextPaint,
                    measureTextMaxWidth
            );
            builder.setAlignment(highLightData.textAlign);
            textLayout = builder.build();
        } else
            textLayout = new StaticLayout(text, guideTextPaint, measureTextMaxWidth,
                    highLightData.textAlign, 1.0f, 0, true);

        // The text box is anchored on the line's end. LEFT puts its right edge there and RIGHT its
        // left edge, both centred vertically. Top alignments put its bottom there and bottom
        // alignments its top, both centred horizontally. The box's top-left corner is then clamped
        // into the view.
        float textX = 0, textY = 0;
        switch (highLightData.pointAlign) {
            case LEFT -> {
                textX = endX - textLayout.getWidth();
                textY = endY - textLayout.getHeight() * 0.5f;
                textX = getFitValueX(textX);
                textY = getFitValueY(textY);
            }
            case TOP, TOP_LEFT, TOP_RIGHT -> {
                textX = endX - textLayout.getWidth() * 0.5f;
                textY = endY - textLayout.getHeight();
                textX = getFitValueX(textX);
                textY = getFitValueY(textY);
            }
            case RIGHT -> {
                textX = endX;
                textY = endY - textLayout.getHeight() * 0.5f;
                textX = getFitValueX(textX);
                textY = getFitValueY(textY);
            }
            case BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT -> {
                textX = endX - textLayout.getWidth() * 0.5f;
                textY = endY;
                textX = getFitValueX(textX);
                textY = getFitValueY(textY);
            }
        }
        // adjust textX
        textX += Math.min(0, getWidth() - textX - textLayout.getWidth());

        // Clamping only keeps the left edge inside, so the step above also pulls the box left
        // until its right edge is at the view's width. For example, width 1080, textX 1000 and a
        // 200 px box give min(0, -120), so textX becomes 880. textOffset is added after both
        // steps, so it can still move text off screen.
        canvas.save();
        canvas.translate(textX + highLightData.textOffset.xOffset, textY + highLightData.textOffset.yOffset);
        textLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Draws the circle placed as in the NORMAL style, then a curved arrow from its left or right
     * rim to the bottom centre of endHighLight's region, then text beside the circle.
     */
    private void drawGuideRelation(Canvas canvas, HighLightData highLightData) {
        RectRegion rectRegion = highLightData.rectRegion;
        PointF centerStartPoint = new PointF();
        int pointRadius = highLightData.pointRadius;

        switch (highLightData.pointAlign) {
            case LEFT -> {
                centerStartPoint.x = rectRegion.rectF.left - pointRadius;
                centerStartPoint.y = rectRegion.rectF.centerY() + highLightData.pointOffset.yOffset;
            }
            case TOP -> {
                centerStartPoint.x = rectRegion.rectF.centerX() + highLightData.pointOffset.xOffset;
                centerStartPoint.y = rectRegion.rectF.top - pointRadius;
            }
            case RIGHT -> {
                centerStartPoint.x = rectRegion.rectF.right + pointRadius;
                centerStartPoint.y = rectRegion.rectF.centerY() + highLightData.pointOffset.yOffset;
            }
            case BOTTOM -> {
                centerStartPoint.x = rectRegion.rectF.centerX() + highLightData.pointOffset.xOffset;
                centerStartPoint.y = rectRegion.rectF.bottom + pointRadius;
            }
            case TOP_LEFT -> {
                centerStartPoint.x = rectRegion.rectF.left + highLightData.pointOffset.xOffset;
                centerStartPoint.y = rectRegion.rectF.top - pointRadius;
            }
            case TOP_RIGHT -> {
                centerStartPoint.x = rectRegion.rectF.right + highLightData.pointOffset.xOffset;
                centerStartPoint.y = rectRegion.rectF.top - pointRadius;
            }
            case BOTTOM_LEFT -> {
                centerStartPoint.x = rectRegion.rectF.left + highLightData.pointOffset.xOffset;
                centerStartPoint.y = rectRegion.rectF.bottom + pointRadius;
            }
            case BOTTOM_RIGHT -> {
                centerStartPoint.x = rectRegion.rectF.right + highLightData.pointOffset.xOffset;
                centerStartPoint.y = rectRegion.rectF.bottom + pointRadius;
            }
        }

        //draw point
        canvas.drawCircle(centerStartPoint.x, centerStartPoint.y, pointRadius, guidePaint);

        HighLightData endHighLight = highLightData.endHighLight;

        //draw relation
        Path path = new Path();
        // Only LEFT and RIGHT give a start point on the circle's rim. Any other alignment leaves
        // startX at 0, the view's left edge, and also leaves the text at the view's origin.
        float startX = 0;
        if (highLightData.pointAlign == HighLightData.PointAlign.LEFT) {
            startX = centerStartPoint.x - pointRadius;
        } else if (highLightData.pointAlign == HighLightData.PointAlign.RIGHT) {
            startX = centerStartPoint.x + pointRadius;
        }
        float startY = centerStartPoint.y;
        // The arrow ends at the horizontal centre of the target's bottom edge, shifted by the
        // target's own pointOffset.xOffset.
        float endX = endHighLight.rectRegion.rectF.centerX() + endHighLight.pointOffset.xOffset;
        float endY = endHighLight.rectRegion.rectF.bottom;
        path.moveTo(startX, startY);
        // Putting the control point at (endX, startY) makes the curve leave the circle
        // horizontally and reach the target travelling vertically.
        path.quadTo(endX, startY, endX, endY);
        canvas.drawPath(path, guidePaint);

        //draw arrow
        float pointSize = pointRadius * 2;
        // Two 45-degree strokes below the end form an upward arrowhead. With pointRadius 5, they
        // run to (endX-10, endY+10) and (endX+10, endY+10).
        canvas.drawLine(endX, endY, endX - pointSize, endY + pointSize, guidePaint);
        canvas.drawLine(endX, endY, endX + pointSize, endY + pointSize, guidePaint);

        //draw text
        guideTextPaint.setTextSize(SizeUtils.sp2px(highLightData.textSize));
        String text = getContext().getString(highLightData.textRes);
        int measureTextMaxWidth = (int) Math.min(getTextWidth(text), highLightData.textWidth);
        StaticLayout textLayout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(
                    text,
                    0,
                    text.length(),
                    guideTextPaint,
                    measureTextMaxWidth
            );
            builder.setAlignment(highLightData.textAlign);
            textLayout = builder.build();
        } else
            textLayout = new StaticLayout(text, guideTextPaint, measureTextMaxWidth,
                    highLightData.textAlign, 1.0f, 0, true);

        // The text's top is level with the curve's start. For LEFT its right edge sits at the
        // start and for RIGHT its left edge does, with textOffset applied here and no clamping to
        // the view.
        float textX = 0, textY = 0;
        if (highLightData.pointAlign == HighLightData.PointAlign.LEFT) {
            textX = startX + highLightData.textOffset.xOffset - textLayout.getWidth();
            textY = startY + highLightData.textOffset.yOffset;
        } else if (highLightData.pointAlign == HighLightData.PointAlign.RIGHT) {
            textX = startX + highLightData.textOffset.xOffset;
            textY = startY + highLightData.textOffset.yOffset;
        }

        canvas.save();
        canvas.translate(textX, textY);
        textLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Clamps to 0..getWidth(); callers pass a text box's left edge, so this alone does not keep
     * the box's right edge inside.
     */
    private float getFitValueX(float x) {
        return Math.max(0, Math.min(x, getWidth()));
    }

    /**
     * Clamps to 0..getHeight(); it limits the top of a text box, so the box's bottom can still
     * fall below the view.
     */
    private float getFitValueY(float y) {
        return Math.max(0, Math.min(y, getHeight()));
    }

    private float getTextWidth(String text) {
        return guideTextPaint.measureText(text);
    }

    /**
     * Stores the caller's list and requests a redraw; later edits to that list show only after the
     * view is next invalidated.
     */
    public void setHighLightList(List<HighLightData> highLightList) {
        this.mHighLightList = highLightList;
        invalidate();
    }

    /**
     * Only changes the dimming colour; the superclass is not called, so no view background is set.
     */
    @Override
    public void setBackgroundColor(int highLightColor) {
        mHighLightPaint.setColor(highLightColor);
    }
}
