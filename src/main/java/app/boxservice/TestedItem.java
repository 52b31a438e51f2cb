/*
 * Value holder for a tag, a delay and a testedAt time. The constructor takes them in the order
 * delay, testedAt, tag, unlike the field order. equals and hashCode use all three fields, and
 * toString prints the object as Item(...).
 */
package app.boxservice;

import composer.ComposerSetter;

public final class TestedItem {
    public final String tag;
    public final int delay;
    public final long testedAt;

    public TestedItem(int i, long j, String str) {
        this.tag = str;
        this.delay = i;
        this.testedAt = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestedItem)) {
            return false;
        }
        TestedItem testedItem = (TestedItem) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.tag, testedItem.tag) && this.delay == testedItem.delay && this.testedAt == testedItem.testedAt;
    }

    @Override
    public final int hashCode() {
        // The long is folded as its high 32 bits XOR its low 32 bits, the same as Long.hashCode;
        // for tag hash 1 and delay 2 this step gives (1*31+2)*31 = 1023 before that fold is added.
        int hashCode = ((this.tag.hashCode() * 31) + this.delay) * 31;
        long j = this.testedAt;
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Item(tag=");
        sb.append(this.tag);
        sb.append(", delay=");
        sb.append(this.delay);
        sb.append(", testedAt=");
        return ComposerSetter.finish(sb, this.testedAt, ')');
    }
}
