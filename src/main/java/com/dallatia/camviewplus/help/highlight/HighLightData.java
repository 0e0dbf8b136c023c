/*
 * Describes one guided highlight: a region around a target view, an anchor point on that region, a
 * line drawn from the anchor at a given length and angle, and a text layout placed relative to the
 * anchor. Callers fill a Builder, whose setters convert dp arguments to px and mirror horizontal
 * offsets and angles when the layout is right-to-left, then call build(). build() derives the
 * region from the view through HighLightHelper unless a region was supplied. The built object
 * holds the final px values, and endHighLight lets one highlight point at another.
 */
package com.dallatia.camviewplus.help.highlight;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;

public class HighLightData {
    /**
     * 区域位置
     */
    public RectRegion rectRegion;

    //锚点的半径
    public int pointRadius;
    public Layout.Alignment textAlign;
    //待高亮view锚点坐标偏移，相对于view中心点
    public Offset pointOffset;
    //待高亮view锚点位于view的位置
    public PointAlign pointAlign;
    //线相对Y轴的偏移角度
    public int offsetLineAngle;
    //线长度
    public int lineSize;
    //文本的布局
    public int textRes;
    /**
     * 自定义文本的宽度,单位px
     */
    public int textWidth;
    //文本区域相对于锚点的偏移
    public Offset textOffset;
    //高亮的样式
    public HighLightStyle highLightStyle;
    //结束高亮
    public HighLightData endHighLight;

    /**
     * Copied unchanged from the builder, where it defaults to 12 and, unlike the other sizes, is
     * not passed through dp2px.
     */
    public int textSize;

    public enum PointAlign {
        LEFT, TOP, RIGHT, BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT,
        TOP_LEFT, TOP_RIGHT
    }

    /**
     * NORMAL is the builder default, and RELATION is also set as a side effect of setEndHighLight.
     */
    public enum HighLightStyle {
        NORMAL, RELATION, CENTER
    }

    //该类主要用于对矩形的实际位置映射
    public enum ViewLocationStyle {
        /**
         * 需要高亮的View的中心位置
         */
        VIEW_CENTER,
        /**
         * 高亮区域由宽高和相对view边缘的偏移位置决定
         */
        VIEW_XY_WH
    }

    /**
     * Copies only the resolved values; the builder's view and its region geometry inputs stay
     * behind once rectRegion has been built.
     */
    public HighLightData(Builder builder) {
        rectRegion = builder.rectRegion;
        pointRadius = builder.pointRadius;
        pointOffset = builder.pointOffset;
        pointAlign = builder.pointAlign;
        offsetLineAngle = builder.offsetLineAngle;
        lineSize = builder.lineSize;
        textRes = builder.textRes;
        textWidth = builder.textWidth;
        textOffset = builder.textOffset;
        textAlign = builder.textAlign;
        highLightStyle = builder.highLightStyle;
        endHighLight = builder.endHighLight;
        textSize = builder.textSize;
    }

    /**
     * Setters return this for chaining. Each px-valued setter reads the layout direction when it
     * is called, so offsets and angles are mirrored at that point, while pointAlign is mirrored
     * later in build().
     */
    public final static class Builder {
        //是否使用圆角矩形
        private boolean isUseRCorners = true;
        /**
         * RoundRectRegion 专用，用于为圆角矩形设置圆角
         */
        private float roundValue = -1;
        /**
         * 根据view计算区域的视图样式
         */
        private ViewLocationStyle viewLocationStyle = ViewLocationStyle.VIEW_CENTER;
        /**
         * view偏移相对于区域上下左右的偏移
         */
        private Rect offsetViewRect = new Rect();
        /**
         * view的宽高，单位dp
         */
        private int[] viewRectWh = new int[2];
        /**
         * view的偏移位置,单位dp
         */
        private int[] viewRectXyOffset = new int[2];
        //上下左右统一的偏移量
        private int relativeOffset;

        /**
         * Read only by build(), and only when no rectRegion was supplied.
         */
        private View view;
        public HighLightData endHighLight;
        public RectRegion rectRegion;

        private int textSize = 12;

