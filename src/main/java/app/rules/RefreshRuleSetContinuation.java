/*
 * Keeps the values of a suspended refreshRuleSet call; e saves the resumed value in result, sets
 * labelState's top bit and calls refreshRuleSet with null and this.
 */
package app.rules;

public final class RefreshRuleSetContinuation extends u4.c_2 {

    public final RuleSetManager manager;
    public Object result;
    public int labelState;
    public Object state;
    public String name;

    public RefreshRuleSetContinuation(RuleSetManager ruleSetManager, u4.c_2 continuation) {
        super(continuation);
        this.manager = ruleSetManager;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.manager.refreshRuleSet(null, this);
    }
}
