// Stand-in for Glance (unit), mapping A: ColorProvider.
package E2;

public interface a_2 {
}
