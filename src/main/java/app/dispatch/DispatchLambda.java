/*
 * Bundles many unrelated one-argument callbacks into one class. The constructor stores an integer
 * variant and two captured objects, and j casts its argument and both captures to the types that
 * variant expects before running that variant's branch. Branches that only cause side effects
 * return k4.p_2.a. Others build and return a new object, often an L_2 that carries a capture, a
 * small integer tag and the other capture. Variants 0 to 28 select explicit branches and every
 * other value goes to the default branch, so a variant paired with the wrong captures shows up
 * only as a ClassCastException when j runs.
 */
package app.dispatch;

import B3.C_2;

import C1.F_2;
import C1.J_2;

import E0.v_2;

import J4.D_2;
import J4.y0_2;

import L0.U_2;
import L0.V_2;

import L4.y_2;

import W.H_2;
import W.K_2;
import W.L_2;
import W.g0_2;
import W.i0_2;
import W.k0_2;
import W.l0_2;
import W.m0;

import W2.u_2;

import X.u0_2;

import Z.A0_2;
import Z.D0_2;
import Z.N_2;
import Z.X_2;
import Z.f1;

import android.content.Context;
import android.os.CancellationSignal;
import android.view.View;

import b0.v0_2;

import b1.O_2;
import b1.P_2;

import d1.E_2;
import d1.G_2;

import e1.T0_2;
import e1.w0_2;

import j0.z_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import s0.M0_2;

/**
 * Single-argument function whose behaviour is chosen by {@code variant};
 * {@code first} and {@code second} are the two captured values it works on.
 */
public final class DispatchLambda extends z4.k_2 implements y4.c_2 {
    /**
     * Selects the branch of j and is final, so one instance always runs the same branch.
     */
    public final int variant;
    /**
     * Each branch casts this to its own type, so it must match what the chosen variant expects.
     */
    public final Object first;
    /**
     * In variants 1, 2, 4 and 5 this is the list that the integer argument indexes.
     */
    public final Object second;

