// Stands in for the proxy core's Go binding (go.Seq): the core here is plain Java, so no Go side holds anything.
package go;

public final class Seq {
    private Seq() {
    }

    // The Go side would keep the Android context; the Java stand-in needs none.
    public static void setContext(Object context) {
    }

    // Releases the Go side of an object; a Java object is freed by the garbage collector alone.
    public static void destroyRef(int refnum) {
    }
}
