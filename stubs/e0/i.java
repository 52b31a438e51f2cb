// Stand-in for Compose (foundation layout), mapping A: Arrangement.Vertical.
package e0;

public interface i extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
