/*
 * Rebuilds a KeyValueEntity from a parcel, reading key, then type, then value.
 */
package parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import app.keyvalue.KeyValueEntity;

/**
 * Parcelable creators by kind; kind 7 reads a KeyValueEntity in the order writeToParcel writes
 * it: key, type, value.
 */
public final class EntityCreator implements Parcelable.Creator {
    public final int kind;

    public EntityCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The reads must follow the writer's order exactly, since a parcel has no field names to
        // realign on.
        KeyValueEntity entity = new KeyValueEntity();
        entity.key = parcel.readString();
        entity.type = parcel.readInt();
        // createByteArray reads a length-prefixed array and gives null when a null array was
        // written.
        entity.value = parcel.createByteArray();
        return entity;
    }

    @Override
    public Object[] newArray(int size) {
        return new KeyValueEntity[size];
    }
}
