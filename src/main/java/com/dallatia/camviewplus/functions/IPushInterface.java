package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Result of turning push on or off for a device. operationType is 1 for on, 0 for off.
 */
public interface IPushInterface {

    void operationSucceed(RSDevice device, int operationType);

    void operationFailed(RSDevice device, int operationType);
}
