/*
 * A composer operation with one object operand, which it appends as a q0_2 to the list in the
 * remember manager's c field. c names that operand "value" for debug output and defers other ids
 * to the base class.
 */
package composer.ops;

import K2.Applier;

import androidx.datastore.preferences.protobuf.h_2;

import d1.W_2;

import java.util.ArrayList;

import s0.SlotWriter;
import s0.q0_2;

import composer.ops.C_2;

public final class AddObserverOp extends C_2
{
public static final AddObserverOp INSTANCE;

static
{
AddObserverOp op = new AddObserverOp(0, 1, 1);
INSTANCE = op;
}

@Override
public void a(h_2 operands, Applier applier, SlotWriter slots, W_2 rememberManager)
{
Object value = operands.e(0);
((ArrayList)rememberManager.c).add((q0_2)value);
	}

	@Override
	public String c(int id)
	{
		return X2.u_2.v(id, 0)
			? "value"
			: super.c(id);
	}

public AddObserverOp(int ints, int objects, int defaults)
{
	super(ints, objects, defaults);
}
}
