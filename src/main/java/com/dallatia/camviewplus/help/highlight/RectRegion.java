/*
 * Wraps the rectangle of one highlighted region, in view coordinates, and makes it Parcelable by
 * writing only that rectangle. HighLightLayout cuts, outlines and anchors guides on rectF. The
 * Parcel constructor must read back exactly what writeToParcel wrote, and subclasses build on that
 * order through their super calls.
 */
package com.dallatia.camviewplus.help.highlight;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

public class RectRegion implements Parcelable {
    public RectF rectF;

    public RectRegion(RectF rectF) {
        this.rectF = rectF;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.rectF, flags);
    }

    RectRegion(Parcel in) {
        this.rectF = in.readParcelable(RectF.class.getClassLoader());
    }

    public static final Parcelable.Creator<RectRegion> CREATOR = new Parcelable.Creator<RectRegion>() {
        @Override
        public RectRegion createFromParcel(Parcel source) {
            return new RectRegion(source);
        }

        @Override
        public RectRegion[] newArray(int size) {
            return new RectRegion[size];
        }
    };
}
