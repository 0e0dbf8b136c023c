package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableField;

/**
 * One entry of the PTZ cruise list. indexName drives the bound label.
 */
public class PtzCuriseModel {

    private String indexStr;
    public final ObservableField<String> indexName = new ObservableField<>("");

    public String getIndexStr() {
        return indexStr;
    }

    /**
     * Mirrors the text into indexName so the bound label updates.
     */
    public void setIndexStr(String indexStr) {
        this.indexStr = indexStr;
        indexName.set(indexStr);
    }
}
