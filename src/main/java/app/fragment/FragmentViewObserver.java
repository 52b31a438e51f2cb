/*
 * Watches LifecycleOwner values for a ClientHolder and throws IllegalStateException when a
 * non-null owner arrives while the holder's viewCreationPending flag is still set.
 */
package app.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class FragmentViewObserver implements Observer {
    public final ClientHolder fragment;

    public FragmentViewObserver(ClientHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object lifecycleOwner) {
        LifecycleOwner owner = (LifecycleOwner) lifecycleOwner;
        // A null owner is ignored, so clearing the observed value never triggers the check.
        if (owner == null) {
            return;
        }
        ClientHolder fragment = this.fragment;
        if (!fragment.viewCreationPending) {
            return;
        }
        fragment.getClass();
        throw new IllegalStateException("Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
    }
}
