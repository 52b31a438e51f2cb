// Stand-in for WorkManager's Logger (obfuscated): e() the logger, f an info line.
package Z2;

public final class u_2 {
    private static final u_2 INSTANCE = new u_2();

    public static u_2 e() {
        return INSTANCE;
    }

    public void f(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
