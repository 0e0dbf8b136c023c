/*
 * Keeps one in-memory list of push query result models, filled from the GreenDao table when the
 * INSTANCE constant is first initialized. Lookups by device key read only that list.
 * deleteQueryResultModel removes only the database row and leaves the list as it is.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;

import java.util.ArrayList;
import java.util.List;

public enum DallaTiaPushQueryResultRepository implements DataSource<DallaTiaPushQueryResultModel> {

    INSTANCE;

    private List<DallaTiaPushQueryResultModel> models = new ArrayList<>();

    DallaTiaPushQueryResultRepository() {
        loadAllQueryResults();
    }

    private void loadAllQueryResults() {
        setList(GreenDaoHelper.getDallaTiaPushQueryResultModelDao().loadAll());
    }

    @Override
    public List<DallaTiaPushQueryResultModel> getList() {
        return models;
    }

    @Override
    public void setList(List<DallaTiaPushQueryResultModel> models) {
        this.models = models;
    }

    /**
     * Scans the list in order and returns the first model whose device key matches, or null when
     * none does.
     */
    public DallaTiaPushQueryResultModel getModelByDeviceKey(long deviceKey) {
        for (DallaTiaPushQueryResultModel model : models) {
            if (model.getDeviceKey() == deviceKey) {
                return model;
            }
        }

        return null;
    }

    public void deleteQueryResultModel(DallaTiaPushQueryResultModel queryResultModel) {
        GreenDaoHelper.getDallaTiaPushQueryResultModelDao().delete(queryResultModel);
    }
}
