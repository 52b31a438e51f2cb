// Stand-in for Compose (ui text input), mapping A: VisualTransformation (a shows the text it is given).
package v1;

public interface K_2 {
    String a(String text);
}
