// Stand-in for Compose (runtime), mapping A: State.
package v0;

public interface L0_2 extends State {
}
