// Stand-in for Compose (ui focus), mapping A: FocusPropertiesModifierNode.
package M0;

public class m_2 extends H0.p_2 {
}
