/*
 * Immutable holder for one section: a country string, a groups flag and a list of entries, with
 * equality and hashing over all three fields.
 */
package app.session;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CountrySection {
    public final String country;
    public final boolean groups;
    public final ArrayList entries;

    public CountrySection(String str, boolean z, ArrayList arrayList) {
        this.country = str;
        this.groups = z;
        this.entries = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountrySection)) {
            return false;
        }
        CountrySection countrySection = (CountrySection) obj;
        if (!Intrinsics.areEqual(this.country, countrySection.country)) {
            return false;
        }
        if (this.groups != countrySection.groups) {
            return false;
        }
        return this.entries.equals(countrySection.entries);
    }

    @Override
    public final int hashCode() {
        String str = this.country;
        int hashCode = str == null ? 0 : str.hashCode();
        // The hash is the country's hash (0 when the country is null), times 31, plus 1231 for
        // true or 1237 for false, and that sum times 31 plus the entries' hash. For example, a
        // null country with groups true gives 1231 * 31 + the entries' hash.
        int hashCode2 = (this.groups ? 1231 : 1237) + (hashCode * 31);
        return this.entries.hashCode() + (hashCode2 * 31);
    }

    @Override
    public final String toString() {
        return "Section(country=" + this.country + ", groups=" + this.groups + ", entries=" + this.entries + ")";
    }
}
