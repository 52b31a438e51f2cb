// Stand-in for Compose (ui focus), mapping A: a focus node key.
package M0;

public class b_2 {
}
