// Stand-in for Compose, mapping A: TextFieldColors under a readable name.
package material;

public interface TextFieldColors {
}
