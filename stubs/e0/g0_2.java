// Stand-in for Compose (foundation layout), mapping A: PaddingValues.
package e0;

public interface g0_2 extends androidx.compose.foundation.layout.PaddingValues {
}
