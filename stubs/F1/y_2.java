// Stand-in for Compose (ui window), mapping A: DialogWindowProvider (a the dialog's window).
package F1;

public interface y_2 {
    android.view.Window a();
}
