// Stand-in for Compose, mapping A: element.Applier, a type the app names (no member of it is used).
package element;

public class Applier {
}
