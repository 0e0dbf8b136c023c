/*
 * Shows a two-column checklist built from the string range passed in the intent, with entries
 * already in the passed selection pre-checked, and returns the checked entries when the user
 * leaves. Row taps and the select-all control both edit the bean list held by the adapter, and
 * updateAll keeps the select-all icon in step with that list.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.select;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivitySelectBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectActivity extends AppCompatActivity {
    /**
     * Intent extra keys: the caller sends the range, the current selection and the title, and the
     * result intent carries the new selection back under KEY_SELECT.
     */
    public static final String KEY_RANGE = "range";
    public static final String KEY_SELECT = "select";
    public static final String KEY_TITLE = "title";
    private ActivitySelectBinding mBinding;
    private ArrayList<String> range;
    private ArrayList<String> selectValues;

    private SelectionAdapter mAdapter;
    /**
     * Mirrors the select-all icon; updateAll recomputes it after each row tap, so the next
     * select-all tap flips from the real state.
     */
    private boolean allSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // Both the range and the selection lists must be supplied by the caller, since the loop
        // below reads from both.
        range = getIntent().getStringArrayListExtra(KEY_RANGE);
        selectValues = getIntent().getStringArrayListExtra(KEY_SELECT);

        mBinding.tvTitle.setText(getIntent().getStringExtra(KEY_TITLE));
       mBinding.ivBack.setOnClickListener(v -> {onBackPressed();});
       List<SelectionBean> list = new ArrayList<>();
       for (int i = 0; i < range.size(); i++) {
           // Each range string serves as both key and label; for example, range [A, B, C] with
           // selection [B] gives only B checked.
           list.add(new SelectionBean(range.get(i), range.get(i), selectValues.contains(range.get(i))));
       }
       mAdapter = new SelectionAdapter(R.layout.item_setting_selection, list);
       mAdapter.setOnItemClickListener((adapter, view, position) -> {
           list.get(position).onSelected();
           // Only the tapped row is redrawn, and then updateAll checks again whether every row is
           // now checked.
           mAdapter.notifyItemChanged(position);
           updateAll();
       });
       mBinding.rvSelections.setLayoutManager(new GridLayoutManager(this, 2));
       mBinding.rvSelections.setAdapter(mAdapter);

       // Select-all sets every row to the new value rather than toggling each one, so mixed rows
       // all become checked when the icon was clear.
       mBinding.layoutSelectAll.setOnClickListener(v -> {
           allSelected = !allSelected;
           for (SelectionBean bean : mAdapter.getData()) {
               bean.setSelected(allSelected);
           }
           mAdapter.notifyDataSetChanged();
           mBinding.ivSelection.setSelected(allSelected);
       });

       // Sets the initial icon; with an empty range the loop finds no unchecked row, so the icon
       // starts checked.
       updateAll();

    }

    @Override
    public void onBackPressed() {
        // Result keys follow adapter order, which is range order, not the order in which rows were
        // checked; RESULT_OK is set even when nothing changed.
        ArrayList<String> select = new ArrayList<>();
        for (SelectionBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                select.add(bean.getKey());
            }
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra(KEY_SELECT, select);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    private void updateAll() {
        boolean select = true;
        for (SelectionBean bean : mAdapter.getData()) {
            if (!bean.isSelected()) {
                select = false;
                break;
            }
        }

        allSelected = select;
        mBinding.ivSelection.setSelected(allSelected);
    }

}
