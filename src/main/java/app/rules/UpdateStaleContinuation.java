/*
 * Keeps the values of a suspended updateStaleRuleSets call, including a total and an iterator; e
 * saves the resumed value, sets labelState's top bit and calls updateStaleRuleSets with 0L and
 * this.
 */
package app.rules;

import java.util.Iterator;

public final class UpdateStaleContinuation extends u4.c_2 {

    public final RuleSetManager manager;
    public int labelState;
    public Object result;
    public RuleSetManager owner;
    public long total;
    public Iterator iterator;

    public UpdateStaleContinuation(RuleSetManager ruleSetManager, u4.c_2 continuation) {
        super(continuation);
        this.manager = ruleSetManager;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.manager.updateStaleRuleSets(0L, this);
    }
}
