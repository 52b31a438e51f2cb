/*
 * Packs thirty single-argument callbacks into one class: the constructor stores two captured
 * objects and a kind number, and j picks the body by kind. Most kinds read the argument as an
 * index into the captured list and pass that element, sometimes with its position, to the captured
 * mapper or key selector. The other kinds treat the argument as a scope or failure cause, run a
 * one-off side effect on the captured pair, and return Unit or a new handle object.
 */
package app.ui;

import app.routing.ui.KeySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import android.os.CancellationSignal;

// One lambda body per kind; target and source are the captured values.
public final class IndexedItemMapper extends kotlin.jvm.internal.Lambda<Object> implements B4.c_2 {
	public final Object target;
	public final Object source;
	public final int kind;

	/**
	 * The argument order is target, kind, source. super(1) gives the lambda an arity of one. The
	 * kind must match the real types of both objects, because j casts them without checks and a
	 * mismatch raises ClassCastException.
	 */
	public IndexedItemMapper(Object obj, int i7, Object obj2) {

		super(1);
		this.kind = i7;
		this.target = obj;
		this.source = obj2;
	}

	@Override
	public final Object j(Object obj) {
		// No case falls through, because every case returns.
		switch (this.kind) {
			case 0: {
				// Any Number is accepted and cut down by intValue, so 3.7 selects element 3. An
				// index outside the list makes get throw IndexOutOfBoundsException.
				int index = ((Number) obj).intValue();
				Object item = ((List) this.source).get(index);
				return ((ValueMapper) this.target).j(item);
			}
			case 1: {
				int index = ((Number) obj).intValue();
				Object item = ((List) this.source).get(index);
				return ((SectionHeaderLambda) this.target).invoke(item);
			}
			case 2: {
				int index = ((Number) obj).intValue();
				Object item = ((List) this.source).get(index);
				return ((ValueMapper) this.target).j(item);
			}
			case 3: {
				int index = ((Number) obj).intValue();
				Object item = ((List) this.source).get(index);
				return ((ValueMapper) this.target).j(item);
			}
			case 4: {
				int index = ((Number) obj).intValue();
				Object item = ((List) this.source).get(index);
				return ((ValueMapper) this.target).j(item);
			}
			case 5: {
				// compareAndSet succeeds only for the first caller that finds the flag false, so
				// source receives m(Unit) at most once per flag. The argument is ignored.
				boolean compareAndSet = ((AtomicBoolean) this.target).compareAndSet(false, true);
				kotlin.Unit unit = kotlin.Unit.INSTANCE;
				if (compareAndSet) {
					((O4.g_2) this.source).m(unit);
				}
				return unit;
			}
			case 6: {
				int index = ((Number) obj).intValue();
				Object item = ((ArrayList) this.source).get(index);
				return ((ValueMapper) this.target).j(item);
			}
			case 7: {
				int index = ((Number) obj).intValue();
				Object item = ((List) this.source).get(index);
				return ((ValueMapper) this.target).j(item);
			}
			case 8: {
				int index = ((Number) obj).intValue();
				Object item = ((List) this.source).get(index);
				return ((ValueMapper) this.target).j(item);
			}
			case 9: {
				int index = ((Number) obj).intValue();
				Integer position = index;
				Object item = ((ArrayList) this.source).get(index);
				// Kinds 9, 10, 12 and 17 differ from the plain mapping kinds: they hand the key
				// selector the boxed position as well as the element.
				return ((KeySelector) this.target).i(position, item);
			}
			case 10: {
				int index = ((Number) obj).intValue();
				Integer position = index;
				Object item = ((ArrayList) this.source).get(index);
				return ((KeySelector) this.target).i(position, item);
			}
			case 11: {
				int index = ((Number) obj).intValue();
				Object item = ((List) this.source).get(index);
				return ((ValueMapper) this.target).j(item);
			}
			case 12: {
				int index = ((Number) obj).intValue();
				Integer position = index;
				Object item = ((ArrayList) this.source).get(index);
				return ((KeySelector) this.target).i(position, item);
			}
			case 13: {
				int index = ((Number) obj).intValue();
				Object item = ((List) this.source).get(index);
				return ((ValueMapper) this.target).j(item);
			}
			case 14: {
				int index = ((Number) obj).intValue();
				Object item = ((List) this.source).get(index);
				return ((ValueMapper) this.target).j(item);
			}
			case 15: {
				// The incoming object is the receiver of i and the captured source is its
				// argument; the result goes to Z on the target.
				H0.q_2 modifier = ((H0.q_2) obj).i((H0.q_2) this.source);
				((g1.E_2) this.target).Z(modifier);
				return kotlin.Unit.INSTANCE;
			}
			case 16: {
				int index = ((Number) obj).intValue();
				Object item = ((List) this.source).get(index);
				return ((ValueMapper) this.target).j(item);
			}
			case 17: {
				int index = ((Number) obj).intValue();
				Integer position = index;
				Object item = ((List) this.source).get(index);
				return ((KeySelector) this.target).i(position, item);
			}
			case 18: {
				v0.E_2 disposableScope = (v0.E_2) obj;
				F1.D_2 popupController = (F1.D_2) this.target;
				// The position provider is set before o() is called, and each call returns a fresh
				// k_2.
				popupController.setPositionProvider((F1.H_2) this.source);
				popupController.o();
				return new F1.k_2();
			}
			case 19: {
				int index = ((Number) obj).intValue();
				Object item = ((ArrayList) this.source).get(index);
				return ((ValueMapper) this.target).j(item);
			}
			case 20: {
				int index = ((Number) obj).intValue();
				Object item = ((List) this.source).get(index);
				return ((ValueMapper) this.target).j(item);
			}
			case 21: {
				e1.O_2 placementScope = (e1.O_2) obj;
				// The z-index is read from the source at every invocation, so a change to c0 takes
				// effect at the next placement.
				float zIndex = ((H0.v_2) this.source).c0;
				e1.P_2 placeable = (e1.P_2) this.target;
				placementScope.getClass();
				long offset = i3.f_2.c(0, 0);
				e1.O_2.a(placementScope, placeable);
				placeable.Z(B1.h_2.c(offset, placeable.T), zIndex, null);
				return kotlin.Unit.INSTANCE;
			}
			case 22: {
				// The cause is not inspected. The platform signal is cancelled first, then the
				// coroutine job with a null cause.
				Throwable cause = (Throwable) obj;
				((CancellationSignal) this.target).cancel();
				((kotlinx.coroutines.Job) this.source).cancel(null);
				return kotlin.Unit.INSTANCE;
			}
			case 23: {
				// The cause is ignored; the captured source is removed from the target's R
				// callbacks in every case.
				Throwable cause = (Throwable) obj;
				((N4.d_2) this.target).R.removeCallbacks((G.h_2) this.source);
				return kotlin.Unit.INSTANCE;
			}
			case 24: {
				e1.O_2 placementScope = (e1.O_2) obj;
				// The layer block is read from the source at call time, and the target is placed
				// at 0, 0 with it.
				B4.c_2 layerBlock = ((O0.o_2) this.source).c0;
				e1.O_2.h(placementScope, (e1.P_2) this.target, 0, 0, layerBlock, 4);
				return kotlin.Unit.INSTANCE;
			}
			case 25: {
				e1.O_2 placementScope = (e1.O_2) obj;
				B2.j_2 layerBlock = ((O0.V_2) this.source).s0;
				e1.O_2.h(placementScope, (e1.P_2) this.target, 0, 0, layerBlock, 4);
				return kotlin.Unit.INSTANCE;
			}
			case 26: {
				v0.E_2 disposableScope = (v0.E_2) obj;
				Z.J_2 tracker = (Z.J_2) this.target;
				// The entry is passed to b on the tracker's entries, and the tracker's b state is
				// set to TRUE. Then a K_2 is returned that holds the tracker, the int 0 and the
				// entry.
				x0.d_2 entries = tracker.a;
				Z.G_2 entry = (Z.G_2) this.source;
				entries.b(entry);
				Boolean flag = Boolean.TRUE;
				tracker.b.setValue(flag);
				return new Z.K_2(tracker, 0, entry);
			}
			case 27: {
				v0.E_2 disposableScope = (v0.E_2) obj;
				// UNDISPATCHED runs the new coroutine on the current thread up to its first
				// suspension, so the block starts before launch returns.
				kotlinx.coroutines.CoroutineStart start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
				Z.j0_2 block = new Z.j0_2((Z.l0_2) this.source, null);
				kotlinx.coroutines.BuildersKt.launch((R4.e_2) this.target, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, block);
				return new Z.k0_2();
			}
			case 28: {
				v0.E_2 disposableScope = (v0.E_2) obj;
				Z.l0_2 parent = (Z.l0_2) this.target;
				F0.v_2 children = parent.j;
				Z.l0_2 child = (Z.l0_2) this.source;
				// The child joins the parent's j collection before the K_2 handle is built with
				// the int 1.
				children.add(child);
				return new Z.K_2(parent, 1, child);
			}
			default: {
				// Every kind not listed above, negatives included, lands here. It builds a K_2
				// with the int 2 and has no other side effect.
				v0.E_2 disposableScope = (v0.E_2) obj;
				return new Z.K_2((Z.l0_2) this.target, 2, (Z.f0_2) this.source);
			}
		}
	}
}
