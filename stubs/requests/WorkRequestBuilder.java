// Stand-in for WorkManager's WorkRequest.Builder: builds a real request from its WorkSpec.
package requests;

import androidx.work.WorkRequest;

import app.dispatch.WorkSpec;

public abstract class WorkRequestBuilder {
    public final WorkSpec workSpec = new WorkSpec();
    private final WorkRequest.Builder builder;

    protected WorkRequestBuilder(WorkRequest.Builder builder) {
        this.builder = builder;
    }

    /**
     * Only the constraints reach the builder, unlike WorkManager, which builds from the whole
     * spec.
     */
    protected final WorkRequest buildRequest() {
        if (workSpec.constraints != null) {
            builder.setConstraints(workSpec.constraints.constraints);
        }
        return builder.build();
    }

    public abstract Object build();
}
