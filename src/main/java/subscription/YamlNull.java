/*
 * Single null leaf; equality is by reference, so only INSTANCE is used.
 */
package subscription;

public final class YamlNull implements YamlNode {
    public static final YamlNull INSTANCE = new YamlNull();

    @Override
    public final String toString() { return "Null"; }
}
