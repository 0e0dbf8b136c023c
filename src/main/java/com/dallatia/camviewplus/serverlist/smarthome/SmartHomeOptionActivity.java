/*
 * Shows the smart-home integrations one device supports and opens the setup screen for the entry
 * the user taps. onCreate inflates the layout through data binding and binds the toolbar and list
 * views. It then reads the device primary key from the launching intent and loads that device from
 * the repository before building the list. setUpAdapter filters the localized title array by the
 * device's support flags, and onItemClick matches the tapped title against the same strings to
 * choose the next activity.
 */
package com.dallatia.camviewplus.serverlist.smarthome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.SmartHomeOptionAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeOptionBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.googlehome.SetUpGoogleHomeActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class SmartHomeOptionActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;

    @BindView(R.id.tv_title)
    TextView titleBarTv;

    @BindView(R.id.rv_smarthome)
    RecyclerView rvSamrtHome;
    Toolbar toolbar;
    /**
     * Backing list handed to the adapter; onItemClick indexes it with the adapter position, so it
     * must keep the same order as what is displayed.
     */
    List<String> smarthomeList = new ArrayList<>();
    private SmartHomeOptionViewModel smartHomeOptionViewModel;
    private ActivitySmarthomeOptionBinding mBindingView;
    private SmartHomeOptionAdapter smarthomeOptionAdapter;
    private RSDevice mDevice;
    /**
     * Primary key from the "DevicePrimaryKey" extra, or -1 when the extra is absent; onItemClick
     * refuses to navigate on -1.
     */
    private long devicePrimaryKey;

    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        // Must run before setUpToolBar, because changeToolbar writes to titleBarTv and
        // titleMenuImg, which only this binding sets.
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
        setUpToolBar();
        smartHomeOptionViewModel = new SmartHomeOptionViewModel(getBaseContext());
        mBindingView.setViewModel(smartHomeOptionViewModel);

        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        // mDevice has to be loaded before setUpAdapter, which reads its support flags.
        mDevice = deviceRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);
        setUpAdapter();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setUpToolBar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SMARTHOME_TITLE_SMARTHOME_HOME),
                R.drawable.ic_back);
    }

    /**
     * A positive drawable id shows the left title icon with that image; zero or a negative value
     * hides it.
     */
    private void changeToolbar(String title, int menuDrawable) {
        titleBarTv.setText(title);
        if (menuDrawable > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuDrawable, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_smarthome_option;
    }


    /**
     * iv_title_next is wired to this handler but falls into the default branch, so tapping it does
     * nothing; only the left icon closes the screen.
     */
    @OnClick({R.id.iv_title_menu, R.id.iv_title_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu: {
                finish();
                break;
            }
            default:
                break;
        }
    }

    private void setUpAdapter() {
        rvSamrtHome.setLayoutManager(new LinearLayoutManager(this));
        rvSamrtHome.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL));
        String[] SmartHomeStrings = getResources().getStringArray(R.array.smart_home_values);
        // Clearing first keeps entries from doubling if setUpAdapter is called again.
        smarthomeList.clear();
        boolean isShowGoogleHome = mDevice.isSupportGoogleHome(); //判断是否显示GoogleHome
        boolean isShowSmartHome = mDevice.isSupportGoogleSmartHome(); //判断是否显示GoogleSmartHome
        boolean isShowAmazonSmartHome = mDevice.isSupportAwsSmartHome(); //判断是否显示AmazonSmartHome

        for (int i = 0; i < SmartHomeStrings.length; i++) {
            smarthomeList.add(SmartHomeStrings[i]);
        }

        // Entries are removed by matching the localized title text, so the array items must equal
        // these strings exactly. List.remove drops only the first match and leaves the list
        // unchanged when the title is absent. For example, if the array holds the three titles and
        // only the Amazon flag is true, the list ends with just the Amazon title.
        if (!isShowGoogleHome) {
            smarthomeList.remove(getResources().getString(R.string.SMARTHOME_TITLE_GOOGLE_HOME));
        }

        if (!isShowSmartHome) {
            smarthomeList.remove(getResources().getString(R.string.SMARTHOME_TITLE_GOOGLE_SMART_HOME));
        }

        if (!isShowAmazonSmartHome) {
            smarthomeList.remove(getResources().getString(R.string.SMARTHOME_TITLE_AMAZON_SMART_HOME));
        }

        // The adapter receives smarthomeList itself, so the filtered list is exactly what is
        // displayed.
        this.smarthomeOptionAdapter = new SmartHomeOptionAdapter(R.layout.remote_setting_value_item, smarthomeList);
        this.smarthomeOptionAdapter.setOnItemClickListener(this);
        rvSamrtHome.setAdapter(smarthomeOptionAdapter);
        smarthomeOptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(devicePrimaryKey == -1){
            ToastUtils.showShort(R.string.PLAYBACK_DEVICE_ERROR);
            return;
        }

        // Dispatch compares the displayed text rather than the position, because which positions
        // exist depends on the device's flags.
        String smartName = smarthomeList.get(position);

        Intent intent;
        if (smartName.equals(getResources().getString(R.string.SMARTHOME_TITLE_GOOGLE_SMART_HOME))) {
            intent = new Intent(this,SmartHomeContentActivity.class);
            intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            // smartHomeType selects what the content screen handles: 0 for the Google smart home
            // title here, 1 for the Amazon title below.
            intent.putExtra("smartHomeType",0);
            startActivity(intent);
        }
        if (smartName.equals(getResources().getString(R.string.SMARTHOME_TITLE_AMAZON_SMART_HOME))) {
            intent = new Intent(this,SmartHomeContentActivity.class);
            intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            intent.putExtra("smartHomeType",1);
            startActivity(intent);
        }
        // Google Home goes to its own setup screen and carries no smartHomeType extra; a title
        // matching none of the three checks starts nothing.
        if (smartName.equals(getResources().getString(R.string.SMARTHOME_TITLE_GOOGLE_HOME))) {
            intent = new Intent(this,SetUpGoogleHomeActivity.class);
            intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            startActivity(intent);
        }
    }
}
