// Stand-in for kotlin.jvm.internal.Intrinsics' parameter check under the made-up name app.checks.NullChecks.
package app.checks;

public final class NullChecks {
    private NullChecks() {}

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
