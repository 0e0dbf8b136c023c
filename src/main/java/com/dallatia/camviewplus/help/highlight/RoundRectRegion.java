/*
 * Adds corner radii to a highlighted rectangle so HighLightLayout cuts and outlines it with
 * rounded corners. Its parcel form is the superclass rectangle, then rx, then ry, then the
 * rectangle again. The Parcel constructor reads in that same order, so any change to one side must
 * be mirrored in the other.
 */
package com.dallatia.camviewplus.help.highlight;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

public class RoundRectRegion extends RectRegion {
    public float rx;
    public float ry;

    public RoundRectRegion(RectF rectF, float rx, float ry) {
        super(rectF);
        this.rx = rx;
        this.ry = ry;
    }

    /**
     * Uses 25 for both radii, in the same pixel units as the rectangle.
     */
    public RoundRectRegion(RectF rectF) {
        this(rectF, 25, 25);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.rx);
        dest.writeFloat(this.ry);
        dest.writeParcelable(this.rectF, flags);
    }

    private RoundRectRegion(Parcel in) {
        super(in);
        this.rx = in.readFloat();
        this.ry = in.readFloat();
        this.rectF = in.readParcelable(RectF.class.getClassLoader());
    }

    public static final Parcelable.Creator<RoundRectRegion> CREATOR = new Parcelable.Creator<RoundRectRegion>() {
        @Override
        public RoundRectRegion createFromParcel(Parcel source) {
            return new RoundRectRegion(source);
        }

        @Override
        public RoundRectRegion[] newArray(int size) {
            return new RoundRectRegion[size];
        }
    };
}
