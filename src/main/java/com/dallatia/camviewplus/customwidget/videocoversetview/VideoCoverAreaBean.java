package com.dallatia.camviewplus.customwidget.videocoversetview;

import java.io.Serializable;

/**
 * One cover area of a channel as the device keeps it (parameter 509): on/off and its rectangle in
 * the device's units. Two areas are equal when all five values are.
 */
public class VideoCoverAreaBean implements Serializable {

    private int CoverSwitch;
    private int X;
    private int Y;
    private int W;
    private int H;

    public int getCoverSwitch() {
        return CoverSwitch;
    }

    public void setCoverSwitch(int coverSwitch) {
        CoverSwitch = coverSwitch;
    }

    public int getX() {
        return X;
    }

    public void setX(int x) {
        X = x;
    }

    public int getY() {
        return Y;
    }

    public void setY(int y) {
        Y = y;
    }

    public int getW() {
        return W;
    }

    public void setW(int w) {
        W = w;
    }

    public int getH() {
        return H;
    }

    public void setH(int h) {
        H = h;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoCoverAreaBean)) {
            return false;
        }
        VideoCoverAreaBean that = (VideoCoverAreaBean) o;
        return CoverSwitch == that.CoverSwitch && X == that.X && Y == that.Y && W == that.W && H == that.H;
    }

    @Override
    public int hashCode() {
        return ((((CoverSwitch * 31) + X) * 31 + Y) * 31 + W) * 31 + H;
    }
}
