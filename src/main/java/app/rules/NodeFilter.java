package app.rules;

import app.group.GroupDraft;
import app.settings.ConnectionFactory;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The behavior depends on kind. Kinds 0 and 1 run fetchManifest over items with a ConnectionFactory built from the
 * given url. Any other kind merges a GroupDraft's members with the selection held in items.
 */
public final class NodeFilter implements B4.c_2 {
    public final int kind;
    public final List items;

    public NodeFilter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object j(Object obj) {
        List list = items;
        switch (kind) {
            case 0: {
                String url = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                // Kind 0 and kind 1 differ only in the first ConnectionFactory argument.
                Object result = UpdateChecker.fetchManifest(list, new ConnectionFactory(3, url));
                return new n4.k_2(result);
            }
            case 1: {
                String url = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                Object result = UpdateChecker.fetchManifest(list, new ConnectionFactory(2, url));
                return new n4.k_2(result);
            }
            default: {
                GroupDraft draft = (GroupDraft) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(draft, "d");
                // keep current members that are still selected in their order, then append new selections
                ArrayList kept = new ArrayList<>();
                List members = draft.memberIds;
                Iterator iterator = members.iterator();
                while (iterator.hasNext()) {
                    Object member = iterator.next();
                    if (list.contains((String) member)) {
                        kept.add(member);
                    }
                }
                ArrayList added = new ArrayList<>();
                Iterator iterator1 = list.iterator();
                while (iterator1.hasNext()) {
                    Object id = iterator1.next();
                    if (!members.contains((String) id)) {
                        added.add(id);
                    }
                }
                // Members missing from items are dropped. For example, members [a, b, c] with
                // items [c, d, a] give [a, c, d].
                return GroupDraft.copy$default(draft, null, null, null, null, null, o4.m_2.B0(kept, added), null, 191);
            }
        }
    }
}
