/*
 * Appends the operation's single object operand, a Function0, to the list in the remember
 * manager's e field, queuing it without running it here. c labels operand 0 "effect" and defers
 * other ids to the base class.
 */
package composer.ops;

import K2.Applier;

import androidx.datastore.preferences.protobuf.h_2;

import d1.W_2;

import java.util.ArrayList;

import s0.SlotWriter;

import composer.ops.C_2;

import y4.Function0;

public final class AddSideEffectOp extends C_2
{
public static final AddSideEffectOp INSTANCE;

static
{
AddSideEffectOp op = new AddSideEffectOp(0, 1, 1);
INSTANCE = op;
}

@Override
public void a(h_2 operands, Applier applier, SlotWriter slots, W_2 rememberManager)
{
Object effect = operands.e(0);
((ArrayList)rememberManager.e).add((Function0)effect);
	}

	@Override
	public String c(int id)
	{
		return X2.u_2.v(id, 0)
			? "effect"
			: super.c(id);
	}

public AddSideEffectOp(int ints, int objects, int defaults)
{
	super(ints, objects, defaults);
}
}
