/*
 * Connects InputPassWordActivity's annotated views to the layout. It looks up the title menu icon,
 * which is required, and the title text, which is optional, under the given root and assigns them
 * to the activity's fields. It also routes clicks on the icon to the activity's onClick through a
 * debouncing listener. unbind clears those fields and the listener and may succeed only once.
 */
package com.dallatia.camviewplus.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class InputPassWordActivity_ViewBinding implements Unbinder {
    private InputPassWordActivity target;

    private View view7f09035a;

    public InputPassWordActivity_ViewBinding(InputPassWordActivity target) {
        // The single-argument form searches the window's decor view, so the content view must
        // already be set when this is called.
        this(target, target.getWindow().getDecorView());
    }

    public InputPassWordActivity_ViewBinding(final InputPassWordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if iv_title_menu is absent, whereas tv_title below may be
        // missing and then leaves titleBarTv null.
        view = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onClick'");
        target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        // The icon view is kept so that unbind can detach its click listener later.
        view7f09035a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);

    }

    @Override
    public void unbind() {
        InputPassWordActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleMenuImg = null;
        target.titleBarTv = null;

        view7f09035a.setOnClickListener(null);
        view7f09035a = null;

    }
}
