// Stand-in for Glance, mapping A: the background modifier (its colour provider).
package t2;

public final class c_2 implements l_2 {
    public final Object colorProvider;

    public c_2(Object colorProvider) {
        this.colorProvider = colorProvider;
    }
}
