/*
 * Callbacks carry already unpacked values: plain ArrayLists for modes, logs and groups, and libbox
 * objects for status and connections.
 */
package command;

import io.nekohasekai.libbox.Connections;
import io.nekohasekai.libbox.StatusMessage;

import java.util.ArrayList;

/**
 * What a command session hears from the core, after the handler has unpacked it.
 */
public interface CommandListener {
    void clearLogs();

    void onClashModes(String currentMode, ArrayList modes);

    void onLogs(ArrayList lines);

    void onStatus(StatusMessage message);

    void onGroups(ArrayList groups);

    void onConnections(Connections connections);

    void updateClashMode(String newMode);
}
