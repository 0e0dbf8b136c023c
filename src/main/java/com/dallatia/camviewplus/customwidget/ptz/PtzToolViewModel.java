/*
 * Drives the pan-tilt-zoom tool panel of a live camera view: the bound layout reads the ViewStatus
 * flags to pick the visible panel and tab icons, and its buttons, checkbox, seek bar and
 * preset/cruise views call back into this object. Each control action becomes either a legacy
 * command string from ptzNormal/ptzPreset or a BaseRequestBean, and isNewApi, re-read from the
 * device by setRSChannel, decides which one PtzControlUtil sends. initPtzControl must run before
 * setRSChannel and before any command, because it creates the PtzControlUtil and preferences
 * editor those paths use. On legacy IPC channels, presets set or cleared here are tracked in
 * mPointList so startCruise can send them as the cruise route. New-API preset calls and every
 * rename go through handlePresetPoint, which numbers presets from one.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.IseekBar;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.PtzPresetPointModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.PtzControlUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.bean.PtzNewBallHeadCameraSetPresetRequestBean;
import com.dallatia.network.dallatia.bean.PtzOldBallHeadCameraSetPresetRequestBean;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the speed seek-bar listener and as the preset and cruise callback for the panel's
 * sub-views; one instance holds the channel, speed and preset route shared by all of them.
 */
public class PtzToolViewModel implements IseekBar, PresetCallback, CruiseCallback {

    private static final String TAG = "PtzToolViewModel";
    private Context mContext;
    /**
     * Speed sent with every command built here; starts at 10 until the seek bar or setSpeed
     * changes it.
     */
    private int mSpeed = 10;
    /**
     * Stored through setSpeedMin/setSpeedMax for callers; nothing in this class clamps mSpeed to
     * these bounds.
     */
    private int mSpeedMin;
    private int mSpeedMax;
    /**
     * Public so the layout binding can read the observable flags directly.
     */
    public ViewStatus viewStatus = new ViewStatus();
    private PtzControlUtil ptzControlUtil;
    /**
     * Last request built by the repeat listener, checkbox, cruise or preset code; each of those
     * paths overwrites it just before sending.
     */
    private BaseRequestBean mBaseRequestBean;
    /**
     * One-based preset numbers set on a legacy IPC channel, in the order they were last set;
     * startCruise sends them as the cruise route, and setRSChannel clears them when the channel
     * changes.
     */
    private final ArrayList<Integer> mPointList = new ArrayList<>();
    private RSChannel mRSChannel;
    /**
     * Chooses between the bean protocol and legacy strings; setRSChannel overwrites it from the
     * device on every call.
     */
    private boolean isNewApi = false;
    /**
     * Picks the preset bean type in handlePresetPoint: the new type carries number and name, the
     * old type only the number.
     */
    public boolean isNewBallHeadCamera = false;
    /**
     * Exclusive bounds on the preset name's byte length; with the defaults 0 and 10 a name of 1 to
     * 9 bytes is accepted.
     */
    private int presetPointNameMinLength = 0;
    private int presetPointNameMaxLength = 10;
    /**
     * Editor for the private "speed" preferences file; null until initPtzControl runs.
     */
    private SharedPreferences.Editor editor;

    /**
     * All field initializers, including isShowCruise declared at the end of the class, run before
     * this body, so isShowCruise is readable here; it is still false at that point, so
     * showCruiseIv always ends false in adjust-only mode.
     */
    @Inject
    public PtzToolViewModel() {
        if (ProductUtil.appConfig.isOnlyShowPtzAdjust()) {
            viewStatus.showPtzControl.set(false);
            viewStatus.showCruise.set(false);
            viewStatus.showPresetRecycler.set(false);
            viewStatus.showAdjust.set(true);
            viewStatus.showSpeedup.set(false);

            viewStatus.showPtzControlIv.set(false);
            viewStatus.showCruiseIv.set(isShowCruise.get());
            viewStatus.showPresetRecyclerIv.set(false);
            viewStatus.showAdjustIv.set(false);
            viewStatus.showSpeedupIv.set(false);
        }

    }

