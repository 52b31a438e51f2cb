// Stand-in for kotlin.enums.EnumEntriesList (mapping A name v4.a_2): an enum's entries in order.
package v4;

public final class a_2 extends o4.a_2 implements s4.EnumEntries {
    private final Object[] entries;

    public a_2(Object[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int a() {
        return entries.length;
    }
}
