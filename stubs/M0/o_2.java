// Stand-in for Compose (ui focus), mapping A: FocusRequester (b requests focus; nothing is focusable here).
package M0;

public class o_2 {
    public void b() {
    }
}
