package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayActivity;
import com.dallatia.camviewplus.file.RecordPlayViewModel;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.Component;

/**
 * Building this needs a FileModule and an already-built UtilComponent. Each method fills the
 * fields of an instance the caller already has.
 */
@Component(modules = FileModule.class, dependencies = UtilComponent.class)
public interface FileComponent {

    void injectRecordPlayActivity(RecordPlayActivity recordPlayActivity);

    void injectRecordPlayViewModel(RecordPlayViewModel recordPlayViewModel);
}
