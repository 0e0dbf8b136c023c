/*
 * Turns a view's on-screen position into a float rectangle in global coordinates. It either
 * expands the view's visible bounds edge by edge or places a fixed width and height at an offset
 * from one corner. All size inputs are dp and are converted with dp2px.
 */
package com.dallatia.camviewplus.help.highlight;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;

public class HighLightHelper {
	public static RectF getViewRect(View view) {
		return getViewRect(view, new Rect());
	}

	public static RectF getViewRect(View view, int offset) {
		return getViewRect(view, new Rect(-offset, -offset, offset, offset));
	}

	/**
	 * Rebuilds the edges from the center using integer and then float halving, so an odd width
	 * shifts them: visible left 10 and width 101 give center 60 and edges 9.5 and 110.5. The four
	 * values of rect are then added in px.
	 */
	public static RectF getViewRect(View view, Rect rect) {
		Rect globalRect = new Rect();
		view.getGlobalVisibleRect(globalRect);
		int w = view.getWidth();
		int h = view.getHeight();
		int realX = globalRect.left + w / 2;
		int realY = globalRect.top + h / 2;

		RectF rectF = new RectF();
		rectF.left = realX - w / 2F + SizeUtils.dp2px(rect.left);
		rectF.right = realX + w / 2F + SizeUtils.dp2px(rect.right);
		rectF.top = realY - h / 2F + SizeUtils.dp2px(rect.top);
		rectF.bottom = realY + h / 2F + SizeUtils.dp2px(rect.bottom);
		return rectF;
	}

	public static RectF getViewRectByWH(View view, int w, int h) {
		return getViewRectByWH(view, w, h, 0, 0);
	}

	public static RectF getViewRectByWH(View view, int w, int h, int offX,
			int offY) {
		Rect globalRect = new Rect();
		view.getGlobalVisibleRect(globalRect);
		float leftX, rightX, topY, bottomY;
		// Right-to-left anchors the box to the visible right edge, so offX moves it leftwards.
		if (ViewUtils.isLayoutRtl()) {
			leftX = globalRect.right - SizeUtils.dp2px(w) - SizeUtils.dp2px(offX);
			rightX = leftX + SizeUtils.dp2px(w);
			topY = globalRect.top + SizeUtils.dp2px(offY);
			bottomY = topY + SizeUtils.dp2px(h);
		} else {
			leftX = globalRect.left + SizeUtils.dp2px(offX);
			rightX = leftX + SizeUtils.dp2px(w);
			topY = globalRect.top + SizeUtils.dp2px(offY);
			bottomY = topY + SizeUtils.dp2px(h);
		}
		return new RectF(leftX, topY, rightX, bottomY);
	}
}
