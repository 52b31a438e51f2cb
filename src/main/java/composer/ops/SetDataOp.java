/*
 * Writes its single object operand through slots.K. c labels that operand "data" for debug output
 * and defers other ids to the base class.
 */
package composer.ops;

import K2.Applier;

import androidx.datastore.preferences.protobuf.h_2;

import d1.W_2;

import s0.SlotWriter;

import composer.ops.C_2;

public final class SetDataOp extends C_2
{
public static final SetDataOp INSTANCE;

static
{
SetDataOp op = new SetDataOp(0, 1, 1);
INSTANCE = op;
}

@Override
public void a(h_2 operands, Applier applier, SlotWriter slots, W_2 rememberManager)
{
Object data = operands.e(0);
slots.K(data);
	}

	@Override
	public String c(int id)
	{
		return X2.u_2.v(id, 0)
			? "data"
			: super.c(id);
	}

public SetDataOp(int ints, int objects, int defaults)
{
	super(ints, objects, defaults);
}
}
