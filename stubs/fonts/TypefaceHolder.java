// Stand-in for Compose/appcompat, mapping A: a holder of a text view's typeface under a readable name (applyTypeface
// sets it on the view, keeping its style).
package fonts;

public class TypefaceHolder {
    public final android.widget.TextView view;
    public final int style;

    public TypefaceHolder(android.widget.TextView view, int style) {
        this.view = view;
        this.style = style;
    }

    public void applyTypeface(android.graphics.Typeface typeface) {
        view.setTypeface(typeface, style);
    }
}
