/*
 * Carries the saved values of a suspended addRuleSet call between resumptions; e records the
 * resumed value and calls RuleSetManager.addRuleSet again, passing null for every argument except
 * this object.
 */
package app.rules;

import app.config.RuleSetRequest;

public final class AddRuleSetContinuation extends u4.c_2 {

    public final RuleSetManager manager;
    public Object result;
    public int labelState;
    public Object state;
    public RuleSetRequest request;
    public ProblemException problem;

    public AddRuleSetContinuation(RuleSetManager ruleSetManager, u4.c_2 continuation) {
        super(continuation);
        this.manager = ruleSetManager;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        // Setting bit 31 keeps the low bits, so a labelState of 1 becomes -2147483647.
        this.labelState |= Integer.MIN_VALUE;
        return this.manager.addRuleSet(null, null, null, this);
    }
}
