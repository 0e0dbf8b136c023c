/*
 * Connects HelpActivity's ButterKnife fields and click handler to its views. The constructor looks
 * up the help text view and the recycler by id, failing if either is missing, and puts a
 * debouncing click listener on the back icon that calls target.onClick. unbind releases those
 * references once; a second call throws IllegalStateException.
 */
package com.dallatia.camviewplus.help;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;

    private View view7f090359;

    public HelpActivity_ViewBinding(HelpActivity target) {
        // With no source given, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        View view;
        target.showHelpTextView = Utils.findRequiredViewAsType(source, R.id.tv_show_help, "field 'showHelpTextView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_imageview_wall, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_goback, "method 'onClick'");
        view7f090359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HelpActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showHelpTextView = null;
        target.mRecyclerView = null;

        view7f090359.setOnClickListener(null);
        view7f090359 = null;
    }
}
