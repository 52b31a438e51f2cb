// Stand-in for Compose (ui node), mapping A: a modifier node kind the node walk looks for (P: whether it takes part).
package g1;

public interface p0 {
    boolean P();
}
