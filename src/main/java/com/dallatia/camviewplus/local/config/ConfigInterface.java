/*
 * Declares the callback a config page uses to open a child page.
 */
package com.dallatia.camviewplus.local.config;

import com.dallatia.camviewplus.model.LocalConfigItemModel;

import java.util.List;

public interface ConfigInterface {
    void changeFragment(List<LocalConfigItemModel> mConfigList, boolean isChild);
}
