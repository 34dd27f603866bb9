/*
 * A two-way mapping between names and int values, built from a list of entry parcels and written
 * back as a version plus an entry list rebuilt from the name-to-value map.
 */
package data.parcel;

import Y4.d_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Q_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class StringIntMapParcel extends h4.a_2 {
    public static final Parcelable.Creator<StringIntMapParcel> CREATOR = new Q_2(19);

    public final int version;
    public final HashMap keyByName;
    public final SparseArray nameByKey;

    public StringIntMapParcel(int version, ArrayList entries) {
        this.version = version;
        this.keyByName = new HashMap();
        this.nameByKey = new SparseArray();
        int size = entries.size();
        // Later entries overwrite earlier ones: for ("a",1),("a",2) keyByName keeps a→2 while
        // nameByKey holds both 1→"a" and 2→"a"; for ("a",1),("b",1) nameByKey keeps 1→"b" while
        // keyByName keeps both names. An empty list gives two empty maps.
        for (int i = 0; i < size; i++) {
            StringIntEntryParcel entry = (StringIntEntryParcel) entries.get(i);
            String name = entry.name;
            int value = entry.value;
            this.keyByName.put(name, value);
            this.nameByKey.put(value, name);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startOffset = d_2.Z(20293, parcel);
        d_2.c0(parcel, 1, 4);
        parcel.writeInt(this.version);

        // Entries are rebuilt from keyByName alone, in HashMap iteration order, so the written
        // order can differ from the input order and a value held only in nameByKey is not written.
        ArrayList entries = new ArrayList();
        Set<String> keys = (Set<String>) this.keyByName.keySet();
        for (String key : keys) {
            // The value unboxes without trouble because the constructor only stores boxed ints
            // from the entries.
            int value = (Integer) this.keyByName.get(key);
            entries.add(new StringIntEntryParcel(key, value));
        }

        d_2.Y(parcel, 2, entries, false);
        d_2.b0(startOffset, parcel);
    }
}
