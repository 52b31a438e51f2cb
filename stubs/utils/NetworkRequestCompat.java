// Stand-in for WorkManager's NetworkRequestCompat: the network request a work constraint asks for.
package utils;

public final class NetworkRequestCompat {
    public static final Companion Companion = new Companion();

    public final Object networkRequest;

    public NetworkRequestCompat(Object networkRequest) {
        this.networkRequest = networkRequest;
    }

    public static final class Companion {
    }
}
