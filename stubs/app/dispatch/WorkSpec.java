// Stand-in for WorkManager's WorkSpec: the part of a request that a builder's caller sets.
package app.dispatch;

import work.Constraints;

public final class WorkSpec {
    public Constraints constraints;
}
