/*
 * An immutable holder: every field is final and set only by the constructor. port is a primitive
 * int, so a config never lacks a port, unlike the nullable plugin fields.
 */
package proxy;

/**
 * What an ss:// link holds before it becomes a node: method, password, server, and the plugin
 * with its options (null when absent).
 */
public final class ShadowsocksConfig {
    public final String method;
    public final String password;
    public final String host;
    public final int port;
    public final String plugin;
    public final String pluginOpts;

    public ShadowsocksConfig(String method, String password, String host, int port, String plugin, String pluginOpts) {
        this.method = method;
        this.password = password;
        this.host = host;
        this.port = port;
        this.plugin = plugin;
        this.pluginOpts = pluginOpts;
    }
}
