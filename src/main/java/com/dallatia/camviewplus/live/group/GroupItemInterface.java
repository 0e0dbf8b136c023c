package com.dallatia.camviewplus.live.group;

import com.dallatia.camviewplus.model.data.RSGroup;

/**
 * Receives taps on a favourite group row.
 */
public interface GroupItemInterface {

    void groupItemClick(RSGroup rsGroup);
}
