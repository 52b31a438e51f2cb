// Stand-in for Compose, mapping A: the restart scope i0_2 under a readable name.
package ui.runtime;

public class ScopeUpdate extends v0.ScopeUpdate {
}
