/*
 * Constants for classifying log output: outbound tag names and fixed message lines. It also has
 * regexes for ANSI escapes, ERROR markers, host tokens, DNS and connection failures and lookup
 * errors, plus two lists of error texts.
 */
package app.geo.places;

import java.util.List;
import java.util.Set;

public abstract class LogPatterns
{
    public static final Set outboundTags = l4.D_2.j0(new String[]{"direct", "block"});

    public static final String probeLogLine =
    "open connection to www.gstatic.com:80 ";

public static final H4.f_2 ansiEscapePattern =
        new H4.f_2("\u001b\\[[0-9;]*[A-Za-z]");

    public static final List unsupportedOutboundLines =
        l4.o_2.R("missing supported outbound, closing packet connection");

/**
 * Matches ERROR only as a whole word, preceded by start or whitespace and followed by whitespace,
 * '[' or end, so "ERRORS" does not match.
 */
public static final H4.f_2 errorPattern =
        new H4.f_2("(?<=^|\\s)ERROR(?=\\s|\\[|$)");

/**
 * Needs at least one inner dot and allows a trailing dot and a port, for example "a.b.c:8080".
 */
public static final H4.f_2 hostPattern =
        new H4.f_2("[A-Za-z0-9_-]+(\\.[A-Za-z0-9_-]+)+\\.?(:[0-9]+)?");

/**
 * Group 1 keeps the operation prefix and group 2 the rest of the line after its ": ".
 */
public static final H4.f_2 dnsFailurePattern =
        new H4.f_2("(dns: exchange failed for \\S+ IN \\S+|dns: lookup failed for \\S+|process connection from \\S+|open connection to \\S+ using outbound/[^\\[]*\\[[^\\]]*\\]): (.+)$");

public static final Set knownErrors =
        l4.D_2.j0(new String[]{"connection timed out", "connection refused", "network is unreachable", "no route to host", "no such process"});

public static final H4.f_2 lookupPattern =
        new H4.f_2("lookup \\S+?(?: on \\S+)?: (.+)$");

public static final H4.f_2 lookupErrorPattern =
        new H4.f_2("^lookup \\S+: (.+)$");

public static final List transientErrors =
        l4.o_2.S(new String[]{
        "i/o timeout", "connection timed out", "connection refused", "network is unreachable", "no route to host"});
}
