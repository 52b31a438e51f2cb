/*
 * Marker interface joining Set and Collection with D4.a_2. It adds no methods.
 */
package app.collections.window;

import java.util.Collection;
import java.util.Set;

public interface ImmutableSetView extends Set, Collection, D4.a_2 {
}
