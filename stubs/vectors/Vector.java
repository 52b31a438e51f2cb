// Stands in for Compose's AnimationVector (made-up name): a fixed number of floats.
package vectors;

public class Vector {
    private final float[] values;

    public Vector(int size) {
        values = new float[size];
    }

    public Vector newVector() {
        return new Vector(values.length);
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }
}
