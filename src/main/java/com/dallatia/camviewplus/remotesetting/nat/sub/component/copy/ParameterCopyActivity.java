/*
 * Lets the user pick which other channels should receive the current channel's parameters, and
 * returns that choice to the caller. onCreate reads the channel labels and the current channel
 * from the launching intent, and the position of the current channel becomes index. initView
 * builds two views from those labels: a spinner for the source channel, and a two-column grid of
 * checkable entries in which the source entry is disabled. Changing the spinner re-enables every
 * other entry and clears all checks. onBackPressed packs the checked, enabled labels into the
 * result.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.copy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.ActivityParameterCopyBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerBean;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ParameterCopyActivity extends AppCompatActivity {

    public static final String KEY_CHS = "Channels";
    public static final String KEY_CUR_CH = "CurrentChannel";

    /**
     * Set by DataBindingUtil in onCreate; every view access in this class goes through it, so it
     * must exist before initView runs.
     */
    private ActivityParameterCopyBinding mBinding;

    private List<String> channels;
    /**
     * Position of the source channel within channels. It starts at the position of the launching
     * intent's current channel and is updated by spinner selections.
     */
    private int index;
    private SelectionAdapter selectionAdapter;
    /**
     * Mirrors the select-all indicator. It is true only when every enabled entry is checked, and
     * updateAll recomputes it after single-item toggles.
     */
    private boolean allSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_parameter_copy);
        channels = getIntent().getStringArrayListExtra(KEY_CHS);
        // channels must be in place before this line because the current channel label is looked
        // up by its position in that list.
        index = channels.indexOf(getIntent().getStringExtra(KEY_CUR_CH));

        initView();
    }

    private void initView() {

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        ChannelSpinnerAdapter spinnerAdapter = new ChannelSpinnerAdapter(
                R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);

        List<ChannelSpinnerBean> beanList = new ArrayList<>();
        // Only the bean at the source position starts marked as selected in the spinner list.
        for (int i = 0; i < channels.size(); i++)
            beanList.add(new ChannelSpinnerBean(channels.get(i), index == i));
        spinnerAdapter.setNewData(beanList);
        mBinding.spinner.setAdapter(spinnerAdapter);
        mBinding.spinner.setSelection(index);
        mBinding.spinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                mBinding.spinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                mBinding.spinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });
        // The listener reads selectionAdapter, which is assigned further down in initView, so the
        // adapter must exist before the first selection callback is delivered.
        mBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerAdapter.setCurSelect(position);
                spinnerAdapter.notifyDataSetChanged();

                index = position;
                List<SelectionAdapter.SelectionBean> data = selectionAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    SelectionAdapter.SelectionBean selectionBean = data.get(i);
                    // Disabling the new source and clearing every check keeps the rule that a
                    // channel is never copied onto itself. For example, picking position 2 makes
                    // entry 2 the only disabled one.
                    selectionBean.setEnable(i != index);
                    selectionBean.setSelected(false);
                }

                selectionAdapter.notifyDataSetChanged();
                allSelected = false;
                mBinding.ivSelection.setSelected(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Select-all toggles allSelected and applies it only to enabled entries, so the disabled
        // source entry stays unchecked even after "select all".
        mBinding.layoutSelectAll.setOnClickListener(it -> {
            allSelected = !allSelected;
            for (SelectionAdapter.SelectionBean bean : selectionAdapter.getData()) {
                if (bean.isEnable())
                    bean.setSelected(allSelected);
            }
            selectionAdapter.notifyDataSetChanged();
            mBinding.ivSelection.setSelected(allSelected);
        });
        mBinding.ivSelection.setSelected(allSelected);

        List<SelectionAdapter.SelectionBean> selectionBeanList = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            // The third argument disables the source entry. With 4 channels and index 1, entries
            // 0, 2 and 3 are enabled.
            selectionBeanList.add(new SelectionAdapter.SelectionBean(channels.get(i), false, i != index));
        }

        selectionAdapter = new SelectionAdapter(R.layout.item_setting_selection, selectionBeanList);
        selectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked bean is taken from selectionBeanList, the same list that was handed to
            // the adapter when it was constructed.
            SelectionAdapter.SelectionBean selectionBean = selectionBeanList.get(position);
            selectionBean.onSelected();
            selectionAdapter.notifyItemChanged(position);
            updateAll();
        });
        mBinding.rvSelections.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvSelections.setAdapter(selectionAdapter);
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Only entries that are both enabled and checked count, so the source channel is never
        // part of the returned list.
        ArrayList<String> newChannels = new ArrayList<>();
        List<SelectionAdapter.SelectionBean> data = selectionAdapter.getData();
        for (SelectionAdapter.SelectionBean bean : data) {
            if (bean.isEnable() && bean.isSelected())
                newChannels.add(bean.getLabel());
        }
        if (newChannels.isEmpty()) {
            // With nothing checked the caller gets RESULT_CANCELED and no data.
            setResult(RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            // On success the result carries the source label under KEY_CUR_CH and the target
            // labels under KEY_CHS, the same keys the launching intent used.
            intent.putExtra(KEY_CUR_CH, channels.get(index));
            intent.putExtra(KEY_CHS, newChannels);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    /**
     * Sets the select-all indicator after a single toggle. allSelected starts true and drops to
     * false at the first enabled entry that is unchecked. Disabled entries are ignored, so with 4
     * channels, source 0 and entries 1–3 checked, the result is true.
     */
    private void updateAll() {
        List<SelectionAdapter.SelectionBean> data = selectionAdapter.getData();

        allSelected = true;

        for (SelectionAdapter.SelectionBean bean : data) {
            if (bean.isEnable() && !bean.isSelected()) {
                allSelected = false;
                break;
            }
        }

        mBinding.ivSelection.setSelected(allSelected);
    }
}
