/*
 * A stateless singleton label that describes itself as "same"; all instances compare equal under
 * equals.
 */
package app.rules;

public final class SameMode implements Labeled {
    public static final SameMode INSTANCE = new SameMode();

    @Override public String describe(){ return "same"; }
    @Override public boolean equals(Object o){ return this == o || o instanceof SameMode; }
    @Override public int hashCode(){ return -442431748; }
    @Override public String toString(){ return "Same"; }
}
