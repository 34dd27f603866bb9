/*
 * A parcelable wrapper around one StringIntMapParcel, written as a version in field 1 followed by
 * the map in field 2.
 */
package data.parcel;

import Y4.d_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Q_2;

public final class MapHolderParcel extends h4.a_2 {
    public static final Parcelable.Creator<MapHolderParcel> CREATOR = new Q_2(18);
    public final int version;
    public final StringIntMapParcel map;

    public MapHolderParcel(int version, StringIntMapParcel map) {
        this.version = version;
        this.map = map;
    }

    /**
     * Convenience constructor that fixes the version at 1.
     */
    public MapHolderParcel(StringIntMapParcel map) {
        this(1, map);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startOffset = d_2.Z(20293, parcel);
        d_2.c0(parcel, 1, 4);
        parcel.writeInt(this.version);
        d_2.U(parcel, 2, this.map, flags, false);
        // The offset returned by d_2.Z is handed back to d_2.b0 after the last field, so every
        // field must be written between these two calls.
        d_2.b0(startOffset, parcel);
    }
}
