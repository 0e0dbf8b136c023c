/*
 * Holds one log file's absolute path in an observable text field for the log list, with a static
 * helper that takes the file name out of a path.
 */
package com.dallatia.camviewplus.about;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.FileUtils;

import java.io.Serializable;

public class LogItemModel implements Serializable {

    public final ObservableField<String> text = new ObservableField<>();

    public LogItemModel(String text) {
        this.text.set(text);
    }

    public static String getFileName(String filePath){
        return FileUtils.getFileName(filePath);
    }
}
