// Stand-in for Compose (ui window), mapping A: PopupLayout (its position provider; o() updates the position, and
// nothing is laid out here).
package F1;

public class D_2 {
    public H_2 positionProvider;

    public void setPositionProvider(H_2 provider) {
        this.positionProvider = provider;
    }

    public void o() {
    }
}
