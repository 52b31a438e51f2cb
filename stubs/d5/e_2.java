// Stand-in for snakeyaml-engine's YamlEngineException.
package d5;

public class e_2 extends RuntimeException {
    public e_2(String message, Throwable cause) {
        super(message, cause);
    }
}
