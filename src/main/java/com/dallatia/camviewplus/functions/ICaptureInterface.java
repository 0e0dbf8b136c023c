package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

/**
 * A playing session that can save the current frame as a picture.
 */
public interface ICaptureInterface {

    /**
     * @param picName full path of the picture file to write
     */
    RSDefine.RSErrorCode capture(String picName) throws JSONException;
}
