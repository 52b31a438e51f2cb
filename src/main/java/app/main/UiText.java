/*
 * Value type pairing a string resource id with format arguments; format renders it through
 * Context.getString, and equals, hashCode and toString work over the id and the argument list.
 */
package app.main;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A string resource id with its format arguments, kept un-rendered until a context is
 * available. Arguments that are themselves UiText are rendered first.
 */
public final class UiText {

    public UiText(int resId, List args) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
        this.resId = resId;
        this.args = args;
    }

    /**
     * Shorthand for a text with no arguments, using Kotlin's shared empty list.
     */
    public UiText(int id) {
        this(id, kotlin.collections.EmptyList.INSTANCE);
    }

    public final int resId;
    public final List args;

    /** Renders the descriptor against a context. */
    public final String format(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        final List list = this.args;
        // The output list is sized to the argument count, or 10 when the size is unknown, and
        // keeps the argument order.
        final ArrayList list2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        final Iterator it = list.iterator();
        while (it.hasNext()) {
            Object m = it.next();
            if (m instanceof UiText) {
                // Nesting recurses to any depth with the same context: UiText(a, [UiText(b), 5])
                // formats b first, then formats a with the rendered string and 5.
                m = ((UiText) m).format(context);
            }
            list2.add(m);
        }
        Object[] array = list2.toArray(new Object[0]);
        // The copy is passed as the varargs array of getString; missing arguments or types that do
        // not fit the resource's format specifiers make the call throw.
        Object[] copyOf = Arrays.copyOf(array, array.length);
        String str = context.getString(resId, copyOf);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        return str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiText)) {
            return false;
        }
        UiText other = (UiText) o;
        int otherResId = other.resId;
        if (this.resId != otherResId) {
            return false;
        }
        List otherArgs = other.args;
        // Arguments compare with the list's equals, so element order matters and nested UiText
        // values compare by value.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.args, otherArgs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.resId;
        result = result * 31;
        result += this.args.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiText(id=");
        int id = this.resId;
        sb.append(id);
        sb.append(", args=");
        List args = this.args;
        sb.append(args);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
