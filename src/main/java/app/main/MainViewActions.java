/*
 * Runs one of eight no-argument actions, picked by actionIndex, against the inherited field Q.
 * Depending on the action, Q is cast to MainViewModel or to MainActivity. Each action returns
 * Unit; the actions set view-model state, start latency testing or a core reload, or run the
 * startup permission check.
 */
package app.main;

import com.valrilin.android.ui.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.config.Node;
import app.group.GroupDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainViewActions extends C4.i implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Values 0 to 6 pick a specific action. Any other value runs the default branch, which sets
     * proxyTestingState to true.
     */
    public final int actionIndex;

    public MainViewActions(int arity, Object receiver, Class owner, String name, String signature, int flags, int actionIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.actionIndex = actionIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) this.Q;
                Boolean value = Boolean.TRUE;
                // Only sets loadingState to true; this class never sets it back.
                mainViewModel.loadingState.setValue(value);
                return Unit.INSTANCE;
            case 1:
                MainActivity.checkStartupPermissions((MainActivity) this.Q);
                return Unit.INSTANCE;
            case 2:
                MainActivity.checkStartupPermissions((MainActivity) this.Q);
                return Unit.INSTANCE;
            case 3:
                MainViewModel mainViewModel2 = (MainViewModel) this.Q;
                GroupDraft trafficGroup = (GroupDraft) mainViewModel2.editingGroup.getValue();
                // Nothing happens when no group is being edited.
                if (trafficGroup != null) {
                    Iterable nodes = (Iterable) mainViewModel2.nodesFlow.getValue();
                    // Node ids go into a set, so each member check below is a hash lookup rather
                    // than a scan of the node list.
                    HashSet set = new HashSet<>();

                    Iterator iterator = nodes.iterator();
                    while (iterator.hasNext()) {
                        set.add(((Node) iterator.next()).id);
                    }

                    ArrayList members = new ArrayList<>();
                    Iterator iterator2 = trafficGroup.memberIds.iterator();

                    // Keeps the memberIds that still name an existing node, in their original
                    // order, and keeps any duplicates. For example, members [a, x, b] with nodes a
                    // and b give [a, b].
                    while (iterator2.hasNext()) {
                        Object id = iterator2.next();
                        if (set.contains((String) id)) {
                            members.add(id);
                        }
                    }
                    mainViewModel2.pendingMembers.setValue(members);
                }
                return Unit.INSTANCE;
            case 4:
                MainViewModel mainViewModel3 = (MainViewModel) this.Q;
                // Cancels the edit: pendingMembers is cleared first, then editingGroup, both to
                // null.
                mainViewModel3.pendingMembers.setValue(null);
                mainViewModel3.editingGroup.setValue(null);
                return Unit.INSTANCE;
            case 5:
                ((MainViewModel) this.Q).testLatency();
                return Unit.INSTANCE;
            case 6:
                ((MainViewModel) this.Q).reloadCore();
                return Unit.INSTANCE;
            default:
                MainViewModel mainViewModel4 = (MainViewModel) this.Q;
                Boolean value3 = Boolean.TRUE;
                mainViewModel4.proxyTestingState.setValue(value3);
                return Unit.INSTANCE;
        }
    }
}
