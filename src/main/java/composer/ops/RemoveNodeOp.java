/*
 * Passes two int operands, a start index and a count, to applier.remove without changing slot
 * state. b names operand 0 "removeIndex" and operand 1 "count".
 */
package composer.ops;

import K2.Applier;

import W2.I_2;

import androidx.datastore.preferences.protobuf.h_2;

import d1.W_2;

import s0.SlotWriter;

import composer.ops.C_2;

public final class RemoveNodeOp extends C_2
{
public static final RemoveNodeOp INSTANCE;

static
{
RemoveNodeOp op = new RemoveNodeOp(2, 0, 2);
INSTANCE = op;
}

@Override
public void a(h_2 operands, Applier applier, SlotWriter slots, W_2 rememberManager)
{
int index = operands.d(0);
int count = operands.d(1);
applier.remove(index, count);
	}

	@Override
	public String b(int id)
	{
		return I_2.x(id, 0)
			? "removeIndex"
			: (I_2.x(id, 1) ? "count" : super.b(id));
	}

public RemoveNodeOp(int ints, int objects, int defaults)
{
	super(ints, objects, defaults);
}
}
