package com.dallatia.camviewplus.remotesetting.nat.sub.system;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;

import java.util.List;

/** Test helper for the system pages: the value of a list row found by its label. */
public final class SystemPages {

    private SystemPages() {
    }

    public static Object value(List<?> rows, String label) {
        for (Object row : rows) {
            if (row instanceof BaseMultiItem && label.equals(((BaseMultiItem<?>) row).getLabelText())) {
                return ((BaseMultiItem<?>) row).getLabelValue().getValue();
            }
        }
        throw new AssertionError("no row " + label);
    }
}
