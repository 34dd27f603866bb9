/*
 * A parcelable pair of a name and an int value with a version, written as field 1 (version), field
 * 2 (name) and field 3 (value); StringIntMapParcel builds and reads its entries from it.
 */
package data.parcel;

import Y4.d_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Q_2;

public final class StringIntEntryParcel extends h4.a_2 {
    public static final Parcelable.Creator<StringIntEntryParcel> CREATOR = new Q_2(20);

    public final int version;
    public final String name;
    public final int value;

    public StringIntEntryParcel(int version, String name, int value) {
        this.version = version;
        this.name = name;
        this.value = value;
    }

    public StringIntEntryParcel(String name, int value) {
        // Convenience constructor that fixes the version at 1.
        this(1, name, value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int v = d_2.Z(20293, parcel);
        d_2.c0(parcel, 1, 4);
        parcel.writeInt(this.version);
        d_2.V(parcel, 2, this.name, false);
        d_2.c0(parcel, 3, 4);
        parcel.writeInt(this.value);
        // The offset from d_2.Z is passed back here after the value field, so a new field must be
        // written before this call.
        d_2.b0(v, parcel);
    }
}
