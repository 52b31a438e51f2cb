// Stand-in for Compose (ui graphics), mapping A: AndroidPath_androidKt (h: a new Path).
package L0;

public final class N_2 {
    public static i h() {
        return new i();
    }
}
