/*
 * Holds the locals of RuleRepository.refreshRules, its last result and a label between calls. e
 * stores a result and re-enters refreshRules.
 */
package app.rules;

import java.util.List;

public final class ResolveContinuation2 extends u4.c_2 {
    public RuleRepository receiver;

    public Object stateA;

    public Object stateB;

    public Object stateC;

    public Object stateD;

    public Object stateE;

    public Object stateF;

    public List pending;

    public List loaded;

    public List merged;

    public String source;

    public List collected;

    public Object result;

    public int label;

    public final RuleRepository repository;

    public ResolveContinuation2(RuleRepository repository, u4.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object e(Object result) throws NodeError {
        this.result = result;
        // Setting the sign bit of label keeps its lower bits. refreshRules is re-entered with null
        // and this object, and a NodeError from it propagates out of e.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshRules(null, this);
    }
}
