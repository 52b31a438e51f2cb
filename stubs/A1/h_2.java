// Stand-in for Compose (ui text style), mapping A: ResolvedTextDirection.
package A1;

public enum h_2 {
    Ltr, Rtl
}
