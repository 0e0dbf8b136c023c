/*
 * Declares one factory method per kind of settings row, each taking the row's index and title plus
 * the options that kind uses and returning a BaseMultiItem; MultiItemHandler implements it per
 * kind and MultiItemBuilder dispatches to it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.builder;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;

/**
 * A null return means the implementation does not build that kind of row.
 */
public interface MultiItemStrategy {

    <V> BaseMultiItem buildMultiEditItem(int index, String title, V t, boolean disable, int inputLength, int inputType);

    <V> BaseMultiItem buildMultiPassWordItem(int index, String title, V t, boolean disable, int inputLength, int inputType);

    <V> BaseMultiItem buildMultiSwitchItem(int index, String title, V t);

    <V> BaseMultiItem buildMultiTipsItem(int index, String title, V t, boolean disable, int inputLength, int inputType, int regexType, boolean imeActionDone);

    <V1, V2> BaseMultiItem buildMultiDoubleItem(int index, String title, V1 v1, V2 v2, boolean disable, int inputLength, int inputType, int regexType);

    <V> BaseMultiItem buildMultiSpinnerItem(int index, String title, V t, boolean disable, int defValue);
}
