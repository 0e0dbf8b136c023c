/*
 * Enum singleton that caches every push token model from the GreenDao table, loaded once when
 * INSTANCE is initialized. setList swaps the cached reference, and getList hands out that same
 * list, so edits made by callers change the cache.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import java.util.ArrayList;
import java.util.List;

public enum DallaTiaPushTokenRepository implements DataSource<DallaTiaPushTokenModel> {

    INSTANCE;

    private List<DallaTiaPushTokenModel> models = new ArrayList<>();

    DallaTiaPushTokenRepository() {
        loadAllToken();
    }

    private void loadAllToken() {
        setList(GreenDaoHelper.getDallaTiaPushTokenModelDao().loadAll());
    }

    @Override
    public List<DallaTiaPushTokenModel> getList() {
        return models;
    }

    @Override
    public void setList(List<DallaTiaPushTokenModel> models) {
        this.models = models;
    }

    /**
     * Returns the first token whose device key matches, or null. Deleting a token touches only the
     * database, not this list.
     */
    public DallaTiaPushTokenModel getModelByDeviceKey(long deviceKey) {
        for (DallaTiaPushTokenModel model : models) {
            if (model.getDeviceKey() == deviceKey) {
                return model;
            }
        }

        return null;
    }

    public void deleteDallaTiaPushTokenModel(DallaTiaPushTokenModel model) {
        GreenDaoHelper.getDallaTiaPushTokenModelDao().delete(model);
    }
}
