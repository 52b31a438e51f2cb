/*
 * Runs one of many no-argument actions on the receiver held by the FunctionReference base, chosen
 * by functionId. Ids 0 to 22 cast the receiver to MainViewModel and either change its prompt,
 * input, selection, rename or delete state or launch coroutines in its viewModelScope. Id 23
 * drains a FocusInvalidationQueue in a fixed order. First, invalidated properties nodes yield
 * focus targets. Next, invalidated event nodes are given a state or left to those targets.
 * Finally, each target is refreshed and its events are dispatched. The other ids run an
 * EventHandler, clear or check focus, set up content capture for a View, or read a value from a
 * HostView.
 */
package app.rules;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.main.MainViewModel;
import app.main.NodeEditing;
import app.main.UpdateLambda;
import app.main.VpnStatusLambda;
import basics.Pair;
import basics.Unit;
import capture.CaptureSession;
import capture.ContentCaptureApi29;
import capture.ContentCaptureApi30;
import collection.ScatterSet;
import kotlinx.coroutines.Dispatchers;
import errors.Errors;
import focus.FocusEventNode;
import focus.FocusEvents;
import focus.FocusInvalidationQueue;
import focus.FocusPropertiesNode;
import focus.FocusState;
import focus.FocusTargetNode;
import kotlin.jvm.functions.Function0;
import handlers.EventHandler;
import intrinsics.FunctionReference;
import modifier.ModifierNode;
import node.DelegatingNode;
import node.NodeTraversal;
import platform.HostView;
import protocols.ProtocolTemplates;
import vector.MutableVector;

import java.util.LinkedHashMap;

/**
 * Each instance is bound to one receiver and one id. The receiver's runtime type must match what
 * that id's case casts it to, or the cast throws ClassCastException.
 */
public final class FocusActionLambda extends FunctionReference implements Function0 {
    /**
     * Selects the case in invoke and is final, so one instance always performs the same action.
     */
    public final int functionId;

