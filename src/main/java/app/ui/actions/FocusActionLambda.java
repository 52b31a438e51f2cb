/*
 * Dispatches a single no-argument callback to one of 29 branches selected by the integer kind set
 * at construction, each acting on this.P cast to the type that branch expects. Most branches reset
 * or set state on a MainViewModel, start its work, or call MainActivity.startIfReady. Branch 6
 * makes three passes over sets held by a J0.e_2: one collecting t_2 nodes into manager.c, one
 * updating each J0.c_2 from the targets under it, and one refreshing each collected target.
 * Branches 10 and 12 return a computed value; every other branch returns p_2.a.
 */
package app.ui.actions;

import J0.n_2;
import J0.s_2;
import J0.t_2;

import J4.F_2;

import M4.d0_2;

import T.D_2;

import X2.u_2;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.ViewModelKt;

import b.E_2;

import com.valrilin.android.ui.MainActivity;

import e1.v_2;

import java.util.ArrayList;
import java.util.HashSet;

import k4.p_2;

import app.group.data.GroupMember;

import app.group.ui.GroupConfig;

import app.main.CountEnabledTask;
import app.main.MainViewModel;
import app.main.OutboundConfig;

import app.proxy.ProxyProtocols;

/**
 * A caller gives up one shared class body for many zero-argument callbacks: each instance picks
 * its behaviour only through kind, so two callbacks differ in kind alone.
 */
public final class FocusActionLambda extends z4.h_2 implements y4.a_2 {
    /**
     * Branch selector for invoke. Values 0 to 28 have their own cases, and any other value,
     * negatives included, falls into the default branch. Several values share identical bodies: 0
     * to 2, 3 and 4, 8 and 9, 14 and 15, 25 and 27, and 24 with the default.
     */
    public final int kind;

