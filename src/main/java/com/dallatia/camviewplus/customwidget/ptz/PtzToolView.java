/*
 * Builds the PTZ control panel: a preset list, one cruise entry and a speed seek bar, all bound to
 * a PtzToolViewModel that also receives speed changes through the IseekBar interface. The full
 * constructor inflates the layout, stores the preset lists and calls initView. initView sets up
 * the speed bar, fills the preset and cruise lists, and only then creates their adapters. A
 * non-null preset list makes every row new-API; a null one gives 255 plain numbered rows. Speed is
 * sent as the raw bar value on new-API devices and scaled by the product speed multiple otherwise.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PtzCruiseRecyclerAdapter;
import com.dallatia.camviewplus.adapter.PtzPresetRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.IseekBar;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.customwidget.seekbar.OnSeekChangeListener;
import com.dallatia.camviewplus.customwidget.seekbar.SeekParams;
import com.dallatia.camviewplus.databinding.LivePtzToolBinding;
import com.dallatia.camviewplus.model.PtzCuriseModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.network.dallatia.bean.PtzNewBallHeadCameraGetParameterResponseBean;

import java.util.ArrayList;
import java.util.List;

public class PtzToolView extends FrameLayout {
    /**
     * Default preset count when no preset list is given; setData() uses the list size instead.
     */
    private static int MAX_LENGTH = 255;

    /**
     * Only its size is read: a non-null list sets the number of preset rows and switches all rows
     * to new-API mode.
     */
    List<Integer> mPresetPointList = new ArrayList<>();
    /**
     * The entry at index i-1 supplies the name and added state of row i; rows past its size fall
     * back to number labels.
     */
    List<PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj> mPresetPointObjList = new ArrayList<>();
    private RecyclerView mPresetRecycler;
    private RecyclerView mCruiseRecycler;
    private TextView mSpeedupTv;
    private IndicatorSeekBar mSpeedupIsb;
    /**
     * Value sent to the view model: the bar progress on new-API devices, and progress times the
     * speed multiple otherwise.
     */
    private int mSpeedValue;
    /**
     * Raw bar progress shown in mSpeedupTv; it is never scaled.
     */
    private int mSpeedShowValue;
    private Context mContext;
    private PtzToolViewModel viewModel;
    private LivePtzToolBinding livePtzToolBinding;
    PtzPresetRecyclerAdapter adapter;
    /**
     * setData(int page) fills rows preLength+1 through length.
     */
    int preLength;
    private List<PtzPresetPointModel> data = new ArrayList<PtzPresetPointModel>();
    private List<PtzCuriseModel> mCruiseData = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    private int length = 255;

    /**
     * Ten tick labels, with only the first and last filled, so the bar reads 1 to 10.
     */
    private String[] tickTextArr = {"1", "", "", "", "", "", "", "", "", "10"};
    /**
     * Rows per page; setData(int page) multiplies it by the page number to get the range bounds.
     */
    int count = 20;
    int page = 1;
    private IseekBar mIseekBar;


    public PtzToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtzToolView(Context context, PtzToolViewModel viewModel, List<Integer> presetPointList,
            List<PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj> presetPointObjList) {
        super(context);
        mContext = context;
        this.viewModel = viewModel;
        livePtzToolBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_ptz_tool, this, true);
        livePtzToolBinding.setViewModel(this.viewModel);
        // The view model also serves as the speed listener, so speed updates reach the same object
        // the layout is bound to.
        mIseekBar = viewModel;
        //设置预置点
        mPresetPointList = presetPointList;
        mPresetPointObjList = presetPointObjList;
        sharedPreferences = mContext.getSharedPreferences("speed", Context.MODE_PRIVATE);
        initView();
    }

    private void initView() {
        mPresetRecycler = livePtzToolBinding.recyclerPreset;
        mCruiseRecycler = livePtzToolBinding.recyclerCurise;
        mSpeedupTv = livePtzToolBinding.tvSpeedup;
        mSpeedupIsb = livePtzToolBinding.isbSpeedup;
        mSpeedupIsb.customTickTexts(tickTextArr);
        if (ProductUtil.appConfig.isOnlyShowPtzAdjust()) {
            livePtzToolBinding.llPztTool.setBackgroundResource(R.color.white);
        } else {
            livePtzToolBinding.llPztTool.setBackgroundResource(R.color.backgroundToolbar);
        }
        // Falls back to 10 when no speed has been stored under this key.
        int preSpeed = sharedPreferences.getInt("speedup", 10);
        // New-API devices start at the stored speed, which is pushed to the view model and shown
        // at once. Older ones start at the minimum speed times the multiple, for example a minimum
        // of 1 and a multiple of 5 give 5, and the bar is left untouched.
        if (viewModel.isNewApi()) {
            mSpeedValue = preSpeed;
            mSpeedShowValue = preSpeed;
            mSpeedupIsb.setProgress(mSpeedValue);
            mIseekBar.onValueChanged(mSpeedValue);
            mSpeedupTv.setText("" + mSpeedShowValue);
        } else {
            viewModel.setSpeed(ProductUtil.appConfig.getPtzMinSpeed() * ProductUtil.appConfig.getPtzSpeedMultiple());
        }

        mSpeedupIsb.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Dragging only records the values; nothing is sent until the finger lifts.
                if (viewModel.isNewApi()) {
                    mSpeedValue = seekParams.progress;
                } else {
                    // For example, progress 4 with a multiple of 3 sends 12 while the label still
                    // shows 4.
                    mSpeedValue = seekParams.progress * ProductUtil.appConfig.getPtzSpeedMultiple();
                }
                mSpeedShowValue = seekParams.progress;
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        mSpeedupIsb.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Sends the speed once per gesture, when the finger lifts. Returning false leaves
                // the touch to the seek bar, so dragging still works.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mIseekBar.onValueChanged(mSpeedValue);
                    mSpeedupTv.setText("" + mSpeedShowValue);
                }
                return false;
            }
        });

        // The lists are filled before the adapters are created, so each adapter starts on
        // populated lists.
        initData();
        initAdapter();

    }


    private void initAdapter() {
        //预置点
        mPresetRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PtzPresetRecyclerAdapter(R.layout.item_ptz_preset, mContext, data, viewModel);
        mPresetRecycler.setAdapter(adapter);
        //巡航
        mCruiseRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        PtzCruiseRecyclerAdapter cruiseAdapter = new PtzCruiseRecyclerAdapter(R.layout.item_ptz_curise, mContext, mCruiseData, viewModel);
        mCruiseRecycler.setAdapter(cruiseAdapter);
    }

    private void initData() {
        // Clearing first keeps a repeated call from appending a second set of rows.
        data.clear();
        setData();
        mCruiseData.clear();
        // The cruise list holds one entry, labelled with the cruise string.
        PtzCuriseModel item = new PtzCuriseModel();
        item.setIndexStr(getResources().getString(R.string.GUIDEPAGE_PTZ_CURISE));
        mCruiseData.add(item);
    }

    /**
     * Consuming every touch that reaches the panel itself keeps it from falling through to views
     * behind it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    // 更新每页数据
    private void setData(int page) {
        // Page 1 covers rows 1 to 20. Page 13 covers 241 to 260 but stops after 255.
        length = count * page;
        // preLength is 0 for page 1 and count*(page-1) for later pages.
        if (count * (page - 1) == 0) {
            preLength = 0;
        } else {
            preLength = count * (page - 1);
        }

        // Pages past 14 add nothing. Page 14 starts at row 261, so it also adds nothing.
        if (page > 14) {
            return;
        }
        for (int i = preLength + 1; i <= length; i++) {
            // Row numbers stop at 255, the same limit as MAX_LENGTH.
            if (i > 255) {
                return;
            }
            PtzPresetPointModel item = new PtzPresetPointModel();
            // The index is zero-based while the label is one-based.
            item.setIndex(i - 1);
            item.setChecked(false);
            // Labels are zero-padded to three digits: 7 gives 007, 42 gives 042, and 120 stays
            // 120.
            if (i <= 9) {
                item.setIndexStr("00" + i);
            } else if (i <= 99) {
                item.setIndexStr("0" + i);
            } else {
                item.setIndexStr("" + i);
            }
            data.add(item);
        }
    }

    private void setData() {
        int maxLength = MAX_LENGTH;
        // A null preset list means the old API and 255 rows; otherwise there is one row per list
        // entry.
        if (mPresetPointList != null) {
            maxLength = mPresetPointList.size();
        }
        for (int i = 1; i <= maxLength; i++) {
            PtzPresetPointModel item = new PtzPresetPointModel();
            item.setIndex(i - 1);
            if (mPresetPointList != null) {
                item.setNewApi(true);
                // Every new-API row is checked; whether it can be called depends on the matching
                // object's isAdd.
                item.setChecked(true);
                if (mPresetPointObjList != null && (i - 1) < mPresetPointObjList.size()) {

                    // A null name falls back to the padded number.
                    if (mPresetPointObjList.get(i - 1).getName() != null) {
                        item.setIndexStr(mPresetPointObjList.get(i - 1).getName());
                    } else {
                        if (i <= 9) {
                            item.setIndexStr("00" + i);
                        } else if (i <= 99) {
                            item.setIndexStr("0" + i);
                        } else {
                            item.setIndexStr("" + i);
                        }
                    }
                    // isAdd sets both clickability and the highlight, so a preset that has not
                    // been added is neither clickable nor highlighted.
                    item.setClickAble(mPresetPointObjList.get(i - 1).isAdd());
                    item.setItemTextSelect(mPresetPointObjList.get(i - 1).isAdd());
                    item.setNewBallHeadCamera(true);
                } else {
                    if (i <= 9) {
                        item.setIndexStr("00" + i);
                    } else if (i <= 99) {
                        item.setIndexStr("0" + i);
                    } else {
                        item.setIndexStr("" + i);
                    }
                    item.setNewBallHeadCamera(false);
                }
            } else {
                item.setChecked(false);
                item.setItemTextSelect(false);
                if (i <= 9) {
                    item.setIndexStr("00" + i);
                } else if (i <= 99) {
                    item.setIndexStr("0" + i);
                } else {
                    item.setIndexStr("" + i);
                }
                item.setNewBallHeadCamera(false);
            }
            data.add(item);
        }
    }
}
