package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

/**
 * Asks the user to agree to how face pictures and personal details are used, before the first
 * face is taken. Agreeing is remembered (preference "agreePersonal") and opens the face camera
 * with the same extras; its result goes to the screen that opened this one.
 */
public class PersonalPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RSToolbar toolbar = findViewById(R.id.personalpolicy_toolbar);
        toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }
        });
        findViewById(R.id.personalpolicy_agree).setOnClickListener(v -> {
            SharePreferenceUtil.setBoolean(this, "agreePersonal", true);
            Intent intent = new Intent(getIntent());
            intent.setClass(this, FaceCameraActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_personalpolicy;
    }
}
