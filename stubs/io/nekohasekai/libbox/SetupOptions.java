// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the paths and limits the core is set up with.
package io.nekohasekai.libbox;

/**
 * The three paths and crashReportSource start as empty strings, numbers as zero and flags as false
 * until their setters run.
 */
public final class SetupOptions {
    String basePath = "";
    String workingPath = "";
    String tempPath = "";
    boolean fixAndroidStack;
    long logMaxLines;
    boolean debug;
    String crashReportSource = "";
    boolean oomKillerEnabled;
    boolean oomKillerDisabled;
    long oomMemoryLimit;

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public void setWorkingPath(String workingPath) {
        this.workingPath = workingPath;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public void setFixAndroidStack(boolean fixAndroidStack) {
        this.fixAndroidStack = fixAndroidStack;
    }

    public void setLogMaxLines(long logMaxLines) {
        this.logMaxLines = logMaxLines;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setCrashReportSource(String crashReportSource) {
        this.crashReportSource = crashReportSource;
    }

    public void setOomKillerEnabled(boolean oomKillerEnabled) {
        this.oomKillerEnabled = oomKillerEnabled;
    }

    public void setOomKillerDisabled(boolean oomKillerDisabled) {
        this.oomKillerDisabled = oomKillerDisabled;
    }

    public void setOomMemoryLimit(long oomMemoryLimit) {
        this.oomMemoryLimit = oomMemoryLimit;
    }
}
