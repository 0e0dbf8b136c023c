/*
 * Holds an x and y shift in pixels that the highlight layout adds to point and text positions.
 */
package com.dallatia.camviewplus.help.highlight;

public class Offset {
    public float xOffset;
    public float yOffset;

    public Offset(float xOffset, float yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    public Offset() {
    }
}
