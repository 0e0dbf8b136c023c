package com.dallatia.camviewplus.faceintelligence.base.callback;

import android.content.Intent;

/**
 * What a face view model asks of its screen (BaseFaceActivity implements it).
 */
public interface ViewCallback {

    void updateTitle(String title);

    void updateTitleNext(String title);

    /**
     * Ends the screen, handing the intent back as its result.
     */
    void finished(Intent intent);

    void callShowProgressDialog();

    void callDismissProgressDialog();
}
