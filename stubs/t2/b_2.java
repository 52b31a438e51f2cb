// Stand-in for Glance, mapping A: the Glance applier (the applier of a widget composition).
package t2;

public class b_2 {
}
