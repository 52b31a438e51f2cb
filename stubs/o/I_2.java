// Stand-in for appcompat's AppCompatTextView (obfuscated): appcompat is not part of this build, so it is the
// platform TextView.
package o;

public class I_2 extends android.widget.TextView {
    public I_2(android.content.Context context) {
        super(context);
    }
}
