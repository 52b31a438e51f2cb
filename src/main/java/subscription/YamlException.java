/*
 * Checked exception raised while loading YAML and resolving its scalars.
 */
package subscription;

public class YamlException extends Exception {

    public YamlException(String message) {
        super(message);
    }

    public YamlException(String message, int flags) {
        super(message);
    }

}
