/*
 * Holds one help topic title in an ObservableField so data-bound layouts update when it changes.
 */
package com.dallatia.camviewplus.help;

import androidx.databinding.ObservableField;

public class HelpItemModel {

    ObservableField<String> title;

    public ObservableField<String> getTitle() {
        return title;
    }

    public HelpItemModel(String title) {
        this.title = new ObservableField<>();
        this.title.set(title);
    }
}
