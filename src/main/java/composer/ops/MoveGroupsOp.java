/*
 * Moves a run of sibling groups in the slot table in front of the writer's current group, with one
 * int operand giving how many following siblings to skip. It works directly on SlotWriter's group
 * array b (five ints per record), slot array c and anchor list d. It shifts group records, copies
 * their slot data, rebases data indexes, relocates the anchors of the moved range, and then
 * repairs the parent group's bookkeeping. It refuses to run while inserting, rejects a negative
 * offset, and does nothing when offset is 0.
 */
package composer.ops;

import K2.Applier;

import W2.I_2;

import androidx.datastore.preferences.protobuf.h_2;

import d1.W_2;

import java.util.ArrayList;

import s0.Anchor;

import s0.SlotWriter;

import composer.ops.C_2;

public final class MoveGroupsOp extends C_2
{
public static final MoveGroupsOp INSTANCE;

static
{
MoveGroupsOp op = new MoveGroupsOp(1, 0, 2);
INSTANCE = op;
}

@Override
public void a(h_2 operands, Applier applier, SlotWriter slots, W_2 rememberManager)
{
int offset = operands.d(0);
if (!(slots.n == 0))
{
s0.d_2.y("Cannot move a group while inserting");
throw null;
}
else
{
boolean validOffset = offset >= 0;
if (!validOffset)
{
s0.d_2.y("Parameter offset is out of bounds");
throw null;
}
else
{
if (offset == 0)
{
return;
}
else
{
int currentGroup = slots.t;
int originalGroup = slots.v;
int originalEnd = slots.u;
int chokeAt = currentGroup;

// skip over the following sibling groups to find the group to move in front of the current one
while (offset > 0)
{
// Field 3 of a record is added as the group's size, so each step jumps past one whole sibling.
// Landing beyond originalEnd means the offset was too large.
chokeAt += slots.b[slots.p(chokeAt) * 5 + 3];
offset--;
int pos = chokeAt;
int origSize = originalEnd;
if (!(pos <= origSize))
{
s0.d_2.y("Parameter offset is out of bounds");
throw null;
}
}

int size = slots.b[slots.p(chokeAt) * 5 + 3];
int groupsModifiedStart = slots.f(slots.b, slots.p(slots.t));
int groupsModifiedEnd = slots.f(slots.b, slots.p(chokeAt));
int idx = slots.f(slots.b, slots.p(chokeAt + size));
int removeLocationsTo = idx - groupsModifiedEnd;
slots.s(removeLocationsTo, Math.max(slots.t - 1, 0));
slots.r(size);
int[] groups = slots.b;
int destStart = slots.p(chokeAt + size) * 5;

l4.m_2.j0(
	slots.p(currentGroup) * 5,
	destStart,
	size * 5 + destStart,
	groups,
	groups
);

if (removeLocationsTo > 0)
{
	Object[] slotArray = slots.c;
	
	l4.m_2.l0(
		slotArray,
		slotArray,
		groupsModifiedStart,
		slots.g(groupsModifiedEnd + removeLocationsTo),
		slots.g(idx + removeLocationsTo)
	);
}

// The data index in field 4 of each moved record is shifted back by dataOffset and then re-encoded
// relative to the slot gap.
int dataOffset = groupsModifiedEnd + removeLocationsTo - groupsModifiedStart;
int gapStart = slots.k;
int gapEnd = slots.l;
int slotsLength = slots.c.length;
int n = slots.m;
int i = currentGroup;
int n2 = currentGroup + size;

// rebase the data anchors of the moved groups
while (i < n2)
{
	int address = slots.p(i);
	
	int dataIndex = slots.f(groups, address);
	int adjusted = SlotWriter.h(dataIndex - dataOffset, n < address ? 0 : gapStart, gapEnd, slotsLength);
	
	groups[(address * 5) + 4] = SlotWriter.h(
		adjusted,
		slots.k,
		slots.l,
		slots.c.length
	);
	
	i++;
}

int sourceEnd = chokeAt + size;
int destEnd = sourceEnd + size;
int totalCount = slots.n();
int anchorsStart = s0.d_2.p(slots.d, sourceEnd, totalCount);
ArrayList<Anchor> anchorsToMove = new ArrayList<>();

// Anchors are removed while they point into the range from sourceEnd up to destEnd, stopping at
// the first anchor outside that range.
if (anchorsStart >= 0)
{
	while (anchorsStart < slots.d.size())
	{
		Anchor anchor = (Anchor) slots.d.get(anchorsStart);
		int loc = slots.c(anchor);
		
		if ((loc < sourceEnd) || (loc >= destEnd))
		{
			break;
		}
		
		anchorsToMove.add(anchor);
		slots.d.remove(anchorsStart);
	}
}

// delta is negative. For example, with currentGroup 4, chokeAt 6 and size 2, sourceEnd is 8 and an
// anchor at 9 moves to 5. A location at or past slots.g is stored as a negative distance from
// totalCount.
int delta = currentGroup - sourceEnd;
int anchorCount = anchorsToMove.size();

for (int j = 0; j < anchorCount; j++)
{
	Anchor anchor = anchorsToMove.get(j);
	int location = slots.c(anchor) + delta;
	
	if (location >= slots.g)
	{
		anchor.location = -(totalCount - location);
	}
	else
	{
		anchor.location = location;
	}
	
	int insertAfter = s0.d_2.p(slots.d, location, totalCount);
	slots.d.add(insertAfter, anchor);
}

// Removing the old copy at sourceEnd must find no anchors, because those in range were already
// moved; any removal aborts.
boolean anchorsRemoved = slots.B(sourceEnd, size);
if (anchorsRemoved)
{
	s0.d_2.y("Unexpectedly removed anchors");
	throw null;
}
else
{
	slots.l(originalGroup, slots.u, currentGroup);
	
	if (removeLocationsTo > 0)
	{
		slots.C(groupsModifiedEnd + removeLocationsTo, removeLocationsTo, sourceEnd - 1);
	}
}
			}
}
}
	}

	@Override
	public String b(int id)
	{
		return I_2.x(id, 0)
			? "offset"
			: super.b(id);
	}

public MoveGroupsOp(int ints, int objects, int defaults)
{
	super(ints, objects, defaults);
}
}