    /**
     * The base constructor takes flags before owner, so the argument order differs here. Of the
     * stored values, invoke reads only receiver and functionId.
     */
    public FocusActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, flags, owner, receiver, name, signature);
        this.functionId = functionId;
    }

    /**
     * Returns Unit for every id except two. Id 27 returns a CaptureSession or null, and the
     * default case returns whatever HostView.provideValue gives.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.functionId;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                ((MainViewModel) obj).dismissPrompt();
                return unit;
            // Turns off URL input processing and marks the view model busy in one step.
            case 1:
                MainViewModel mainViewModel = (MainViewModel) obj;
                mainViewModel.processInputUrl.setValue(Boolean.FALSE);
                mainViewModel.busyState.setValue(Boolean.TRUE);
                return unit;
            // Starts editing a new vless node. The default field map for that protocol becomes the
            // parsed input, and a NodeEditing built with a null second argument becomes the
            // selection state.
            case 2:
                MainViewModel mainViewModel2 = (MainViewModel) obj;
                mainViewModel2.processInputUrl.setValue(Boolean.FALSE);
                LinkedHashMap fields = ProtocolTemplates.defaultFields("vless");
                mainViewModel2.inputParse.setValue(new Pair("vless", fields));
                NodeEditing state = new NodeEditing("vless", null);
                mainViewModel2.nodeSelectionState.setValue(state);
                return unit;
            // Ids 3 and 8 both clear inputState, and ids 4 and 6 both call clearInput, so either
            // id of a pair gives the same effect.
            case 3:
                ((MainViewModel) obj).inputState.set(null);
                return unit;
            case 4:
                ((MainViewModel) obj).clearInput();
                return unit;
            case 5:
                ((MainViewModel) obj).commitPendingInput();
                return unit;
            case 6:
                ((MainViewModel) obj).clearInput();
                return unit;
            case 7:
                ((MainViewModel) obj).cancelSubscriptionInput();
                return unit;
            case 8:
                ((MainViewModel) obj).inputState.set(null);
                return unit;
            case 9:
                ((MainViewModel) obj).submitInputUrl();
                return unit;
            // Ids 10 and 11 share clearPendingState, and ids 12 and 14 share resetNodes.
            case 10:
                ((MainViewModel) obj).clearPendingState();
                return unit;
            case 11:
                ((MainViewModel) obj).clearPendingState();
                return unit;
            case 12:
                ((MainViewModel) obj).resetNodes();
                return unit;
            // Re-enables URL input processing, the reverse of the flag change made by ids 1 and 2.
            case 13:
                MainViewModel mainViewModel3 = (MainViewModel) obj;
                mainViewModel3.processInputUrl.setValue(Boolean.TRUE);
                return unit;
            case 14:
                ((MainViewModel) obj).resetNodes();
                return unit;
            // Ids 15 to 21 each set one pending state to null: the delete state, the group
            // selection (ids 17 to 19) or the rename (ids 20 and 21).
            case 15:
                ((MainViewModel) obj).pendingDeleteState.set(null);
                return unit;
            case 16:
                MainViewModel mainViewModel4 = (MainViewModel) obj;
                // Launches VpnStatusLambda on the IO dispatcher within viewModelScope. The work is
                // cancelled when the view model is cleared, and invoke returns without waiting for
                // it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel4), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new VpnStatusLambda(mainViewModel4, null));
                return unit;
            case 17:
                ((MainViewModel) obj).groupSelectionState.set(null);
                return unit;
            case 18:
                ((MainViewModel) obj).groupSelectionState.set(null);
                return unit;
            case 19:
                ((MainViewModel) obj).groupSelectionState.set(null);
                return unit;
            case 20:
                ((MainViewModel) obj).pendingRenameState.set(null);
                return unit;
            case 21:
                ((MainViewModel) obj).pendingRenameState.set(null);
                return unit;
            case 22:
                MainViewModel mainViewModel5 = (MainViewModel) obj;
                // Launches UpdateLambda with an empty context. It therefore runs on the dispatcher
                // viewModelScope already carries, not on IO as id 16 does.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateLambda(mainViewModel5, null));
                return unit;
            // The three passes must run in this order. Targets found from properties nodes have to
            // be known before event nodes are handled, because an event node attached to such a
            // target leaves its event to the target pass.
            case 23: {
                FocusInvalidationQueue queue = (FocusInvalidationQueue) obj;
                // The ScatterSets are read directly through their element and metadata arrays, and
                // each pass below visits every occupied slot once.
                ScatterSet propertiesNodes = queue.propertiesNodes;
                Object[] propertiesElements = propertiesNodes.elements;
                long[] propertiesMetadata = propertiesNodes.metadata;
                // Each metadata long covers a group of eight slots. The last group index is the
                // array length minus 2, so a length below 2 makes it negative and the whole pass
                // is skipped.
                int propertiesLastGroup = propertiesMetadata.length - 2;
                ScatterSet targetNodes = queue.targetNodes;
                // Collect the focus targets reached from every invalidated properties node
                if (propertiesLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = propertiesMetadata[group];
                        // When the masked word equals the mask constant, the group is skipped
                        // whole. Otherwise its bytes are checked one by one below.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Gives 8 slots for every group before the last and 7 for the last.
                            // With propertiesLastGroup 1, group 0 gives 8 - ((~(-1)) >>> 31) = 8 -
                            // 0 = 8, and group 1 gives 8 - ((~0) >>> 31) = 8 - 1 = 7.
                            int slots = 8 - ((~(group - propertiesLastGroup)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // The low byte of word describes the current slot, and a value
                                // below 128 means the slot holds an element.
                                if ((255 & word) < 128) {
                                    // The element index is group * 8 + slot, so group 2, slot 3
                                    // reads elements[19].
                                    ModifierNode propertiesNode = (ModifierNode) (FocusPropertiesNode) propertiesElements[(group << 3) + slot];
                                    ModifierNode current = propertiesNode.node;
                                    // An unattached properties node adds no targets, but its entry
                                    // is still dropped when the set is cleared after the pass.
                                    if (current.isAttached) {
                                        MutableVector stack = null;
                                        // Walks the node's own delegate chain. A FocusTargetNode
                                        // is collected, and a DelegatingNode with kind bit 0x400
                                        // has its delegate's child links searched for further
                                        // nodes with that bit.
                                        while (current != null) {
                                            if (current instanceof FocusTargetNode) {
                                                targetNodes.add((FocusTargetNode) current);
                                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                                ModifierNode delegate = ((DelegatingNode) current).delegate;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        // The first matching delegate replaces current, so a
                                                        // single match needs no stack. From the second match
                                                        // on, current and each later match are pushed. For
                                                        // example, delegates A and C with the bit leave A
                                                        // and C on the stack and current null.
                                                        if (++matches == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new MutableVector(new ModifierNode[16]);
                                                            }
                                                            if (current != null) {
                                                                stack.add(current);
                                                                current = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                // Exactly one match continues the walk from that
                                                // delegate. Zero or several matches fall through to
                                                // pop, and the loop ends once pop yields null.
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            current = NodeTraversal.pop(stack);
                                        }
                                        // The descendant search needs an attached root and throws
                                        // IllegalStateException otherwise.
                                        ModifierNode root = propertiesNode.node;
                                        if (!root.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // branches is a work list taken from its end. It starts
                                        // with the root's child link, or with the nodes
                                        // addChildren supplies when the root has no child.
                                        MutableVector branches = new MutableVector(new ModifierNode[16]);
                                        ModifierNode firstChild = root.child;
                                        if (firstChild == null) {
                                            NodeTraversal.addChildren(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                            // When a branch's aggregateChildKindSet lacks bit
                                            // 0x400, its own child links are not searched, and
                                            // only the nodes addChildren supplies for it are
                                            // queued.
                                            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                NodeTraversal.addChildren(branches, branch);
                                                continue;
                                            }
                                            // Moves down the child links to the first node
                                            // carrying bit 0x400, walks that node's delegates as
                                            // above, then breaks. Nodes below that first match,
                                            // and the branch's addChildren entries, are not
                                            // visited.
                                            for (; branch != null; branch = branch.child) {
                                                if ((branch.kindSet & 0x400) != 0) {
                                                    MutableVector nested = null;
                                                    while (branch != null) {
                                                        if (branch instanceof FocusTargetNode) {
                                                            targetNodes.add((FocusTargetNode) branch);
                                                        } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                            ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                            int matches = 0;
                                                            for (; delegate != null; delegate = delegate.child) {
                                                                if ((delegate.kindSet & 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = new MutableVector(new ModifierNode[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            nested.add(branch);
                                                                            branch = null;
                                                                        }
                                                                        nested.add(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (matches == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = NodeTraversal.pop(nested);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Shifts the next slot's metadata byte into the low position
                                // tested above.
                                word >>= 8;
                            }
                            // Fewer than 8 slots marks the last group, so the pass ends here.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == propertiesLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // The set is cleared before the event pass, so a properties node queued during the
                // later passes stays in it and fails the check after onProcessed.
                propertiesNodes.clear();
                ScatterSet eventNodes = queue.eventNodes;
                Object[] eventElements = eventNodes.elements;
                long[] eventMetadata = eventNodes.metadata;
                int eventLastGroup = eventMetadata.length - 2;
                ScatterSet targetsWithEvents = queue.targetsWithEvents;
                // Work out the focus state each invalidated event node should report
                if (eventLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = eventMetadata[group];
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            int slots = 8 - ((~(group - eventLastGroup)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((255 & word) < 128) {
                                    FocusEventNode eventNode = (FocusEventNode) eventElements[(group << 3) + slot];
                                    ModifierNode eventModifier = (ModifierNode) eventNode;
                                    ModifierNode current = eventModifier.node;
                                    boolean attached = current.isAttached;
                                    FocusState inactive = FocusState.Inactive;
                                    // A detached event node is told Inactive at once, with no
                                    // target search.
                                    if (!attached) {
                                        eventNode.onFocusEvent(inactive);
                                    } else {
                                        // needsEvent turns false once any target found is already
                                        // in targetNodes. That target goes into targetsWithEvents
                                        // so the target pass dispatches to it even when its state
                                        // is unchanged.
                                        boolean needsEvent = true;
                                        FocusTargetNode lastTarget = null;
                                        MutableVector stack = null;
                                        boolean multipleTargets = false;
                                        while (current != null) {
                                            if (current instanceof FocusTargetNode) {
                                                FocusTargetNode target = (FocusTargetNode) current;
                                                // multipleTargets becomes true from the second
                                                // target seen onward. lastTarget carries over from
                                                // the delegate walk into the descendant walk, so
                                                // both walks count toward it.
                                                if (lastTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                if (targetNodes.contains(target)) {
                                                    targetsWithEvents.add(target);
                                                    needsEvent = false;
                                                }
                                                lastTarget = target;
                                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                                ModifierNode delegate = ((DelegatingNode) current).delegate;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new MutableVector(new ModifierNode[16]);
                                                            }
                                                            if (current != null) {
                                                                stack.add(current);
                                                                current = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            current = NodeTraversal.pop(stack);
                                        }
                                        // The descendant search mirrors the properties pass, but
                                        // the targets it finds update needsEvent, lastTarget and
                                        // multipleTargets instead of the target set.
                                        ModifierNode root = eventModifier.node;
                                        if (!root.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        MutableVector branches = new MutableVector(new ModifierNode[16]);
                                        ModifierNode firstChild = root.child;
                                        if (firstChild == null) {
                                            NodeTraversal.addChildren(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                NodeTraversal.addChildren(branches, branch);
                                            } else {
                                                for (; branch != null; branch = branch.child) {
                                                    if ((branch.kindSet & 0x400) != 0) {
                                                        MutableVector nested = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTargetNode) {
                                                                FocusTargetNode target = (FocusTargetNode) branch;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (targetNodes.contains(target)) {
                                                                    targetsWithEvents.add(target);
                                                                    needsEvent = false;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                                ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = new MutableVector(new ModifierNode[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                nested.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            nested.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = NodeTraversal.pop(nested);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Picks the state for a node that was not left to a
                                        // target. With two or more targets it uses
                                        // FocusEvents.combinedFocusState, with exactly one it uses
                                        // that target's state, and with none it uses Inactive.
                                        if (needsEvent) {
                                            eventNode.onFocusEvent(multipleTargets ? FocusEvents.combinedFocusState(eventNode) : lastTarget != null ? lastTarget.getFocusState() : inactive);
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == eventLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // The event set is cleared before targets are refreshed, so event nodes queued
                // during dispatch stay in it and fail the check below.
                eventNodes.clear();
                Object[] targetElements = targetNodes.elements;
                long[] targetMetadata = targetNodes.metadata;
                int targetLastGroup = targetMetadata.length - 2;
                // Refresh each collected target and dispatch events where its state changed
                if (targetLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = targetMetadata[group];
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            int slots = 8 - ((~(group - targetLastGroup)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((255 & word) < 128) {
                                    FocusTargetNode target = (FocusTargetNode) targetElements[(group << 3) + slot];
                                    // Detached targets are skipped but still removed by the clear
                                    // after the pass.
                                    if (target.isAttached) {
                                        FocusState before = target.getFocusState();
                                        target.invalidateFocus();
                                        if (before != target.getFocusState() || targetsWithEvents.contains(target)) {
                                            FocusEvents.dispatchFocusEvents(target);
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == targetLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Both target sets are cleared before onProcessed runs, and the three emptiness
                // checks come after it. Any node added to a set after that set was cleared is
                // reported through Errors.illegalState.
                targetNodes.clear();
                targetsWithEvents.clear();
                queue.onProcessed.invoke();
                if (!propertiesNodes.isEmpty()) {
                    Errors.illegalState("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.isEmpty()) {
                    Errors.illegalState("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.isEmpty()) {
                    Errors.illegalState("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return unit;
            }
            case 24:
                // The c callback is invoked only when the state read from f is Inactive. Any other
                // state returns Unit with no action.
                androidx.compose.ui.focus.b_2 focusHandle = (androidx.compose.ui.focus.b_2) obj;
                FocusState focusState = focusHandle.f.getFocusState();
                if (focusState == FocusState.Inactive) {
                    focusHandle.c.invoke();
                }
                return unit;
            // Ids 25 and 26 both call handle on the receiver EventHandler and return Unit.
            case 25: {
                EventHandler handler = (EventHandler) obj;
                handler.handle();
                return unit;
            }
            case 26: {
                EventHandler handler = (EventHandler) obj;
                handler.handle();
                return unit;
            }
            case 27:
                // On API 30 or newer, the view's content capture importance is set to 1 before the
                // session is read. On API 29 or newer, a non-null session is wrapped together with
                // the view. Otherwise null is returned, for example on API 28 or when the view has
                // no session.
                View view = (View) obj;
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureApi30.setImportance(view, 1);
                }
                CaptureSession captureSession = null;
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = ContentCaptureApi29.getSession(view);
                    if (session != null) {
                        captureSession = new CaptureSession(session, view);
                    }
                }
                return captureSession;
            case 28:
                HostView hostView = (HostView) obj;
                // Focus is cleared only when the view itself is focused or contains the focused
                // view.
                if (hostView.isFocused() || hostView.hasFocus()) {
                    hostView.clearFocus();
                }
                return unit;
            // Any id not listed, negative ones included, treats the receiver as a HostView.
            default:
                return ((HostView) obj).provideValue();
        }
    }
}
