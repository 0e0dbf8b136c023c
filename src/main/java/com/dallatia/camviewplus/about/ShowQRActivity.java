/*
 * Shows the share-app screen. The layout is set through data binding, ButterKnife then binds the
 * toolbar views, and a ShowQRViewModel built here supplies the version text, share tip and QR
 * image to the layout. The toolbar's back icon is clicked through onclick, which calls
 * onBackPressed.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityShowQrBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class ShowQRActivity extends BaseActivity {

    private ActivityShowQrBinding mBinding;
    private ShowQRViewModel mViewModel;

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding setContentView must come before ButterKnife.bind, because binding
        // searches the content view installed here.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        changeToolbar(getString(R.string.ABOUT_SHARP_APP), R.drawable.ic_back);

        mViewModel = new ShowQRViewModel(this);
        mBinding.setViewModel(mViewModel);
    }

    private void changeToolbar(String title, int menuIconRes) {
        titleBarTv.setText(title);
        if (menuIconRes > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuIconRes, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_title_menu)
    public void onclick(View v) {
        onBackPressed();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_qr;
    }
}
