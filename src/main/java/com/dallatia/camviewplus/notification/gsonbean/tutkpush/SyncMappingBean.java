package com.dallatia.camviewplus.notification.gsonbean.tutkpush;

/**
 * One device mapping (its uid) in the TUTK map sync request.
 */
public class SyncMappingBean {

    private String uid;

    public SyncMappingBean(String uid) {
        this.uid = uid;
    }
}
