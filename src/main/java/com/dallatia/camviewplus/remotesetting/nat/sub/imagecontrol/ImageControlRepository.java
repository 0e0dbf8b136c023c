/*
 * Fetches a device's image-control settings, turns the selected channel's values into a list of
 * setting rows, writes row edits back into the loaded model and sends the model back to the
 * device. loadData and saveDataAndReload fetch the allowed value ranges and the current values
 * together, drop channels that are not online, keep a deep copy of what was loaded and then call
 * genSettingItems. genSettingItems reads curChPosition and fills curChannelInfo, curChannelRange
 * and isCameraModeForDaylight, which its helper methods and setItemData all rely on, so a list
 * must be generated before any row edit arrives. setItemData changes the selected channel's entry
 * inside data in place, so the next saveData sends those edits. Schedule rows only record which
 * schedule is open in currentScheduleItemKey, and the ISchedulesData methods then read or replace
 * that one schedule of the current channel.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingDividerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.ISchedulesData;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.function.ImageControlFunction;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The base class supplies context, rsDevice, compositeDisposable and the range, data and dataCopy
 * fields used throughout. Here range holds the allowed options and min/max bounds per channel, and
 * data holds the device's current values per channel, with both looked up by the same channel key.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ImageControlRepository extends BaseRepository<ImageControlRange, ImageControlBean> implements ISchedulesData {
    private static final String TAG = "ImageControlRepository";

    // Index into the key list of data's channel map, taken in that map's iteration order. The
    // channel spinner, genSettingItems and getCurChannel all build the list the same way, so the
    // same index names the same channel in each. genSettingItems resets it to 0 when it is out of
    // range.
    private int curChPosition = 0; // current channel position
    // The entry stored in data's channel map for the selected channel, as returned by Map.get
    // rather than a separate object, so setters called on it change what saveData sends. It stays
    // null until genSettingItems runs with at least one channel, and setItemData and the schedule
    // methods dereference it without a check.
    private ImageControlBean.ChannelInfo curChannelInfo;
    // The range entry for the same channel key as curChannelInfo. Its option lists are what
    // spinner positions index into, in both genSettingItems and setItemData, and its min/max pairs
    // bound the seek bars.
    private ImageControlRange.ChannelInfoObj curChannelRange;
    // Chooses which member of each daylight/night pair of rows genDayLightOrNightItem emits.
    // genSettingItems sets it to false only when the channel's camera parameter mode is "Night"
    // and to true for any other non-null mode. A null mode leaves the earlier value in place,
    // which starts as true.
    private boolean isCameraModeForDaylight = true;
    // Tells getChannelScheduleData and setChannelScheduleData which schedule list of the current
    // channel to use. The initial -1 matches no case in either switch, so before a schedule row is
    // chosen the getter returns null and the setter does nothing. Changing channel does not reset
    // it.
    private int currentScheduleItemKey = -1;

    // Only stores the context and device through the base class; no request is made until loadData
    // or a save method is called.
    public ImageControlRepository(Context context, RSDevice device) {
        super(context, device);
    }

    // Requests the current values of all channels and mutates the response before any caller sees
    // it. A channel is removed when its status is present but not "Online", or when it carries any
    // reason; a channel with neither a status nor a reason is kept. Example: CH1 Online, CH2
    // Offline, CH3 Online with a reason set leaves only CH1.
    private Observable<BaseResponseBean<ImageControlBean>> getPageDataOnlyOnline() {
        return ImageControlFunction.getPageData(context, rsDevice.getApiLoginInfo())
                .map(bean -> {
                    // keep only online channels
                    if (bean.getData() != null) {
                        // Removal goes through the iterator because removing from the map while
                        // looping over its entry set would throw ConcurrentModificationException.
                        // The entry set is a view, so each iterator.remove also deletes the
                        // channel from the bean's map.
                        for (Iterator<Map.Entry<String, ImageControlBean.ChannelInfo>> iterator = bean.getData().getChannelInfo().entrySet().iterator();
                             iterator.hasNext(); ) {
                            Map.Entry<String, ImageControlBean.ChannelInfo> entry = iterator.next();
                            // The comparison is exact and case-sensitive, so a status such as
                            // "online" or "ONLINE" also causes removal.
                            if (entry.getValue().getStatus() != null && !"Online".equals(entry.getValue().getStatus())) {
                                iterator.remove();
                            } else if (entry.getValue().getReason() != null) {
                                iterator.remove();
                            }
                        }
                    }
                    // Returns the same bean it received, now holding only the channels that passed
                    // the filter.
                    return bean;
                });
    }

    // Fetches ranges and filtered current values in parallel and publishes the generated rows to
    // resultData. zip waits for one emission from each request and pairs them. If either request
    // errors, or either result is not "success", the observer's onError publishes an idle failure
    // instead. A successful load replaces range, data and dataCopy together, so earlier unsaved
    // edits are discarded.
    @Override
    public void loadData(MutableLiveData<DataResult<List<BaseMultiItem<?>>>> resultData) {
        Observable.zip(ImageControlFunction.getPageRange(context, rsDevice.getApiLoginInfo()),
                        getPageDataOnlyOnline(),
                        (rangeBean, infoBean) -> {
                            // Both results must be exactly "success"; one failed side is enough to
                            // reject the pair, and neither range nor data is replaced in that
                            // case.
                            if ("success".equals(rangeBean.getResult()) && "success".equals(infoBean.getResult())) {
                                // range and data are both assigned before genSettingItems runs,
                                // because that method reads both and would pair a new channel list
                                // with old ranges if the order were changed.
                                this.range = rangeBean.getData();
                                this.data = infoBean.getData();
                                // The snapshot is taken after filtering, so it holds only the
                                // online channels, and before any row edit, so it matches the
                                // device state at load time.
                                dataCopy = DeepCopy.copy(data);
                                return genSettingItems();
                            } else {
                                // Throwing inside the zip function turns the pair into an error,
                                // which reaches onError with this message as the failure text.
                                throw new Exception("Request Failed...");
                            }
                        })
                .subscribe(new Observer<List<BaseMultiItem<?>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to the shared compositeDisposable so it can be
                        // disposed together with the repository's other requests.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<BaseMultiItem<?>> baseMultiItems) {
                        // LiveData.setValue must be called on the main thread, and nothing in this
                        // chain switches threads, so the request observables are expected to
                        // deliver there.
                        resultData.setValue(DataResult.newIdleSucceed(baseMultiItems));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors, zip errors and the "Request Failed..." exception all
                        // arrive here; getMessage can be null for exceptions built without a
                        // message.
                        RSLog.e(TAG, "loadData Failed >>>" + e);
                        resultData.setValue(DataResult.newIdleFail(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Sends the whole data object, holding every online channel whether edited or not, in one
    // request. Before a successful load data is null, so the method publishes a save failure at
    // once without sending anything. Otherwise saveLiveData moves from doing to either succeeded
    // or failed.
    @Override
    public void saveData(MutableLiveData<DataResult<NoAttributeBean>> saveLiveData) {
        if (data == null) {
            saveLiveData.setValue(DataResult.newSaveFail());
            return;
        }
        // The doing state is published before the request starts so observers can show progress
        // while it runs.
        saveLiveData.setValue(DataResult.newSaveDoing());
        ImageControlFunction.setPageData(context, rsDevice.getApiLoginInfo(), data)
                .subscribe(new Observer<BaseResponseBean<NoAttributeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponseBean<NoAttributeBean> noAttributeBeanBaseResponseBean) {
                        // Only the exact result "success" counts; any other result string is
                        // treated as a failed save.
                        if ("success".equals(noAttributeBeanBaseResponseBean.getResult())) {
                            // After a confirmed save the snapshot is refreshed, so the values just
                            // sent become the new baseline.
                            dataCopy = DeepCopy.copy(data);
                            saveLiveData.setValue(DataResult.newSaveSucceed());
                        } else {
                            // The whole response is logged so the device's reply can be inspected.
                            RSLog.e(TAG, "saveData Failed >>>" + noAttributeBeanBaseResponseBean.toString());
                            saveLiveData.setValue(DataResult.newSaveFail());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        RSLog.e(TAG, "saveData Failed >>>" + e);
                        saveLiveData.setValue(DataResult.newSaveFail());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Saves and then reloads in one chain. The parameter named data shadows the field, which is
    // why the field is written as this.data throughout. On a successful save, the save success is
    // published first and then the same zip as loadData runs, with its rows going to resultData.
    // On a non-success save result, both LiveData objects receive a failure, because the chain is
    // turned into an error after the save failure is published.
    public void saveDataAndReload(MutableLiveData<DataResult<NoAttributeBean>> data,
                                  MutableLiveData<DataResult<List<BaseMultiItem<?>>>> resultData) {
        // With nothing loaded there is nothing to send, so only the save status reports failure
        // and no reload is attempted.
        if (this.data == null) {
            data.setValue(DataResult.newSaveFail());
            return;
        }
        data.setValue(DataResult.newSaveDoing());
        ImageControlFunction.setPageData(context, rsDevice.getApiLoginInfo(), this.data)
                .flatMap((Function<BaseResponseBean<NoAttributeBean>, Observable<List<BaseMultiItem<?>>>>) noAttributeBeanBaseResponseBean -> {
                    if ("success".equals(noAttributeBeanBaseResponseBean.getResult())) {
                        // The snapshot is refreshed right after the save; the reload below
                        // replaces it again with what the device now reports.
                        dataCopy = DeepCopy.copy(this.data);
                        data.setValue(DataResult.newSaveSucceed());
                        return Observable.zip(ImageControlFunction.getPageRange(context, rsDevice.getApiLoginInfo()),
                                getPageDataOnlyOnline(),
                                (rangeBean, infoBean) -> {
                                    if ("success".equals(rangeBean.getResult()) && "success".equals(infoBean.getResult())) {
                                        this.range = rangeBean.getData();
                                        // this.data now points at a new object, so curChannelInfo
                                        // still refers to the old channel entry until
                                        // genSettingItems on the next line looks it up again.
                                        // Edits must not be applied between these two steps.
                                        this.data = infoBean.getData();
                                        dataCopy = DeepCopy.copy(this.data);
                                        return genSettingItems();
                                    } else {
                                        // A non-success reload is turned into an error, so
                                        // resultData receives an idle failure even though the save
                                        // itself succeeded.
                                        throw new Exception("Request Failed...");
                                    }
                                });
                    } else {
                        RSLog.e(TAG, "saveData Failed >>>" + noAttributeBeanBaseResponseBean.toString());
                        data.setValue(DataResult.newSaveFail());
                        // Returning an error here makes the outer observer's onError fire, so
                        // resultData gets an idle failure carrying this message alongside the save
                        // failure already published.
                        return Observable.error(new Exception("saveData Failed >>>"));
                    }
                })
                .subscribe(new Observer<List<BaseMultiItem<?>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<BaseMultiItem<?>> baseMultiItems) {
                        // Receives the rows generated from the freshly reloaded values.
                        resultData.setValue(DataResult.newIdleSucceed(baseMultiItems));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Save failures and reload failures both end here and share the same log
                        // text.
                        RSLog.e(TAG, "loadData Failed >>>" + e);
                        resultData.setValue(DataResult.newIdleFail(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Builds the rows for the channel at curChPosition in a fixed order: the channel row, then,
    // when the range lists image-setting options and the channel has a current image setting, the
    // image-setting spinner, full-color rows, day/night rows, an optional schedule row and a
    // divider before the shared rows; otherwise only the shared rows follow the channel row. data
    // and range must both be loaded first. As a side effect it sets curChannelInfo,
    // curChannelRange and isCameraModeForDaylight for later calls.
    @Override
    public List<BaseMultiItem<?>> genSettingItems() {
        List<BaseMultiItem<?>> itemData = new ArrayList<>();

        // item.CH
        if (data.getChannelInfo().isEmpty()) return itemData;
        // With no channels the method returns before this line, leaving an empty list and the
        // curChannel fields unchanged. The list order is the map's iteration order, which the
        // spinner, curChPosition and getCurChannel all share.
        List<String> chKeys = new ArrayList<>(data.getChannelInfo().keySet());
        // Guards against a position left over from a larger channel list. Example: position 3
        // after a reload that leaves two online channels becomes 0, so the first channel is shown.
        if (curChPosition >= chKeys.size()) curChPosition = 0;

        // item.CH
        if (chKeys.size() > 1) {
            // A spinner appears only for two or more channels; with one channel a plain text row
            // shows its key, and no position change can then come from that row.
            RemoteSettingSpinnerItem item = new RemoteSettingSpinnerItem(Items.CH, StringUtils.getString(R.string.IDS_CHANNEL));
            item.setItems(chKeys);
            // Preselects the current channel so the spinner matches the rows that follow.
            item.getCheckedPosition().setValue(curChPosition);
            itemData.add(item);
        } else {
            itemData.add(new RemoteSettingTextItem(Items.CH, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(chKeys.get(0))));
        }

        // The channel's entry in data and its range entry are looked up by the same key, so range
        // must contain an entry for every channel kept in data.
        curChannelInfo = data.getChannelInfo().get(chKeys.get(curChPosition));
        curChannelRange = range.getChannelInfo().getItems().get(chKeys.get(curChPosition));

        // The flag is derived before any rows are built because genDayLightOrNightItem reads it
        // for every daylight/night pair.
        if (curChannelInfo.getCameraParamMode() != null) {
            if ("Night".equals(curChannelInfo.getCameraParamMode())) {
                isCameraModeForDaylight = false;
            } else {
                isCameraModeForDaylight = true;
            }
        }

        // The whole image-setting group depends on the range listing image-setting options and the
        // channel reporting a current image setting.
        if (curChannelRange.getItems().getImageSetting() != null &&
                curChannelRange.getItems().getImageSetting().getItems() != null &&
                curChannelInfo.getImageSetting() != null) {
            // item.IMAGE_SETTING
            RemoteSettingSpinnerItem imageSetItem = new RemoteSettingSpinnerItem(Items.IMAGE_SETTING, StringUtils.getString(R.string.IDS_CHANNNEL_IMAGE_SETTING));
            // Raw option words from the range; they are the values written back by setItemData,
            // while the translated list below is only for display.
            List<String> images = curChannelRange.getItems().getImageSetting().getItems();
            List<String> items = new ArrayList<>();

            // Each raw word maps to exactly one label, in order, so a label's position equals the
            // raw word's position; words without a case are shown unchanged.
            for (String item : images) {
                switch (item) {
                    case "DayNightMode":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_DAY_NIGHT));
                        break;
                    case "FullColorMode":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_FULL_COLOR));
                        break;
                    case "Schedule":
                        items.add(StringUtils.getString(R.string.IDS_SCHEDULE));
                        break;
                    case "SmartIllumination":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_SMART_ILLUMINATION));
                        break;
                    default:
                        items.add(item);
                }
            }
            imageSetItem.setItems(items);
            // The checked position is found in the raw list. Example: options ["DayNightMode",
            // "Schedule"] with current "Schedule" gives labels [day/night text, schedule text] and
            // position 1; choosing position 1 later writes "Schedule" back. A current value
            // missing from the options yields -1.
            imageSetItem.getCheckedPosition().setValue(images.indexOf(curChannelInfo.getImageSetting()));
            itemData.add(imageSetItem);

            // full color mode >>>
            genFullColorModeItem(itemData);

            // day night mode >>>
            genDayNightModeItem(itemData);

            // item.IMAGE_SETTING_SCHEDULE
            if (curChannelInfo.getImageSettingSchedule() != null) {
                // for schedule jump >>>
                itemData.add(new RemoteSettingSkipItem(ImageControlRepository.Items.IMAGE_SETTING_SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE)));
            }

            // DAY_LIGHT_OR_NIGHT
            itemData.add(new RemoteSettingDividerItem(-1, StringUtils.getString(R.string.FACE_DATA_POLICY_ADVANCE)));

            // The divider added just before this uses key -1, which matches no case in
            // setItemData, and separates the image-setting group from the shared rows built here.
            genDayLightOrNightItem(itemData);

        } else {
            // DAY_LIGHT_OR_NIGHT
            genDayLightOrNightItem(itemData);
        }

        // A new list with new row objects is returned on each call, so rows from an earlier call
        // are not updated by later edits.
        return itemData;
    }

    private void genFullColorModeItem(List<BaseMultiItem<?>> itemData) {
        // full color
        ImageControlBean.ChannelInfo.FullColorMode fullColorMode = curChannelInfo.getFullColorMode();
        // Without a full-color sub-object the channel gets no full-color rows at all, including
        // the schedule row.
        if (fullColorMode == null) return;

        // The white-light spinner needs the range's option list and the channel's current
        // white-light value; missing either hides the row.
        if (curChannelRange.getItems().getWhiteLight() != null && curChannelRange.getItems().getWhiteLight().getItems() != null &&
                fullColorMode.getWhiteLight() != null) {
            final RemoteSettingSpinnerItem whiteLightItem = new RemoteSettingSpinnerItem(Items.FULL_COLOR_MODE_WHITE_LIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_WHITE_LIGHT));
            List<String> rangeItems = curChannelRange.getItems().getWhiteLight().getItems();
            List<String> items = new ArrayList<>();
            for (String item : rangeItems) {
                switch (item) {
                    case "OFF":
                        items.add(StringUtils.getString(R.string.IDS_OFF));
                        break;
                    case "Auto":
                        items.add(StringUtils.getString(R.string.IDS_AUTO));
                        break;
                    case "Schedule":
                        items.add(StringUtils.getString(R.string.IDS_SCHEDULE));
                        break;
                    case "Manual":
                        items.add(StringUtils.getString(R.string.IDS_MANUAL));
                        break;
                    default:
                        items.add(item);
                }
            }
            whiteLightItem.setItems(items);
            // The position is looked up in the raw option list, matching how setItemData maps the
            // chosen index back to a raw value; a value not in the list gives -1.
            whiteLightItem.getCheckedPosition().setValue(rangeItems.indexOf(fullColorMode.getWhiteLight()));
            itemData.add(whiteLightItem);
        }

        // The schedule row appears whenever the schedule list exists, whatever the current
        // white-light choice is.
        if (fullColorMode.getWhiteLightSchedule() != null) {
            // for schedule jump >>>
            itemData.add(new RemoteSettingSkipItem(ImageControlRepository.Items.FULL_COLOR_MODE_WHITE_LIGHT_SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE)));
        }

        // The options are integers. Example: range [1, 2, 3] with current sensitivity 2 gives
        // labels "1", "2", "3" and position 1, found by comparing the string "2"; setItemData
        // later turns position 1 back into the Integer 2.
        if (fullColorMode.getImageSensitivity() != null && curChannelRange.getItems().getImageSensitivity() != null) {
            final RemoteSettingSpinnerItem imageSensitivityItem = new RemoteSettingSpinnerItem(Items.FULL_COLOR_MODE_IMAGE_SENSITIVITY, StringUtils.getString(R.string.IDS_SENSITIVITY));
            List<Integer> intItem = curChannelRange.getItems().getImageSensitivity().getItems();
            for (int item : intItem) {
                // Labels are appended to the spinner's own list rather than passed through
                // setItems as the other spinners do.
                imageSensitivityItem.getItems().add(String.valueOf(item));
            }
            imageSensitivityItem.getCheckedPosition().setValue(imageSensitivityItem.getItems().indexOf(String.valueOf(fullColorMode.getImageSensitivity())));
            itemData.add(imageSensitivityItem);
        }

        // The low-beam, high-beam and distance seek bars take their bounds from the channel's
        // range entry, shared with the day/night and top-level rows, and their current values from
        // the full-color sub-object.
        if (curChannelRange.getItems().getLowBeamLight() != null && fullColorMode.getLowBeamLight() != null) {
            final RemoteSettingSeekBarItem lowBeamLightItem = new RemoteSettingSeekBarItem(Items.FULL_COLOR_MODE_LOW_BEAM_LIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_LOW_BEAM));
            lowBeamLightItem.setSeekParams(curChannelRange.getItems().getLowBeamLight().getMin(),
                    curChannelRange.getItems().getLowBeamLight().getMax(),
                    fullColorMode.getLowBeamLight());
            itemData.add(lowBeamLightItem);
        }

        if (curChannelRange.getItems().getHighBeamLight() != null && fullColorMode.getHighBeamLight() != null) {
            final RemoteSettingSeekBarItem highBeamLightItem = new RemoteSettingSeekBarItem(Items.FULL_COLOR_MODE_HIGH_BEAM_LIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_HIGHT_BEAM));
            highBeamLightItem.setSeekParams(curChannelRange.getItems().getHighBeamLight().getMin(),
                    curChannelRange.getItems().getHighBeamLight().getMax(),
                    fullColorMode.getHighBeamLight());
            itemData.add(highBeamLightItem);
        }

        // setItemData stores the slider's value as given, without checking it against these
        // bounds.
        if (curChannelRange.getItems().getLightDistance() != null && fullColorMode.getLightDistance() != null) {
            final RemoteSettingSeekBarItem lightDistanceItem = new RemoteSettingSeekBarItem(Items.FULL_COLOR_MODE_LIGHT_DISTANCE, StringUtils.getString(R.string.IDS_DISTANCE));
            lightDistanceItem.setSeekParams(curChannelRange.getItems().getLightDistance().getMin(),
                    curChannelRange.getItems().getLightDistance().getMax(),
                    fullColorMode.getLightDistance());
            itemData.add(lightDistanceItem);
        }
    }

    private void genDayNightModeItem(List<BaseMultiItem<?>> itemData) {
        // day night mode
        ImageControlBean.ChannelInfo.DayNightMode dayNightMode = curChannelInfo.getDayNightMode();
        // Without a day/night sub-object no day/night rows are added, including its schedule row.
        if (dayNightMode == null) return;

        // This reads the same IR-cut range list as the top-level IR-cut row in
        // genDayLightOrNightItem, which translates a different set of words; each switch
        // translates only the words it knows and shows the rest as sent.
        if (curChannelRange.getItems().getIrCutMode() != null && dayNightMode.getIrCutMode() != null) {
            // item.DAY_NIGHT_MODE_IR_CUT_MODE
            RemoteSettingSpinnerItem irCutModeItem = new RemoteSettingSpinnerItem(Items.DAY_NIGHT_MODE_IR_CUT_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT));
            List<String> rangeItems = curChannelRange.getItems().getIrCutMode().getItems();
            List<String> items = new ArrayList<>();
            for (String item : rangeItems) {
                switch (item) {
                    case "Image":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_IMAGE));
                        break;
                    case "Auto":
                        items.add(StringUtils.getString(R.string.IDS_AUTO));
                        break;
                    case "Night":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_NIGHT));
                        break;
                    case "Day":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_DAY));
                        break;
                    case "Schedule":
                        items.add(StringUtils.getString(R.string.IDS_SCHEDULE));
                        break;
                    default:
                        items.add(item);
                }
            }
            irCutModeItem.setItems(items);
            // Position is found in the raw option list so that setItemData can map it back to the
            // same raw word.
            irCutModeItem.getCheckedPosition().setValue(rangeItems.indexOf(dayNightMode.getIrCutMode()));
            itemData.add(irCutModeItem);
        }

        // The schedule row is added whenever the schedule list exists, independent of the current
        // IR-cut choice.
        if (dayNightMode.getIrCutSchedule() != null) {
            // item.DAY_NIGHT_MODE_IR_CUT_SCHEDULE
            // for schedule jump >>>
            itemData.add(new RemoteSettingSkipItem(ImageControlRepository.Items.DAY_NIGHT_MODE_IR_CUT_SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE)));
        }

        // Unlike the full-color sensitivity row, this one builds its own label list and passes it
        // through setItems; the mapping between positions and integer options is the same.
        if (dayNightMode.getImageSensitivity() != null && curChannelRange.getItems().getImageSensitivity() != null && curChannelRange.getItems().getImageSensitivity().getItems() != null) {
            final RemoteSettingSpinnerItem imageSensitivityItem = new RemoteSettingSpinnerItem(Items.DAY_NIGHT_MODE_IMAGE_SENSITIVITY, StringUtils.getString(R.string.IDS_SENSITIVITY));
            List<Integer> intItem = curChannelRange.getItems().getImageSensitivity().getItems();
            List<String> strItems = new ArrayList<>();
            for (Integer item : intItem) {
                strItems.add(String.valueOf(item));
            }
            imageSensitivityItem.setItems(strItems);
            // Compares the string form of the current integer with each label. Example: options
            // [0, 50, 100] and current 50 give position 1.
            imageSensitivityItem.getCheckedPosition().setValue(strItems.indexOf(String.valueOf(curChannelInfo.getDayNightMode().getImageSensitivity())));
            itemData.add(imageSensitivityItem);
        }

        // The delay slider is bounded by the range's min and max, and its current value comes from
        // the day/night sub-object.
        if (curChannelRange.getItems().getIrCutDelay() != null && dayNightMode.getIrCutDelay() != null) {
            // item.DAY_NIGHT_MODE_IR_CUT_DELAY
            final RemoteSettingSeekBarItem irCutDelayItem = new RemoteSettingSeekBarItem(Items.DAY_NIGHT_MODE_IR_CUT_DELAY, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT_DELAY));
            irCutDelayItem.setSeekParams(curChannelRange.getItems().getIrCutDelay().getMin(),
                    curChannelRange.getItems().getIrCutDelay().getMax(),
                    dayNightMode.getIrCutDelay());
            itemData.add(irCutDelayItem);
        }

        // Both "Off" and "OFF" have cases and map to different labels, so either spelling sent by
        // the range is translated.
        if (curChannelRange.getItems().getIrLed() != null && dayNightMode.getIrLed() != null) {
            // item.DAY_NIGHT_MODE_IR_LED
            RemoteSettingSpinnerItem irLedItem = new RemoteSettingSpinnerItem(Items.DAY_NIGHT_MODE_IR_LED, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT_LED));
            List<String> rangeItems = curChannelRange.getItems().getIrLed().getItems();
            List<String> items = new ArrayList<>();
            for (String item : rangeItems) {
                switch (item) {
                    case "Auto":
                        items.add(StringUtils.getString(R.string.IDS_AUTO));
                        break;
                    case "Manual":
                        items.add(StringUtils.getString(R.string.IDS_MANUAL));
                        break;
                    case "Off":
                        items.add(StringUtils.getString(R.string.IDS_DISABLE));
                        break;
                    case "SmartIR":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_SMARTIR));
                        break;
                    case "OFF":
                        items.add(StringUtils.getString(R.string.IDS_OFF));
                        break;
                    default:
                        items.add(item);
                }
            }
            irLedItem.setItems(items);
            // The position is looked up in the raw list, so the chosen label maps back to the raw
            // word the device sent.
            irLedItem.getCheckedPosition().setValue(rangeItems.indexOf(dayNightMode.getIrLed()));
            itemData.add(irLedItem);
        }

        // The beam sliders reuse the range's low-beam and high-beam bounds; the values come from
        // the day/night sub-object.
        if (curChannelRange.getItems().getLowBeamLight() != null && dayNightMode.getLowBeamLight() != null) {
            final RemoteSettingSeekBarItem lowBeamLightItem = new RemoteSettingSeekBarItem(Items.DAY_NIGHT_MODE_LOW_BEAM_LIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_LOW_BEAM));
            lowBeamLightItem.setSeekParams(curChannelRange.getItems().getLowBeamLight().getMin(),
                    curChannelRange.getItems().getLowBeamLight().getMax(),
                    dayNightMode.getLowBeamLight());
            itemData.add(lowBeamLightItem);
        }

        if (curChannelRange.getItems().getHighBeamLight() != null && dayNightMode.getHighBeamLight() != null) {
            final RemoteSettingSeekBarItem highBeamLightItem = new RemoteSettingSeekBarItem(Items.DAY_NIGHT_MODE_HIGH_BEAM_LIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_HIGHT_BEAM));
            highBeamLightItem.setSeekParams(curChannelRange.getItems().getHighBeamLight().getMin(),
                    curChannelRange.getItems().getHighBeamLight().getMax(),
                    dayNightMode.getHighBeamLight());
            itemData.add(highBeamLightItem);
        }
    }

    // Builds the rows backed by the channel's top-level fields and by its daylight and night
    // sub-objects. For each daylight/night pair only the member matching isCameraModeForDaylight
    // can appear, and several rows depend on another field's value at the time of generation.
    // Within this class only a channel change or a reload regenerates the list, so an edit made
    // through setItemData does not show or hide these dependent rows by itself.
    private void genDayLightOrNightItem(List<BaseMultiItem<?>> itemData) {
        // item.IR_CUT_MODE
        if (curChannelInfo.getIrCutMode() != null && curChannelRange.getItems().getIrCutMode() != null && curChannelRange.getItems().getIrCutMode().getItems() != null) {
            // This row needs the channel's current value and the range's option list; a missing
            // list hides the row.
            final RemoteSettingSpinnerItem irCutModeItem = new RemoteSettingSpinnerItem(Items.IR_CUT_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT));
            List<String> rangeItems = curChannelRange.getItems().getIrCutMode().getItems();
            List<String> items = new ArrayList<>();
            for (String item : rangeItems) {
                switch (item) {
                    case "AutoMode":
                        items.add(StringUtils.getString(R.string.IDS_AUTO));
                        break;
                    case "ImageMode":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_IMAGE));
                        break;
                    case "VideoMode":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_IMAGE));
                        break;
                    case "ColorMode":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_COLOR));
                        break;
                    case "BlackWhiteMode":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_BLACK_WHITE));
                        break;
                    case "TimeSchedule":
                        items.add(StringUtils.getString(R.string.IDS_SCHEDULE));
                        break;
                    default:
                        items.add(item);
                }
            }
            irCutModeItem.setItems(items);
            // The checked position indexes the raw option list, so it lines up with the index
            // setItemData uses when writing back.
            irCutModeItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getIrCutMode()));
            itemData.add(irCutModeItem);
        }

        // The start and end time rows exist only while the IR-cut mode read at generation time is
        // "TimeSchedule".
        if (curChannelInfo.getIrCutMode() != null && "TimeSchedule".equals(curChannelInfo.getIrCutMode())) {
            if (curChannelRange.getItems().getStartTime() != null && curChannelInfo.getStartTime() != null) {
                // item.START_TIME
                final RemoteSettingEditTimeItem startTimeItem = new RemoteSettingEditTimeItem(Items.START_TIME, StringUtils.getString(R.string.IDS_START_TIME));
                // The stored time is split on colons. Example: "22:05" gives hour "22" and minute
                // "05", and "22:05:00" gives the same hour and minute with the rest ignored. The
                // value must contain at least one colon for the minute part to exist.
                String[] startTimes = curChannelInfo.getStartTime().split(":");
                // Hour and minute are kept as strings in the row; setItemData later stores
                // whatever String the row reports for this key.
                startTimeItem.getEditHourValue().setValue(startTimes[0]);
                startTimeItem.getEditMinuteValue().setValue(startTimes[1]);
                itemData.add(startTimeItem);
            }

            if (curChannelRange.getItems().getEndTime() != null && curChannelInfo.getEndTime() != null) {
                // item.END_TIME
                final RemoteSettingEditTimeItem endTimeItem = new RemoteSettingEditTimeItem(Items.END_TIME, StringUtils.getString(R.string.IDS_END_TIME));
                // End time is split the same way as start time and has the same requirement of at
                // least one colon.
                String[] endTimes = curChannelInfo.getEndTime().split(":");
                endTimeItem.getEditHourValue().setValue(endTimes[0]);
                endTimeItem.getEditMinuteValue().setValue(endTimes[1]);
                itemData.add(endTimeItem);
            }
        }

        if (curChannelRange.getItems().getImageSensitivity() != null && curChannelInfo.getImageSensitivity() != null) {
            // This row reads the channel's top-level image sensitivity, not the one inside a
            // sub-object, and setItemData writes the same top-level field for this key.
            final RemoteSettingSpinnerItem imageSensitivityItem = new RemoteSettingSpinnerItem(Items.DAY_LIGHT_MODE_IMAGE_SENSITIVITY, StringUtils.getString(R.string.IDS_SENSITIVITY));
            List<Integer> intItem = curChannelRange.getItems().getImageSensitivity().getItems();
            for (int item : intItem) {
                imageSensitivityItem.getItems().add(String.valueOf(item));
            }
            // Example: options [1, 2, 3] with a current value of 3 give position 2, found by
            // comparing string forms.
            imageSensitivityItem.getCheckedPosition().setValue(imageSensitivityItem.getItems().indexOf(String.valueOf(curChannelInfo.getImageSensitivity())));
            itemData.add(imageSensitivityItem);
        }

        if (curChannelRange.getItems().getIrCutDelay() != null && curChannelInfo.getIrCutDelay() != null) {
            // item.IR_CUT_DELAY
            final RemoteSettingSeekBarItem irCutDelayItem = new RemoteSettingSeekBarItem(Items.IR_CUT_DELAY, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT_DELAY));
            // The delay slider is bounded by the range's min and max, with the current value taken
            // from the channel's top-level field.
            irCutDelayItem.setSeekParams(curChannelRange.getItems().getIrCutDelay().getMin(),
                    curChannelRange.getItems().getIrCutDelay().getMax(),
                    curChannelInfo.getIrCutDelay());
            itemData.add(irCutDelayItem);
        }

        if (curChannelInfo.getIrLed() != null && curChannelRange.getItems().getIrLed() != null && curChannelRange.getItems().getIrLed().getItems() != null) {
            // item.IR_LED
            RemoteSettingSpinnerItem irLedItem = new RemoteSettingSpinnerItem(Items.IR_LED, StringUtils.getString(R.string.IDS_CHANNNEL_IR_CUT_LED));
            // Raw LED words; "On", "Auto", "Manual" and "Off" get translated labels and any other
            // word is shown as sent.
            List<String> rangeItems = curChannelRange.getItems().getIrLed().getItems();
            List<String> items = new ArrayList<>();
            for (String item : rangeItems) {
                switch (item) {
                    case "On":
                        items.add(StringUtils.getString(R.string.IDS_ON));
                        break;
                    case "Auto":
                        items.add(StringUtils.getString(R.string.IDS_AUTO));
                        break;
                    case "Manual":
                        items.add(StringUtils.getString(R.string.IDS_MANUAL));
                        break;
                    case "Off":
                        items.add(StringUtils.getString(R.string.IDS_OFF));
                        break;
                    default:
                        items.add(item);
                }
            }
            irLedItem.setItems(items);
            // Position is looked up in the raw list so that the chosen index maps back to the raw
            // word.
            irLedItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getIrLed()));
            itemData.add(irLedItem);
        }

        if (curChannelRange.getItems().getLowBeamLight() != null && curChannelInfo.getLowBeamLight() != null) {
            // The low-beam and high-beam sliders here use the top-level values, while the
            // full-color and day/night rows use their own copies with the same bounds.
            final RemoteSettingSeekBarItem lowBeamLightItem = new RemoteSettingSeekBarItem(Items.LOW_BEAM_LIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_LOW_BEAM));
            lowBeamLightItem.setSeekParams(curChannelRange.getItems().getLowBeamLight().getMin(),
                    curChannelRange.getItems().getLowBeamLight().getMax(),
                    curChannelInfo.getLowBeamLight());
            itemData.add(lowBeamLightItem);
        }

        if (curChannelRange.getItems().getHighBeamLight() != null && curChannelInfo.getHighBeamLight() != null) {
            final RemoteSettingSeekBarItem highBeamLightItem = new RemoteSettingSeekBarItem(Items.HIGH_BEAM_LIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_HIGHT_BEAM));
            highBeamLightItem.setSeekParams(curChannelRange.getItems().getHighBeamLight().getMin(),
                    curChannelRange.getItems().getHighBeamLight().getMax(),
                    curChannelInfo.getHighBeamLight());
            itemData.add(highBeamLightItem);
        }

        if (curChannelInfo.getCorridorMode() != null && curChannelRange.getItems().getCorridorMode() != null && curChannelRange.getItems().getCorridorMode().getItems() != null) {
            // item.CORRIDOR_MODE
            final RemoteSettingSpinnerItem corridorItem = new RemoteSettingSpinnerItem(Items.CORRIDOR_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_CORRIDOR_MODE));
            // "Open" and "Close" are shown with the enable and disable labels, and setItemData
            // writes the raw word at the chosen position back.
            List<String> tempItems = curChannelRange.getItems().getCorridorMode().getItems();
            List<String> items = new ArrayList<>();
            for (String one : tempItems) {
                switch (one) {
                    case "Open":
                        items.add(StringUtils.getString(R.string.IDS_ENABLE));
                        break;
                    case "Close":
                        items.add(StringUtils.getString(R.string.IDS_DISABLE));
                        break;
                    default:
                        items.add(one);
                }
            }
            corridorItem.setItems(items);
            corridorItem.getCheckedPosition().setValue(tempItems.indexOf(curChannelInfo.getCorridorMode()));
            itemData.add(corridorItem);
        }

        if (curChannelInfo.getAngleRotation() != null && curChannelRange.getItems().getAngleRotation() != null && curChannelRange.getItems().getAngleRotation().getItems() != null) {
            // item.ANGLE_ROTATION
            RemoteSettingSpinnerItem angleTradItem = new RemoteSettingSpinnerItem(Items.ANGLE_ROTATION, StringUtils.getString(R.string.IDS_CHANNNEL_ANGLE_TRAD));
            // Angle options are shown exactly as the range sends them; no label mapping is
            // applied.
            List<String> items = curChannelRange.getItems().getAngleRotation().getItems();
            angleTradItem.setItems(items);
            angleTradItem.getCheckedPosition().setValue(items.indexOf(curChannelInfo.getAngleRotation()));
            itemData.add(angleTradItem);
        }

        // MIRROR_MODE
        if (curChannelInfo.getMirrorMode() != null && curChannelRange.getItems().getMirrorMode() != null && curChannelRange.getItems().getMirrorMode().getItems() != null) {
            // Mirror options are translated for display, and position still indexes the raw list
            // for the write-back.
            RemoteSettingSpinnerItem mirrorItem = new RemoteSettingSpinnerItem(Items.MIRROR_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_MIRROR));
            List<String> rangeItems = curChannelRange.getItems().getMirrorMode().getItems();
            List<String> items = new ArrayList<>();
            for (String item : rangeItems) {
                switch (item) {
                    case "Close":
                        items.add(StringUtils.getString(R.string.IDS_DISABLE));
                        break;
                    case "HorizontalMirroring":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_MIRROR_HORIZONTAL));
                        break;
                    case "VerticalMirroring":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_MIRROR_VERTICAL));
                        break;
                    case "All":
                        items.add(StringUtils.getString(R.string.IDS_ALL));
                        break;
                    default:
                        items.add(item);
                }
            }
            mirrorItem.setItems(items);
            mirrorItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getMirrorMode()));
            itemData.add(mirrorItem);
        }

        // CAMERA_PARAM_MODE
        if (curChannelInfo.getCameraParamMode() != null && curChannelRange.getItems().getCameraParamMode() != null && curChannelRange.getItems().getCameraParamMode().getItems() != null) {
            // Changing this spinner updates the channel's mode through setItemData, but
            // isCameraModeForDaylight, and with it the choice between daylight and night rows, is
            // only recomputed the next time genSettingItems runs.
            RemoteSettingSpinnerItem cameraModeItem = new RemoteSettingSpinnerItem(Items.CAMERA_PARAM_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_CAMERA_MODE));
            List<String> rangeItems = curChannelRange.getItems().getCameraParamMode().getItems();
            List<String> items = new ArrayList<>();
            for (String item : rangeItems) {
                switch (item) {
                    case "Daylight":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_DAYLIGHT));
                        break;
                    case "Night":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_NIGHT));
                        break;
                    default:
                        items.add(item);
                }
            }
            cameraModeItem.setItems(items);
            cameraModeItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getCameraParamMode()));
            itemData.add(cameraModeItem);
        }

        // day light mode
        if (curChannelRange.getItems().getBackLight() != null && curChannelRange.getItems().getBackLight().getItems() != null &&
                curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getBackLight() != null && isCameraModeForDaylight) {
            // item.DAYLIGHT_BACK_LIGHT
            RemoteSettingSpinnerItem backLightItem = new RemoteSettingSpinnerItem(Items.DAYLIGHT_BACK_LIGHT,
                    StringUtils.getString(R.string.IDS_CHANNNEL_EXPOSURE_COMPENSATION));
            // The daylight back-light row needs range options, a daylight sub-object with a
            // back-light value and the daylight flag; with the night flag set, the night row below
            // is used instead.
            List<String> backLightRangeItems = curChannelRange.getItems().getBackLight().getItems();
            List<String> backLightItems = new ArrayList<>();

            for (String item : backLightRangeItems) {
                switch (item) {
                    case "Close":
                        backLightItems.add(StringUtils.getString(R.string.IDS_DISABLE));
                        break;
                    case "BacklightCompensation":
                        backLightItems.add(StringUtils.getString(R.string.IDS_BACK_LIGHT));
                        break;
                    default:
                        backLightItems.add(item);
                }
            }
            backLightItem.setItems(backLightItems);
            // The current daylight value is looked up in the raw options; -1 if the device reports
            // a value that is not listed.
            backLightItem.getCheckedPosition().setValue(backLightRangeItems.indexOf(curChannelInfo.getDaylight().getBackLight()));
            itemData.add(backLightItem);
        }

        // night mode
        if (curChannelRange.getItems().getBackLight() != null && curChannelRange.getItems().getBackLight().getItems() != null &&
                curChannelInfo.getNight() != null && curChannelInfo.getNight().getBackLight() != null && !isCameraModeForDaylight) {
            // item.NIGHT_BACK_LIGHT
            final RemoteSettingSpinnerItem backLightItem = new RemoteSettingSpinnerItem(Items.NIGHT_BACK_LIGHT, StringUtils.getString(R.string.IDS_CHANNNEL_EXPOSURE_COMPENSATION));
            // The night row shares the range's back-light options with the daylight row but reads
            // and writes the night sub-object.
            List<String> backLightRangeItems = curChannelRange.getItems().getBackLight().getItems();
            List<String> backLightItems = new ArrayList<>();

            for (String item : backLightRangeItems) {
                switch (item) {
                    case "Close":
                        backLightItems.add(StringUtils.getString(R.string.IDS_DISABLE));
                        break;
                    case "BacklightCompensation":
                        backLightItems.add("BLC");
                        break;
                    default:
                        backLightItems.add(item);
                }
            }
            backLightItem.setItems(backLightItems);
            backLightItem.getCheckedPosition().setValue(backLightRangeItems.indexOf(curChannelInfo.getNight().getBackLight()));
            itemData.add(backLightItem);
        }

        // The BLC level slider appears only when the daylight back-light value read at generation
        // time is exactly "BacklightCompensation".
        if (curChannelRange.getItems().getBlcLevel() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getBlcLevel() != null &&
                "BacklightCompensation".equals(curChannelInfo.getDaylight().getBackLight()) && isCameraModeForDaylight) {
            // item.DAYLIGHT_BLC_LEVEL
            final RemoteSettingSeekBarItem blcLevelItem = new RemoteSettingSeekBarItem(Items.DAYLIGHT_BLC_LEVEL, StringUtils.getString(R.string.IDS_BLC_LEVEL));
            blcLevelItem.setSeekParams(curChannelRange.getItems().getBlcLevel().getMin(),
                    curChannelRange.getItems().getBlcLevel().getMax(),
                    curChannelInfo.getDaylight().getBlcLevel());
            itemData.add(blcLevelItem);
        }

        // The night BLC level follows the same rule with the night sub-object's back-light value.
        if (curChannelRange.getItems().getBlcLevel() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getBlcLevel() != null &&
                "BacklightCompensation".equals(curChannelInfo.getNight().getBackLight()) && !isCameraModeForDaylight) {
            // item.NIGHT_BLC_LEVEL
            final RemoteSettingSeekBarItem blcLevelItem = new RemoteSettingSeekBarItem(Items.NIGHT_BLC_LEVEL, StringUtils.getString(R.string.IDS_BLC_LEVEL));
            blcLevelItem.setSeekParams(curChannelRange.getItems().getBlcLevel().getMin(),
                    curChannelRange.getItems().getBlcLevel().getMax(),
                    curChannelInfo.getNight().getBlcLevel());
            itemData.add(blcLevelItem);
        }

        // The back-light area row has the same dependency on "BacklightCompensation" as the level
        // slider, and its translated labels keep the raw positions for write-back.
        if (curChannelRange.getItems().getBackLightArea() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getBackLightArea() != null &&
                "BacklightCompensation".equals(curChannelInfo.getDaylight().getBackLight()) && isCameraModeForDaylight) {
            // item.BACK_LIGHT_AREA
            RemoteSettingSpinnerItem backLightAreaItem = new RemoteSettingSpinnerItem(Items.DAYLIGHT_BACK_LIGHT_AREA, StringUtils.getString(R.string.IDS_LIGHT_AREA));
            List<String> backLightAreaRangeItems = curChannelRange.getItems().getBackLightArea().getItems();
            List<String> backLightAreaItems = new ArrayList<>();
            for (String item : backLightAreaRangeItems) {
                switch (item) {
                    case "Top":
                        backLightAreaItems.add(StringUtils.getString(R.string.IDS_TOP));
                        break;
                    case "Down":
                        backLightAreaItems.add(StringUtils.getString(R.string.IDS_DOWN));
                        break;
                    case "Left":
                        backLightAreaItems.add(StringUtils.getString(R.string.IDS_LEFT));
                        break;
                    case "Right":
                        backLightAreaItems.add(StringUtils.getString(R.string.IDS_RIGHT));
                        break;
                    case "Center":
                        backLightAreaItems.add(StringUtils.getString(R.string.IDS_CENTER));
                        break;
                    default:
                        backLightAreaItems.add(item);
                }
            }
            backLightAreaItem.setItems(backLightAreaItems);
            // Position of the current daylight area within the raw option list, for example
            // "Center" in [Top, Down, Left, Right, Center] gives 4.
            backLightAreaItem.getCheckedPosition().setValue(backLightAreaRangeItems.indexOf(curChannelInfo.getDaylight().getBackLightArea()));
            itemData.add(backLightAreaItem);
        }

        // Night counterpart, gated on the night sub-object's back-light value and the night flag.
        if (curChannelRange.getItems().getBackLightArea() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getBackLightArea() != null &&
                "BacklightCompensation".equals(curChannelInfo.getNight().getBackLight()) && !isCameraModeForDaylight) {
            // item.BACK_LIGHT_AREA
            RemoteSettingSpinnerItem backLightAreaItem = new RemoteSettingSpinnerItem(Items.NIGHT_BACK_LIGHT_AREA, StringUtils.getString(R.string.IDS_LIGHT_AREA));
            List<String> backLightAreaRangeItems = curChannelRange.getItems().getBackLightArea().getItems();
            List<String> backLightAreaItems = new ArrayList<>();
            for (String item : backLightAreaRangeItems) {
                switch (item) {
                    case "Top":
                        backLightAreaItems.add(StringUtils.getString(R.string.IDS_TOP));
                        break;
                    case "Down":
                        backLightAreaItems.add(StringUtils.getString(R.string.IDS_DOWN));
                        break;
                    case "Left":
                        backLightAreaItems.add(StringUtils.getString(R.string.IDS_LEFT));
                        break;
                    case "Right":
                        backLightAreaItems.add(StringUtils.getString(R.string.IDS_RIGHT));
                        break;
                    case "Center":
                        backLightAreaItems.add(StringUtils.getString(R.string.IDS_CENTER));
                        break;
                    default:
                        backLightAreaItems.add(item);
                }
            }
            backLightAreaItem.setItems(backLightAreaItems);
            backLightAreaItem.getCheckedPosition().setValue(backLightAreaRangeItems.indexOf(curChannelInfo.getNight().getBackLightArea()));
            itemData.add(backLightAreaItem);
        }

        // The WDR coefficient slider for daylight is bounded by the shared range and holds the
        // daylight sub-object's value.
        if (curChannelRange.getItems().getWdrCoefficeient() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getWdrCoefficeient() != null && isCameraModeForDaylight) {
            RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.DAYLIGHT_WDRCOEFFICEIENT, StringUtils.getString(R.string.IDS_WDR_COEFFICEIENT));
            seekBarItem.setSeekParams(curChannelRange.getItems().getWdrCoefficeient().getMin(),
                    curChannelRange.getItems().getWdrCoefficeient().getMax(),
                    curChannelInfo.getDaylight().getWdrCoefficeient());
            itemData.add(seekBarItem);
        }

        // Night WDR uses the same bounds with the night sub-object's value.
        if (curChannelRange.getItems().getWdrCoefficeient() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getWdrCoefficeient() != null && !isCameraModeForDaylight) {
            RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.NIGHT_WDRCOEFFICEIENT, StringUtils.getString(R.string.IDS_WDR_COEFFICEIENT));
            seekBarItem.setSeekParams(curChannelRange.getItems().getWdrCoefficeient().getMin(),
                    curChannelRange.getItems().getWdrCoefficeient().getMax(),
                    curChannelInfo.getNight().getWdrCoefficeient());
            itemData.add(seekBarItem);
        }

        // The HLC strength sliders follow the same daylight/night pattern as the WDR sliders
        // above.
        if (curChannelRange.getItems().getHlcStrength() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getHlcStrength() != null && isCameraModeForDaylight) {
            RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.DAYLIGHT_HLC_STRENGTH, StringUtils.getString(R.string.IDS_HLC_STRENGTH));
            seekBarItem.setSeekParams(curChannelRange.getItems().getHlcStrength().getMin(),
                    curChannelRange.getItems().getHlcStrength().getMax(),
                    curChannelInfo.getDaylight().getHlcStrength());
            itemData.add(seekBarItem);
        }

        if (curChannelRange.getItems().getHlcStrength() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getHlcStrength() != null && !isCameraModeForDaylight) {
            RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.NIGHT_HLC_STRENGTH, StringUtils.getString(R.string.IDS_HLC_STRENGTH));
            seekBarItem.setSeekParams(curChannelRange.getItems().getHlcStrength().getMin(),
                    curChannelRange.getItems().getHlcStrength().getMax(),
                    curChannelInfo.getNight().getHlcStrength());
            itemData.add(seekBarItem);
        }

        // Integer gain is a slider; a separate string gain row below is shown when the range
        // supplies a string option list.
        if (curChannelRange.getItems().getGainIntType() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getGainIntType() != null && isCameraModeForDaylight) {
            RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.DAYLIGHT_GAIN, StringUtils.getString(R.string.IDS_GAIN));
            seekBarItem.setSeekParams(curChannelRange.getItems().getGainIntType().getMin(),
                    curChannelRange.getItems().getGainIntType().getMax(),
                    curChannelInfo.getDaylight().getGainIntType());
            itemData.add(seekBarItem);
        }

        if (curChannelRange.getItems().getGainIntType() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getGainIntType() != null && !isCameraModeForDaylight) {
            RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.NIGHT_GAIN, StringUtils.getString(R.string.IDS_GAIN));
            seekBarItem.setSeekParams(curChannelRange.getItems().getGainIntType().getMin(),
                    curChannelRange.getItems().getGainIntType().getMax(),
                    curChannelInfo.getNight().getGainIntType());
            itemData.add(seekBarItem);
        }

        // The string gain row translates "High", "Middle", "Low" and "Off" for display while its
        // position indexes the raw options.
        if (curChannelRange.getItems().getGainStringType() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getGainStringType() != null && isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.DAYLIGHT_GAIN_STR, StringUtils.getString(R.string.IDS_GAIN));
            List<String> rangeItems = curChannelRange.getItems().getGainStringType().getItems();
            List<String> items = new ArrayList<>();
            for (String one : rangeItems) {
                switch (one) {
                    case "High":
                        items.add(StringUtils.getString(R.string.IDS_HIGH));
                        break;
                    case "Middle":
                        items.add(StringUtils.getString(R.string.IDS_MIDDLE));
                        break;
                    case "Low":
                        items.add(StringUtils.getString(R.string.IDS_LOW));
                        break;
                    case "Off":
                        items.add(StringUtils.getString(R.string.IDS_OFF));
                        break;
                    default:
                        items.add(one);
                }
            }
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getDaylight().getGainStringType()));
            itemData.add(spinnerItem);
        }

        // Night string gain shares the range options with the daylight row and reads the night
        // sub-object.
        if (curChannelRange.getItems().getGainStringType() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getGainStringType() != null && !isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.NIGHT_GAIN_STR, StringUtils.getString(R.string.IDS_GAIN));
            List<String> rangeItems = curChannelRange.getItems().getGainStringType().getItems();
            List<String> items = new ArrayList<>();
            for (String one : rangeItems) {
                switch (one) {
                    case "High":
                        items.add(StringUtils.getString(R.string.IDS_HIGH));
                        break;
                    case "Middle":
                        items.add(StringUtils.getString(R.string.IDS_MIDDLE));
                        break;
                    case "Low":
                        items.add(StringUtils.getString(R.string.IDS_LOW));
                        break;
                    case "Off":
                        items.add(StringUtils.getString(R.string.IDS_OFF));
                        break;
                    default:
                        items.add(one);
                }
            }
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getNight().getGainStringType()));
            itemData.add(spinnerItem);
        }

        // White balance options; each known word gets a translated label and unknown words are
        // shown as sent, so label positions match raw positions.
        if (curChannelRange.getItems().getWhiteBalance() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getWhiteBalance() != null && isCameraModeForDaylight) {
            // whiteBalance
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.DAYLIGHT_WHITE_BALANCE, StringUtils.getString(R.string.IDS_CHANNNEL_WHITE_BLANCE));
            List<String> rangeItems = curChannelRange.getItems().getWhiteBalance().getItems();
            List<String> items = new ArrayList<>();
            for (String one : rangeItems) {
                switch (one) {
                    case "AutoTracking":
                        items.add(StringUtils.getString(R.string.IDS_AUTO_TRACKING));
                        break;
                    case "Auto":
                        items.add(StringUtils.getString(R.string.IDS_AUTO));
                        break;
                    case "Indoor":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_INDOOR));
                        break;
                    case "Outdoor":
                        items.add(StringUtils.getString(R.string.IDS_OUTDOOR));
                        break;
                    case "OnePush":
                        items.add(StringUtils.getString(R.string.IDS_ONE_PUSH));
                        break;
                    case "Manual":
                        items.add(StringUtils.getString(R.string.IDS_MANUAL));
                        break;
                    case "Sunlight":
                        items.add(StringUtils.getString(R.string.IDS_SUNLIGHT));
                        break;
                    case "FixedSodiumLamp":
                        items.add(StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP));
                        break;
                    case "IncandescentLamp":
                        items.add(StringUtils.getString(R.string.IDS_INCANDESCENTLAMP));
                        break;
                    case "FluorescentLamp1":
                        items.add(StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP1));
                        break;
                    case "FluorescentLamp2":
                        items.add(StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP2));
                        break;
                    default:
                        items.add(one);
                }
            }
            spinnerItem.setItems(items);
            // The daylight white-balance position is looked up in the raw options so setItemData
            // can map it back.
            spinnerItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getDaylight().getWhiteBalance()));
            itemData.add(spinnerItem);
        }

        // Night white balance uses the same option list and mapping, applied to the night
        // sub-object.
        if (curChannelRange.getItems().getWhiteBalance() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getWhiteBalance() != null && !isCameraModeForDaylight) {
            // whiteBalance
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.NIGHT_WHITE_BALANCE, StringUtils.getString(R.string.IDS_CHANNNEL_WHITE_BLANCE));
            List<String> rangeItems = curChannelRange.getItems().getWhiteBalance().getItems();
            List<String> items = new ArrayList<>();
            for (String one : rangeItems) {
                switch (one) {
                    case "AutoTracking":
                        items.add(StringUtils.getString(R.string.IDS_AUTO_TRACKING));
                        break;
                    case "Auto":
                        items.add(StringUtils.getString(R.string.IDS_AUTO));
                        break;
                    case "Indoor":
                        items.add(StringUtils.getString(R.string.IDS_CHANNNEL_INDOOR));
                        break;
                    case "Outdoor":
                        items.add(StringUtils.getString(R.string.IDS_OUTDOOR));
                        break;
                    case "OnePush":
                        items.add(StringUtils.getString(R.string.IDS_ONE_PUSH));
                        break;
                    case "Manual":
                        items.add(StringUtils.getString(R.string.IDS_MANUAL));
                        break;
                    case "Sunlight":
                        items.add(StringUtils.getString(R.string.IDS_SUNLIGHT));
                        break;
                    case "FixedSodiumLamp":
                        items.add(StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP));
                        break;
                    case "IncandescentLamp":
                        items.add(StringUtils.getString(R.string.IDS_INCANDESCENTLAMP));
                        break;
                    case "FluorescentLamp1":
                        items.add(StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP1));
                        break;
                    case "FluorescentLamp2":
                        items.add(StringUtils.getString(R.string.IDS_FIXED_SODIUMLAMP2));
                        break;
                    default:
                        items.add(one);
                }
            }
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getNight().getWhiteBalance()));
            itemData.add(spinnerItem);
        }

        // The red, green and blue tuning sliders appear only when the daylight white balance read
        // at generation time is exactly "Manual"; each slider additionally needs its own range
        // bounds and value.
        if (curChannelRange.getItems().getWhiteBalance() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getWhiteBalance() != null && isCameraModeForDaylight &&
                "Manual".equals(curChannelInfo.getDaylight().getWhiteBalance())) {
            if (curChannelRange.getItems().getRedTuning() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getRedTuning() != null) {
                RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.DAYLIGHT_RED_TUNING, StringUtils.getString(R.string.IDS_CHANNNEL_RED_TUNING));
                seekBarItem.setSeekParams(curChannelRange.getItems().getRedTuning().getMin(),
                        curChannelRange.getItems().getRedTuning().getMax(),
                        curChannelInfo.getDaylight().getRedTuning());
                itemData.add(seekBarItem);
            }

            if (curChannelRange.getItems().getGreenTuning() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getGreenTuning() != null) {
                RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.DAYLIGHT_GREEN_TUNING, StringUtils.getString(R.string.IDS_CHANNNEL_GREEN_TUNING));
                seekBarItem.setSeekParams(curChannelRange.getItems().getGreenTuning().getMin(),
                        curChannelRange.getItems().getGreenTuning().getMax(),
                        curChannelInfo.getDaylight().getGreenTuning());
                itemData.add(seekBarItem);
            }

            if (curChannelRange.getItems().getBlueTuning() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getBlueTuning() != null) {
                RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.DAYLIGHT_BLUE_TUNING, StringUtils.getString(R.string.IDS_CHANNNEL_BLUE_TUNING));
                seekBarItem.setSeekParams(curChannelRange.getItems().getBlueTuning().getMin(),
                        curChannelRange.getItems().getBlueTuning().getMax(),
                        curChannelInfo.getDaylight().getBlueTuning());
                itemData.add(seekBarItem);
            }
        }

        // Night tuning sliders follow the same "Manual" rule using the night sub-object's white
        // balance.
        if (curChannelRange.getItems().getWhiteBalance() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getWhiteBalance() != null && !isCameraModeForDaylight &&
                "Manual".equals(curChannelInfo.getNight().getWhiteBalance())) {
            if (curChannelRange.getItems().getRedTuning() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getRedTuning() != null) {
                RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.NIGHT_RED_TUNING, StringUtils.getString(R.string.IDS_CHANNNEL_RED_TUNING));
                seekBarItem.setSeekParams(curChannelRange.getItems().getRedTuning().getMin(),
                        curChannelRange.getItems().getRedTuning().getMax(),
                        curChannelInfo.getNight().getRedTuning());
                itemData.add(seekBarItem);
            }

            if (curChannelRange.getItems().getGreenTuning() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getGreenTuning() != null) {
                RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.NIGHT_GREEN_TUNING, StringUtils.getString(R.string.IDS_CHANNNEL_GREEN_TUNING));
                seekBarItem.setSeekParams(curChannelRange.getItems().getGreenTuning().getMin(),
                        curChannelRange.getItems().getGreenTuning().getMax(),
                        curChannelInfo.getNight().getGreenTuning());
                itemData.add(seekBarItem);
            }

            if (curChannelRange.getItems().getBlueTuning() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getBlueTuning() != null) {
                RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.NIGHT_BLUE_TUNING, StringUtils.getString(R.string.IDS_CHANNNEL_BLUE_TUNING));
                seekBarItem.setSeekParams(curChannelRange.getItems().getBlueTuning().getMin(),
                        curChannelRange.getItems().getBlueTuning().getMax(),
                        curChannelInfo.getNight().getBlueTuning());
                itemData.add(seekBarItem);
            }
        }

        // The exposure mode spinner translates four known words; setItemData writes back the raw
        // word at the chosen position.
        if (curChannelRange.getItems().getExposureMode() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getExposureMode() != null && isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.DAYLIGHT_EXPOSURE_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_SHUTTER));
            List<String> rangeItems = curChannelRange.getItems().getExposureMode().getItems();
            List<String> items = new ArrayList<>();
            for (String one : rangeItems) {
                switch (one) {
                    case "Auto":
                        items.add(StringUtils.getString(R.string.IDS_AUTO));
                        break;
                    case "Manual":
                        items.add(StringUtils.getString(R.string.IDS_MANUAL));
                        break;
                    case "ShutterFirst":
                        items.add(StringUtils.getString(R.string.IDS_SHUTTER_FRIST));
                        break;
                    case "IrisFirst":
                        items.add(StringUtils.getString(R.string.IDS_IRIS_FIRST));
                        break;
                    default:
                        items.add(one);
                }
            }
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getDaylight().getExposureMode()));
            itemData.add(spinnerItem);
        }

        // Night exposure mode reads and writes the night sub-object with the same option list.
        if (curChannelRange.getItems().getExposureMode() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getExposureMode() != null && !isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.NIGHT_EXPOSURE_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_SHUTTER));
            List<String> rangeItems = curChannelRange.getItems().getExposureMode().getItems();
            List<String> items = new ArrayList<>();
            for (String one : rangeItems) {
                switch (one) {
                    case "Auto":
                        items.add(StringUtils.getString(R.string.IDS_AUTO));
                        break;
                    case "Manual":
                        items.add(StringUtils.getString(R.string.IDS_MANUAL));
                        break;
                    case "ShutterFirst":
                        items.add(StringUtils.getString(R.string.IDS_SHUTTER_FRIST));
                        break;
                    case "IrisFirst":
                        items.add(StringUtils.getString(R.string.IDS_IRIS_FIRST));
                        break;
                    default:
                        items.add(one);
                }
            }
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getNight().getExposureMode()));
            itemData.add(spinnerItem);
        }

        // Shutter limit options are shown exactly as the range sends them, so labels and raw
        // values are the same list.
        if (curChannelRange.getItems().getShutterLimit() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getShutterLimit() != null && isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.DAYLIGHT_SHUTTER_LIMIT, StringUtils.getString(R.string.IDS_CHANNNEL_TIME_EXPOSURE));
            List<String> items = curChannelRange.getItems().getShutterLimit().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(curChannelInfo.getDaylight().getShutterLimit()));
            itemData.add(spinnerItem);
        }

        // Night shutter limit uses the same untranslated option list.
        if (curChannelRange.getItems().getShutterLimit() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getShutterLimit() != null && !isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.NIGHT_SHUTTER_LIMIT, StringUtils.getString(R.string.IDS_CHANNNEL_TIME_EXPOSURE));
            List<String> items = curChannelRange.getItems().getShutterLimit().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(curChannelInfo.getNight().getShutterLimit()));
            itemData.add(spinnerItem);
        }

        // Iris options are also shown unchanged, with the current value's position found directly
        // in that list.
        if (curChannelRange.getItems().getIris() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getIris() != null && isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.DAYLIGHT_IRIS, StringUtils.getString(R.string.IDS_IRIS));
            List<String> items = curChannelRange.getItems().getIris().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(curChannelInfo.getDaylight().getIris()));
            itemData.add(spinnerItem);
        }

        if (curChannelRange.getItems().getIris() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getIris() != null && !isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.NIGHT_IRIS, StringUtils.getString(R.string.IDS_IRIS));
            List<String> items = curChannelRange.getItems().getIris().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(curChannelInfo.getNight().getIris()));
            itemData.add(spinnerItem);
        }

        // Maximum iris is a slider bounded by the range's min and max.
        if (curChannelRange.getItems().getIrisMax() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getIrisMax() != null && isCameraModeForDaylight) {
            RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.DAYLIGHT_IRIS_MAX, StringUtils.getString(R.string.IDS_IRIS_MAX));
            seekBarItem.setSeekParams(curChannelRange.getItems().getIrisMax().getMin(),
                    curChannelRange.getItems().getIrisMax().getMax(),
                    curChannelInfo.getDaylight().getIrisMax());
            itemData.add(seekBarItem);
        }

        if (curChannelRange.getItems().getIrisMax() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getIrisMax() != null && !isCameraModeForDaylight) {
            RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.NIGHT_IRIS_MAX, StringUtils.getString(R.string.IDS_IRIS_MAX));
            seekBarItem.setSeekParams(curChannelRange.getItems().getIrisMax().getMin(),
                    curChannelRange.getItems().getIrisMax().getMax(),
                    curChannelInfo.getNight().getIrisMax());
            itemData.add(seekBarItem);
        }

        // Minimum iris uses its own range bounds, separate from the maximum iris slider.
        if (curChannelRange.getItems().getIrisMin() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getIrisMin() != null && isCameraModeForDaylight) {
            RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.DAYLIGHT_IRIS_MIN, StringUtils.getString(R.string.IDS_IRIS_MIN));
            seekBarItem.setSeekParams(curChannelRange.getItems().getIrisMin().getMin(),
                    curChannelRange.getItems().getIrisMin().getMax(),
                    curChannelInfo.getDaylight().getIrisMin());
            itemData.add(seekBarItem);
        }

        if (curChannelRange.getItems().getIrisMin() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getIrisMin() != null && !isCameraModeForDaylight) {
            RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.NIGHT_IRIS_MIN, StringUtils.getString(R.string.IDS_IRIS_MIN));
            seekBarItem.setSeekParams(curChannelRange.getItems().getIrisMin().getMin(),
                    curChannelRange.getItems().getIrisMin().getMax(),
                    curChannelInfo.getNight().getIrisMin());
            itemData.add(seekBarItem);
        }

        // Maximum and minimum shutter are spinners over untranslated option lists, each in
        // daylight and night forms.
        if (curChannelRange.getItems().getShutterMax() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getShutterMax() != null && isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.DAYLIGHT_SHUTTER_MAX, StringUtils.getString(R.string.IDS_SHUTTER_MAX));
            List<String> items = curChannelRange.getItems().getShutterMax().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(curChannelInfo.getDaylight().getShutterMax()));
            itemData.add(spinnerItem);
        }

        if (curChannelRange.getItems().getShutterMax() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getShutterMax() != null && !isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.NIGHT_SHUTTER_MAX, StringUtils.getString(R.string.IDS_SHUTTER_MAX));
            List<String> items = curChannelRange.getItems().getShutterMax().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(curChannelInfo.getNight().getShutterMax()));
            itemData.add(spinnerItem);
        }

        if (curChannelRange.getItems().getShutterMin() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getShutterMin() != null && isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.DAYLIGHT_SHUTTER_MIN, StringUtils.getString(R.string.IDS_SHUTTER_MIN));
            List<String> items = curChannelRange.getItems().getShutterMin().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(curChannelInfo.getDaylight().getShutterMin()));
            itemData.add(spinnerItem);
        }

        if (curChannelRange.getItems().getShutterMin() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getShutterMin() != null && !isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.NIGHT_SHUTTER_MIN, StringUtils.getString(R.string.IDS_SHUTTER_MIN));
            List<String> items = curChannelRange.getItems().getShutterMin().getItems();
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(items.indexOf(curChannelInfo.getNight().getShutterMin()));
            itemData.add(spinnerItem);
        }

        // Defog mode translates "Disable", "Auto" and "Manual"; other words are shown unchanged.
        if (curChannelRange.getItems().getDefogMode() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getDefogMode() != null && isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.DAYLIGHT_DEFOG_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_DEFOG));
            List<String> rangeItems = curChannelRange.getItems().getDefogMode().getItems();
            List<String> items = new ArrayList<>();
            for (String one : rangeItems) {
                switch (one) {
                    case "Disable":
                        items.add(StringUtils.getString(R.string.IDS_DISABLE));
                        break;
                    case "Auto":
                        items.add(StringUtils.getString(R.string.IDS_AUTO));
                        break;
                    case "Manual":
                        items.add(StringUtils.getString(R.string.IDS_MANUAL));
                        break;
                    default:
                        items.add(one);
                }
            }
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getDaylight().getDefogMode()));
            itemData.add(spinnerItem);
        }

        if (curChannelRange.getItems().getDefogMode() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getDefogMode() != null && !isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.NIGHT_DEFOG_MODE, StringUtils.getString(R.string.IDS_CHANNNEL_DEFOG));
            List<String> rangeItems = curChannelRange.getItems().getDefogMode().getItems();
            List<String> items = new ArrayList<>();
            for (String one : rangeItems) {
                switch (one) {
                    case "Disable":
                        items.add(StringUtils.getString(R.string.IDS_DISABLE));
                        break;
                    case "Auto":
                        items.add(StringUtils.getString(R.string.IDS_AUTO));
                        break;
                    case "Manual":
                        items.add(StringUtils.getString(R.string.IDS_MANUAL));
                        break;
                    default:
                        items.add(one);
                }
            }
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getNight().getDefogMode()));
            itemData.add(spinnerItem);
        }

        // The defogging level slider is shown regardless of the current defog mode, as long as
        // bounds and a value exist.
        if (curChannelRange.getItems().getDefoggingLevel() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getDefoggingLevel() != null && isCameraModeForDaylight) {
            RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.DAYLIGHT_DEFOGGING_LEVEL, StringUtils.getString(R.string.IDS_DEFOGGING_LEVEL));
            seekBarItem.setSeekParams(curChannelRange.getItems().getDefoggingLevel().getMin(),
                    curChannelRange.getItems().getDefoggingLevel().getMax(),
                    curChannelInfo.getDaylight().getDefoggingLevel());
            itemData.add(seekBarItem);
        }

        if (curChannelRange.getItems().getDefoggingLevel() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getDefoggingLevel() != null && !isCameraModeForDaylight) {
            RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(Items.NIGHT_DEFOGGING_LEVEL, StringUtils.getString(R.string.IDS_DEFOGGING_LEVEL));
            seekBarItem.setSeekParams(curChannelRange.getItems().getDefoggingLevel().getMin(),
                    curChannelRange.getItems().getDefoggingLevel().getMax(),
                    curChannelInfo.getNight().getDefoggingLevel());
            itemData.add(seekBarItem);
        }

        // DISTORT_CORRECT
        if (curChannelRange.getItems().getDistortCorrect() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getDistortCorrect() != null && isCameraModeForDaylight) {
            // Distortion correction shows "Open" and "Close" with the enable and disable labels.
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.DAYLIGHT_DISTORT_CORRECT, StringUtils.getString(R.string.IDS_DISTORT_CORRECT));
            List<String> rangeItems = curChannelRange.getItems().getDistortCorrect().getItems();
            List<String> items = new ArrayList<>();
            for (String one : rangeItems) {
                switch (one) {
                    case "Open":
                        items.add(StringUtils.getString(R.string.IDS_ENABLE));
                        break;
                    case "Close":
                        items.add(StringUtils.getString(R.string.IDS_DISABLE));
                        break;
                    default:
                        items.add(one);
                }
            }
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getDaylight().getDistortCorrect()));
            itemData.add(spinnerItem);
        }

        if (curChannelRange.getItems().getDistortCorrect() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getDistortCorrect() != null && !isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.NIGHT_DISTORT_CORRECT, StringUtils.getString(R.string.IDS_DISTORT_CORRECT));
            List<String> rangeItems = curChannelRange.getItems().getDistortCorrect().getItems();
            List<String> items = new ArrayList<>();
            for (String one : rangeItems) {
                switch (one) {
                    case "Open":
                        items.add(StringUtils.getString(R.string.IDS_ENABLE));
                        break;
                    case "Close":
                        items.add(StringUtils.getString(R.string.IDS_DISABLE));
                        break;
                    default:
                        items.add(one);
                }
            }
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getNight().getDistortCorrect()));
            itemData.add(spinnerItem);
        }

        // Distortion correction mode translates "Manual" and "Auto" and keeps raw positions for
        // write-back.
        if (curChannelRange.getItems().getDistortCorrectMode() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getDistortCorrectMode() != null && isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.DAYLIGHT_DISTORT_CORRECT_MODE, StringUtils.getString(R.string.IDS_DISTORT_CORRECT_MODE));
            List<String> rangeItems = curChannelRange.getItems().getDistortCorrectMode().getItems();
            List<String> items = new ArrayList<>();
            for (String one : rangeItems) {
                switch (one) {
                    case "Manual":
                        items.add(StringUtils.getString(R.string.IDS_MANUAL));
                        break;
                    case "Auto":
                        items.add(StringUtils.getString(R.string.IDS_AUTO));
                        break;
                    default:
                        items.add(one);
                }
            }
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getDaylight().getDistortCorrectMode()));
            itemData.add(spinnerItem);
        }

        if (curChannelRange.getItems().getDistortCorrectMode() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getDistortCorrectMode() != null && !isCameraModeForDaylight) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.NIGHT_DISTORT_CORRECT_MODE, StringUtils.getString(R.string.IDS_DISTORT_CORRECT_MODE));
            List<String> rangeItems = curChannelRange.getItems().getDistortCorrectMode().getItems();
            List<String> items = new ArrayList<>();
            for (String one : rangeItems) {
                switch (one) {
                    case "Manual":
                        items.add(StringUtils.getString(R.string.IDS_MANUAL));
                        break;
                    case "Auto":
                        items.add(StringUtils.getString(R.string.IDS_AUTO));
                        break;
                    default:
                        items.add(one);
                }
            }
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getNight().getDistortCorrectMode()));
            itemData.add(spinnerItem);
        }

        // de-noising
        if (curChannelRange.getItems().getDeNoising() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getDeNoising() != null && isCameraModeForDaylight) {
            // De-noising options are translated for display; the checked position and the
            // write-back both use the raw list.
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.DAYLIGHT_DE_NOISING, StringUtils.getString(R.string.IDS_CHANNNEL_NOISE_REDUCTION));
            List<String> rangeItems = curChannelRange.getItems().getDeNoising().getItems();
            List<String> items = new ArrayList<>();
            for (String one : rangeItems) {
                switch (one) {
                    case "Auto":
                        items.add(StringUtils.getString(R.string.IDS_AUTO));
                        break;
                    case "Disable":
                        items.add(StringUtils.getString(R.string.IDS_OFF));
                        break;
                    case "Manual":
                        items.add(StringUtils.getString(R.string.IDS_MANUAL));
                        break;
                    case "CommonMode":
                        items.add(StringUtils.getString(R.string.IDS_COMMON_MODE));
                        break;
                    case "ExpertMode":
                        items.add(StringUtils.getString(R.string.IDS_EXPERT));
                        break;
                    case "Close":
                        items.add(StringUtils.getString(R.string.IDS_CLOSE));
                        break;
                    default:
                        items.add(one);
                }
            }
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getDaylight().getDeNoising()));
            itemData.add(spinnerItem);
        }

        if (curChannelRange.getItems().getDeNoising() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getDeNoising() != null && !isCameraModeForDaylight) {
            // Night de-noising shares the range's options with the daylight row and reads the
            // night sub-object.
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.NIGHT_DE_NOISING, StringUtils.getString(R.string.IDS_CHANNNEL_NOISE_REDUCTION));
            List<String> rangeItems = curChannelRange.getItems().getDeNoising().getItems();
            List<String> items = new ArrayList<>();
            for (String one : rangeItems) {
                switch (one) {
                    case "Auto":
                        items.add(StringUtils.getString(R.string.IDS_AUTO));
                        break;
                    case "Disable":
                        items.add(StringUtils.getString(R.string.IDS_DISABLE));
                        break;
                    case "Manual":
                        items.add(StringUtils.getString(R.string.IDS_MANUAL));
                        break;
                    case "CommonMode":
                        items.add(StringUtils.getString(R.string.IDS_COMMON_MODE));
                        break;
                    case "ExpertMode":
                        items.add(StringUtils.getString(R.string.IDS_EXPERT));
                        break;
                    case "Close":
                        items.add(StringUtils.getString(R.string.IDS_CLOSE));
                        break;
                    default:
                        items.add(one);
                }
            }
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(rangeItems.indexOf(curChannelInfo.getNight().getDeNoising()));
            itemData.add(spinnerItem);
        }

        // The de-noising level slider appears only when the daylight de-noising value read at
        // generation time is exactly "Manual".
        if (curChannelRange.getItems().getDeNoisingLevel() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getDeNoisingLevel() != null &&
                "Manual".equals(curChannelInfo.getDaylight().getDeNoising()) && isCameraModeForDaylight) {
            // item.DAYLIGHT_DE_NOISING_LEVEL
            RemoteSettingSeekBarItem levelItem = new RemoteSettingSeekBarItem(Items.DAYLIGHT_DE_NOISING_LEVEL, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LEVEL));
            levelItem.setSeekParams(curChannelRange.getItems().getDeNoisingLevel().getMin(),
                    curChannelRange.getItems().getDeNoisingLevel().getMax(),
                    curChannelInfo.getDaylight().getDeNoisingLevel());
            itemData.add(levelItem);
        }

        // Night de-noising level follows the same "Manual" rule with the night sub-object.
        if (curChannelRange.getItems().getDeNoisingLevel() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getDeNoisingLevel() != null &&
                "Manual".equals(curChannelInfo.getNight().getDeNoising()) && !isCameraModeForDaylight) {
            // item.NIGHT_DE_NOISING_LEVEL
            RemoteSettingSeekBarItem levelItem = new RemoteSettingSeekBarItem(Items.NIGHT_DE_NOISING_LEVEL, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_LEVEL));
            levelItem.setSeekParams(curChannelRange.getItems().getDeNoisingLevel().getMin(),
                    curChannelRange.getItems().getDeNoisingLevel().getMax(),
                    curChannelInfo.getNight().getDeNoisingLevel());
            itemData.add(levelItem);
        }
    }

    // Applies one row edit to curChannelInfo, so a list must have been generated first. For
    // spinners backed by a range list, data is the chosen Integer position, and the raw word or
    // number at that position is stored; a position outside the list throws
    // IndexOutOfBoundsException. For sliders, data is the Integer value itself, and for start and
    // end time it is a String. Keys with no case are ignored. Within this class only the channel
    // case rebuilds the row list, so other edits change the model without changing which rows are
    // shown.
    @Override
    public void setItemData(int key, Object data, MutableLiveData<DataResult<List<BaseMultiItem<?>>>> resultData, MutableLiveData<Boolean> saveEnable) {
        switch (key) {
            case Items.CH:
                // Only an Integer different from the current position triggers a rebuild;
                // reselecting the same channel does nothing.
                if (data instanceof Integer && curChPosition != (int) data) {
                    curChPosition = (int) data;
                    // Regenerating also points curChannelInfo and curChannelRange at the new
                    // channel, so later edits go to the newly selected channel. Edits already made
                    // to the previous channel stay in data.
                    resultData.setValue(DataResult.newIdleSucceed(genSettingItems()));
                }
                break;
            case Items.IMAGE_SETTING:
                // Example: options ["DayNightMode", "FullColorMode"] and position 1 store
                // "FullColorMode".
                curChannelInfo.setImageSetting(curChannelRange.getItems().getImageSetting().getItems().get((Integer) data));
                break;
            case Items.IR_CUT_MODE:
                // The value stored is the raw range word, not the translated label the user saw.
                curChannelInfo.setIrCutMode(curChannelRange.getItems().getIrCutMode().getItems().get((Integer) data));
                break;
            case Items.START_TIME:
                // The time string is stored as given, in whatever form the edit row reports.
                curChannelInfo.setStartTime((String) data);
                break;
            case Items.END_TIME:
                curChannelInfo.setEndTime((String) data);
                break;
            case Items.CORRIDOR_MODE:
                curChannelInfo.setCorridorMode(curChannelRange.getItems().getCorridorMode().getItems().get((Integer) data));
                break;
            case Items.ANGLE_ROTATION:
                curChannelInfo.setAngleRotation(curChannelRange.getItems().getAngleRotation().getItems().get((Integer) data));
                break;
            case Items.IR_LED:
                curChannelInfo.setIrLed(curChannelRange.getItems().getIrLed().getItems().get((Integer) data));
                break;
            case Items.LOW_BEAM_LIGHT:
                // Slider values are stored unchanged; they are not checked against the range's
                // bounds here.
                curChannelInfo.setLowBeamLight((Integer) data);
                break;
            case Items.HIGH_BEAM_LIGHT:
                curChannelInfo.setHighBeamLight((Integer) data);
                break;
            case Items.IR_CUT_DELAY:
                curChannelInfo.setIrCutDelay((Integer) data);
                break;
            case Items.MIRROR_MODE:
                curChannelInfo.setMirrorMode(curChannelRange.getItems().getMirrorMode().getItems().get((Integer) data));
                break;
            case Items.DAYLIGHT_BACK_LIGHT:
                // Daylight keys write into the daylight sub-object, which exists whenever
                // genDayLightOrNightItem showed the matching row.
                curChannelInfo.getDaylight().setBackLight(curChannelRange.getItems().getBackLight().getItems().get((Integer) data));
                break;
            case Items.NIGHT_BACK_LIGHT:
                // Night keys write into the night sub-object, paired with the daylight case above.
                curChannelInfo.getNight().setBackLight(curChannelRange.getItems().getBackLight().getItems().get((Integer) data));
                break;
            case Items.DAYLIGHT_BLC_LEVEL:
                curChannelInfo.getDaylight().setBlcLevel((Integer) data);
                break;
            case Items.NIGHT_BLC_LEVEL:
                curChannelInfo.getNight().setBlcLevel((Integer) data);
                break;
            case Items.DAYLIGHT_BACK_LIGHT_AREA:
                curChannelInfo.getDaylight().setBackLightArea(curChannelRange.getItems().getBackLightArea().getItems().get((Integer) data));
                break;
            case Items.NIGHT_BACK_LIGHT_AREA:
                curChannelInfo.getNight().setBackLightArea(curChannelRange.getItems().getBackLightArea().getItems().get((Integer) data));
                break;
            case Items.DAYLIGHT_WDRCOEFFICEIENT:
                // WDR and HLC sliders store the reported Integer directly into the matching
                // sub-object.
                curChannelInfo.getDaylight().setWdrCoefficeient((Integer) data);
                break;
            case Items.NIGHT_WDRCOEFFICEIENT:
                curChannelInfo.getNight().setWdrCoefficeient((Integer) data);
                break;
            case Items.DAYLIGHT_HLC_STRENGTH:
                curChannelInfo.getDaylight().setHlcStrength((Integer) data);
                break;
            case Items.NIGHT_HLC_STRENGTH:
                curChannelInfo.getNight().setHlcStrength((Integer) data);
                break;
            case Items.DAYLIGHT_DE_NOISING:
                // The stored value is the raw de-noising word at the chosen position, for example
                // "Manual", which genDayLightOrNightItem compares to decide whether the level
                // slider is shown.
                curChannelInfo.getDaylight().setDeNoising(curChannelRange.getItems().getDeNoising().getItems().get((Integer) data));
                break;
            case Items.NIGHT_DE_NOISING:
                curChannelInfo.getNight().setDeNoising(curChannelRange.getItems().getDeNoising().getItems().get((Integer) data));
                break;
            case Items.DAYLIGHT_DE_NOISING_LEVEL:
                curChannelInfo.getDaylight().setDeNoisingLevel((Integer) data);
                break;
            case Items.NIGHT_DE_NOISING_LEVEL:
                curChannelInfo.getNight().setDeNoisingLevel((Integer) data);
                break;
            case Items.DAYLIGHT_GAIN:
                curChannelInfo.getDaylight().setGainIntType((Integer) data);
                break;
            case Items.NIGHT_GAIN:
                curChannelInfo.getNight().setGainIntType((Integer) data);
                break;
            case Items.DAYLIGHT_WHITE_BALANCE:
                // Storing "Manual" here is what the tuning sliders check for, but they appear only
                // after the list is generated again.
                curChannelInfo.getDaylight().setWhiteBalance(curChannelRange.getItems().getWhiteBalance().getItems().get((Integer) data));
                break;
            case Items.NIGHT_WHITE_BALANCE:
                curChannelInfo.getNight().setWhiteBalance(curChannelRange.getItems().getWhiteBalance().getItems().get((Integer) data));
                break;
            case Items.DAYLIGHT_RED_TUNING:
                curChannelInfo.getDaylight().setRedTuning((Integer) data);
                break;
            case Items.NIGHT_RED_TUNING:
                curChannelInfo.getNight().setRedTuning((Integer) data);
                break;
            case Items.DAYLIGHT_GREEN_TUNING:
                curChannelInfo.getDaylight().setGreenTuning((Integer) data);
                break;
            case Items.NIGHT_GREEN_TUNING:
                curChannelInfo.getNight().setGreenTuning((Integer) data);
                break;
            case Items.DAYLIGHT_BLUE_TUNING:
                curChannelInfo.getDaylight().setBlueTuning((Integer) data);
                break;
            case Items.NIGHT_BLUE_TUNING:
                curChannelInfo.getNight().setBlueTuning((Integer) data);
                break;
            case Items.DAYLIGHT_EXPOSURE_MODE:
                curChannelInfo.getDaylight().setExposureMode(curChannelRange.getItems().getExposureMode().getItems().get((Integer) data));
                break;
            case Items.NIGHT_EXPOSURE_MODE:
                curChannelInfo.getNight().setExposureMode(curChannelRange.getItems().getExposureMode().getItems().get((Integer) data));
                break;
            case Items.DAYLIGHT_SHUTTER_LIMIT:
                curChannelInfo.getDaylight().setShutterLimit(curChannelRange.getItems().getShutterLimit().getItems().get((Integer) data));
                break;
            case Items.NIGHT_SHUTTER_LIMIT:
                curChannelInfo.getNight().setShutterLimit(curChannelRange.getItems().getShutterLimit().getItems().get((Integer) data));
                break;
            case Items.FULL_COLOR_MODE_WHITE_LIGHT:
                // The white-light index is resolved against the range's white-light list, as in
                // genFullColorModeItem.
                curChannelInfo.getFullColorMode().setWhiteLight(curChannelRange.getItems().getWhiteLight().getItems().get((Integer) data));
                break;
            case Items.FULL_COLOR_MODE_WHITE_LIGHT_SCHEDULE:
                // Choosing a schedule row changes no setting; it only records which schedule list
                // the ISchedulesData methods should serve next.
                currentScheduleItemKey = Items.FULL_COLOR_MODE_WHITE_LIGHT_SCHEDULE;
                break;
            case Items.FULL_COLOR_MODE_LOW_BEAM_LIGHT:
                // Full-color sliders write into the full-color sub-object, which exists whenever
                // those rows were shown.
                curChannelInfo.getFullColorMode().setLowBeamLight((Integer) data);
                break;
            case Items.FULL_COLOR_MODE_HIGH_BEAM_LIGHT:
                curChannelInfo.getFullColorMode().setHighBeamLight((Integer) data);
                break;
            case Items.IMAGE_SETTING_SCHEDULE:
                // Selects the channel's image-setting schedule for the following schedule read or
                // write.
                currentScheduleItemKey = Items.IMAGE_SETTING_SCHEDULE;
                break;
            case Items.FULL_COLOR_MODE_LIGHT_DISTANCE:
                curChannelInfo.getFullColorMode().setLightDistance((Integer) data);
                break;
            case Items.NIGHT_IRIS:
                // The iris position is resolved against the untranslated iris option list.
                curChannelInfo.getNight().setIris(curChannelRange.getItems().getIris().getItems().get((Integer) data));
                break;
            case Items.DAYLIGHT_IRIS_MAX:
                // Iris max and min sliders store the reported Integer values as given.
                curChannelInfo.getDaylight().setIrisMax((Integer) data);
                break;
            case Items.NIGHT_IRIS_MAX:
                curChannelInfo.getNight().setIrisMax((Integer) data);
                break;
            case Items.DAYLIGHT_IRIS_MIN:
                curChannelInfo.getDaylight().setIrisMin((Integer) data);
                break;
            case Items.NIGHT_IRIS_MIN:
                curChannelInfo.getNight().setIrisMin((Integer) data);
                break;
            case Items.DAYLIGHT_SHUTTER_MAX:
                // Shutter max and min positions are resolved against their untranslated option
                // lists.
                curChannelInfo.getDaylight().setShutterMax(curChannelRange.getItems().getShutterMax().getItems().get((Integer) data));
                break;
            case Items.NIGHT_SHUTTER_MAX:
                curChannelInfo.getNight().setShutterMax(curChannelRange.getItems().getShutterMax().getItems().get((Integer) data));
                break;
            case Items.DAYLIGHT_SHUTTER_MIN:
                curChannelInfo.getDaylight().setShutterMin(curChannelRange.getItems().getShutterMin().getItems().get((Integer) data));
                break;
            case Items.NIGHT_SHUTTER_MIN:
                curChannelInfo.getNight().setShutterMin(curChannelRange.getItems().getShutterMin().getItems().get((Integer) data));
                break;
            case Items.DAYLIGHT_IRIS:
                // Daylight iris is resolved against the same option list as night iris.
                curChannelInfo.getDaylight().setIris(curChannelRange.getItems().getIris().getItems().get((Integer) data));
                break;
            case Items.DAYLIGHT_DEFOG_MODE:
                curChannelInfo.getDaylight().setDefogMode(curChannelRange.getItems().getDefogMode().getItems().get((Integer) data));
                break;
            case Items.NIGHT_DEFOG_MODE:
                curChannelInfo.getNight().setDefogMode(curChannelRange.getItems().getDefogMode().getItems().get((Integer) data));
                break;
            case Items.DAYLIGHT_DEFOGGING_LEVEL:
                // The defogging level is stored as the reported Integer.
                curChannelInfo.getDaylight().setDefoggingLevel((Integer) data);
                break;
            case Items.NIGHT_DEFOGGING_LEVEL:
                curChannelInfo.getNight().setDefoggingLevel((Integer) data);
                break;
            case Items.DAYLIGHT_DISTORT_CORRECT:
                // Stores the raw "Open" or "Close" word, or whatever word sits at the chosen
                // position.
                curChannelInfo.getDaylight().setDistortCorrect(curChannelRange.getItems().getDistortCorrect().getItems().get((Integer) data));
                break;
            case Items.NIGHT_DISTORT_CORRECT:
                curChannelInfo.getNight().setDistortCorrect(curChannelRange.getItems().getDistortCorrect().getItems().get((Integer) data));
                break;
            case Items.DAYLIGHT_DISTORT_CORRECT_MODE:
                curChannelInfo.getDaylight().setDistortCorrectMode(curChannelRange.getItems().getDistortCorrectMode().getItems().get((Integer) data));
                break;
            case Items.NIGHT_DISTORT_CORRECT_MODE:
                curChannelInfo.getNight().setDistortCorrectMode(curChannelRange.getItems().getDistortCorrectMode().getItems().get((Integer) data));
                break;
            case Items.DAYLIGHT_DISTORT_CORRECT_LEVEL:
                curChannelInfo.getDaylight().setDistortCorrectLevel((Integer) data);
                break;
            case Items.NIGHT_DISTORT_CORRECT_LEVEL:
                curChannelInfo.getNight().setDistortCorrectLevel((Integer) data);
                break;
            case Items.NIGHT_GAIN_STR:
                // For the string gain keys, data is cast to String and stored directly.
                curChannelInfo.getNight().setGainStringType((String) data);
                break;
            case Items.DAYLIGHT_GAIN_STR:
                curChannelInfo.getDaylight().setGainStringType((String) data);
                break;
            case Items.CAMERA_PARAM_MODE:
                // The new mode is stored, but isCameraModeForDaylight keeps its old value until
                // genSettingItems runs again.
                curChannelInfo.setCameraParamMode(curChannelRange.getItems().getCameraParamMode().getItems().get((Integer) data));
                break;
            case Items.DAY_NIGHT_MODE_IR_CUT_MODE:
                // The day/night IR-cut write uses the same range list that genDayNightModeItem
                // displayed.
                curChannelInfo.getDayNightMode().setIrCutMode(curChannelRange.getItems().getIrCutMode().getItems().get((Integer) data));
                break;
            case Items.DAY_NIGHT_MODE_IR_CUT_DELAY:
                // The day/night slider values are stored unchanged into the day/night sub-object.
                curChannelInfo.getDayNightMode().setIrCutDelay((Integer) data);
                break;
            case Items.DAY_NIGHT_MODE_IR_LED:
                curChannelInfo.getDayNightMode().setIrLed(curChannelRange.getItems().getIrLed().getItems().get((Integer) data));
                break;
            case Items.DAY_NIGHT_MODE_LOW_BEAM_LIGHT:
                curChannelInfo.getDayNightMode().setLowBeamLight((Integer) data);
                break;
            case Items.DAY_NIGHT_MODE_HIGH_BEAM_LIGHT:
                curChannelInfo.getDayNightMode().setHighBeamLight((Integer) data);
                break;
            case Items.FULL_COLOR_MODE_IMAGE_SENSITIVITY:
                // Example: sensitivity options [1, 2, 3] and position 0 store the Integer 1.
                curChannelInfo.getFullColorMode().setImageSensitivity(curChannelRange.getItems().getImageSensitivity().getItems().get((Integer) data));
                break;
            case Items.DAY_NIGHT_MODE_IMAGE_SENSITIVITY:
                curChannelInfo.getDayNightMode().setImageSensitivity(curChannelRange.getItems().getImageSensitivity().getItems().get((Integer) data));
                break;
            case Items.DAY_NIGHT_MODE_IR_CUT_SCHEDULE:
                // Selects the day/night IR-cut schedule for the following schedule read or write.
                currentScheduleItemKey = Items.DAY_NIGHT_MODE_IR_CUT_SCHEDULE;
                break;
            case Items.DAY_LIGHT_MODE_IMAGE_SENSITIVITY:
                // Writes the channel's top-level image sensitivity, the same field the row was
                // built from.
                curChannelInfo.setImageSensitivity(curChannelRange.getItems().getImageSensitivity().getItems().get((Integer) data));
                break;
        }
    }

    // Rebuilds the key list in the same iteration order genSettingItems used and returns the key
    // at curChPosition. data must be loaded and must still contain a channel at that position, or
    // the lookup fails.
    public String getCurChannel() {
        return new ArrayList<>(data.getChannelInfo().keySet()).get(curChPosition);
    }

    // The chKey argument is ignored; the result always comes from curChannelInfo, chosen by the
    // schedule kind recorded in currentScheduleItemKey. Before any schedule row is selected the
    // key is -1 and null is returned.
    @Override
    public List<ScheduleBean> getChannelScheduleData(String chKey) {
        switch (currentScheduleItemKey) {
            case Items.FULL_COLOR_MODE_WHITE_LIGHT_SCHEDULE:
                return curChannelInfo.getFullColorMode().getWhiteLightSchedule();
            case Items.IMAGE_SETTING_SCHEDULE:
                return curChannelInfo.getImageSettingSchedule();
            case Items.DAY_NIGHT_MODE_IR_CUT_SCHEDULE:
                return curChannelInfo.getDayNightMode().getIrCutSchedule();
            default:
                return null;
        }
    }

    // Offers exactly one channel, the currently selected one, so schedule editing covers only that
    // channel.
    @Override
    public List<String> getAllScheduleChannelKey() {
        return Collections.singletonList(getCurChannel());
    }

    // Replaces the schedule list of the kind recorded in currentScheduleItemKey on the current
    // channel, ignoring chKey. The stored list is what a later save sends. With no schedule kind
    // selected, nothing is written.
    @Override
    public void setChannelScheduleData(String chKey, List<ScheduleBean> week) {
        switch (currentScheduleItemKey) {
            case Items.FULL_COLOR_MODE_WHITE_LIGHT_SCHEDULE:
                curChannelInfo.getFullColorMode().setWhiteLightSchedule(week);
                break;
            case Items.IMAGE_SETTING_SCHEDULE:
                curChannelInfo.setImageSettingSchedule(week);
                break;
            case Items.DAY_NIGHT_MODE_IR_CUT_SCHEDULE:
                curChannelInfo.getDayNightMode().setIrCutSchedule(week);
                break;
        }
    }

    @Override
    public void copy(String chKey, List<String> chKeys, MutableLiveData<DataResult<List<BaseMultiItem<?>>>> resultData) {
    }

    // Row keys passed to the row constructors in the generators and matched in setItemData. They
    // are used as case labels in one switch, so each value must be unique, and none may equal -1,
    // the divider's key. Values need not be consecutive or ordered.
    interface Items {
        int CH = 0;
        int IR_CUT_MODE = 1;
        int IR_CUT_DELAY = 2;
        int IMAGE_SETTING = 3;
        int CORRIDOR_MODE = 4;
        int START_TIME = 5;
        int END_TIME = 6;
        int ANGLE_ROTATION = 7;
        int IR_LED = 8;
        int LOW_BEAM_LIGHT = 9;
        int HIGH_BEAM_LIGHT = 10;
        int MIRROR_MODE = 11;
        int DAYLIGHT_BACK_LIGHT = 12;
        int NIGHT_BACK_LIGHT = 13;
        int DAYLIGHT_BLC_LEVEL = 14;
        int NIGHT_BLC_LEVEL = 15;
        int DAYLIGHT_BACK_LIGHT_AREA = 16;
        int NIGHT_BACK_LIGHT_AREA = 17;
        int DAYLIGHT_WDRCOEFFICEIENT = 18;
        int NIGHT_WDRCOEFFICEIENT = 19;
        int DAYLIGHT_HLC_STRENGTH = 20;
        int NIGHT_HLC_STRENGTH = 21;
        int DAYLIGHT_DE_NOISING = 22;
        int NIGHT_DE_NOISING = 23;
        int DAYLIGHT_DE_NOISING_LEVEL = 24;
        int NIGHT_DE_NOISING_LEVEL = 25;
        int DAYLIGHT_GAIN = 26;
        int NIGHT_GAIN = 27;
        int DAYLIGHT_WHITE_BALANCE = 28;
        int NIGHT_WHITE_BALANCE = 29;
        int DAYLIGHT_RED_TUNING = 30;
        int NIGHT_RED_TUNING = 31;
        int DAYLIGHT_GREEN_TUNING = 32;
        int NIGHT_GREEN_TUNING = 33;
        int DAYLIGHT_BLUE_TUNING = 34;
        int NIGHT_BLUE_TUNING = 35;
        int DAYLIGHT_EXPOSURE_MODE = 36;
        int NIGHT_EXPOSURE_MODE = 37;
        int DAYLIGHT_SHUTTER_LIMIT = 38;
        int NIGHT_SHUTTER_LIMIT = 39;
        int FULL_COLOR_MODE_WHITE_LIGHT = 40;
        int FULL_COLOR_MODE_LIGHT_DISTANCE = 41;
        int FULL_COLOR_MODE_IMAGE_SENSITIVITY = 42;
        int DAYLIGHT_IRIS = 43;
        int NIGHT_IRIS = 44;
        int DAYLIGHT_IRIS_MAX = 45;
        int NIGHT_IRIS_MAX = 46;
        int DAYLIGHT_IRIS_MIN = 47;
        int NIGHT_IRIS_MIN = 48;
        int DAYLIGHT_SHUTTER_MAX = 49;
        int NIGHT_SHUTTER_MAX = 50;
        int DAYLIGHT_SHUTTER_MIN = 51;
        int NIGHT_SHUTTER_MIN = 52;
        int DAYLIGHT_DEFOG_MODE = 53;
        int NIGHT_DEFOG_MODE = 54;
        int DAYLIGHT_DEFOGGING_LEVEL = 55;
        int NIGHT_DEFOGGING_LEVEL = 56;
        int DAYLIGHT_DISTORT_CORRECT = 57;
        int NIGHT_DISTORT_CORRECT = 58;
        int DAYLIGHT_DISTORT_CORRECT_MODE = 59;
        int NIGHT_DISTORT_CORRECT_MODE = 60;
        int DAYLIGHT_DISTORT_CORRECT_LEVEL = 61;
        int NIGHT_DISTORT_CORRECT_LEVEL = 62;
        int DAY_NIGHT_MODE_IR_CUT_MODE = 63;
        int DAY_NIGHT_MODE_IR_CUT_DELAY = 64;
        int DAY_NIGHT_MODE_IR_CUT_SCHEDULE = 65;
        int DAY_NIGHT_MODE_IR_LED = 66;
        int DAY_NIGHT_MODE_LOW_BEAM_LIGHT = 67;
        int DAY_NIGHT_MODE_HIGH_BEAM_LIGHT = 68;
        int DAY_NIGHT_MODE_IMAGE_SENSITIVITY = 69;
        /**
         * The string gain keys and the white-light schedule key sit outside the sequence used by
         * the other keys; only their uniqueness matters to the switches.
         */
        int NIGHT_GAIN_STR = 271;
        int DAYLIGHT_GAIN_STR = 261;
        int CAMERA_PARAM_MODE = 75;
        int FULL_COLOR_MODE_LOW_BEAM_LIGHT = 72;
        int FULL_COLOR_MODE_HIGH_BEAM_LIGHT = 73;
        int FULL_COLOR_MODE_WHITE_LIGHT_SCHEDULE = 401;
        int IMAGE_SETTING_SCHEDULE = 71;
        int DAY_LIGHT_MODE_IMAGE_SENSITIVITY = 74;
    }
}
