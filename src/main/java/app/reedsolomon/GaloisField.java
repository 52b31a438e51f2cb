/*
 * Builds exponent and logarithm tables for a field of size elements whose addition is XOR,
 * reducing powers of 2 by primitive. Field multiply and inverse are then answered by table
 * lookups. The tables are filled once in the constructor and only read afterwards. GaloisPoly
 * relies on this class's multiply, logTable, and the shared zeroPoly and onePoly.
 */
package app.reedsolomon;

import app.text.StringUtil;

public final class GaloisField {
    public static final GaloisField FIELD_285;
    public final int generatorBase;
    public final int primitive;
    public final int size;
    public final int[] logTable;
    public final int[] expTable;
    public final GaloisPoly zeroPoly;
    public final GaloisPoly onePoly;

    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        FIELD_285 = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    /**
     * size must be a power of two, because size - 1 is used as a bit mask during reduction.
     */
    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int value = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = value;
            value *= 2;
            // Doubling past the top bit is reduced by XOR with primitive and masked back below
            // size; with primitive 285 and size 256, doubling 128 gives 256, and then (256 ^ 285)
            // & 255 = 29.
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        // The last exponent is skipped, so each stored logarithm lies in 0 to size - 2, matching
        // the modulus size - 1 used in multiply.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zeroPoly = new GaloisPoly(this, new int[]{0});
        this.onePoly = new GaloisPoly(this, new int[]{1});
    }

    /**
     * Coefficients are stored highest degree first, so degree 2 with coefficient 5 gives {5, 0,
     * 0}, which is 5x^2; a zero coefficient returns the shared zero polynomial.
     */
    public final GaloisPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.zeroPoly;
        } else {
            int[] terms = new int[degree + 1];
            terms[0] = coefficient;
            return new GaloisPoly(this, terms);
        }
    }

    /**
     * Uses the exponent size - 1 - log(value), which adds to log(value) to make size - 1; zero has
     * no inverse and throws ArithmeticException.
     */
    public final int inverse(int value) {
        if (value != 0) {
            return this.expTable[(this.size - this.logTable[value]) - 1];
        }
        throw new ArithmeticException();
    }

    /**
     * Zero is answered first because it has no logarithm. Otherwise exponents add modulo size - 1:
     * with size 256, logarithms 200 and 100 give 300 % 255 = 45, so the result is expTable[45].
     */
    public final int multiply(int left, int right) {
        if (left == 0 || right == 0) {
            return 0;
        }
        return this.expTable[(this.logTable[right] + this.logTable[left]) % (this.size - 1)];
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return StringUtil.appendSize(sb, this.size, ')');
    }
}
