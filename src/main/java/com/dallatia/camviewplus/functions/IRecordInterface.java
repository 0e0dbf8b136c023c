package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

/**
 * A playing session that can record what it shows to a file. Recording sessions can also capture
 * a picture, which serves as the cover of the recording.
 */
public interface IRecordInterface extends ICaptureInterface {

    /**
     * @param fileName full path of the video file to write
     * @param picName full path of the cover picture
     */
    RSDefine.RSErrorCode startRecord(String fileName, String picName) throws JSONException;

    RSDefine.RSErrorCode stopRecord();
}
