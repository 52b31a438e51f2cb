// Stand-in for the desugared java.util.Optional (j$.util.Optional); only empty() is called.
package j$.util;

public final class Optional {
    private Optional() {
    }

    public static java.util.Optional<Object> empty() {
        return java.util.Optional.empty();
    }
}
