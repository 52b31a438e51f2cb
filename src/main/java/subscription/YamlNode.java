/*
 * Common type of every node in the parsed YAML tree.
 */
package subscription;

public interface YamlNode {
}
