package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * The AI detections of one channel, as the intelligence panel switches them: query loads a
 * feature's settings, set changes the cached switch and save sends it. Results come back through
 * OnRequestCallback (FaceIntelligenceManager over the SDK, ApiFaceIntelligenceManager over HTTP).
 */
public interface FaceIntelligenceInterface {

    void setRsChannel(RSChannel rsChannel);

    /**
     * Whether some detections exclude each other on this device, so turning one on must be checked
     * against the others first.
     */
    boolean isNeedCheckRule();

    void clear();

    String queryFaceInfo();

    boolean saveFaceInfo();

    boolean getFaceEnable();

    void setFaceEnable(boolean enable);

    String queryHumanVehicle();

    boolean saveHumanVehicle();

    boolean getHumanVehicleEnable();

    void setHumanVehicleEnable(boolean enable);

    String queryPID();

    boolean savePID();

    boolean getPIDEnable();

    void setPIDEnable(boolean enable);

    String queryLCD();

    boolean saveLCD();

    boolean getLCDEnable();

    void setLCDEnable(boolean enable);

    String querySOD();

    boolean saveSOD();

    boolean getSODEnable();

    void setSODEnable(boolean enable);

    String queryCC();

    boolean saveCC();

    boolean getCCEnable();

    void setCCEnable(boolean enable);

    String queryHeatMap();

    boolean saveHeatMap();

    boolean getHeatMapEnable();

    void setHeatMapEnable(boolean enable);
}
