// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the owner (uid, packages) of a connection.
package io.nekohasekai.libbox;

public final class ConnectionOwner {
    int userId;
    String userName = "";
    StringIterator androidPackageNames;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAndroidPackageNames(StringIterator names) {
        androidPackageNames = names;
    }
}
