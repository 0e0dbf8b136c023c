package com.dallatia.camviewplus.adapter.decoration.arounditemdivider;

import android.graphics.Canvas;
import android.view.View;

/**
 * Draws the divider on one side of an item view, outside the view's bounds.
 */
public interface Drawer {

    void drawLeft(View view, Canvas canvas);

    void drawTop(View view, Canvas canvas);

    void drawRight(View view, Canvas canvas);

    void drawBottom(View view, Canvas canvas);
}
