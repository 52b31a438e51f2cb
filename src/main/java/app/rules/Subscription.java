/*
 * A subscription entry with a name, a URL and a manualOrder flag; equality, hashing and the string
 * form use all three fields, and the string form starts with "Sub(".
 */
package app.rules;

public final class Subscription {
    public final String name;
    public final String url;
    public final boolean manualOrder;

    /**
     * A null name or url makes the Kotlin null check throw before any field is set.
     */
    public Subscription(String name, String url, boolean manualOrder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        this.name = name;
        this.url = url;
        this.manualOrder = manualOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, subscription.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, subscription.url)) {
            return false;
        }
        return this.manualOrder == subscription.manualOrder;
    }

    /**
     * The manualOrder flag adds 1231 when true and 1237 when false, as Boolean.hashCode does,
     * after the name and url terms.
     */
    @Override
    public final int hashCode() {
        return n.c_2.d(this.url, this.name.hashCode() * 31, 31) + (this.manualOrder ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Sub(name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", manualOrder=");
        return A1.l_2.U(sb, this.manualOrder, ')');
    }
}
