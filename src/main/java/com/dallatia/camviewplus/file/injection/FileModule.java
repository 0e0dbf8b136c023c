package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the local record player: its screen view model, the video view's model it drives and
 * the path of the file to play.
 */
@Module
public class FileModule {

    private final RecordPlayVideoViewViewModel mVideoViewModel;

    private final String mFilePath;

    public FileModule(RecordPlayVideoViewViewModel videoViewModel, String filePath) {
        this.mVideoViewModel = videoViewModel;
        this.mFilePath = filePath;
    }

    @Provides
    RecordPlayViewModel provideRecordPlayViewModel() {
        return new RecordPlayViewModel();
    }

    @Provides
    RecordPlayVideoViewViewModel provideRecordPlayVideoViewViewModel() {
        return mVideoViewModel;
    }

    @Provides
    String provideFilePath() {
        return mFilePath;
    }
}
