/*
 * An OrientationHelper that starts with a copy of another helper's extras entries in its own fresh
 * map; as in DefaultOrientation, each orientation query throws AbstractMethodError.
 */
package orientation;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.LinkedHashMap;

public final class ExtrasCopy extends OrientationHelper {
    public ExtrasCopy(OrientationHelper initialExtras) {
        super();
        // A null source throws here, and the source's extras must be a LinkedHashMap for the cast
        // below; after the copy, adding or removing keys in either map leaves the other unchanged.
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        ((LinkedHashMap) extras).putAll((LinkedHashMap) initialExtras.extras);
    }

    // this variant only carries extras; the orientation queries have no implementation
    @Override
    public int getDecoratedEnd(View itemView) {
        throw new AbstractMethodError();
    }

    @Override
    public int getDecoratedStart(View itemView) {
        throw new AbstractMethodError();
    }

    @Override
    public int getEndAfterPadding() {
        throw new AbstractMethodError();
    }

    @Override
    public int getStartAfterPadding() {
        throw new AbstractMethodError();
    }

    @Override
    public int getTotalSpace() {
        throw new AbstractMethodError();
    }
}
