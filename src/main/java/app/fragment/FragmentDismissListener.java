/*
 * Implements the dialog dismiss callback for a ClientHolder, keeping that holder in a final field
 * set once at construction.
 */
package app.fragment;

import android.content.DialogInterface;

public final class FragmentDismissListener implements DialogInterface.OnDismissListener {
    public final ClientHolder fragment;

    public FragmentDismissListener(ClientHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
