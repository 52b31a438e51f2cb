/*
 * Holds the three pieces that a legacy share link is split into. The query is kept in a
 * LinkedHashMap, so the parameters keep the order in which they appeared in the link.
 */
package parsing;

import java.util.LinkedHashMap;

import config.LinkAuthority;

/**
 * An old-style link body: base64 of "user:password@host:port", then a decoded query and the raw
 * fragment (null without '#').
 */
public final class ShareLinkParts {
    public final LinkAuthority address;
    public final LinkedHashMap<String, String> params;
    public final String remark;

    public ShareLinkParts(LinkAuthority address, LinkedHashMap<String, String> params, String remark) {
        this.address = address;
        this.params = params;
        this.remark = remark;
    }
}
