/*
 * Holds the state of a suspended deleteRuleSet call; e stores the resumed value in result, sets
 * labelState's top bit and calls deleteRuleSet again with null and this object.
 */
package app.rules;

public final class DeleteRuleSetContinuation extends u4.c_2 {

    public RuleSetManager owner;
    public int labelState;
    public String name;
    public Object result;

    public final RuleSetManager manager;

    public DeleteRuleSetContinuation(RuleSetManager ruleSetManager, u4.c_2 continuation) {
        super(continuation);
        this.manager = ruleSetManager;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.manager.deleteRuleSet(null, this);
    }
}
