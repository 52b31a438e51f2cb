// Stand-in for Compose (ui platform), mapping A: UriHandler / ClipboardManager (one interface here).
package h1;

public interface g0_2 {
}
