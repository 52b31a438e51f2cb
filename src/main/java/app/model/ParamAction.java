/*
 * Action that carries a ParamMap, stored as passed.
 */
package app.model;

public final class ParamAction implements Action {
    public final ParamMap params;

    public ParamAction(ParamMap paramMap) {
        this.params = paramMap;
    }
}
