/*
 * Page transformer that shrinks and fades pages as they move away from the center. Each page
 * pivots on the edge nearest the center so it stays against the current page.
 */
package com.dallatia.camviewplus.adapter.pageradapte;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerTransformer implements ViewPager.PageTransformer {
    final float SCALE_MAX = 0.70f;
    final float ALPHA_MAX = 0.80f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        style2(view, position);
    }

    /**
     * 放大角标式样滚动效果
     */
    private void style2(View page, float position) {

        // ViewPager gives 0 for the centered page and -1 or 1 one page away, so both branches
        // equal 1 - 0.3 * |position|: 1 at the center, 0.85 at half a page and 0.7 one page away.
        float scale = position < 0 ? (1 + position * 0.3f) : (1 - position * 0.3f);
        // Alpha drops by 0.2 per page width, from 1 at the center to 0.8 one page away. Beyond
        // five pages this goes negative, and the Math.abs below keeps it non-negative.
        float alpha = position < 0 ? (1 + position * (1 - ALPHA_MAX)) : (1 - position * (1 - ALPHA_MAX));

        // A page on the left shrinks toward its right edge and one on the right toward its left
        // edge, both centered vertically; position 0 takes the right-hand branch.
        if (position < 0) {//向左滚动
            //View pager 按固定位置设置位置信息
            ViewCompat.setPivotX(page, page.getWidth());
            ViewCompat.setPivotY(page, page.getHeight() / 2);
        } else {//向右滚动
            ViewCompat.setPivotX(page, 0);
            ViewCompat.setPivotY(page, page.getHeight() / 2);
        }
        ViewCompat.setScaleX(page, scale);
        ViewCompat.setScaleY(page, scale);
        ViewCompat.setAlpha(page, Math.abs(alpha));

    }

}