        //点坐标的半径
        public int pointRadius = SizeUtils.dp2px(2);
        //点相对真实中心点的偏移
        public Offset pointOffset = new Offset();
        //点的所在view的方位
        public PointAlign pointAlign = PointAlign.BOTTOM;
        //线相对竖直线旋转的角度
        public int offsetLineAngle;
        //线的长度
        public int lineSize = SizeUtils.dp2px(20);
        //文本布局
        public int textRes;
        //文本的偏移位置，相对于锚点的偏移
        public Offset textOffset = new Offset();
        //文本的宽度
        public int textWidth = SizeUtils.dp2px(80);
        //文本对齐方式
        public Layout.Alignment textAlign = Layout.Alignment.ALIGN_NORMAL;
        //高亮的类型
        public HighLightStyle highLightStyle = HighLightStyle.NORMAL;

        public Builder(View view) {
            this.view = view;
        }

        /**
         * Takes dp; the stored field is px and replaces the 2dp default.
         */
        public Builder setPointRadius(int pointRadius) {
            this.pointRadius = SizeUtils.dp2px(pointRadius);
            return this;
        }

        /**
         * In right-to-left layouts x is negated so the offset points the mirrored way; at density
         * 2, (5, 3) dp becomes (-10, 6) px.
         */
        public Builder setPointOffset(int pointOffsetX, int pointOffsetY) {
            if (ViewUtils.isLayoutRtl()) {
                this.pointOffset = new Offset(-SizeUtils.dp2px(pointOffsetX), SizeUtils.dp2px(pointOffsetY));
            } else {
                this.pointOffset = new Offset(SizeUtils.dp2px(pointOffsetX), SizeUtils.dp2px(pointOffsetY));
            }
            return this;
        }

        /**
         * Degrees are not converted; right-to-left negates them so the line tilts to the mirrored
         * side.
         */
        public Builder setOffsetLineAngle(int offsetLineAngle) {
            if (ViewUtils.isLayoutRtl()) {
                this.offsetLineAngle = -offsetLineAngle;
            } else {
                this.offsetLineAngle = offsetLineAngle;
            }
            return this;
        }

        public Builder setLineSize(int lineSize) {
            this.lineSize = SizeUtils.dp2px(lineSize);
            return this;
        }

        public Builder setTextWidth(int textWidth) {
            this.textWidth = SizeUtils.dp2px(textWidth);
            return this;
        }

        /**
         * Mirrors x the same way as setPointOffset.
         */
        public Builder setTextOffset(int textOffsetX, int textOffsetY) {
            if (ViewUtils.isLayoutRtl()) {
                this.textOffset = new Offset(-SizeUtils.dp2px(textOffsetX), SizeUtils.dp2px(textOffsetY));
            } else {
                this.textOffset = new Offset(SizeUtils.dp2px(textOffsetX), SizeUtils.dp2px(textOffsetY));
            }
            return this;
        }

        public Builder setTextAlign(Layout.Alignment textAlign) {
            this.textAlign = textAlign;
            return this;
        }

        /**
         * Takes a layout resource id and stores it as is.
         */
        public Builder setTextRes(int layoutId) {
            this.textRes = layoutId;
            return this;
        }

        public Builder setPointAlign(PointAlign pointAlign) {
            this.pointAlign = pointAlign;
            return this;
        }

        public Builder setRectRegion(RectRegion rectRegion) {
            this.rectRegion = rectRegion;
            return this;
        }

        /**
         * 对view的相对边距，对上下左右进行统一修改
         */
        public Builder setViewRectRelativeOffset(int offset) {
            // In build() a nonzero value wins over setViewRectOffset and grows every side of the
            // view's box by this many dp; zero falls back to offsetViewRect.
            this.relativeOffset = offset;
            return this;
        }

        /**
         * Values are dp added to each edge, so negative left/top and positive right/bottom enlarge
         * the region; used only with VIEW_CENTER and a zero relative offset.
         */
        public Builder setViewRectOffset(int left, int top, int right, int bottom) {
            this.offsetViewRect.set(left, top, right, bottom);
            return this;
        }

        public Builder setUseRCorners(boolean useRCorners) {
            // False makes build() produce a plain RectRegion and ignore roundValue.
            isUseRCorners = useRCorners;
            return this;
        }

