/*
 * A Parcelable row of a key-value store, holding a key, a numeric type tag and the raw value
 * bytes. The tag selects how toString decodes the bytes: 1 is a boolean, 2 a float, 3 a long, 4 a
 * UTF-8 string, and 5 a string set read by asStringSet. writeToParcel writes the key, the type and
 * the bytes in that order, so the CREATOR must read them back in the same order.
 */
package app.keyvalue;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import parcelables.EntityCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.HashSet;

public final class KeyValueEntity implements Parcelable {
    public static final Parcelable.Creator<KeyValueEntity> CREATOR = new EntityCreator(7);
    /**
     * The default 0 matches no decoding case, so toString reports "null" for an entity whose type
     * was never set.
     */
    public int type;
    public byte[] value = new byte[0];
    public String key = "";

    public KeyValueEntity() {
    }

    public KeyValueEntity(String s) {
        this();
        Intrinsics.checkNotNullParameter(s, "key");
        this.key = s;
    }

    /**
     * Each set element is stored as a 4-byte big-endian length followed by that many UTF-8 bytes;
     * for example 00 00 00 02 68 69 decodes to {"hi"}. Duplicate strings collapse, a truncated
     * length or body throws BufferUnderflowException, and any type other than 5 gives null.
     */
    public final HashSet asStringSet() {
        HashSet<String> hashSet;
        if (type == 5) {
            ByteBuffer order = ByteBuffer.wrap(value);
            hashSet = new HashSet<>();
            while (order.hasRemaining()) {
                int i = order.getInt();
                byte[] bArr = new byte[i];
                order.get(bArr);
                hashSet.add(new String(bArr, Charsets.UTF_8));
            }
        } else {
            hashSet = null;
        }
        return hashSet;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String obj;
        Object asStringSet;
        Object valueOf;
        switch (type) {
            case 1:
                // Only the first byte is read, and any nonzero value counts as true; an empty
                // value array makes types 1 to 3 throw BufferUnderflowException.
                valueOf = Boolean.valueOf(ByteBuffer.wrap(value).get() != 0);
                break;
            case 2:
                valueOf = Float.valueOf(ByteBuffer.wrap(value).getFloat());
                break;
            case 3:
                valueOf = Long.valueOf(ByteBuffer.wrap(value).getLong());
                break;
            case 4:
                valueOf = new String(value, Charsets.UTF_8);
                break;
            case 5:
                asStringSet = asStringSet();
                valueOf = asStringSet;
                break;
            default:
                valueOf = null;
                break;
        }
        // A null decoded value, as for an unknown type, is shown as the text "null" rather than
        // throwing.
        return (valueOf == null || (obj = valueOf.toString()) == null) ? "null" : obj;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.key);
        parcel.writeInt(this.type);
        parcel.writeByteArray(this.value);
    }
}
