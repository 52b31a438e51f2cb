// Stand-in for snakeyaml-engine's MarkedYamlEngineException: R the problem, S its mark.
package d5;

import java.util.Optional;

import org.snakeyaml.engine.v2.exceptions.MarkedYamlEngineException;

public final class c_2 extends e_2 {
    public final String R;
    public final Optional<b_2> S;

    public c_2(MarkedYamlEngineException cause) {
        super(cause.getMessage(), cause);
        this.R = cause.getProblem();
        this.S = cause.getProblemMark().map(b_2::new);
    }
}
