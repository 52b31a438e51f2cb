/*
 * Takes a value and a Function2 block as its two object operands and calls block with the
 * applier's current node first and the value second. c names the operands "value" and "block".
 */
package composer.ops;

import K2.Applier;

import androidx.datastore.preferences.protobuf.h_2;

import d1.W_2;

import s0.SlotWriter;

import composer.ops.C_2;

import y4.Function2;

public final class ApplyValueOp extends C_2
{
public static final ApplyValueOp INSTANCE;

static
{
ApplyValueOp op = new ApplyValueOp(0, 2, 1);
INSTANCE = op;
}

@Override
public void a(h_2 operands, Applier applier, SlotWriter slots, W_2 rememberManager)
{
Object value = operands.e(0);
Function2 block = (Function2)operands.e(1);
block.invoke(applier.getCurrent(), value);
}

	@Override
	public String c(int id)
	{
		return X2.u_2.v(id, 0)
			? "value"
			: (X2.u_2.v(id, 1) ? "block" : super.c(id));
	}

public ApplyValueOp(int ints, int objects, int defaults)
{
	super(ints, objects, defaults);
}
}
