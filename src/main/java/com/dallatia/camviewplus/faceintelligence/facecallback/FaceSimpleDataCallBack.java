/*
 * Every DataCallback method gets an empty body here, so an implementation writes only the
 * overrides it uses, and a reply with no override has no effect. The class declares no abstract
 * method yet is abstract, so it is used through a subclass, which may be anonymous. A method added
 * to DataCallback needs an empty body here too, or every subclass that does not override it stops
 * compiling.
 */
package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetHeatMapStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AiGetCcStatistics;

import java.util.List;

/**
 * A DataCallback that ignores every reply; a screen overrides only the replies it waits for.
 */
public abstract class FaceSimpleDataCallBack implements HumanFaceParamCallback.DataCallback {

    /**
     * Unless overridden, a refused request reaches no code, so a screen waiting on a reply hears
     * of the refusal only by overriding this as well.
     */
    @Override
    public void aiParamFailedCallback(String result, String reason) {
    }

    @Override
    public void aiAddGroupCallback(AIAddGroupCallback callback) {
    }

    @Override
    public void aiDeleteGroupCallback(String response) {
    }

    @Override
    public void aiModifyGroupCallback(Object msgId, List<Integer> results) {
    }

    @Override
    public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callback) {
    }

    @Override
    public void aiAddFacesCallback(Object msgId, int count, List<Integer> results, List<String> ids) {
    }

    @Override
    public void aiDeleteFacesCallback(Object msgId, int count, List<Integer> results, List<String> ids) {
    }

    @Override
    public void aiModifyFacesCallback(Object msgId, int count, List<Integer> results, List<String> ids) {
    }

    @Override
    public void aiChangeFacesGroupCallback(Object msgId, int count, List<Integer> results, List<String> ids) {
    }

    @Override
    public void aiAddExtraFacesCallback(Object msgId, int count, List<Integer> results, List<String> ids) {
    }

    @Override
    public void aiDeteleExtraFacesCallback(Object msgId, int count, List<Integer> results, List<String> ids) {
    }

    @Override
    public void aiGetExtFacesCallback(AIGetExtFacesCallback callback) {
    }

    @Override
    public void aiAddCompareFacesCallback(AIAddCompareFacesCallback callback) {
    }

    @Override
    public void aiGetAddedFacesCallback(AIGetAddedFacesCallback callback) {
    }

    /**
     * The ById variants take the same bean type as the plain ones but are separate methods, so a
     * screen that asks both ways must override both.
     */
    @Override
    public void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callback) {
    }

    /**
     * Only the result code and count arrive here, not the found items, so a subclass that needs
     * the items overrides the matching get method too.
     */
    @Override
    public void aiSearchAddedFacesCallback(Object msgId, int result, int count) {
    }

    @Override
    public void aiSearchSnapedFacesCallback(Object msgId, int result, int count) {
    }

    @Override
    public void aiSearchSnapedObjectsCallback(Object msgId, int result, int count) {
    }

    @Override
    public void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback callback) {
    }

    @Override
    public void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callback) {
    }

    @Override
    public void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback) {
    }

    @Override
    public void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback callback) {
    }

    @Override
    public void aiGetCcStatisticsCallback(AiGetCcStatistics callback) {
    }

    @Override
    public void aiGetHeatMapCallback(AIGetHeatMapStatistics callback) {
    }
}
