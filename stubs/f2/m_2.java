// Stand-in for androidx.core's TextViewCompat.OreoCallback (obfuscated): a the wrapped ActionMode callback.
package f2;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class m_2 implements ActionMode.Callback {
    public final ActionMode.Callback a;
    public final android.widget.TextView view;

    public m_2(ActionMode.Callback callback, android.widget.TextView view) {
        this.a = callback;
        this.view = view;
    }

    @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) { return a.onCreateActionMode(mode, menu); }
    /**
     * The menu is passed through unchanged in this stub, unlike androidx.core's callback, which
     * rebuilds the text-processing items on API 26 and 27 before delegating.
     */
    @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return a.onPrepareActionMode(mode, menu); }
    @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return a.onActionItemClicked(mode, item); }
    @Override public void onDestroyActionMode(ActionMode mode) { a.onDestroyActionMode(mode); }
}
