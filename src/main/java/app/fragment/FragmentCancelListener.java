/*
 * Implements the dialog cancel callback for a ClientHolder, keeping that holder in a final field
 * set once at construction.
 */
package app.fragment;

import android.content.DialogInterface;

public final class FragmentCancelListener implements DialogInterface.OnCancelListener {
    public final ClientHolder fragment;

    public FragmentCancelListener(ClientHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
