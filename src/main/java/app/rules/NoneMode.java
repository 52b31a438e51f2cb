/*
 * A stateless singleton label that describes itself as "none"; every NoneMode compares equal.
 */
package app.rules;

public final class NoneMode implements Labeled {
    public static final NoneMode INSTANCE = new NoneMode();

    @Override public String describe(){ return "none"; }
    @Override public boolean equals(Object o){ return this == o || o instanceof NoneMode; }
    /**
     * A fixed hash is consistent because all instances are equal.
     */
    @Override public int hashCode(){ return -442567218; }
    @Override public String toString(){ return "None"; }
}