    /**
     * The argument order is first, variant, second, which differs from the field order.
     */
    public DispatchLambda(Object first, int variant, Object second) {
        super(1);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Every call with the same variant takes the same branch, and only arg differs between calls.
     */
    @Override
    public final Object j(Object arg) {
        float zero = 0.0F;
        k4.p_2 result = k4.p_2.a;
        Object first = this.first;
        Object second = this.second;
        switch (variant) {
            case 0:
                {
                    E0.q_2 combined = ((E0.q_2) arg).e((E0.q_2) second);
                    ((E_2) first).Z(combined);
                    return result;
                }
            case 1:
                {
                    // Any Number is accepted and truncated by intValue, so a Double 2.7 selects
                    // element 2; an index outside the list throws from get.
                    int index = ((Number) arg).intValue();
                    Object item = ((List) second).get(index);
                    return ((B3.o_2) first).j(item);
                }
            case 2:
                {
                    int index = ((Number) arg).intValue();
                    // The index is boxed so that i receives both the position and the element,
                    // e.g. arg 3 passes Integer 3 and list element 3.
                    Integer boxedIndex = index;
                    Object item = ((List) second).get(index);
                    return ((C_2) first).i(boxedIndex, item);
                }
            case 3:
                {
                    s0.E_2 scope = (s0.E_2) arg;
                    F_2 popup = (F_2) first;
                    // Assigns the second capture as the first's position provider before calling
                    // n, then returns a new C1.l_2 rather than result.
                    popup.setPositionProvider((J_2) second);
                    popup.n();
                    return new C1.l_2();
                }
            case 4:
                {
                    int index = ((Number) arg).intValue();
                    // Same as variant 1, but the capture must be an ArrayList, so another List
                    // implementation fails the cast.
                    Object item = ((ArrayList) second).get(index);
                    return ((B3.o_2) first).j(item);
                }
            case 5:
                {
                    int index = ((Number) arg).intValue();
                    Object item = ((List) second).get(index);
                    return ((B3.o_2) first).j(item);
                }
            case 6:
                {
                    O_2 placementScope = (O_2) arg;
                    // The float field b0 of the second capture is passed to m0 alongside the
                    // computed offset.
                    float layerValue = ((v_2) second).b0;
                    P_2 placeable = (P_2) first;
                    placementScope.getClass();
                    // The offset is built from (0, 0) and then combined with placeable.S through
                    // y1.h_2.c before m0 receives it.
                    long offset = w4.a_2.b(0, 0);
                    O_2.a(placementScope, placeable);
                    placeable.m0(y1.h_2.c(offset, placeable.S), layerValue, null);
                    return result;
                }
            case 7:
                {
                    // Cancels the first capture's signal and then calls c(null) on the second,
                    // whatever throwable arrives, including null.
                    Throwable cause = (Throwable) arg;
                    ((CancellationSignal) first).cancel();
                    ((y0_2) second).c(null);
                    return result;
                }
            case 8:
                {
                    // Removes the second capture from the first capture's field Q through
                    // removeCallbacks, regardless of the throwable.
                    Throwable cause = (Throwable) arg;
                    ((K4.d_2) first).Q.removeCallbacks((E.h_2) second);
                    return result;
                }
            case 9:
                {
                    O_2 placementScope = (O_2) arg;
                    y4.c_2 layerBlock = ((L0.o_2) second).b0;
                    // Places first at (0, 0) with the layer block read from the second capture,
                    // and the trailing 4 is passed unchanged to O_2.h.
                    O_2.h(placementScope, (P_2) first, 0, 0, layerBlock, 4);
                    return result;
                }
            case 10:
                {
                    O_2 placementScope = (O_2) arg;
                    // Same placement as variant 9, but the block comes from field r0 of the second
                    // capture.
                    B0.h_2 layerBlock = ((U_2) second).r0;
                    O_2.h(placementScope, (P_2) first, 0, 0, layerBlock, 4);
                    return result;
                }
            case 11:
                {
                    s0.E_2 scope = (s0.E_2) arg;
                    K_2 holder = (K_2) first;
                    u0.d_2 entries = holder.a;
                    H_2 entry = (H_2) second;
                    // The entry is added to a and holder.b is set to TRUE before the L_2 tagged 0
                    // is returned with the same holder and entry.
                    entries.b(entry);
                    Boolean flag = Boolean.TRUE;
                    holder.b.setValue(flag);
                    return new L_2(holder, 0, entry);
                }
            case 12:
                {
                    s0.E_2 scope = (s0.E_2) arg;
                    // Launches block on the first capture through J4.F_2.A with D_2.UNDISPATCHED
                    // as the start value, and returns a new l0_2.
                    D_2 start = D_2.UNDISPATCHED;
                    m0 owner = (m0) second;
                    k0_2 block = new k0_2(owner, null);
                    J4.F_2.A((O4.e_2) first, null, start, block, 1);
                    return new l0_2();
                }
            case 13:
                {
                    s0.E_2 scope = (s0.E_2) arg;
                    m0 owner = (m0) first;
                    C0.v_2 children = owner.j;
                    m0 child = (m0) second;
                    // Tags 0 to 7 in the L_2 objects of variants 11 to 28 tell which pair the
                    // returned object holds; this one is tagged 1.
                    children.add(child);
                    return new L_2(owner, 1, child);
                }
            case 14:
                {
                    s0.E_2 scope = (s0.E_2) arg;
                    m0 owner = (m0) first;
                    g0_2 entry = (g0_2) second;
                    // Unlike variants 13 and 15, nothing is added here, and only the L_2 tagged 2
                    // is built.
                    return new L_2(owner, 2, entry);
                }
            case 15:
                {
                    s0.E_2 scope = (s0.E_2) arg;
                    m0 owner = (m0) first;
                    C0.v_2 entries = owner.i;
                    i0_2 entry = (i0_2) second;
                    // Adds to owner.i, not the owner.j used in variant 13.
                    entries.add(entry);
                    return new L_2(owner, 3, entry);
                }
            case 16:
                {
                    G_2 drawScope = (G_2) arg;
                    // Calls a() on the draw scope before Y draws, and the 0.0F and 60 are passed
                    // unchanged.
                    drawScope.a();
                    N0.d_2.Y(drawScope, ((L0.H_2) first).a, (V_2) second, 0.0F, null, 60);
                    return result;
                }
            case 17:
                {
                    G_2 drawScope = (G_2) arg;
                    drawScope.a();
                    // Same as variant 16, but first itself is passed instead of its field a.
                    N0.d_2.Y(drawScope, (L0.i) first, (V_2) second, 0.0F, null, 60);
                    return result;
                }
            case 18:
                {
                    // Calls c on the first capture with the second, whatever the throwable.
                    Throwable cause = (Throwable) arg;
                    a0.i item = (a0.i) second;
                    ((a0.k_2) first).c(item);
                    return result;
                }
            case 19:
                {
                    Throwable cause = (Throwable) arg;
                    // Only an X2.v_2 throwable records its O, and compareAndSet succeeds only
                    // while c still holds -256, so the first code wins; e.g. with c at -256 and O
                    // of 3, c becomes 3 and a later 5 leaves 3.
                    if (cause instanceof X2.v_2) {
                        int code = ((X2.v_2) cause).O;
                        ((u_2) first).c.compareAndSet(-256, code);
                    }
                    ((c4.a_2) second).cancel(false);
                    // cancel(false) runs for every throwable, including null, after any code is
                    // recorded.
                    return result;
                }
            case 20:
                {
                    // Calls n on the first capture's field a with the second capture, whatever the
                    // throwable.
                    Throwable cause = (Throwable) arg;
                    ((X0.h_2) first).a.n((Z.h_2) second);
                    return result;
                }
            case 21:
                {
                    X0.s_2 change = (X0.s_2) arg;
                    N.h_2 tracker = (N.h_2) first;
                    // The change goes to X2.u_2.i with the tracker before any velocity is
                    // computed.
                    X2.u_2.i(tracker, change);
                    M0_2 local = e1.l0_2.q;
                    N_2 node = (N_2) second;
                    // Reads a float from the node through d1.f_2.i under key e1.l0_2.q and uses it
                    // for both axes of the maximum.
                    float maxVelocity = ((T0_2) d1.f_2.i(node, local)).d();
                    long maximum = x0.n_2.b(maxVelocity, maxVelocity);
                    // Both components must be strictly greater than zero, so zero, a negative
                    // value or NaN fails because NaN > 0 is false.
                    if (!(y1.o_2.b(maximum) > 0.0F) || !(y1.o_2.c(maximum) > 0.0F)) {
                        X2.u_2.g0("maximumVelocity should be a positive value. You specified=" + y1.o_2.g(maximum));
                        throw null;
                    }
                    float maxX = y1.o_2.b(maximum);
                    Y0.b_2 xTracker = (Y0.b_2) tracker.b;
                    // Each axis tracker's b receives that axis's maximum, and the two results are
                    // packed into one long.
                    float velocityX = xTracker.b(maxX);
                    float maxY = y1.o_2.c(maximum);
                    Y0.b_2 yTracker = (Y0.b_2) tracker.c;
                    long velocity = x0.n_2.b(velocityX, yTracker.b(maxY));
                    // reset both trackers' samples
                    Y0.a_2[] xSamples = xTracker.d;
                    // After the arrays are filled with null and e is zeroed, later calls start
                    // from emptied sample arrays.
                    l4.m_2.p0(xSamples, null, 0, xSamples.length);
                    xTracker.e = 0;
                    Y0.a_2[] ySamples = yTracker.d;
                    l4.m_2.p0(ySamples, null, 0, ySamples.length);
                    yTracker.e = 0;
                    // tracker.a is reset as well, so all three pieces of tracker state are cleared
                    // together.
                    tracker.a = 0L;
                    y_2 channel = node.h0;
                    // When h0 is null nothing is sent, but the trackers have already been reset.
                    if (channel != null) {
                        Z.O_2 companion = Z.P_2.a;
                        // A NaN component is replaced by 0 before sending, e.g. a velocity of
                        // (NaN, 120) is sent as (0, 120).
                        long finalVelocity = x0.n_2.b(Float.isNaN(y1.o_2.b(velocity)) ? 0.0F : y1.o_2.b(velocity),
                                !Float.isNaN(y1.o_2.c(velocity)) ? y1.o_2.c(velocity) : zero);
                        channel.p(new Z.u_2(finalVelocity));
                    }
                    return result;
                }
            case 22:
                {
                    long delta = ((Z.s_2) arg).a;
                    Z.U_2 node = (Z.U_2) second;
                    // When q0 is set the delta is multiplied by -1, otherwise by 1, through
                    // K0.c_2.i.
                    long scaled = K0.c_2.i(node.q0 ? -1.0F : 1.0F, delta);
                    X_2 orientation = node.m0;
                    Z.O_2 companion = Z.P_2.a;
                    // Vertical orientation takes e of the scaled offset, and every other
                    // orientation takes d.
                    float amount = orientation == X_2.Vertical ? K0.c_2.e(scaled) : K0.c_2.d(scaled);
                    q0.p_2 state = ((q0.o_2) first).a;
                    // The result of state.e on amount goes with state.m to q0.n_2.a.
                    q0.n_2.a(state.m, state.e(amount));
                    return result;
                }
            case 23:
                {
                    long delta = ((Z.s_2) arg).a;
                    long adjusted;
                    // Horizontal calls K0.c_2.a with 1 and any other orientation calls it with 2,
                    // both with 0.0F.
                    if (((D0_2) second).d == X_2.Horizontal) {
                        adjusted = K0.c_2.a(delta, 0.0F, 1);
                    } else {
                        adjusted = K0.c_2.a(delta, 0.0F, 2);
                    }
                    D0_2 logic = ((A0_2) first).a;
                    // g is set to 1 before either path, so overscroll.b receives 1 as its second
                    // argument.
                    logic.g = 1;
                    u0_2 overscroll = logic.b;
                    // The overscroll path runs only when b is non-null and a_3 reports a() or c();
                    // otherwise D0_2.a handles adjusted with logic.h.
                    if (overscroll != null && (logic.a_3.a() || logic.a_3.c())) {
                        overscroll.b(adjusted, logic.g, logic.j);
                    } else {
                        D0_2.a(logic, logic.h, adjusted, 1);
                    }
                    return result;
                }
            case 24:
                {
                    ((Number) arg).longValue();
                    // The numeric argument has no effect; e is taken and cleared before the
                    // callback runs, so a reentrant or later call sees 0, e.g. e of 4.5 is
                    // delivered once and e becomes 0.
                    f1 accumulator = (f1) first;
                    float pending = accumulator.e;
                    accumulator.e = 0.0F;
                    Float boxed = pending;
                    ((y4.c_2) second).j(boxed);
                    return result;
                }
            case 25:
                {
                    s0.E_2 scope = (s0.E_2) arg;
                    v0_2 insets = (v0_2) first;
                    int count = insets.t;
                    View view = (View) second;
                    // only the first user attaches the listener to the view
                    if (count == 0) {
                        Field compatField = Z1.G_2.a;
                        b0.V_2 listener = insets.u;
                        Z1.y_2.l(view, listener);
                        // requestApplyInsets is called only when the view is attached, and the
                        // attach-state listener is added in either case.
                        if (view.isAttachedToWindow()) {
                            view.requestApplyInsets();
                        }
                        view.addOnAttachStateChangeListener(listener);
                        Z1.G_2.l(view, listener);
                    }
                    // t is incremented on every call, including the first, so t at 0 attaches the
                    // listener and each later call only increments it.
                    insets.t++;
                    return new L_2(insets, 4, view);
                }
            case 26:
                {
                    s0.E_2 scope = (s0.E_2) arg;
                    d0.X_2 registry = (d0.X_2) first;
                    // Removes second from registry.c immediately and returns an L_2 tagged 5
                    // holding both.
                    registry.c.remove(second);
                    return new L_2(registry, 5, second);
                }
            case 27:
                {
                    s0.E_2 scope = (s0.E_2) arg;
                    Context context = (Context) first;
                    // Callbacks are registered on the application context, while the L_2 tagged 6
                    // keeps the context that was passed in.
                    Context applicationContext = context.getApplicationContext();
                    e1.O_2 callbacks = (e1.O_2) second;
                    applicationContext.registerComponentCallbacks(callbacks);
                    return new L_2(context, 6, callbacks);
                }
            case 28:
                {
                    s0.E_2 scope = (s0.E_2) arg;
                    Context context = (Context) first;
                    Context applicationContext = context.getApplicationContext();
                    e1.P_2 callbacks = (e1.P_2) second;
                    // Same as variant 27, with an e1.P_2 callbacks object and tag 7.
                    applicationContext.registerComponentCallbacks(callbacks);
                    return new L_2(context, 7, callbacks);
                }
            default:
                {
                    // Any variant outside 0 to 28, including a negative one, lands here; it builds
                    // a B0.c_2 from owner with 23 and wraps it with parent in a new w0_2.
                    J4.C_2 coroutineScope = (J4.C_2) arg;
                    e1.U_2 owner = (e1.U_2) second;
                    B0.c_2 callback = new B0.c_2(owner, 23);
                    z_2 parent = (z_2) first;
                    return new w0_2(parent, callback);
                }
        }
    }
}
