/*
 * An immutable holder of the five decoded strings. It parses nothing itself, so host and port are
 * whatever the caller split out of address.
 */
package config;

/**
 * The decoded "user:password@host:port" of an old-style link. For vmess the user is the cipher
 * and the password the user id; address keeps "host:port".
 */
public final class LinkAuthority {
    public final String cipher;
    public final String userId;
    public final String address;
    public final String host;
    public final String port;

    public LinkAuthority(String cipher, String userId, String address, String host, String port) {
        this.cipher = cipher;
        this.userId = userId;
        this.address = address;
        this.host = host;
        this.port = port;
    }
}
