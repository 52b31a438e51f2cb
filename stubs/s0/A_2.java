// Stand-in for Compose (material3), mapping A: SwitchColors / CheckboxColors.
package s0;

public class A_2 {
    public final long checked, unchecked;

    public A_2(long checked, long unchecked) {
        this.checked = checked;
        this.unchecked = unchecked;
    }
}
