/*
 * Shows a page with a back-button toolbar and three text views whose links can be tapped. onCreate
 * binds the views, titles the toolbar, and gives each link view a LinkMovementMethod. Tapping the
 * back icon returns to the previous screen.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class LoginOrRepairActivity extends BaseActivity {

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.cdoubles_login_link)
    TextView loginTextView;
    @BindView(R.id.cdoubles_repair_link)
    TextView repairTextView;
    @BindView(R.id.cdoubles_video_link)
    TextView videoLinkTextView;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_or_repair;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_toolbar_bg, getTheme()));
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, which fills titleBarTv and titleMenuImg.
        changeToolbar(getString(R.string.ids_warranty),R.drawable.ic_back);
        // Without a LinkMovementMethod, links in a TextView's text are shown but don't respond to
        // taps.
        loginTextView.setMovementMethod(LinkMovementMethod.getInstance());
        repairTextView.setMovementMethod(LinkMovementMethod.getInstance());
        videoLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * An id above 0 sets and shows the back icon; 0 or below hides it.
     */
    private void changeToolbar(String title, int menuResId) {
        titleBarTv.setText(title);
        if (menuResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuResId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_title_menu})
    public void onclick(View view) {
        onBackPressed();
    }
}
