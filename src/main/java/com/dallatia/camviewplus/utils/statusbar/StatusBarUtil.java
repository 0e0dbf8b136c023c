package com.dallatia.camviewplus.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.BarUtils;

/**
 * Paints the status bar with a drawable (the app's toolbar gradient), or hides it for full-screen
 * landscape video. The window draws under a transparent status bar and a view of the bar's height
 * at the top of the window shows the drawable; content that fits system windows stays below it.
 */
public class StatusBarUtil {

    private static final String STATUS_BAR_VIEW_TAG = "StatusBarUtil.statusBarView";

    public static void setDrawable(Activity activity, Drawable drawable) {
        showStatusBar(activity, drawable);
    }

    /**
     * With show the bar is painted with the drawable (transparent when it is null); without it the
     * bar is hidden and the window is full screen.
     */
    public static void setTranslucentForActivity(Activity activity, Drawable drawable, boolean show) {
        if (show) {
            showStatusBar(activity, drawable);
        } else {
            hideStatusBar(activity);
        }
    }

    /**
     * For a fragment in the activity's drawer layout: as setTranslucentForActivity, and the
     * fragment's root view is padded by the bar's height while the bar shows.
     */
    public static void setDrawableForDrawerLayoutInFragment(Activity activity, DrawerLayout drawerLayout, Drawable drawable,
                                                            boolean show, View fragmentRoot) {
        if (show) {
            showStatusBar(activity, drawable);
            drawerLayout.setStatusBarBackground(drawable);
            fragmentRoot.setPadding(fragmentRoot.getPaddingLeft(), BarUtils.getStatusBarHeight(),
                    fragmentRoot.getPaddingRight(), fragmentRoot.getPaddingBottom());
        } else {
            hideStatusBar(activity);
            drawerLayout.setStatusBarBackground(null);
            fragmentRoot.setPadding(fragmentRoot.getPaddingLeft(), 0,
                    fragmentRoot.getPaddingRight(), fragmentRoot.getPaddingBottom());
        }
    }

    private static void showStatusBar(Activity activity, Drawable drawable) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        View statusBarView = getStatusBarView(activity);
        statusBarView.setBackground(drawable);
        statusBarView.setVisibility(View.VISIBLE);
    }

    private static void hideStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View statusBarView = window.getDecorView().findViewWithTag(STATUS_BAR_VIEW_TAG);
        if (statusBarView != null) {
            statusBarView.setVisibility(View.GONE);
        }
    }

    private static View getStatusBarView(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View statusBarView = decorView.findViewWithTag(STATUS_BAR_VIEW_TAG);
        if (statusBarView == null) {
            statusBarView = new View(activity);
            statusBarView.setTag(STATUS_BAR_VIEW_TAG);
            // the bar is as tall as the window's status bar inset, which fitting content stays below
            statusBarView.setOnApplyWindowInsetsListener((view, insets) -> {
                view.getLayoutParams().height = insets.getSystemWindowInsetTop();
                view.requestLayout();
                return insets;
            });
            decorView.addView(statusBarView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight()));
        }
        return statusBarView;
    }
}