    public FocusActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The super call takes flags before owner and receiver, not in this constructor's
        // parameter order, so callers must pass arguments in the order shown in the signature
        // above.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each branch assumes this.P has the type it casts to, so a wrong kind for a given P
        // surfaces as a ClassCastException here rather than at construction.
        switch (kind) {
            case 0:
                ((MainViewModel) this.P).selectionState.j(null);
                return p_2.a;
            case 1:
                ((MainViewModel) this.P).selectionState.j(null);
                return p_2.a;
            case 2:
                ((MainViewModel) this.P).selectionState.j(null);
                return p_2.a;
            case 3:
                ((MainViewModel) this.P).messageState.j(null);
                return p_2.a;
            case 4:
                ((MainViewModel) this.P).messageState.j(null);
                return p_2.a;
            case 5: {
                MainViewModel viewModel = (MainViewModel) this.P;
                // Starts CountEnabledTask in the view model's own scope, so the work is tied to
                // the lifetime of that MainViewModel and invoke returns without waiting for it.
                F_2.A(ViewModelKt.getViewModelScope(viewModel), null, null, new CountEnabledTask(viewModel, null), 3);
                return p_2.a;
            }
            // Three passes run in a fixed order. manager.e's nodes feed t_2 targets into
            // manager.c. manager.d's nodes then read manager.c and add to manager.f. Last,
            // manager.c's targets are refreshed using manager.f. Each set has b() called once its
            // pass ends, and the g() checks come only after manager.b.invoke().
            case 6: {
                J0.e_2 manager = (J0.e_2) this.P;
                D_2 firstSet = manager.e;
                Object[] firstElements = firstSet.b;
                long[] firstMetadata = firstSet.a;
                // Metadata holds one long per group of eight one-byte slot markers, and the walk
                // stops at index length - 2. An array of length 1 gives -1, so the whole pass is
                // skipped.
                int firstLastGroup = firstMetadata.length - 2;
                D_2 targetSet = manager.c;
                // Walk the occupied slots of the set, eight metadata bytes per group
                if (firstLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = firstMetadata[group];
                        // Skips a group whose eight bytes all have the top bit set and the lowest
                        // bit clear, tested against the same mask written in decimal. Such a group
                        // has no byte below 128, so it holds no filled slot.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last. With
                            // firstLastGroup 1, group 0 yields 8 - (~(-1) >>> 31) = 8 - 0 = 8, and
                            // group 1 yields 8 - (~0 >>> 31) = 8 - 1 = 7.
                            int slotCount = 8 - (~(group - firstLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte of slots is the marker of the current slot, and a
                                // value under 128 marks it as filled. The element index is group *
                                // 8 + slot, so group 2, slot 5 reads element 21.
                                if ((slots & 0xffL) < 128L) {
                                    E0.p_2 propertiesNode = (E0.p_2) (n_2) firstElements[(group << 3) + slot];
                                    E0.p_2 node = propertiesNode.O;
                                    // Nodes whose O has a0 false are not walked at all in this
                                    // pass. In the second pass the matching case instead sets the
                                    // event node to Inactive.
                                    if (node.a0) {
                                        u0.d_2 pending = null;
                                        // Walks from the node itself. A t_2 is added to targetSet.
                                        // A d1.n_2 carrying the 0x400 flag in Q is stepped into
                                        // when exactly one child in its c0 chain carries that
                                        // flag. With two or more, the held node and every later
                                        // flagged child go into pending, and the next node comes
                                        // from d1.f_2.f(pending).
                                        while (node != null) {
                                            if (node instanceof t_2) {
                                                targetSet.a((t_2) node);
                                            } else if ((node.Q & 0x400) != 0 && node instanceof d1.n_2) {
                                                E0.p_2 child = ((d1.n_2) node).c0;
                                                int matches = 0;
                                                for (; child != null; child = child.T) {
                                                    if ((child.Q & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            node = child;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new u0.d_2(new E0.p_2[16]);
                                                            }
                                                            if (node != null) {
                                                                pending.b(node);
                                                                node = null;
                                                            }
                                                            pending.b(child);
                                                        }
                                                    }
                                                }
                                                // Exactly one flagged child means node already
                                                // points at it, so the loop restarts on it without
                                                // consulting pending.
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            node = d1.f_2.f(pending);
                                        }
                                        // The same node is checked again before its children are
                                        // visited, and it throws the plain IllegalStateException
                                        // shown if a0 is false. Because the first walk ran only
                                        // when a0 was true, this check matters only if that walk
                                        // changed the flag.
                                        E0.p_2 root = propertiesNode.O;
                                        if (!root.a0) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        u0.d_2 branches = new u0.d_2(new E0.p_2[16]);
                                        E0.p_2 firstChild = root.T;
                                        // Seeds the branch stack with the root's T link when it
                                        // has one, and otherwise hands the root to d1.f_2.b to
                                        // fill the stack.
                                        if (firstChild == null) {
                                            d1.f_2.b(branches, root);
                                        } else {
                                            branches.b(firstChild);
                                        }
                                        while (branches.m()) {
                                            E0.p_2 branch = (E0.p_2) branches.o(branches.Q - 1);
                                            // When a popped branch has no 0x400 bit in R, it is
                                            // passed back to d1.f_2.b and the stack loop goes on.
                                            // Otherwise its T chain is searched for the first
                                            // entry with 0x400 in Q.
                                            if ((branch.R & 0x400) == 0) {
                                                d1.f_2.b(branches, branch);
                                                continue;
                                            }
                                            // Only the first flagged entry along the T chain gets
                                            // the inner walk: the break after it leaves this for
                                            // loop, so later siblings are reached only through
                                            // that walk or through the stack.
                                            for (; branch != null; branch = branch.T) {
                                                if ((branch.Q & 0x400) != 0) {
                                                    u0.d_2 nested = null;
                                                    while (branch != null) {
                                                        if (branch instanceof t_2) {
                                                            targetSet.a((t_2) branch);
                                                        } else if ((branch.Q & 0x400) != 0 && branch instanceof d1.n_2) {
                                                            E0.p_2 child = ((d1.n_2) branch).c0;
                                                            int matches = 0;
                                                            for (; child != null; child = child.T) {
                                                                if ((child.Q & 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        branch = child;
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = new u0.d_2(new E0.p_2[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            nested.b(branch);
                                                                            branch = null;
                                                                        }
                                                                        nested.b(child);
                                                                    }
                                                                }
                                                            }
                                                            if (matches == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = d1.f_2.f(nested);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Moves the next slot's marker into the low byte. After eight
                                // shifts, every slot of the group has been examined once.
                                slots >>= 8;
                            }
                            // Only the last group has slotCount 7, so this break ends the pass
                            // right after it. The group == firstLastGroup test below ends it when
                            // the last group was skipped by the mask check.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == firstLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // firstSet.b() runs only after every entry has been walked, so the traversal never
                // sees the set change under it.
                firstSet.b();
                D_2 secondSet = manager.d;
                Object[] secondElements = secondSet.b;
                long[] secondMetadata = secondSet.a;
                int secondLastGroup = secondMetadata.length - 2;
                D_2 thirdSet = manager.f;
                if (secondLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = secondMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - secondLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    // Each element is used both as a J0.c_2, to receive a new
                                    // state via s, and as an E0.p_2, to reach its O node for the
                                    // walk.
                                    J0.c_2 eventNode = (J0.c_2) secondElements[(group << 3) + slot];
                                    E0.p_2 eventModifierNode = (E0.p_2) eventNode;
                                    E0.p_2 node = eventModifierNode.O;
                                    boolean attached = node.a0;
                                    s_2 inactive = s_2.Inactive;
                                    // An event node whose O is not attached is given Inactive
                                    // directly, and no traversal or target lookup happens for it.
                                    if (!attached) {
                                        eventNode.s(inactive);
                                    } else {
                                        // lastTarget and multipleTargets carry across both the
                                        // direct walk and the child stack walk, so a second t_2
                                        // found anywhere under this node sets multipleTargets.
                                        // Example: targets X then Y give lastTarget Y and
                                        // multipleTargets true.
                                        boolean multipleTargets = false;
                                        boolean noneInvalidated = true;
                                        t_2 lastTarget = null;
                                        u0.d_2 pending = null;
                                        while (node != null) {
                                            if (node instanceof t_2) {
                                                t_2 target = (t_2) node;
                                                if (lastTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                // A target for which targetSet.c returns true is
                                                // copied into thirdSet, and this event node is then
                                                // left unchanged at the end.
                                                if (targetSet.c(target)) {
                                                    thirdSet.a(target);
                                                    noneInvalidated = false;
                                                }
                                                lastTarget = target;
                                            } else if ((node.Q & 0x400) != 0 && node instanceof d1.n_2) {
                                                E0.p_2 child = ((d1.n_2) node).c0;
                                                int matches = 0;
                                                for (; child != null; child = child.T) {
                                                    if ((child.Q & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            node = child;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new u0.d_2(new E0.p_2[16]);
                                                            }
                                                            if (node != null) {
                                                                pending.b(node);
                                                                node = null;
                                                            }
                                                            pending.b(child);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            node = d1.f_2.f(pending);
                                        }
                                        E0.p_2 root = eventModifierNode.O;
                                        if (!root.a0) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        u0.d_2 branches = new u0.d_2(new E0.p_2[16]);
                                        E0.p_2 firstChild = root.T;
                                        if (firstChild == null) {
                                            d1.f_2.b(branches, root);
                                        } else {
                                            branches.b(firstChild);
                                        }
                                        while (branches.m()) {
                                            E0.p_2 branch = (E0.p_2) branches.o(branches.Q - 1);
                                            if ((branch.R & 0x400) == 0) {
                                                d1.f_2.b(branches, branch);
                                            } else {
                                                for (; branch != null; branch = branch.T) {
                                                    if ((branch.Q & 0x400) != 0) {
                                                        u0.d_2 nested = null;
                                                        while (branch != null) {
                                                            if (branch instanceof t_2) {
                                                                t_2 target = (t_2) branch;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (targetSet.c(target)) {
                                                                    thirdSet.a(target);
                                                                    noneInvalidated = false;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((branch.Q & 0x400) != 0 && branch instanceof d1.n_2) {
                                                                E0.p_2 child = ((d1.n_2) branch).c0;
                                                                int matches = 0;
                                                                for (; child != null; child = child.T) {
                                                                    if ((child.Q & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = child;
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = new u0.d_2(new E0.p_2[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                nested.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            nested.b(child);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = d1.f_2.f(nested);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // State is assigned only if no target matched targetSet.c.
                                        // Several targets defer to J0.d_2.o(eventNode), one target
                                        // supplies its own M0(), and none gives Inactive.
                                        if (noneInvalidated) {
                                            eventNode.s(multipleTargets ? J0.d_2.o(eventNode) : lastTarget != null ? lastTarget.M0() : inactive);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == secondLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // secondSet.b() is called only after the event pass, which needed targetSet intact
                // to test each target with c.
                secondSet.b();
                Object[] targetElements = targetSet.b;
                long[] targetMetadata = targetSet.a;
                int targetLastGroup = targetMetadata.length - 2;
                if (targetLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - targetLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    t_2 target = (t_2) targetElements[(group << 3) + slot];
                                    // Unattached targets are skipped. For attached ones, M0() is
                                    // read before and after P0(), and J0.d_2.A runs when the value
                                    // differs or when the event pass put the target into thirdSet.
                                    if (target.a0) {
                                        s_2 previousState = target.M0();
                                        target.P0();
                                        // Example: a target whose M0() is unchanged by P0() still
                                        // gets J0.d_2.A if some event node found it in thirdSet,
                                        // and it is skipped only when both tests fail.
                                        if (previousState != target.M0() || thirdSet.c(target)) {
                                            J0.d_2.A(target);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == targetLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // targetSet.b() and thirdSet.b() are called only after the refresh pass, which
                // reads from both.
                targetSet.b();
                thirdSet.b();
                // manager.b is invoked after all three passes, so it runs after every event node
                // and target has been updated.
                manager.b.invoke();
                // Each set must report g() true after the callback. Otherwise u_2.g0 is given the
                // message naming that set, and if it returns, throw null raises a
                // NullPointerException. The sets are checked in the same order as the passes.
                if (!firstSet.g()) {
                    u_2.g0("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!secondSet.g()) {
                    u_2.g0("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetSet.g()) {
                    u_2.g0("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return p_2.a;
            }
            case 7: {
                J0.j_2 owner = (J0.j_2) this.P;
                // Calls owner.c only when owner.f reports Inactive through M0(). In any other
                // state this branch does nothing.
                if (owner.f.M0() == s_2.Inactive) {
                    owner.c.invoke();
                }
                return p_2.a;
            }
            case 8:
                ((E_2) this.P).e();
                return p_2.a;
            case 9:
                ((E_2) this.P).e();
                return p_2.a;
            // Returns a value rather than p_2.a. The call to h1.g_2.a(view, 1) happens only on API
            // 30 and later. The result is null below API 29 or when no ContentCaptureSession is
            // obtained, and otherwise wraps the session together with the view.
            case 10: {
                View view = (View) this.P;
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    h1.g_2.a(view, 1);
                }
                h1.d_2 result = null;
                // ContentCaptureSession exists only from API 29, so the lookup stays behind this
                // check.
                if (sdkInt >= 29) {
                    ContentCaptureSession session = h1.f_2.a(view);
                    if (session != null) {
                        result = new h1.d_2(session, view);
                    }
                }
                return result;
            }
            case 11: {
                v_2 composeView = (v_2) this.P;
                // clearFocus is called only when focus is on the view itself or somewhere inside
                // it.
                if (composeView.isFocused() || composeView.hasFocus()) {
                    composeView.clearFocus();
                }
                return p_2.a;
            }
            // Returns whatever v() gives, not p_2.a.
            case 12:
                return ((v_2) this.P).v();
            case 13:
                ((MainViewModel) this.P).loadingState.k(null, Boolean.TRUE);
                return p_2.a;
            case 14:
                MainActivity.startIfReady((MainActivity) this.P);
                return p_2.a;
            case 15:
                MainActivity.startIfReady((MainActivity) this.P);
                return p_2.a;
            // Does nothing when no group is selected. Otherwise nodeSelector becomes the group's
            // member ids that match an id in nodes, kept in memberIds order. Example: memberIds
            // [a, b, c] with node ids {b, c, d} gives [b, c]. Repeated ids are kept, and no
            // matches gives an empty list, not null.
            case 16: {
                MainViewModel viewModel2 = (MainViewModel) this.P;
                GroupConfig groupConfig = (GroupConfig) viewModel2.groupSelector.getValue();
                if (groupConfig != null) {
                    // The node ids are gathered into a HashSet first, so each membership test
                    // costs constant time rather than a scan of nodes.
                    Iterable<GroupMember> iterable = (Iterable) ((d0_2) viewModel2.nodes.O).getValue();
                    HashSet hashSet = new HashSet();
                    for (GroupMember groupMember : iterable) {
                        hashSet.add(groupMember.id);
                    }
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : groupConfig.memberIds) {
                        if (hashSet.contains((String) obj)) {
                            arrayList.add(obj);
                        }
                    }
                    viewModel2.nodeSelector.setValue(arrayList);
                }
                return p_2.a;
            }
            // Clears the node selection before the group selection.
            case 17:
                ((MainViewModel) this.P).nodeSelector.setValue(null);
                ((MainViewModel) this.P).groupSelector.setValue(null);
                return p_2.a;
            case 18:
                ((MainViewModel) this.P).switchMode();
                return p_2.a;
            case 19:
                ((MainViewModel) this.P).refreshAllLatency();
                return p_2.a;
            case 20:
                ((MainViewModel) this.P).logState.k(null, Boolean.TRUE);
                return p_2.a;
            case 21:
                ((MainViewModel) this.P).clearLoading();
                return p_2.a;
            // Sets loadingState to false before busyState to true.
            case 22:
                ((MainViewModel) this.P).loadingState.k(null, Boolean.FALSE);
                ((MainViewModel) this.P).busyState.k(null, Boolean.TRUE);
                return p_2.a;
            // After loadingState is set to false, subscriptionState and draftState are both reset
            // for the vless protocol, with the subscription using ProxyProtocols.defaultFields for
            // it and the draft holding a null second value.
            case 23:
                ((MainViewModel) this.P).loadingState.k(null, Boolean.FALSE);
                ((MainViewModel) this.P).subscriptionState.setValue(new k4.h_2("vless", ProxyProtocols.defaultFields("vless")));
                ((MainViewModel) this.P).draftState.k(null, new OutboundConfig("vless", null));
                return p_2.a;
            case 24:
                ((MainViewModel) this.P).inputState.j(null);
                return p_2.a;
            case 25:
                ((MainViewModel) this.P).clearInputError();
                return p_2.a;
            // Clears the subscription draft by delegating to the view model. Its effect is defined
            // there, not here.
            case 26:
                ((MainViewModel) this.P).clearSubscriptionDraft();
                return p_2.a;
            case 27:
                ((MainViewModel) this.P).clearInputError();
                return p_2.a;
            case 28:
                ((MainViewModel) this.P).resetInput();
                return p_2.a;
            // Any kind outside 0 to 28 behaves like 24.
            default:
                ((MainViewModel) this.P).inputState.j(null);
                return p_2.a;
        }
    }
}
