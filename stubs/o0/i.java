// Stand-in for Compose (foundation text selection), mapping A: SelectionAdjustment.
package o0;

public interface i {
}
