// Stand-in for Compose, mapping A: O_2 (the Empty marker and the policies) under a readable name.
package ui.runtime;

public interface EmptyValue {
}
