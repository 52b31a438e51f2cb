// Stand-in for Glance (appwidget), mapping A: SizeMode.
package v2;

public interface E0_2 {
}
