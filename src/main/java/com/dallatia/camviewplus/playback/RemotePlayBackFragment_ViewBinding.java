/*
 * Looks up the remote playback fragment's views by id and stores them in its fields. It attaches
 * debounced click listeners to the sub-next, menu and next frames, and all three forward to the
 * fragment's onClick. Each lookup is optional, so a layout without a given view leaves that field
 * null and skips its listener. unbind reverses this by clearing every field and listener, and it
 * may be called only once.
 */
package com.dallatia.camviewplus.playback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;

public class RemotePlayBackFragment_ViewBinding implements Unbinder {
    /**
     * This is null after unbind, so a second unbind sees null and throws.
     */
    private RemotePlayBackFragment target;

    /**
     * The three clickable frames are kept so that unbind can remove their listeners. Each stays
     * null when the layout lacks that frame.
     */
    private View titleSubNextView;
    private View titleMenuView;
    private View titleNextView;

    public RemotePlayBackFragment_ViewBinding(final RemotePlayBackFragment target, View source) {
        this.target = target;

        target.playbackBottomToolBar = Utils.findOptionalViewAsType(source, R.id.buttom_tool_layout, "field 'playbackBottomToolBar'", LinearLayout.class);

        // Unlike the other two clickable frames, this one is also stored in the fragment, as
        // titleSubFrame.
        View view = source.findViewById(R.id.fl_title_sub_next);
        target.titleSubFrame = Utils.castView(view, R.id.fl_title_sub_next, "field 'titleSubFrame'", FrameLayout.class);
        if (view != null) {
            titleSubNextView = view;
            // All three listeners call the same target.onClick, which has to tell them apart by
            // the view it receives.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        target.titleSubNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_sub_next, "field 'titleSubNextImg'", ImageView.class);
        target.titleMenuImg = Utils.findOptionalViewAsType(source, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        target.titleNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
        target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);

        target.switchViewLayout = Utils.findOptionalViewAsType(source, R.id.fl_title_thumbnails_view, "field 'switchViewLayout'", FrameLayout.class);
        target.tvShowTime = Utils.findOptionalViewAsType(source, R.id.tv_show_time, "field 'tvShowTime'", TextView.class);
        target.mRemotePlayVideoViewLayout = Utils.findOptionalViewAsType(source, R.id.frame_remoteplay, "field 'mRemotePlayVideoViewLayout'", FrameLayout.class);
        target.mProgressBar = Utils.findOptionalViewAsType(source, R.id.ll_progress_bar, "field 'mProgressBar'", LinearLayout.class);
        target.mScalableTimebarView = Utils.findOptionalViewAsType(source, R.id.timebar, "field 'mScalableTimebarView'", ScalableTimebarView.class);
        target.mLayoutContainer = Utils.findOptionalViewAsType(source, R.id.remote_playback_layout_container, "field 'mLayoutContainer'", RelativeLayout.class);

        // The menu and next frames get click handling only, and the fragment holds no field for
        // either of them.
        View menuView = source.findViewById(R.id.fl_title_menu);
        if (menuView != null) {
            titleMenuView= menuView;
            menuView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        View view1 = source.findViewById(R.id.fl_title_next);
        if (view1 != null) {
            titleNextView = view1;
            view1.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // The target is read and cleared before anything else, so a repeated call fails at once
        // instead of clearing twice.
        RemotePlayBackFragment fragment = target;
        if (fragment == null)
            throw new IllegalStateException("Bindings already cleared.");

        target = null;

        // Every field the constructor set is nulled here, so the fragment keeps no view references
        // after unbinding.
        fragment.playbackBottomToolBar = null;
        fragment.titleSubFrame = null;
        fragment.titleSubNextImg = null;
        fragment.titleMenuImg = null;
        fragment.titleNextImg = null;
        fragment.titleBarTv = null;
        fragment.switchViewLayout = null;
        fragment.tvShowTime = null;
        fragment.mRemotePlayVideoViewLayout = null;
        fragment.mProgressBar = null;
        fragment.mScalableTimebarView = null;
        fragment.mLayoutContainer = null;

        // Listeners are detached so the views no longer point back to the fragment through them.
        if (titleSubNextView != null) {
            titleSubNextView.setOnClickListener(null);
            titleSubNextView = null;
        }

        if (titleMenuView != null) {
            titleMenuView.setOnClickListener(null);
            titleMenuView = null;
        }

        if (titleNextView != null) {
            titleNextView.setOnClickListener(null);
            titleNextView = null;
        }

    }
}
