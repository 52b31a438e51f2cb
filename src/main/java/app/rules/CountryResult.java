package app.rules;

import java.util.List;

public final class CountryResult {
    public final String country;
    public final Point point;
    public final List nodes;
    public final List codes;

    /**
     * The short form fills codes with kotlin.collections.EmptyList.INSTANCE. The other fields are kept as given.
     */
    public CountryResult(String str, Point point, List list) {
        this(str, point, list, kotlin.collections.EmptyList.INSTANCE);
    }

    public CountryResult(String str, Point point, List list, List list2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "codes");
        this.country = str;
        this.point = point;
        this.nodes = list;
        this.codes = list2;
    }
}
