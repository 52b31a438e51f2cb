// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the Wi-Fi network the platform reports.
package io.nekohasekai.libbox;

public final class WIFIState {
    final String ssid;
    final String bssid;

    public WIFIState(String ssid, String bssid) {
        this.ssid = ssid;
        this.bssid = bssid;
    }
}
