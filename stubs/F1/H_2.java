// Stand-in for Compose (ui window), mapping A: PopupPositionProvider.
package F1;

public interface H_2 {
}
