// Stand-in for Compose (foundation relocation), mapping A: BringIntoViewRequester (nothing is laid out, so nothing scrolls into view).
package h0;

public class c_2 {
}
