// Stand-in for Compose (foundation), mapping A: a state value.
package b0;

public class m_2 {
}
