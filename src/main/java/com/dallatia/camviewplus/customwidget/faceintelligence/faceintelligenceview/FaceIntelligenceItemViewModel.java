package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

/**
 * A row of the intelligence panel (layout_faceintelligence) that opens a screen: icon, title and
 * arrow. Its data type names the screen (FaceIntelligenceViewModel.IntentTask).
 */
public class FaceIntelligenceItemViewModel extends BaseMultiItemViewModel {

    private final int leftIconRes;
    private final int textId;
    private final int rightIconRes;

    public FaceIntelligenceItemViewModel(int leftIconRes, int textId, int rightIconRes) {
        this.leftIconRes = leftIconRes;
        this.textId = textId;
        this.rightIconRes = rightIconRes;
        setItemType(TEXTVIEW_TYPE_1);
    }

    public int getLeftIconRes() {
        return leftIconRes;
    }

    public int getTextId() {
        return textId;
    }

    public int getRightIconRes() {
        return rightIconRes;
    }
}
