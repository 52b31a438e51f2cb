/*
 * Checks two helpers: cutting the host out of a connection address, and the toggle action that
 * adds an item to, or removes it from, a collection held in state. The toggle is tried on a list
 * of node ids and on a set of package names.
 */
package app;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import app.config.Node;
import app.rules.AppInfo;
import app.rules.LogFilters;
import app.ui.ToggleItemAction;

import java.util.List;
import java.util.Set;

import org.junit.Test;

/** First-commit callers of the Kotlin standard library under its mapping-A names. */
public class StdlibJoinsTest {
    @Test
    public void connectionHostsAreCutFromTheirPorts() {
        // The brackets around an IPv6 literal go together with the port, leaving the bare address.
        assertEquals("2001:db8::1", LogFilters.extractHost("[2001:db8::1]:443"));
        assertEquals("example.com", LogFilters.extractHost("example.com:8443"));
    }

    @Test
    public void checkingAnItemAddsItAndUncheckingRemovesIt() {
        Node node = new Node("n1", "node", "vless", "example.com", 443, "{}", null, 0L, 0x40);
        SnapshotMutableStateImpl nodes = new SnapshotMutableStateImpl(List.of("n0"), null);
        // The first argument is the item's checked state before the click: false appends the
        // node's id after the existing one.
        new ToggleItemAction(false, node, nodes, 0).invoke();
        assertEquals(List.of("n0", "n1"), nodes.getValue());
        // Checked true removes only that node's id, and the list returns to its starting contents.
        new ToggleItemAction(true, node, nodes, 0).invoke();
        assertEquals(List.of("n0"), nodes.getValue());

        AppInfo app = new AppInfo("com.example", "Example", false);
        SnapshotMutableStateImpl packages = new SnapshotMutableStateImpl(Set.of(), null);
        // Kind 1 works on a set of package names: unchecked adds the package, and checked removes
        // it, leaving an empty set.
        new ToggleItemAction(false, app, packages, 1).invoke();
        assertEquals(Set.of("com.example"), packages.getValue());
        new ToggleItemAction(true, app, packages, 1).invoke();
        assertEquals(Set.of(), packages.getValue());
    }
}
