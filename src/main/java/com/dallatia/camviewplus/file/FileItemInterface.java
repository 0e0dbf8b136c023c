/*
 * Callbacks a file row uses to report a tap and to have the select-all state rechecked.
 */
package com.dallatia.camviewplus.file;

import com.dallatia.camviewplus.model.data.FileItemData;

public interface FileItemInterface {
    void fileItemClick(FileItemData fileItemData);

    void checkSelectAll();
}
