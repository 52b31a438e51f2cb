// Stands in for Compose's fling decay spec (made-up name), holding its calculator.
package app.camera;

public final class FlingSpec {
    public final Object calculator;

    public FlingSpec(Object calculator) {
        this.calculator = calculator;
    }
}
