// Stand-in for kotlin.collections.builders.ListBuilder (mapping A name p4.b_2): the list buildList fills.
package p4;

/**
 * A plain ArrayList, so it stays mutable, unlike ListBuilder, which build() makes read-only.
 */
public class b_2 extends java.util.ArrayList {
}
