// Stand-in for Compose (ui text android), mapping A: the default layout parameters of a text layout.
package q1;

public final class y_2 {
}
