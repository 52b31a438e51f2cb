// Stand-in for androidx.fragment's Fragment under a made-up name (the fragment of a transaction op); the served Fragment.
package app.fragment;

public class ProxyParseException extends androidx.fragment.app.Fragment {
}