    /**
     * Must be called before setRSChannel and before any command or speed change, since those use
     * the PtzControlUtil and editor created here; calling it again replaces both.
     */
    public void initPtzControl(Context context) {
        this.mContext = context;
        ptzControlUtil = new PtzControlUtil(mContext);
        editor = mContext.getSharedPreferences("speed", Context.MODE_PRIVATE).edit();
    }

    /**
     * Same flag set as the constructor's adjust-only branch, for callers deciding after
     * construction; the cruise tab icon follows isShowCruise's value at the time of the call.
     */
    public void onlyShowAdjust() {
        viewStatus.showPtzControl.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(true);
        viewStatus.showSpeedup.set(false);

        viewStatus.showPtzControlIv.set(false);
        viewStatus.showCruiseIv.set(isShowCruise.get());
        viewStatus.showPresetRecyclerIv.set(false);
        viewStatus.showAdjustIv.set(false);
        viewStatus.showSpeedupIv.set(false);
    }

    /**
     * Shows the direction pad with its tab icon and the preset tab icon; the cruise tab icon
     * follows isShowCruise's current value.
     */
    public void showBallHeadCameraControl() {
        viewStatus.showPtzControl.set(true);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);

        viewStatus.showPtzControlIv.set(true);
        viewStatus.showCruiseIv.set(isShowCruise.get());
        viewStatus.showPresetRecyclerIv.set(true);
        viewStatus.showAdjustIv.set(false);
        viewStatus.showSpeedupIv.set(false);
    }

    /**
     * Each tab handler from here down to onSpeedup sets exactly one of the five panel flags true,
     * so panels are mutually exclusive; the tab icon flags are left as they were.
     */
    public void onDirect() {
        viewStatus.showPtzControl.set(true);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
    }

    public void onCruise() {
        viewStatus.showPtzControl.set(false);
        viewStatus.showCruise.set(true);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
    }

    public void onPreset() {
        viewStatus.showPtzControl.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(true);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
    }

    public void onAdjust() {
        viewStatus.showPtzControl.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(true);
        viewStatus.showSpeedup.set(false);
    }

    public void onSpeedup() {
        viewStatus.showPtzControl.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(true);
    }

    /**
     * Asks the hosting view, through the default event bus, to close the panel; the posted event
     * carries this instance.
     */
    public void onClose() {
        // 关闭ptz
        EventBus.getDefault().post(new LivePtzViewEvent(2, PtzToolViewModel.this));
    }

    /**
     * Both bounds are exclusive; the rename dialog's confirm handler and text watcher both test
     * against them.
     */
    public void setPresetPointNameLength(int minLength, int maxLength) {
        this.presetPointNameMinLength = minLength;
        this.presetPointNameMaxLength = maxLength;
    }


    public int getSpeed() {
        return mSpeed;
    }

    /**
     * Takes effect on the next command built; nothing is persisted here, unlike onValueChanged.
     */
    public void setSpeed(int speed) {
        this.mSpeed = speed;
    }

    public int getSpeedMin() {
        return mSpeedMin;
    }

    public void setSpeedMin(int mSpeedMin) {
        this.mSpeedMin = mSpeedMin;
    }

    public int getSpeedMax() {
        return mSpeedMax;
    }

    public void setSpeedMax(int mSpeedMax) {
        this.mSpeedMax = mSpeedMax;
    }

    public boolean isNewApi() {
        return isNewApi;
    }

    public void setNewApi(boolean newApi) {
        isNewApi = newApi;
    }


    /**
     * A seek-bar change applies to the next command sent. Only on new-API devices is the value
     * also saved under key "speedup" in the "speed" preferences, and apply() writes it
     * asynchronously; editor must exist, so initPtzControl must have run.
     */
    @Override
    public void onValueChanged(int i) {
        mSpeed = i;
        if (isNewApi) {
            editor.putInt("speedup", mSpeed);
            editor.apply();
        }
    }

    /**
     * Data-binding adapter for the bind_repeat_listener attribute, letting the layout attach
     * repeatListener to each RepeatImageView.
     */
    @BindingAdapter(value = "bind_repeat_listener", requireAll = false)
    public static void setRepeatListener(RepeatImageView repeatImageView, RepeatImageView.RepeatListener repeatListener) {
        repeatImageView.setRepeatListener(repeatListener);
    }

    /**
     * Called with isStop false when a button starts being held and true when it is released, so
     * each press sends a Start and a later Stop for the same command. Both the legacy string and
     * the new-API bean are built for the button, and only the one matching isNewApi is sent at the
     * end. Focus, zoom and iris each have two ids, one per panel, that send the same command.
     */
    public RepeatImageView.RepeatListener repeatListener = (v, isStop) -> {
        String passStr = "";
        // true only for the focus and zoom buttons
        boolean ptzControlView = false;
        // Any held button clears the auto-scan flag, so the auto-scan checkbox shows unchecked;
        // only the observable changes here.
        viewStatus.autoCruise.set(false);
        switch (v.getId()) {
            case R.id.iv_plus_focus:
            case R.id.iv_adjust_plus_focus:
                if (isStop){
                    passStr = ptzControlUtil.ptzNormal("focus near", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_FocusAdd", "Stop", mSpeed);
                } else {
                    passStr = ptzControlUtil.ptzNormal("focus near", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_FocusAdd", "Start", mSpeed);
                }
                break;
            case R.id.iv_minus_focus:
            case R.id.iv_adjust_minus_focus:
                if (isStop){
                    passStr = ptzControlUtil.ptzNormal("focus far", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_FocusMinus", "Stop", mSpeed);
                } else {
                    passStr = ptzControlUtil.ptzNormal("focus far", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_FocusMinus", "Start", mSpeed);
                }
                break;
            case R.id.iv_plus_zoom:
            case R.id.iv_adjust_plus_zoom:
                if (isStop){
                    passStr = ptzControlUtil.ptzNormal("zoom in", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_ZoomAdd", "Stop", mSpeed);
                } else {
                    passStr = ptzControlUtil.ptzNormal("zoom in", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_ZoomAdd", "Start", mSpeed);
                }
                break;
            case R.id.iv_minus_zoom:
            case R.id.iv_adjust_minus_zoom:
                if (isStop){
                    passStr = ptzControlUtil.ptzNormal("zoom out", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_ZoomMinus", "Stop", mSpeed);
                } else {
                    passStr = ptzControlUtil.ptzNormal("zoom out", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_ZoomMinus", "Start", mSpeed);
                }
                break;

            case R.id.iv_plus_iris:
            case R.id.iv_adjust_plus_iris:
                if (isStop){
                    passStr = ptzControlUtil.ptzNormal("iris open", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_IrisAdd", "Stop", mSpeed);
                } else {
                    passStr = ptzControlUtil.ptzNormal("iris open", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_IrisAdd", "Start", mSpeed);
                }
                break;
            case R.id.iv_minus_iris:
            case R.id.iv_adjust_minus_iris:
                if (isStop){
                    passStr = ptzControlUtil.ptzNormal("iris close", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_IrisMinus", "Stop", mSpeed);
                } else {
                    passStr = ptzControlUtil.ptzNormal("iris close", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_IrisMinus", "Start", mSpeed);
                }
                break;
            case R.id.iv_up:
                if (isStop){
                    passStr = ptzControlUtil.ptzNormal("up", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Up", "Stop", mSpeed);
                } else {
                    passStr = ptzControlUtil.ptzNormal("up", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Up", "Start", mSpeed);
                }
                break;
            case R.id.iv_down:
                if (isStop){
                    passStr = ptzControlUtil.ptzNormal("down", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Down", "Stop", mSpeed);
                } else {
                    passStr = ptzControlUtil.ptzNormal("down", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Down", "Start", mSpeed);
                }
                break;
            case R.id.iv_left:
                if (isStop){
                    passStr = ptzControlUtil.ptzNormal("left", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Left", "Stop", mSpeed);
                } else {
                    passStr = ptzControlUtil.ptzNormal("left", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Left", "Start", mSpeed);
                }
                break;
            case R.id.iv_right:
                if (isStop){
                    passStr = ptzControlUtil.ptzNormal("right", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Right", "Stop", mSpeed);
                } else {
                    passStr = ptzControlUtil.ptzNormal("right", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Right", "Start", mSpeed);
                }
                break;
            case R.id.iv_left_up:
                if (isStop){
                    passStr = ptzControlUtil.ptzNormal("up left", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_UpLeft", "Stop", mSpeed);
                } else {
                    passStr = ptzControlUtil.ptzNormal("up left", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_UpLeft", "Start", mSpeed);
                }
                break;
            case R.id.iv_right_up:
                if (isStop){
                    passStr = ptzControlUtil.ptzNormal("up right", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_UpRight", "Stop", mSpeed);
                } else {
                    passStr = ptzControlUtil.ptzNormal("up right", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_UpRight", "Start", mSpeed);
                }
                break;
            case R.id.iv_left_down:
                if (isStop){
                    passStr = ptzControlUtil.ptzNormal("down left", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_DownLeft", "Stop", mSpeed);
                } else {
                    passStr = ptzControlUtil.ptzNormal("down left", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_DownLeft", "Start", mSpeed);
                }
                break;
            case R.id.iv_right_down:
                if (isStop){
                    passStr = ptzControlUtil.ptzNormal("down right", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_DownRight", "Stop", mSpeed);
                } else {
                    passStr = ptzControlUtil.ptzNormal("down right", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_DownRight", "Start", mSpeed);
                }
                break;
            default:
                break;
        }
        // Iris ids are not in this list, so iris buttons send with the flag false, like the
        // direction buttons.
        if (v.getId() == R.id.iv_plus_focus || v.getId() == R.id.iv_minus_focus
                || v.getId() == R.id.iv_plus_zoom || v.getId() == R.id.iv_minus_zoom
                || v.getId() == R.id.iv_adjust_plus_focus || v.getId() == R.id.iv_adjust_minus_focus
                || v.getId() == R.id.iv_adjust_plus_zoom || v.getId() == R.id.iv_adjust_minus_zoom){
            ptzControlView = true;
        }

        // The legacy path also passes the focus/zoom flag; the new API sends only the bean.
        if (!isNewApi) {
            ptzControlUtil.handlePtzControl(passStr, ptzControlView);
        } else {
            ptzControlUtil.handleNewApiPtzControl(mBaseRequestBean);
        }
    };

    /**
     * Toggles auto scan from the autoCruise flag rather than the checkbox's own checked state.
     * E.g., flag false: it becomes true and Ptz_Cmd_CircleCenter Start is built; the next click
     * finds it true, clears it and builds Stop.
     */
    public void onCheckBoxClick(View v){
        if (v instanceof CheckBox){
            ((CheckBox) v).isChecked();
            String passStr = "";
            if (!viewStatus.autoCruise.get()) {
                viewStatus.autoCruise.set(true);
                passStr = ptzControlUtil.ptzNormal("auto scan", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_CircleCenter", "Start", mSpeed);
            } else {
                viewStatus.autoCruise.set(false);
                passStr = ptzControlUtil.ptzNormal("auto scan", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_CircleCenter", "Stop", mSpeed);
            }

            // Legacy auto scan uses the one-argument handlePtzControl, without the focus/zoom
            // flag.
            if (!isNewApi) {
                ptzControlUtil.handlePtzControl(passStr);
            } else {
                ptzControlUtil.handleNewApiPtzControl(mBaseRequestBean);
            }
        }
    }

    /**
     * The legacy string uses the model's index as is, while handlePresetPoint sends index + 1;
     * e.g., index 0 goes out as 0 in the legacy string and as preset number 1 in the bean.
     */
    @Override
    public void callPoint(PtzPresetPointModel ptzPresetPointModel) {

        if (!isNewApi) {
            // 调用预置点请求响应
            String passStr = ptzControlUtil.ptzPreset("call", ptzPresetPointModel.getIndex());
            ptzControlUtil.handlePtzControl(passStr);
        } else {
            handlePresetPoint(ptzPresetPointModel, "Ptz_Cmd_CallPreset");
        }

    }

    @Override
    public void clearPoint(PtzPresetPointModel ptzPresetPointModel) {
        // Legacy path: on IPC channels the one-based number is also dropped from the cruise route;
        // other device types leave mPointList untouched.
        if (!isNewApi) {
            // 清除预置点请求响应
            if (mRSChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                if (mPointList.contains(ptzPresetPointModel.getIndex() + 1)) {
                    // Integer.valueOf selects remove(Object), removing the preset number itself; a
                    // plain int would select remove(int) and remove by list position.
                    mPointList.remove(Integer.valueOf(ptzPresetPointModel.getIndex() + 1));
                }
            }
            String passStr = ptzControlUtil.ptzPreset("clear", ptzPresetPointModel.getIndex());
            ptzControlUtil.handlePtzControl(passStr);
        } else {
            handlePresetPoint(ptzPresetPointModel, "Ptz_Cmd_ClearPreset");
        }
    }

    @Override
    public void setPoint(PtzPresetPointModel ptzPresetPointModel) {
        if (!isNewApi) {
            // 设置预置点请求响应
            if (mRSChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                // Remove then add keeps each number once and moves a re-set preset to the end of
                // the route; e.g., setting index 2, then 0, then 2 again gives [3], then [3, 1],
                // then [1, 3].
                if (mPointList.contains(ptzPresetPointModel.getIndex() + 1)) {
                    mPointList.remove(Integer.valueOf(ptzPresetPointModel.getIndex() + 1));
                }
                mPointList.add(ptzPresetPointModel.getIndex() + 1);
            }
            String passStr = ptzControlUtil.ptzPreset("set", ptzPresetPointModel.getIndex());
            ptzControlUtil.handlePtzControl(passStr);
        } else {
            handlePresetPoint(ptzPresetPointModel, "Ptz_Cmd_AddPreset");
        }
    }

    /**
     * Opens a dialog prefilled with the current name; confirm validates the text and sends the
     * rename through handlePresetPoint whatever isNewApi is, while cancel only dismisses.
     */
    @Override
    public void changePresetPointName(PtzPresetPointModel ptzPresetPointModel) {
        final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(mContext);
        builder.setTitle(R.string.LIVE_PTZ_MODIFY_PRESET_NAME).setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        String editText = builder.getEditText().getText().toString().trim();
                        // Length counts bytes in the platform default charset, UTF-8 on Android,
                        // not characters: with bounds 0 and 10, three CJK characters (9 bytes)
                        // pass and four (12 bytes) fail.
                        int length = editText.getBytes().length;
                        // The model's observable name and stored name are updated only for a valid
                        // name, and before the request is built, so the bean reads the new name.
                        if (presetPointNameMinLength < length && length < presetPointNameMaxLength) {
                            ptzPresetPointModel.indexName.set(editText);
                            ptzPresetPointModel.setIndexStr(editText);
                            // 修改预置点名称
                            handlePresetPoint(ptzPresetPointModel, "Ptz_PresetPoint_ChangeName");
                        } else {
                            // Invalid input shows a toast, and the dialog is still dismissed
                            // below, so the user has to reopen it to retry.
                            ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
                        }
                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        // The text is set before the watcher is added, so the prefilled name does not run the
        // check and the confirm button keeps its initial state until the first edit.
        builder.getEditText().setText(ptzPresetPointModel.getIndexStr());
        builder.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Reapplies the confirm handler's byte-length rule on each edit, enabling and
            // restyling only the confirm action (prop 0) when the name passes, and disabling it
            // otherwise.
            @Override
            public void afterTextChanged(Editable editable) {
                String editText = builder.getEditText().getText().toString().trim();
                int length = editText.getBytes().length;

                for (CustomDialogAction positiveAction : builder.getPositiveAction()) {
                    if (positiveAction.getActionProp() == 0) {
                        if (presetPointNameMinLength < length && length < presetPointNameMaxLength) {
                            positiveAction.getButton().setEnabled(true);
                            positiveAction.changeButtonBackground(positiveAction.getButton(), true);
                        } else {
                            positiveAction.getButton().setEnabled(false);
                            positiveAction.changeButtonBackground(positiveAction.getButton(), false);
                        }
                    }
                }

            }
        });
        builder.show();
    }

    /**
     * Builds a preset request for the given command and sends it through the new-API preset call;
     * used for call, clear, add and rename. The step, slider and time fields are fixed constants,
     * and mRSChannel must already be set.
     */
    private void handlePresetPoint(PtzPresetPointModel ptzPresetPointModel, String ptzCommand) {
        // A fresh request replaces whatever the last command left in mBaseRequestBean.
        mBaseRequestBean = new BaseRequestBean();
        if (isNewBallHeadCamera) {
            PtzNewBallHeadCameraSetPresetRequestBean bean = new PtzNewBallHeadCameraSetPresetRequestBean();
            bean.setChannel(mRSChannel.getChannelApiInfo().getChannel());
            bean.setCmd(ptzCommand);
            bean.setSpeed(mSpeed);
            bean.setFocusStep(1);
            bean.setZoomStep(1);
            bean.setFocusSlider(50);
            bean.setZoomSlider(50);
            bean.setPresetPointNo(ptzPresetPointModel.getIndex() + 1);
            // Only the new bean type carries the name, so a rename with the old type sends just
            // the preset number.
            bean.setPresetPointName(ptzPresetPointModel.getIndexStr());
            bean.setPresetPointTime(15);
            mBaseRequestBean.setData(bean);
        } else {
            PtzOldBallHeadCameraSetPresetRequestBean bean = new PtzOldBallHeadCameraSetPresetRequestBean();
            bean.setChannel(mRSChannel.getChannelApiInfo().getChannel());
            bean.setCmd(ptzCommand);
            bean.setSpeed(mSpeed);
            bean.setFocusStep(1);
            bean.setZoomStep(1);
            bean.setFocusSlider(50);
            bean.setZoomSlider(50);
            bean.setPresetPointIndex(ptzPresetPointModel.getIndex() + 1);
            bean.setPresetPointTime(15);
            mBaseRequestBean.setData(bean);
        }

        ptzControlUtil.handleNewApiPtzPresetPoint(mBaseRequestBean);
    }

    /**
     * Legacy IPC channels cruise through the presets tracked in mPointList, legacy non-IPC
     * channels start a line scan, and the new API sends Ptz_Cmd_Cruise Start.
     */
    @Override
    public void startCruise() {
        // 开始巡游
        if (!isNewApi) {
            if (mRSChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                // With no tracked presets nothing is sent at all.
                if (mPointList.size() <= 0) {
                    return;
                }
                // The array keeps list order, so the route follows the order presets were last
                // set.
                Integer[] index = new Integer[mPointList.size()];
                mPointList.toArray(index);
                String passStr = ptzControlUtil.ptzSetCruise(index, mSpeed);
                // Two steps: the route is stored first, and the cruise is started only on success;
                // a failure is logged and nothing more is sent.
                ptzControlUtil.handlePtzControl(passStr, new PtzControlUtil.ResultCallback() {
                    @Override
                    public void onSuccess() {
                        String cruise = ptzControlUtil.ptzCallParamCruise();
                        ptzControlUtil.handlePtzControl(cruise);
                    }

                    @Override
                    public void onFail() {
                        RSLog.e(TAG, "set cruise failed");
                    }
                });
            } else {
                String passStr = ptzControlUtil.ptzNormal("scan line", mSpeed, "start");
                ptzControlUtil.handlePtzControl(passStr);
            }
        } else {
            mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Cruise", "Start", mSpeed);
            ptzControlUtil.handleNewApiPtzControl(mBaseRequestBean);
        }
    }

    /**
     * The legacy stop always sends the line-scan stop, for IPC and non-IPC channels alike.
     */
    @Override
    public void stopCruise() {
        if (!isNewApi) {
            String passStr = ptzControlUtil.ptzNormal("scan line", mSpeed, "stop");
            ptzControlUtil.handlePtzControl(passStr);
        } else {
            mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Cruise", "Stop", mSpeed);
            ptzControlUtil.handleNewApiPtzControl(mBaseRequestBean);
        }
    }

    /**
     * rsChannel must be non-null, since its device is read below, and initPtzControl must have
     * run. Channels are compared by reference: the same instance keeps mPointList, any other
     * instance clears it.
     */
    public void setRSChannel(RSChannel rsChannel) {
        ptzControlUtil.setRSChannel(rsChannel);
        if (mRSChannel == null || mRSChannel != rsChannel) {
            mRSChannel = rsChannel;
            mPointList.clear();
        }

        // Re-read on every call, so a value set through setNewApi lasts only until the next
        // setRSChannel.
        this.isNewApi = mRSChannel.getmDevice().isNewApi();
    }



    /**
     * Observable flags bound by the layout: the show flags pick the visible panel, the Iv flags
     * pick which tab icons appear, and autoCruise mirrors the auto-scan checkbox. Defaults show
     * the direction panel, with direction, cruise, preset and speed-up tab icons.
     */
    public static class ViewStatus {
        public ObservableBoolean showPtzControl = new ObservableBoolean(true);
        public ObservableBoolean showCruise = new ObservableBoolean(false);
        public ObservableBoolean showPresetRecycler = new ObservableBoolean(false);
        public ObservableBoolean showAdjust = new ObservableBoolean(false);
        public ObservableBoolean showSpeedup = new ObservableBoolean(false);
        public ObservableBoolean autoCruise = new ObservableBoolean(false);

        public ObservableBoolean showPtzControlIv = new ObservableBoolean(true);
        public ObservableBoolean showCruiseIv = new ObservableBoolean(true);
        public ObservableBoolean showPresetRecyclerIv = new ObservableBoolean(true);
        public ObservableBoolean showAdjustIv = new ObservableBoolean(false);
        public ObservableBoolean showSpeedupIv = new ObservableBoolean(true);

    }




    public ObservableBoolean isShowPtzControlView = new ObservableBoolean(false); // 是否显示整个云台控制View
    /**
     * Read by the constructor, onlyShowAdjust and showBallHeadCameraControl to set the cruise tab
     * icon; changing it later does not update showCruiseIv by itself.
     */
    public ObservableBoolean isShowCruise = new ObservableBoolean(false); // 是否显示巡航
    public ObservableBoolean isShowZoomView = new ObservableBoolean(false); // 是否显示变倍View
    public ObservableBoolean isShowFocusView = new ObservableBoolean(false); // 是否显示聚焦View
    public ObservableBoolean isShowIrisView = new ObservableBoolean(false); // 是否显示光圈View
    public ObservableBoolean isShowSpeedup = new ObservableBoolean(false); // 是否显示加速View

}
