// Stand-in for Compose (ui unit), mapping A: LayoutDirection.
package B1;

public enum k_2 {
    Ltr, Rtl
}
