// Stand-in for Compose, mapping A: the remembered holder of a composition coroutine scope (P).
package v0;

public final class v_2 {
    public final R4.e_2 P;

    public v_2(R4.e_2 scope) {
        this.P = scope;
    }
}
