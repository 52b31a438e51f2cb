// Stand-in for kotlin.collections.builders.ListBuilder under the readable name builders.ListBuilder.
package builders;

public final class ListBuilder extends p4.b_2 {
}
