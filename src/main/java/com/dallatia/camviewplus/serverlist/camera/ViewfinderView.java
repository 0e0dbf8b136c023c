/*
 * Overlays the scan frame on the preview. Each onDraw reads the frame from the CameraManager,
 * paints a translucent mask around it and marks its corners. It then moves the line one step and
 * posts a redraw of the frame area only, so the line keeps moving while lineDrawable exists.
 * setCameraManager must be called first; until then nothing is drawn.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: it darkens everything outside the scan frame, marks the frame's
 * corners and moves a scan line down the frame while the preview runs.
 */
public final class ViewfinderView extends View {

  /**
   * Milliseconds between line steps, about 33 steps a second.
   */
  private static final long ANIMATION_DELAY = 30L;
  /**
   * ARGB black with alpha 0x60 of 0xFF, so the preview stays visible but darker outside the frame.
   */
  private static final int MASK_COLOR = 0x60000000;
  private static final int CORNER_COLOR = 0xFF43A047;
  /**
   * Corner bars are 40 px long and 8 px thick.
   */
  private static final int CORNER_LENGTH = 40;
  private static final int CORNER_WIDTH = 8;
  private static final int LINE_HEIGHT = 4;
  private static final int LINE_STEP = 6;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private CameraManager cameraManager;
  private Drawable lineDrawable = new ColorDrawable(Color.GREEN);
  /**
   * The line's distance below frame.top, kept between draws so each draw moves it on.
   */
  private int lineOffset;

  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setCameraManager(CameraManager cameraManager) {
    this.cameraManager = cameraManager;
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (cameraManager == null) {
      return;
    }
    Rect frame = cameraManager.getFramingRect();
    if (frame == null) {
      return;
    }
    int width = getWidth();
    int height = getHeight();

    paint.setColor(MASK_COLOR);
    // The side bands cover only frame.top to frame.bottom, so no two bands overlap and no area is
    // darkened twice.
    canvas.drawRect(0, 0, width, frame.top, paint);
    canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
    canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
    canvas.drawRect(0, frame.bottom, width, height, paint);

    paint.setColor(CORNER_COLOR);
    // Each corner is a horizontal and a vertical bar that share an 8 by 8 square.
    canvas.drawRect(frame.left, frame.top, frame.left + CORNER_LENGTH, frame.top + CORNER_WIDTH, paint);
    canvas.drawRect(frame.left, frame.top, frame.left + CORNER_WIDTH, frame.top + CORNER_LENGTH, paint);
    canvas.drawRect(frame.right - CORNER_LENGTH, frame.top, frame.right, frame.top + CORNER_WIDTH, paint);
    canvas.drawRect(frame.right - CORNER_WIDTH, frame.top, frame.right, frame.top + CORNER_LENGTH, paint);
    canvas.drawRect(frame.left, frame.bottom - CORNER_WIDTH, frame.left + CORNER_LENGTH, frame.bottom, paint);
    canvas.drawRect(frame.left, frame.bottom - CORNER_LENGTH, frame.left + CORNER_WIDTH, frame.bottom, paint);
    canvas.drawRect(frame.right - CORNER_LENGTH, frame.bottom - CORNER_WIDTH, frame.right, frame.bottom, paint);
    canvas.drawRect(frame.right - CORNER_WIDTH, frame.bottom - CORNER_LENGTH, frame.right, frame.bottom, paint);

    // The height check keeps the modulus below from being zero or negative.
    if (lineDrawable != null && frame.height() > LINE_HEIGHT) {
      // For a 400 px frame the modulus is 396: an offset of 390 steps to 396 % 396 = 0, back to
      // the top, and the largest offset, 395, puts the line's bottom at 399, inside the frame.
      lineOffset = (lineOffset + LINE_STEP) % (frame.height() - LINE_HEIGHT);
      lineDrawable.setBounds(frame.left, frame.top + lineOffset, frame.right, frame.top + lineOffset + LINE_HEIGHT);
      lineDrawable.draw(canvas);
      // Only the frame is redrawn for the next step of the line.
      postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
  }

  /**
   * This redraws the whole view, mask included, not just the frame.
   */
  public void drawViewfinder() {
    invalidate();
  }

  /**
   * Drops the scan line when the scanner closes; the frame is then drawn without it.
   */
  public void recycleLineDrawable() {
    // With the drawable gone, onDraw skips the line and posts no further redraw, so the animation
    // loop ends.
    if (lineDrawable != null) {
      lineDrawable.setCallback(null);
      lineDrawable = null;
    }
  }
}
