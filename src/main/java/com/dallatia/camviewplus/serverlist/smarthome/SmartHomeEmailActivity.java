/*
 * Lets the user type an email address and returns it to the calling activity. A text watcher
 * validates each edit with RegexUtils.isEmail and enables the confirm button only for a valid
 * address. Confirming finishes with RESULT_OK and the address in the "email" extra, while the back
 * icon and cancel button finish without setting a result.
 */
package com.dallatia.camviewplus.serverlist.smarthome;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class SmartHomeEmailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_title_menu)
    ImageView mIvTitleMenu;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_next)
    Button mBtnConfirm;
    @BindView(R.id.et_email)
    EditText mEtEmail;

    /**
     * Last text that passed the email check; later invalid edits do not clear it, but they disable
     * the confirm button.
     */
    private String mEmail;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_smarthome_email;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through DataBindingUtil, and ButterKnife then binds the annotated
        // views from it, so the bind call has to follow setContentView.
        DataBindingUtil.setContentView(this, getLayoutResId());
        ButterKnife.bind(this);
        //change the status bar color
        StatusBarUtil.setDrawable(SmartHomeEmailActivity.this, this.getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));
        setUpToolBar();

        mEtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change re-validates the whole text, and the button's background drawable is
                // switched together with its enabled state so the two always match.
                if (RegexUtils.isEmail(editable.toString())) {
                    mEmail = editable.toString();
                    mBtnConfirm.setEnabled(true);
                    mBtnConfirm.setBackgroundResource(R.drawable.shape_btn_enabled);
                } else {
                    mBtnConfirm.setEnabled(false);
                    mBtnConfirm.setBackgroundResource(R.drawable.shape_btn_no_enabled);
                }
            }
        });
    }

    /**
     * Uses the layout's own title TextView and back icon in place of the action bar title and up
     * arrow; onViewClicked handles the icon's click.
     */
    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            //隐藏原生title
            supportActionBar.setDisplayShowTitleEnabled(false);
            //设置原生返回键不可操作
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setHomeButtonEnabled(false);
        }

        mTvTitle.setText(getString(R.string.FACE_FACES_ADD_EMAIL));
        mIvTitleMenu.setImageResource(R.drawable.ic_back);
    }

    /**
     * The title icon and the cancel button share one branch: finishing without setResult leaves
     * the default RESULT_CANCELED for the caller.
     */
    @OnClick({R.id.iv_title_menu, R.id.btn_cancel, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_next:
                Intent intent = new Intent();
                // Returns the last address that passed the email check.
                intent.putExtra("email", mEmail);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
