/*
 * Drops the last count slots of the writer's parent group. Before that, it reports each r0_2 among
 * those slots to the remember manager and calls d() on each i0_2. count is asserted positive and
 * may not reach before the parent's first slot. The writer's slot cursor i is pulled back by count
 * when it sits at or after that first slot.
 */
package composer.ops;

import K2.Applier;

import W2.I_2;

import androidx.datastore.preferences.protobuf.h_2;

import d1.W_2;

import s0.SlotWriter;
import s0.i0_2;
import s0.r0_2;

import composer.ops.C_2;

public final class RemoveGroupsOp extends C_2
{
public static final RemoveGroupsOp INSTANCE;

static
{
RemoveGroupsOp op = new RemoveGroupsOp(1, 0, 2);
INSTANCE = op;
}

@Override
public void a(h_2 operands, Applier applier, SlotWriter slots, W_2 rememberManager)
{
int count = operands.d(0);
int removeAt = slots.v;
int removeIndex = slots.o();
int start = slots.E(slots.b, slots.p(removeAt));
int nodeCountOfGroup = slots.f(slots.b, slots.p(removeAt + 1));
// The start is clamped at the parent's first slot. For example, slots 10 to 14 with count 3 visit
// 12, 13 and 14.
int firstIndex = Math.max(start, nodeCountOfGroup - count);
int i = firstIndex;

// notify the trailing slots of the parent group before they are dropped
for (int n = i; n < nodeCountOfGroup; n++)
{
	Object slot = slots.c[slots.g(n)];
	
	if ((slot instanceof r0_2))
	{
		rememberManager.h(((r0_2) slot).a, removeIndex - n, -1, -1);
	}
	else
	{
		if ((slot instanceof i0_2))
		{
			((i0_2)slot).d();
		}
	}
}

s0.d_2.V(count > 0);
int parent = slots.v;
int parentNodeIndex = slots.E(slots.b, slots.p(parent));
int endRemoveNodes = slots.f(slots.b, slots.p(parent + 1));
int beginRemoveNodes = endRemoveNodes - count;
s0.d_2.V(beginRemoveNodes >= parentNodeIndex);
slots.C(beginRemoveNodes, count, parent);
int current = slots.i;

if (current >= parentNodeIndex)
{
	slots.i = current - count;
}
	}

	@Override
	public String b(int id)
	{
		return I_2.x(id, 0)
			? "count"
			: super.b(id);
	}

public RemoveGroupsOp(int ints, int objects, int defaults)
{
	super(ints, objects, defaults);
}
}
