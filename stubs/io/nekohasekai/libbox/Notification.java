// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): a notification that the core asks the platform to show.
package io.nekohasekai.libbox;

public final class Notification {
    private final String identifier;
    private final String typeName;
    private final int typeID;
    private final String title;
    private final String body;

    Notification(String identifier, String typeName, int typeID, String title, String body) {
        this.identifier = identifier;
        this.typeName = typeName;
        this.typeID = typeID;
        this.title = title;
        this.body = body;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeID() {
        return typeID;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The subtitle here and the open URL below are always empty in this stub. Libbox's
     * Notification carries both as fields that the core fills in.
     */
    public String getSubtitle() {
        return "";
    }

    public String getBody() {
        return body;
    }

    public String getOpenURL() {
        return "";
    }
}
