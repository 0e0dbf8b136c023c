package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.text.TextUtils;

import com.dallatia.camviewplus.faceintelligence.manager.AbstractGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds screen items from a search result read by a result manager, one per snapped item in the
 * result's order.
 */
public class GetSnapedObjsItemDataGenerator {

    private GetSnapedObjsItemDataGenerator() {
    }

    /**
     * A snapshot's picture (the face, or the person or vehicle) as a new face to register.
     */
    public static List<FaceInfoBean> getFaceInfoList(AbstractGetSnapedFacesResultManager manager) {
        List<FaceInfoBean> list = new ArrayList<>();
        for (int i = 0; i < manager.getCount(); i++) {
            FaceInfoBean bean = new FaceInfoBean();
            bean.setSex(0);
            bean.setImage1(getPicture(manager, i));
            list.add(bean);
        }
        return list;
    }

    /**
     * Pager pages with each snapshot's picture, or with its background when thumbnail is false,
     * and the time it was taken.
     */
    public static List<FaceThumbnailsPagerViewModel> getFaceThumbnailsPagerData(AbstractGetSnapedFacesResultManager manager, boolean thumbnail) {
        List<FaceThumbnailsPagerViewModel> list = new ArrayList<>();
        for (int i = 0; i < manager.getCount(); i++) {
            FaceThumbnailsPagerViewModel viewModel = new FaceThumbnailsPagerViewModel();
            String picture = thumbnail ? getPicture(manager, i) : manager.getBackground(i);
            if (!TextUtils.isEmpty(picture)) {
                viewModel.obserBitmap.set(BitmapUtil.getBitmapByBase64Decode(picture));
            }
            viewModel.obserTime.set(getTimeText(manager.getStartTime(i)));
            list.add(viewModel);
        }
        return list;
    }

    /**
     * The face picture of a face result, the object picture of a person or vehicle result.
     */
    public static String getPicture(AbstractGetSnapedFacesResultManager manager, int pos) {
        String face = manager.getFaceImage(pos);
        return !TextUtils.isEmpty(face) ? face : manager.getObjectImage(pos);
    }

    /**
     * A snapshot time (seconds since 1970) as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getTimeText(long seconds) {
        return FaceIntelligenceUtil.INSTANCE.getDateFormat().format(new Date(seconds * 1000L));
    }
}
