/*
 * Package-private config with an empty privacy policy address and a null old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

class LGIpsoluteAHDProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
