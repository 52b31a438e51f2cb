// Stand-in for Glance, mapping A: FontWeight of Glance text.
package D2;

public final class b_2 {
    public final int value;

    public b_2(int value) {
        this.value = value;
    }
}
