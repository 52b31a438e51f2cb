/*
 * Immutable pair of a country, which is null-checked at construction, and an unchecked Point. It
 * has value equality and a readable toString.
 */
package app.rules;

public final class Located {
    public final String country;
    public final Point point;

    public Located(String country, Point point) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(country, "country");
        this.country = country;
        this.point = point;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Located)) {
            return false;
        }
        Located other = (Located) obj;
        // Intrinsics.areEqual uses equals and accepts nulls, so two instances with the same
        // country and both points null are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.country, other.country)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.point, other.point)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result equals 31 * country hash + point hash. A null point contributes a hash of
        // 0, matching equals, which accepts a null point.
        int hash = (point == null ? 0 : point.hashCode()) + (this.country.hashCode() * 31);
        return hash;
    }

    @Override
    public final String toString() {
        // A null point prints as null, for example Located(country=DE, point=null).
        return "Located(country=" + this.country + ", point=" + this.point + ")";
    }
}
