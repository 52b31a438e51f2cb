// Stand-in for Compose (ui graphics), mapping A: Shape.
package O0;

public interface U_2 {
}
