// Stand-in for Compose (foundation lazy), mapping A: the key lambda of items(list, key) under a made-up name:
// the key of the list's item at an index (kind 11).
package keys;

public final class MemberKeyMapper implements B4.c_2 {
    private final kotlin.jvm.functions.Function1 key;
    private final int kind;
    private final java.util.List items;

    public MemberKeyMapper(kotlin.jvm.functions.Function1 key, int kind, java.util.List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object j(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
