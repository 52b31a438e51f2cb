// Stand-in for Compose (foundation), mapping A: BackgroundKt under its readable name.
package androidx.compose.foundation;

public final class BackgroundKt extends a_2 {
}
