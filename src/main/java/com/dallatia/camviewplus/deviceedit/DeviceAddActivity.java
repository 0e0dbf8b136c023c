/*
 * Screen for entering or editing a device's connection details: it fills a DeviceAddViewModel from
 * the launching intent and binds it to the layout. onCreate reads the extras first. A list
 * position selects a stored device, while an online-search entry or a scanned QR string prefills
 * address, port and user name through the view model setters, which also update its save-enable
 * flag. Tip events from the view model come back through a LiveData observer and open notice
 * dialogs, and a password returned by the modify-password screen is written into the password
 * field.
 */
package com.dallatia.camviewplus.deviceedit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.DeviceAddActBinding;
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DeviceAddActivity extends BaseActivity {

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.tv_save_device)
    TextView saveDeviceTv;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    DeviceAddActBinding mBinding;
    DeviceAddViewModel mViewModel;
    @BindView(R.id.dev_password)
    PasswordView devPassword;

    @BindView(R.id.et_port)
    EditText mPortEt;

    /**
     * Set when launched from an online device search; it forces the position to -1, so the view
     * model starts a new device instead of loading a stored one.
     */
    boolean isFromOnline = false;
    private boolean isFromServerListEdit;
    private String user;
    /**
     * Address, port and user parsed from a JSON QR code; port -1 and null strings mark values the
     * parse did not reach, and all three must be set before any of them is applied.
     */
    private int port = -1;
    private String address;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (DeviceAddActBinding) DataBindingUtil.setContentView(this, getLayoutResId());
        ButterKnife.bind(this);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
        // -1 tells DeviceAddViewModel to start a new device; any other value is used as an index
        // into the repository's device list.
        int position = -1;
        String qrContent = "";
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            position = mBundle.getInt("position", -1);
            isFromServerListEdit = mBundle.getBoolean("fromServerListEdit");
            isFromOnline = mBundle.getBoolean("isFromOnline");

            if (isFromOnline) {
                position = -1;
            }


            //qr content (ip)
            qrContent = mBundle.getString("decode_content", null);

        }


        setUpToolBar();
        mViewModel = new DeviceAddViewModel(this, position);
        // Expects a numeric "port" string extra, since Integer.parseInt throws on null or
        // non-numeric text. The address is the IP when the app config says online search logs in
        // by IP; otherwise it is the device id, falling back to the IP when the id is missing or
        // empty.
        if (isFromOnline) {
            // id -> ip
            mViewModel.setPort(Integer.parseInt(mBundle.getString("port")));
            if (ProductUtil.appConfig.isOnlineSearchUseIpLogin()) {
                mViewModel.setAddress(mBundle.getString("ip"));
            } else {
                if (mBundle.get("id") != null && !"".equals(mBundle.get("id"))) {
                    mViewModel.setAddress(mBundle.getString("id"));
                } else {
                    mViewModel.setAddress(mBundle.getString("ip"));
                }
            }
        }
        // qrContent is null when the intent had extras but no decode_content, so that case is
        // skipped; with no extras at all it stays the empty string.
        if (qrContent != null) {
            try {
                Object json = new JSONTokener(qrContent).nextValue();
                if (json instanceof JSONObject) {
                    //qrcode content is json string
                    parseJSONWithJSONObject(qrContent);
                    // If a key is missing, the parse throws partway and the later fields keep
                    // their defaults. For example, with no Port key the port stays -1, so nothing
                    // from the code is applied.
                    if (address != null && port != -1 && user != null) {
                        mViewModel.setUserName(user);
                        mViewModel.setPort(port);
                        mViewModel.setAddress(address);
                    }

                } else {
                    //qrcode content is ip
                    mViewModel.setAddress(qrContent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        mBinding.setViewmodel(mViewModel);
        devPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only when the app config limits password length: text longer than 16 characters
                // is cut back to 16 and a toast is shown. The delete fires this watcher again, but
                // the length is then 16, so the cut does not repeat.
                if (ProductUtil.appConfig.isLimitPwdLength()) {
                    if (!TextUtils.isEmpty(s) && s.length() > 16) {
                        Editable editable = s;
                        //删除多余输入的字（不会显示出来）
                        editable.delete(16, editable.length());
                        ToastUtils.showShort(getResources().getString(R.string.SERVERLIST_DEVICE_PWD_LENGTH_LIMIT));
                    }
                }
            }
        });

        // Maps the two tip events that the view model sends from its alarm and port tip handlers
        // to a notice dialog with the matching message; other event types are ignored.
        mViewModel.getViewEvent().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent viewEvent) {
                String type = viewEvent.getType();
                if (DeviceAddViewModel.EVENT_SHOW_ALARM_INTERNAL_IP.equals(type)) {
                    showTipDialog(R.string.ALERT_INTERNAL_IP);
                } else if (DeviceAddViewModel.EVENT_SHOW_ALARM_PORT_TIP.equals(type)) {
                    showTipDialog(R.string.ALERT_DEVICE_PORT_MIGHT_BE_CHANGED);
                }
            }
        });

    }


    /**
     * Reads Address, Port and UserName in that order; any exception is printed, leaving the fields
     * read so far set and the rest unchanged.
     */
    private void parseJSONWithJSONObject(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            address = jsonObject.getString("Address");
            port = jsonObject.getInt("Port");
            user = jsonObject.getString("UserName");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);


        // The back icon goes in the menu slot; -1 for the next slot hides that icon.
        changeToolbar(getString(R.string.SERVERLIST_DEVICE_EDIT), R.drawable.ic_back, -1);
    }

    private void changeToolbar(String title, int menuImg, int nextImg) {
        titleBarTv.setText(title);
        // A resource id above zero shows the icon; zero or -1 hides the view with GONE so it takes
        // no space.
        if (menuImg > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuImg,getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextImg > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextImg,getTheme()));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.device_add_act;
    }

    @OnClick({R.id.iv_title_menu, R.id.iv_title_next, R.id.tv_save_device})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_menu:
                finish();
                break;
            // Opens the online device list; the menu icon above simply closes this screen.
            case R.id.iv_title_next:
                Intent intent = new Intent();
                intent.setClass(this, OnlineDeviceActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_save_device:
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one DeviceAddViewModel.modifyDevicePsw uses. Only result code 2
        // with a non-null data_return string updates the password field and shows the success
        // toast.
        if (requestCode == 1 && resultCode == 2 && data != null) {
            String password = data.getStringExtra("data_return");
            if (password != null) {
                devPassword.setText(password);
                ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_SUCCESS);
            }
        }
    }

    /**
     * Builds a non-cancelable notice dialog whose only action dismisses it, so the user has to tap
     * that action to close it.
     */
    private void showTipDialog(int resId) {
        CustomDialog.MessageDialogBuilder messageDialogBuilder = new CustomDialog.MessageDialogBuilder(this, 1);
        messageDialogBuilder
                .setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setCancelable(false)
                .setMessage(resId)
                .addAction(0, R.string.NOTIFICATIONS_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        dialog.dismiss();
                    }
                });
        messageDialogBuilder.show();
    }

}