        /**
         * 圆角矩形的圆角大小
         */
        public Builder setRoundValue(int roundValue) {
            // Used as both corner radii; -1 keeps the RoundRectRegion constructor that takes no
            // radii.
            this.roundValue = roundValue;
            return this;
        }

        /**
         * 根据dp设置view的x,y值
         */
        public Builder setViewRectXyOffset(int x, int y) {
            // Switching to VIEW_XY_WH makes build() ignore both center-style offsets; x and y are
            // dp measured from the view's visible top edge and its left edge, or its right edge in
            // right-to-left layouts.
            this.viewLocationStyle = ViewLocationStyle.VIEW_XY_WH;
            this.viewRectXyOffset[0] = x;
            this.viewRectXyOffset[1] = y;
            return this;
        }

        /**
         * 根据dp设置Wh值
         */
        public Builder setViewRectWh(int w, int h) {
            // Also switches the style; width and height default to 0, which yields an empty region
            // unless they are set.
            this.viewLocationStyle = ViewLocationStyle.VIEW_XY_WH;
            this.viewRectWh[0] = w;
            this.viewRectWh[1] = h;
            return this;
        }

        public Builder setEndHighLight(HighLightData endHighLight) {
            this.endHighLight = endHighLight;
            // Linking an end highlight forces RELATION; a later setHighLightStyle call replaces
            // it.
            this.highLightStyle = HighLightStyle.RELATION;
            return this;
        }

        public Builder setHighLightStyle(HighLightStyle highLightStyle) {
            this.highLightStyle = highLightStyle;
            return this;
        }

        public Builder setViewLocationStyle(ViewLocationStyle viewLocationStyle) {
            // When called after the xy or wh setters, this can undo their switch to VIEW_XY_WH.
            this.viewLocationStyle = viewLocationStyle;
            return this;
        }

        public Builder setTextSize(int size) {
            this.textSize = size;
            return this;
        }

        public HighLightData build() {
            RectF rectF = null;
            // A caller-supplied rectRegion is used as is, which skips measuring the view.
            if (rectRegion == null) {
                if (viewLocationStyle == ViewLocationStyle.VIEW_CENTER) {
                    // Example: relativeOffset 4 gives an offset Rect of (-4, -4, 4, 4) dp, so the
                    // box extends 4dp past each view edge.
                    if (relativeOffset != 0) {
                        rectF = HighLightHelper.getViewRect(view, relativeOffset);
                    } else {
                        rectF = HighLightHelper.getViewRect(view, offsetViewRect);
                    }
                } else {
                    rectF = HighLightHelper.getViewRectByWH(view, viewRectWh[0], viewRectWh[1], viewRectXyOffset[0], viewRectXyOffset[1]);
                }

                // RoundRectRegion is the default; the two-radius constructor is used only when
                // setRoundValue changed the -1 sentinel.
                if (isUseRCorners) {
                    if (roundValue != -1) {
                        rectRegion = new RoundRectRegion(rectF, roundValue, roundValue);
                    } else {
                        rectRegion = new RoundRectRegion(rectF);
                    }
                } else {
                    rectRegion = new RectRegion(rectF);
                }
            }

            // Offsets were mirrored in their setters, but pointAlign is flipped here: left and
            // right swap, including the corner values, while TOP and BOTTOM stay put.
            if (ViewUtils.isLayoutRtl()) {
                switch (pointAlign) {
                    case LEFT:
                        pointAlign = PointAlign.RIGHT;
                        break;
                    case RIGHT:
                        pointAlign = PointAlign.LEFT;
                        break;
                    case TOP_LEFT:
                        pointAlign = PointAlign.TOP_RIGHT;
                        break;
                    case TOP_RIGHT:
                        pointAlign = PointAlign.TOP_LEFT;
                        break;
                    case BOTTOM_LEFT:
                        pointAlign = PointAlign.BOTTOM_RIGHT;
                        break;
                    case BOTTOM_RIGHT:
                        pointAlign = PointAlign.BOTTOM_LEFT;
                        break;
                }
            }
            return new HighLightData(this);
        }
    }
}
