// Stand-in for androidx.fragment's DialogFragment under a made-up name (viewCreationPending: its dialog view is still
// being made); the served DialogFragment.
package app.fragment;

public class ClientHolder extends androidx.fragment.app.DialogFragment {
    public boolean viewCreationPending;
}
