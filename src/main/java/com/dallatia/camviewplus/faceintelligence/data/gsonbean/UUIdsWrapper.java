package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of snapped items to look up. A device names its snapshots either by number (UUId) or
 * by text (SUUId); when any text id is present the request sends the text ids.
 */
public class UUIdsWrapper {

    private final List<Long> uuIds = new ArrayList<>();
    private final List<String> sUUIds = new ArrayList<>();

    /**
     * Adds one item by both of its ids; an empty or null text id is not kept.
     */
    public void add(Long uuId, String sUUId) {
        if (uuId != null) {
            uuIds.add(uuId);
        }
        if (sUUId != null && !sUUId.isEmpty()) {
            sUUIds.add(sUUId);
        }
    }

    public List<Long> getUUIds() {
        return uuIds;
    }

    public List<String> getSUUIds() {
        return sUUIds;
    }

    public boolean isTypeString() {
        return !sUUIds.isEmpty();
    }
}
