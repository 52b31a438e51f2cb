// Stand-in for Compose (ui input pointer), mapping A: PointerInputChange (b uptime, l position, k the batched
// history, pressed now and before; a() consumes it).
package a1;

import java.util.List;

public class s_2 {
    public final long b;
    public final long l;
    public final boolean pressed;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousPressed;
    public List k;
    public boolean consumed;

    public s_2(long uptime, long position, boolean pressed, long previousUptime, long previousPosition, boolean previousPressed) {
        this.b = uptime;
        this.l = position;
        this.pressed = pressed;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public void a() {
        consumed = true;
    }
}
