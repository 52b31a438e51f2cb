// Stand-in for Compose (ui scroll capture), mapping A: the consumer of scroll capture candidates (j takes one).
package m1;

public interface k_2 {
    Object j(m_2 candidate);
}
