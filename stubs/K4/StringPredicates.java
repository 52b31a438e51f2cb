// Stand-in for kotlin.text.StringsKt under the readable name K4.StringPredicates (K4.p_2's names).
package K4;

public class StringPredicates extends p_2 {
    protected StringPredicates() {}
}
