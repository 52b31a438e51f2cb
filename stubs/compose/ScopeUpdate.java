// Stand-in for Compose, mapping A: the restart scope i0_2 under a readable name.
package compose;

public class ScopeUpdate extends ui.runtime.ScopeUpdate {
}
