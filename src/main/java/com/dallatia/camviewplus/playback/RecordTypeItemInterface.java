package com.dallatia.camviewplus.playback;

/**
 * Receives the record type picked from the playback record type list.
 */
public interface RecordTypeItemInterface {

    void recordTypeItemClick(int recordType);
}
