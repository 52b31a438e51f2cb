// Stand-in for Compose (foundation lazy), mapping A: LazyItemScope (INSTANCE is what item content receives).
package f0;

public interface b_2 extends lazy.ItemScope, lazy.LazyItemScope, lazy.Scope {
    b_2 INSTANCE = new b_2() { };
}
