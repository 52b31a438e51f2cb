// Stand-in for Compose (ui focus), mapping A: FocusProperties (c sets the next requester).
package M0;

public class j_2 {
    public o_2 next;

    public void c(o_2 requester) {
        this.next = requester;
    }
}
