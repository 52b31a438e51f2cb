// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the readable name internal.BooleanRef.
package internal;

public final class BooleanRef implements java.io.Serializable {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
