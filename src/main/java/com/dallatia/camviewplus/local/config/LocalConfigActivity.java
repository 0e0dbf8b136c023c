/*
 * Hosts a settings picker for live video quality, video aspect ratio or launch behavior, chosen by
 * the integer extra read at creation. Rows are built from shared preferences and string arrays,
 * handed to a LocalConfigFragment and shown in a single container. When the fragment taps a row
 * that owns child rows, it calls changeFragment, which stacks a child page on the back stack. The
 * toolbar back icon and system back both pop that page. Parent and child pages share the same row
 * objects, so a selection made on a child page is visible to the parent page.
 */
package com.dallatia.camviewplus.local.config;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalConfigItemModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LocalConfigActivity extends AppCompatActivity implements View.OnClickListener, ConfigInterface {
    private TextView mTitleBarTv;
    private ImageView mTitleMenuImg;
    /**
     * Which option set is shown: 0 quality, 1 aspect ratio, 2 launch. Every fragment gets it so it
     * applies the matching save rules. A missing extra falls back to 0.
     */
    private int mViewType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_config);
        mTitleMenuImg = findViewById(R.id.iv_title_menu);
        mTitleBarTv = findViewById(R.id.tv_title);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // Read before setUpToolbar and getData, because both switch on it.
        mViewType = getIntent().getIntExtra("localConfigType", 0);
        setUpToolbar(R.drawable.ic_back);
        // The root page is created as not a child, so its onResume re-syncs selection from
        // preferences.
        LocalConfigFragment fragment = LocalConfigFragment.newInstance(mViewType, false);
        fragment.setChangeFragInterface(this);
        // The fragment keeps only the list reference. Rows are not in its arguments, so they do
        // not survive recreation.
        fragment.initData(getData());
        if (savedInstanceState != null) {
            // Restored fragments no longer hold their rows, so drop them and start from the top list.
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // The root page is not added to the back stack, so back from it leaves the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * Builds the rows for mViewType; an unknown type returns an empty list. Each array is read by
     * fixed position, so the quality and aspect arrays need three entries and the launch array
     * four.
     */
    private List<LocalConfigItemModel> getData() {
        List<LocalConfigItemModel> mConfigList = new ArrayList<>();
        switch (mViewType) {
            case 0:
                // Stream types 0 and 1 share one expandable row whose children are the two entries
                // of the default-values array. Types 2 and 3 are plain rows.
                int mStreamType = SharePreferenceUtil.getInt(this, "configMaxSizeStreamType", ProductUtil.appConfig.getDefaultStreamTypeInFullWindow());
                String[] mStrings = getResources().getStringArray(R.array.live_video_quality_values);
                String[] mStrings2 = getResources().getStringArray(R.array.live_video_quality_default_values);
                boolean isSelected = (mStreamType == 0 || mStreamType == 1);
                LocalConfigItemModel model1 = new LocalConfigItemModel(-1, 0, mStrings[0], isSelected);
                LocalConfigItemModel childModel1 = new LocalConfigItemModel(0, 0, mStrings2[0], mStreamType == 0, true, 0);
                LocalConfigItemModel childModel2 = new LocalConfigItemModel(1, 1, mStrings2[1], mStreamType == 1, true, 0);
                model1.addChildItemModel(childModel1);
                model1.addChildItemModel(childModel2);

                // Example: stored type 1 gives index 1, so the parent shows the second
                // default-values label. Stored type 2 leaves the parent unselected with an empty
                // label and selects the second row instead.
                int index = isSelected ? (mStreamType == 0 ? 0 : 1) : -1;
                model1.setTitleValue(isSelected ? mStrings2[index] : "");
                model1.setIsParent(true);
                LocalConfigItemModel model2 = new LocalConfigItemModel(2, 2, mStrings[1], mStreamType == 2);
                LocalConfigItemModel model3 = new LocalConfigItemModel(3, 3, mStrings[2], mStreamType == 3);
                mConfigList.add(model1);
                mConfigList.add(model2);
                mConfigList.add(model3);
                break;
            case 1:
                // An unset aspect ratio defaults to 1 here, which selects the second row.
                int mVideoAspectRatio = SharePreferenceUtil.getInt(this, "configVideoAspectRatio", 1);
                String[] videoAspectRatios = getResources().getStringArray(R.array.live_video_size_values);
                LocalConfigItemModel model6 = new LocalConfigItemModel(0, 0, videoAspectRatios[0], mVideoAspectRatio == 0);
                LocalConfigItemModel model7 = new LocalConfigItemModel(1, 1, videoAspectRatios[1], mVideoAspectRatio == 1);
                LocalConfigItemModel model8 = new LocalConfigItemModel(2, 2, videoAspectRatios[2], mVideoAspectRatio == 2);
                mConfigList.add(model6);
                mConfigList.add(model7);
                mConfigList.add(model8);
                break;
            case 2:
                // The second and third launch rows expand into the saved groups and devices; the
                // first and fourth rows are plain.
                int mLaunchType = SharePreferenceUtil.getInt(this, "configLaunch", ProductUtil.appConfig.getDefaultLaunchType());
                String[] mStrings1 = getResources().getStringArray(R.array.launch_setting);
                LocalConfigItemModel model9 = new LocalConfigItemModel(0, 0, mStrings1[0], mLaunchType == 0);
                LocalConfigItemModel model10 = new LocalConfigItemModel(1, 1, mStrings1[1], mLaunchType == 1);

                // 添加群组
                long mGroupId = SharePreferenceUtil.getLong(this, "configLaunchGroupId", -1L);
                // Adds one child per group. A child is selected when its primary key equals the
                // stored group id, which is -1 when unset. mGroupPosition keeps the last matching
                // position.
                List<RSGroup> groups = GroupRepository.INSTANCE.getList();
                int mGroupPosition = -1;
                for (int i = 0; i < groups.size(); i++) {
                    long primaryKey = groups.get(i).getModel().getPrimaryKey();
                    if (mGroupId == primaryKey) {
                        mGroupPosition = i;
                    }
                    LocalConfigItemModel group = new LocalConfigItemModel(i, primaryKey, groups.get(i).getModel().getGroupName(), mGroupId == primaryKey, true, 1);
                    model10.addChildItemModel(group);
                }
                model10.setIsParent(true);
                // The row shows a group name only when launch type 1 is stored and the stored id
                // still matches a group; otherwise its label is not set here.
                if (mLaunchType == 1 && mGroupPosition != -1)
                    model10.setTitleValue(model10.getmChildItemModel().get(mGroupPosition).getTitle().get());
                LocalConfigItemModel model11 = new LocalConfigItemModel(2, 2, mStrings1[2], mLaunchType == 2);

                // 添加设备
                long mDeviceId = SharePreferenceUtil.getLong(this, "configLaunchDeviceId", -1L);
                List<RSDevice> devices = DeviceRepostiory.INSTANCE.getList();
                int mDevicePosition = -1;
                // Same matching as for groups, against the stored device id; the conditional keeps
                // the last match.
                for (int i = 0; i < devices.size(); i++) {
                    long primaryKey = devices.get(i).getModel().getPrimaryKey();
                    mDevicePosition = mDeviceId == primaryKey ? i : mDevicePosition;
                    LocalConfigItemModel device = new LocalConfigItemModel(i, primaryKey, devices.get(i).getModel().getDevName(), mDeviceId == primaryKey, true, 2);
                    model11.addChildItemModel(device);
                }
                model11.setIsParent(true);
                if (mLaunchType == 2 && mDevicePosition != -1)
                    model11.setTitleValue(model11.getmChildItemModel().get(mDevicePosition).getTitle().get());
                LocalConfigItemModel model12 = new LocalConfigItemModel(3, 3, mStrings1[3], mLaunchType == 3);
                mConfigList.add(model9);
                mConfigList.add(model10);
                mConfigList.add(model11);
                mConfigList.add(model12);
                break;
        }
        return mConfigList;
    }

    /**
     * Sets the title for mViewType, empty for unknown types. The icon is shown only for a positive
     * resource id; otherwise it is hidden but still gets the click listener.
     */
    private void setUpToolbar(int iconResId) {
        String titleStr;
        switch (mViewType) {
            case 0:
                titleStr = getString(R.string.LOCALSETTING_LIVE_VIDEO_QUALITY_TITLE);
                break;
            case 1:
                titleStr = getString(R.string.LOCALSETTING_VIDEO_ASPECT_RATIO);
                break;
            case 2:
                titleStr = getString(R.string.LOCALSETTING_LAUNCH_SETTING);
                break;
            default:
                titleStr = "";
                break;
        }
        mTitleBarTv.setText(titleStr);
        if (iconResId > 0) {
            mTitleMenuImg.setImageDrawable(getResources().getDrawable(iconResId, getTheme()));
            mTitleMenuImg.setVisibility(View.VISIBLE);
        } else {
            mTitleMenuImg.setVisibility(View.GONE);
        }
        mTitleMenuImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The title icon acts as back: it pops a child page or, on the root page, closes the
        // activity.
        if (v.getId() == R.id.iv_title_menu) {
            this.onBackPressed();
        }
    }

    @Override
    public void changeFragment(List<LocalConfigItemModel> mConfigList, boolean isChild) {
        LocalConfigFragment fragment = LocalConfigFragment.newInstance(mViewType, isChild);
        fragment.setChangeFragInterface(this);
        fragment.initData(mConfigList);
        // addToBackStack lets back return to the parent page, whose onResume then refreshes its
        // labels from preferences.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }
}
