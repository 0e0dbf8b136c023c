package com.dallatia.camviewplus.about;

/**
 * Receives taps on the rows of the about screen.
 */
public interface AboutItemInterface {

    /**
     * @param page the tapped row's page id
     */
    void onAboutItemClick(int page);
}
