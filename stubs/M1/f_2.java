// Stands in for ConstraintLayout's BasicMeasure.Measurer (obfuscated): b measures a widget.
package M1;

public interface f_2 {
    void b(J1.d_2 widget, K1.b_2 measure);
}
