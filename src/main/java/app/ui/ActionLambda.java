/*
 * Bundles many zero-argument callbacks into one class: the integer kind fixed at construction
 * picks which branch invoke runs, and each branch casts the inherited field Q to its own type.
 * Kinds 0 to 22 drive a MainViewModel by setting its state holders or calling its methods. Kind 23
 * runs a three-phase pass over the focus-properties, focus-event and focus-target sets of an
 * M0.e_2. Kinds 24 to 28 act on a focus node, b.K_2 objects, a View and a h1.u_2, and any other
 * kind calls w() on a h1.u_2.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.main.CloseConnections;
import app.main.MainViewModel;
import app.main.NodeEditing;
import app.proxy.ProtocolForms;

/**
 * Extends C4.i and implements Function0, so code that accepts a Kotlin no-argument function can
 * hold an instance and call invoke on it.
 */
public final class ActionLambda extends C4.i implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the branch of invoke; it is final, so one instance always performs the same action,
     * and a value outside 0 to 28 reaches the default branch.
     */
    public final int kind;

    /**
     * Hands every argument except kind to C4.i, but in a different order from its own parameters:
     * flags moves ahead of owner and receiver, so keep this mapping in mind when editing either
     * signature.
     */
    public ActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Each branch casts Q to the type its kind expects, so pairing a kind with the wrong receiver
     * fails with ClassCastException. Most branches return kotlin.Unit.INSTANCE. Kind 27 returns a k1.d_2 or
     * null, and the default branch returns w().
     */
    @Override
    public final Object invoke() {
        // Several kinds share a body: 3 and 8 clear subscriptionState, 4 and 6 call cancelDialog,
        // 10 and 11 call clearPendingPrompt, 12 and 14 call testAllNodes, 17 to 19 clear
        // pendingActionState, 20 and 21 clear noticeState, and 25 and 26 call e(); changing one of
        // a pair leaves the other as it is.
        switch (this.kind) {
            case 0:
                ((MainViewModel) this.Q).startPolling();
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    MainViewModel mainViewModel = (MainViewModel) this.Q;
                    // Only flips two flags, hiding the menu and raising refreshingState; no
                    // refresh work is started in this branch itself.
                    mainViewModel.menuVisible.setValue(Boolean.FALSE);
                    mainViewModel.refreshingState.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    MainViewModel mainViewModel = (MainViewModel) this.Q;
                    mainViewModel.menuVisible.setValue(Boolean.FALSE);
                    // Opens a node editor for the vless protocol: editingRule gets the protocol
                    // name paired with ProtocolForms.defaultsFor("vless"), and pendingPromptState
                    // a NodeEditing whose second argument is null, after the menu is hidden.
                    mainViewModel.editingRule.setValue(new kotlin.Pair("vless", ProtocolForms.defaultsFor("vless")));
                    mainViewModel.pendingPromptState.setValue(new NodeEditing("vless", null));
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                ((MainViewModel) this.Q).subscriptionState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 4:
                ((MainViewModel) this.Q).cancelDialog();
                return kotlin.Unit.INSTANCE;
            case 5:
                ((MainViewModel) this.Q).addParsedSubscription();
                return kotlin.Unit.INSTANCE;
            case 6:
                ((MainViewModel) this.Q).cancelDialog();
                return kotlin.Unit.INSTANCE;
            case 7:
                ((MainViewModel) this.Q).confirmPending();
                return kotlin.Unit.INSTANCE;
            case 8:
                ((MainViewModel) this.Q).subscriptionState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 9:
                ((MainViewModel) this.Q).tryParseSubscription();
                return kotlin.Unit.INSTANCE;
            case 10:
                ((MainViewModel) this.Q).clearPendingPrompt();
                return kotlin.Unit.INSTANCE;
            case 11:
                ((MainViewModel) this.Q).clearPendingPrompt();
                return kotlin.Unit.INSTANCE;
            case 12:
                ((MainViewModel) this.Q).testAllNodes();
                return kotlin.Unit.INSTANCE;
            case 13:
                ((MainViewModel) this.Q).menuVisible.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 14:
                ((MainViewModel) this.Q).testAllNodes();
                return kotlin.Unit.INSTANCE;
            case 15:
                ((MainViewModel) this.Q).testResultState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 16:
                {
                    MainViewModel mainViewModel = (MainViewModel) this.Q;
                    mainViewModel.getClass();
                    // Starts CloseConnections in the view model's scope on the IO dispatcher, so
                    // invoke returns at once while the work runs later and is tied to that scope's
                    // lifetime.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CloseConnections(mainViewModel, null));
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                ((MainViewModel) this.Q).pendingActionState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 18:
                ((MainViewModel) this.Q).pendingActionState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 19:
                ((MainViewModel) this.Q).pendingActionState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 20:
                ((MainViewModel) this.Q).noticeState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 21:
                ((MainViewModel) this.Q).noticeState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 22:
                {
                    MainViewModel mainViewModel = (MainViewModel) this.Q;
                    mainViewModel.getClass();
                    // Hands the whole refresh to ViewModelJobs.refreshConnections with this view
                    // model as its only argument.
                    ViewModelJobs.refreshConnections(mainViewModel);
                    return kotlin.Unit.INSTANCE;
                }
            case 23:
                {
                    // Runs the focus update in three ordered phases: first each attached
                    // focus-properties node adds the M0.s_2 targets reached from its P node and
                    // nearest below it to targetNodes; then each focus-event node is set Inactive,
                    // given a state derived from its targets, or, when any of its targets is in
                    // targetNodes, has those targets added to changedTargets; last each attached
                    // target in targetNodes is refreshed with B0 and reported through M0.d_2.A
                    // when its state changed or it is in changedTargets. Each phase reads what the
                    // earlier one built.
                    M0.e_2 invalidations = (M0.e_2) this.Q;
                    // Each W.D_2 here is read as a set: a long metadata array a with one control
                    // byte per slot and an element array b holding the entries.
                    W.D_2 propertiesNodes = invalidations.e;
                    Object[] propertiesElements = propertiesNodes.b;
                    long[] propertiesMetadata = propertiesNodes.a;
                    // The scan reads metadata words up to index length - 2: for an array of length
                    // 3, propertiesLast is 1, so groups 0 and 1 are read; an array shorter than 2
                    // skips the scan entirely.
                    int propertiesLast = propertiesMetadata.length - 2;
                    W.D_2 targetNodes = invalidations.c;
                    // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot.
                    if (propertiesLast >= 0) {
                        int group = 0;
                        while (true) {
                            long word = propertiesMetadata[group];
                            // The negative constant equals 0x8080808080808080L; the test fails
                            // only when every byte of the word has its high bit set and its low
                            // bit clear, so such a group, which cannot hold an occupied slot, is
                            // skipped without looking at its slots.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for every group before the last and 7 for the
                                // last one: with group 0 and propertiesLast 1, ~(0 - 1) is 0 and
                                // the shift gives 0, while at group 1, ~0 is -1 and the unsigned
                                // shift by 31 gives 1.
                                int slotCount = 8 - (~(group - propertiesLast) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Tests only the lowest byte; the shift at the end of the slot
                                    // loop brings the next byte down, so slot k always reads byte
                                    // k of the word.
                                    if ((word & 0xffL) < 128L) {
                                        // The element index is group times eight plus slot,
                                        // matching the eight slots per metadata word; the casts
                                        // fail with ClassCastException if the set holds any other
                                        // kind of object.
                                        H0.p_2 propertiesNode = (H0.p_2) (M0.m_2) propertiesElements[(group << 3) + slot];
                                        H0.p_2 node = propertiesNode.P;
                                        // b0 is the attached flag, as the visitChildren check
                                        // below shows; a detached properties node contributes no
                                        // targets and is dropped when the set is cleared.
                                        if (node.b0) {
                                            // Collect the focus targets on this node itself.
                                            x0.d_2 pending = null;
                                            // Walks delegates depth-first: each step records a
                                            // target, descends into a delegating g1.n_2 node, or
                                            // takes the next saved node from pending through
                                            // g1.f_2.f; the walk ends when that yields null.
                                            while (node != null) {
                                                if (node instanceof M0.s_2) {
                                                    targetNodes.a((M0.s_2) node);
                                                } else if ((node.R & 0x400) != 0 && node instanceof g1.n_2) {
                                                    // Only g1.n_2 nodes whose R has bit 0x400 are
                                                    // opened; their delegate chain starts at d0 and
                                                    // continues through U.
                                                    H0.p_2 delegate = ((g1.n_2) node).d0;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.U) {
                                                        if ((delegate.R & 0x400) != 0) {
                                                            // The first delegate with bit 0x400 replaces node
                                                            // directly, so a single match needs no stack; from
                                                            // the second match on, the current node and every
                                                            // further match are pushed onto pending, created on
                                                            // first need with a 16-element backing array.
                                                            if (++matches == 1) {
                                                                node = delegate;
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = new x0.d_2(new H0.p_2[16]);
                                                                }
                                                                // With matching delegates A and B, node first
                                                                // becomes A; at B, A is pushed and node is nulled,
                                                                // then B is pushed, so node is pushed only once and
                                                                // the walk resumes from pending.
                                                                if (node != null) {
                                                                    pending.b(node);
                                                                    node = null;
                                                                }
                                                                pending.b(delegate);
                                                            }
                                                        }
                                                    }
                                                    // With exactly one match the loop restarts on that
                                                    // delegate without touching pending; with zero or
                                                    // several matches it falls through to take the next
                                                    // node from pending.
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                node = g1.f_2.f(pending);
                                            }
                                            // The P node must still be attached before its
                                            // children are visited; otherwise the
                                            // IllegalStateException stops the whole pass and the
                                            // later phases never run.
                                            H0.p_2 parent = propertiesNode.P;
                                            if (!parent.b0) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            // Then the nearest focus targets among the descendants.
                                            x0.d_2 branches = new x0.d_2(new H0.p_2[16]);
                                            // Seeds the branch stack with the first child U, or,
                                            // when there is none, with whatever g1.f_2.b adds for
                                            // this node.
                                            H0.p_2 child = parent.U;
                                            if (child == null) {
                                                g1.f_2.b(branches, parent);
                                            } else {
                                                branches.b(child);
                                            }
                                            // Pops from the end of the stack at index R - 1, so
                                            // the search goes depth-first.
                                            while (branches.m()) {
                                                H0.p_2 branch = (H0.p_2) branches.o(branches.R - 1);
                                                // When S lacks bit 0x400 the branch itself is not
                                                // scanned; g1.f_2.b adds further nodes from it to
                                                // the stack and the loop moves on.
                                                if ((branch.S & 0x400) == 0) {
                                                    g1.f_2.b(branches, branch);
                                                    continue;
                                                }
                                                // Walks the U chain up to the first node whose R has
                                                // bit 0x400, runs the same delegate walk on it, then
                                                // breaks out, so nothing further along this chain is
                                                // searched and only the nearest targets are
                                                // collected.
                                                for (; branch != null; branch = branch.U) {
                                                    if ((branch.R & 0x400) != 0) {
                                                        x0.d_2 branchPending = null;
                                                        while (branch != null) {
                                                            if (branch instanceof M0.s_2) {
                                                                targetNodes.a((M0.s_2) branch);
                                                            } else if ((branch.R & 0x400) != 0 && branch instanceof g1.n_2) {
                                                                H0.p_2 delegate = ((g1.n_2) branch).d0;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.U) {
                                                                    if ((delegate.R & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (branchPending == null) {
                                                                                branchPending = new x0.d_2(new H0.p_2[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchPending.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchPending.b(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = g1.f_2.f(branchPending);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Moves the next control byte into the low position for the
                                    // following slot.
                                    word >>= 8;
                                }
                                // A count below 8 means this was the last group, so the scan ends
                                // here before the group == propertiesLast check is reached.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == propertiesLast) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The properties set is emptied here; the check at the end raises an error
                    // when g() does not report it as done.
                    propertiesNodes.b();
                    W.D_2 eventNodes = invalidations.d;
                    Object[] eventElements = eventNodes.b;
                    long[] eventMetadata = eventNodes.a;
                    int eventLast = eventMetadata.length - 2;
                    // changedTargets receives the targets that an event node found already present
                    // in targetNodes; phase three uses it to report those targets even without a
                    // state change.
                    W.D_2 changedTargets = invalidations.f;
                    if (eventLast >= 0) {
                        int group = 0;
                        while (true) {
                            long word = eventMetadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - eventLast) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        M0.c_2 eventNode = (M0.c_2) eventElements[(group << 3) + slot];
                                        H0.p_2 eventModifier = (H0.p_2) eventNode;
                                        H0.p_2 node = eventModifier.P;
                                        // A detached event node is set Inactive and its subtree is
                                        // not searched.
                                        boolean attached = node.b0;
                                        M0.r_2 inactive = M0.r_2.Inactive;
                                        if (!attached) {
                                            eventNode.f0(inactive);
                                        } else {
                                            // 1 while none of the found targets was invalidated
                                            int unchanged = 1;
                                            // lastTarget keeps the most recent target found and
                                            // several becomes 1 at the second one, so the state
                                            // chosen below needs no list of all targets.
                                            M0.s_2 lastTarget = null;
                                            x0.d_2 pending = null;
                                            // 1 once more than one target was found
                                            int several = 0;
                                            while (node != null) {
                                                if (node instanceof M0.s_2) {
                                                    M0.s_2 target = (M0.s_2) node;
                                                    if (lastTarget != null) {
                                                        several = 1;
                                                    }
                                                    // c tests membership in targetNodes; a hit clears
                                                    // unchanged, so this event node's state is not set
                                                    // now and the target is marked in changedTargets for
                                                    // phase three.
                                                    if (targetNodes.c(target)) {
                                                        changedTargets.a(target);
                                                        unchanged = 0;
                                                    }
                                                    lastTarget = target;
                                                } else if ((node.R & 0x400) != 0 && node instanceof g1.n_2) {
                                                    H0.p_2 delegate = ((g1.n_2) node).d0;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.U) {
                                                        if ((delegate.R & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                node = delegate;
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = new x0.d_2(new H0.p_2[16]);
                                                                }
                                                                if (node != null) {
                                                                    pending.b(node);
                                                                    node = null;
                                                                }
                                                                pending.b(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                node = g1.f_2.f(pending);
                                            }
                                            H0.p_2 parent = eventModifier.P;
                                            if (!parent.b0) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            x0.d_2 branches = new x0.d_2(new H0.p_2[16]);
                                            H0.p_2 child = parent.U;
                                            if (child == null) {
                                                g1.f_2.b(branches, parent);
                                            } else {
                                                branches.b(child);
                                            }
                                            // Runs the same depth-first search for the nearest
                                            // targets below as in phase one, but feeds the
                                            // counting and membership checks instead of filling
                                            // targetNodes.
                                            while (branches.m()) {
                                                H0.p_2 branch = (H0.p_2) branches.o(branches.R - 1);
                                                if ((branch.S & 0x400) == 0) {
                                                    g1.f_2.b(branches, branch);
                                                } else {
                                                    for (; branch != null; branch = branch.U) {
                                                        if ((branch.R & 0x400) != 0) {
                                                            x0.d_2 branchPending = null;
                                                            while (branch != null) {
                                                                if (branch instanceof M0.s_2) {
                                                                    M0.s_2 target = (M0.s_2) branch;
                                                                    if (lastTarget != null) {
                                                                        several = 1;
                                                                    }
                                                                    if (targetNodes.c(target)) {
                                                                        changedTargets.a(target);
                                                                        unchanged = 0;
                                                                    }
                                                                    lastTarget = target;
                                                                } else if ((branch.R & 0x400) != 0 && branch instanceof g1.n_2) {
                                                                    H0.p_2 delegate = ((g1.n_2) branch).d0;
                                                                    int matches = 0;
                                                                    for (; delegate != null; delegate = delegate.U) {
                                                                        if ((delegate.R & 0x400) != 0) {
                                                                            if (++matches == 1) {
                                                                                branch = delegate;
                                                                            } else {
                                                                                if (branchPending == null) {
                                                                                    branchPending = new x0.d_2(new H0.p_2[16]);
                                                                                }
                                                                                if (branch != null) {
                                                                                    branchPending.b(branch);
                                                                                    branch = null;
                                                                                }
                                                                                branchPending.b(delegate);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (matches == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                                branch = g1.f_2.f(branchPending);
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            if (unchanged != 0) {
                                                // Example: no targets found gives Inactive; exactly
                                                // one target T gives T.y0(); two or more give
                                                // M0.d_2.o(eventNode). Nothing is set when any found
                                                // target was in targetNodes.
                                                eventNode.f0(several != 0 ? M0.d_2.o(eventNode) : lastTarget != null ? lastTarget.y0() : inactive);
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == eventLast) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The event set is emptied for the same end-of-pass check.
                    eventNodes.b();
                    Object[] targetElements = targetNodes.b;
                    long[] targetMetadata = targetNodes.a;
                    int targetLast = targetMetadata.length - 2;
                    if (targetLast >= 0) {
                        int group = 0;
                        while (true) {
                            long word = targetMetadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - targetLast) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        M0.s_2 target = (M0.s_2) targetElements[(group << 3) + slot];
                                        // Only attached targets are refreshed; a detached one is
                                        // dropped when targetNodes is cleared below.
                                        if (target.b0) {
                                            // previous is read before B0 so a change made by B0
                                            // shows up in the identity comparison; a target in
                                            // changedTargets is reported through M0.d_2.A even
                                            // when its state stays the same.
                                            M0.r_2 previous = target.y0();
                                            target.B0();
                                            if (previous != target.y0() || changedTargets.c(target)) {
                                                M0.d_2.A(target);
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == targetLast) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Both target sets are cleared before invalidations.b runs; the checks that
                    // follow raise an error through Y0.d_2.t0 when g() reports any of the three
                    // work sets as not done.
                    targetNodes.b();
                    changedTargets.b();
                    invalidations.b.invoke();
                    if (!propertiesNodes.g()) {
                        Y0.d_2.t0("Unprocessed FocusProperties nodes");
                        throw null;
                    }
                    if (!eventNodes.g()) {
                        Y0.d_2.t0("Unprocessed FocusEvent nodes");
                        throw null;
                    }
                    if (!targetNodes.g()) {
                        Y0.d_2.t0("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 24:
                {
                    androidx.compose.ui.focus.b_2 focusNode = (androidx.compose.ui.focus.b_2) this.Q;
                    // c runs only while the focus state read through f is Inactive; any other
                    // state leaves the node untouched.
                    if (focusNode.f.y0() == M0.r_2.Inactive) {
                        focusNode.c.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 25:
                ((b.K_2) this.Q).e();
                return kotlin.Unit.INSTANCE;
            case 26:
                ((b.K_2) this.Q).e();
                return kotlin.Unit.INSTANCE;
            case 27:
                {
                    View view = (View) this.Q;
                    // On API 30 and newer, k1.g_2.a is called with the view and 1 first; from API
                    // 29, the level that added ContentCaptureSession, a session is looked up
                    // through k1.f_2.a.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 30) {
                        k1.g_2.a(view, 1);
                    }
                    k1.d_2 captureSession = null;
                    if (sdk >= 29) {
                        ContentCaptureSession session = k1.f_2.a(view);
                        if (session != null) {
                            captureSession = new k1.d_2(session, view);
                        }
                    }
                    // Returns null below API 29 or when no session is found, otherwise a k1.d_2
                    // wrapping the session and the view, so callers must handle null.
                    return captureSession;
                }
            case 28:
                {
                    h1.u_2 composeView = (h1.u_2) this.Q;
                    // Clears focus only when the view or one of its descendants holds it; on an
                    // unfocused view nothing happens.
                    if (composeView.isFocused() || composeView.hasFocus()) {
                        composeView.clearFocus();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                // Any kind below 0 or above 28 lands here and returns the result of w() rather
                // than Unit, which requires Q to be a h1.u_2.
                return ((h1.u_2) this.Q).w();
        }
    }
}
