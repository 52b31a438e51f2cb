/*
 * An Action that only carries the ParamMap given at construction.
 */
package subscription.convert;

import app.model.Action;
import app.model.ParamMap;

public final class GroupHolder implements Action {
    public final ParamMap group;

    public GroupHolder(ParamMap paramMap) {
        this.group = paramMap;
    }

}
