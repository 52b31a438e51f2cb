/*
 * Forwards three int operands, from, to and count, to applier.move without touching the slot
 * table. b names each operand for debug output and defers other ids to the base class.
 */
package composer.ops;

import K2.Applier;

import W2.I_2;

import androidx.datastore.preferences.protobuf.h_2;

import d1.W_2;

import s0.SlotWriter;

import composer.ops.C_2;

public final class MoveNodesOp extends C_2
{
public static final MoveNodesOp INSTANCE;

static
{
MoveNodesOp op = new MoveNodesOp(3, 0, 2);
INSTANCE = op;
}

@Override
public void a(h_2 operands, Applier applier, SlotWriter slots, W_2 rememberManager)
{
int from = operands.d(0);
int to = operands.d(1);
int count = operands.d(2);
applier.move(from, to, count);
	}

	@Override
	public String b(int id)
	{
		return I_2.x(id, 0)
			? "from"
			: (I_2.x(id, 1)
			? "to"
			: (I_2.x(id, 2) ? "count" : super.b(id)));
	}

public MoveNodesOp(int ints, int objects, int defaults)
{
	super(ints, objects, defaults);
}
}
