/*
 * Represents a polynomial over a GaloisField as coefficients ordered from the highest degree down
 * to the constant term. The constructor normalizes the array so that its first entry is nonzero,
 * except for the zero polynomial {0}. Addition and subtraction are the same XOR, while scaling,
 * products and Horner evaluation go through the field's multiply. Binary operations require both
 * operands to have equal fields. toString prints nonzero coefficients as powers of a, read from
 * the field's logTable.
 */
package app.reedsolomon;

public final class GaloisPoly {
    public final GaloisField field;
    /**
     * getCoefficient(d) reads index length - 1 - d, and isZero relies on the leading entry being
     * nonzero for every nonzero polynomial.
     */
    public final int[] coefficients;

    /**
     * An empty array throws. An array that needs no trimming is stored as given rather than
     * copied, so later changes the caller makes to it show in this polynomial.
     */
    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // strip leading zero coefficients
        int firstNonZero = 1;
        // Index 0 is already known to be zero, so the scan starts at 1; for {0, 0, 3, 1} it stops
        // at 2 and keeps {3, 1}.
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        // If every entry is zero, the array collapses to the single-entry zero polynomial.
        if (firstNonZero == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int trimmedLength = length - firstNonZero;
        this.coefficients = new int[trimmedLength];
        System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, trimmedLength);
    }

    public final GaloisPoly addOrSubtract(GaloisPoly other) {
        GaloisField galoisField = this.field;
        if (!galoisField.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] larger = this.coefficients;
            int[] smaller = other.coefficients;
            // After this step, larger has at least as many entries as smaller; equal lengths swap
            // too, which changes nothing.
            if (larger.length <= smaller.length) {
                int[] swap = larger;
                larger = smaller;
                smaller = swap;
            }
            int[] sum = new int[larger.length];
            int lengthDifference = larger.length - smaller.length;
            // Higher terms held only by the longer polynomial are copied unchanged, and the rest
            // are XORed aligned at the constant end: {1, 2, 3} plus {5, 6} gives {1, 2^5, 3^6} =
            // {1, 7, 5}.
            System.arraycopy(larger, 0, sum, 0, lengthDifference);
            for (int i = lengthDifference; i < larger.length; i++) {
                sum[i] = smaller[i - lengthDifference] ^ larger[i];
            }
            // The constructor trims the result again, so equal leading terms cancel and lower the
            // degree.
            return new GaloisPoly(galoisField, sum);
        }
    }

    public final int evaluateAt(int point) {
        int sum = 0;
        // At 0 only the constant term survives; at 1 every power is 1, so the value is the XOR of
        // all coefficients.
        if (point == 0) {
            return getCoefficient(0);
        }
        int[] terms = this.coefficients;
        if (point == 1) {
            for (int term : terms) {
                sum ^= term;
            }
            return sum;
        }
        // Horner's rule from the highest term: {a, b, c} at p gives (a*p ^ b)*p ^ c, using field
        // multiplication.
        int result = terms[0];
        int length = terms.length;
        for (int i = 1; i < length; i++) {
            result = this.field.multiply(point, result) ^ terms[i];
        }
        return result;
    }

    public final int getCoefficient(int degree) {
        int[] terms = this.coefficients;
        // A degree above getDegree() or below 0 indexes outside the array and throws.
        return terms[(terms.length - 1) - degree];
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    public final GaloisPoly scale(int factor) {
        GaloisField galoisField = this.field;
        // Factors 0 and 1 return existing objects, the field's zeroPoly and this, rather than new
        // arrays.
        if (factor == 0) {
            return galoisField.zeroPoly;
        }
        if (factor == 1) {
            return this;
        }
        int[] terms = this.coefficients;
        int length = terms.length;
        int[] scaled = new int[length];
        for (int i = 0; i < length; i++) {
            scaled[i] = galoisField.multiply(terms[i], factor);
        }
        return new GaloisPoly(galoisField, scaled);
    }

    public final GaloisPoly multiply(GaloisPoly other) {
        GaloisField galoisField = this.field;
        if (!galoisField.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero() || other.isZero()) {
            return galoisField.zeroPoly;
        } else {
            int[] terms = this.coefficients;
            int length = terms.length;
            int[] otherTerms = other.coefficients;
            int otherLength = otherTerms.length;
            // The product has one entry per degree up to the sum of both degrees; contributions
            // landing on the same degree are combined by XOR, the field's addition.
            int[] product = new int[(length + otherLength) - 1];
            for (int i = 0; i < length; i++) {
                int term = terms[i];
                for (int j = 0; j < otherLength; j++) {
                    int index = i + j;
                    product[index] = product[index] ^ galoisField.multiply(term, otherTerms[j]);
                }
            }
            return new GaloisPoly(galoisField, product);
        }
    }

    public final GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        GaloisField galoisField = this.field;
        if (coefficient == 0) {
            return galoisField.zeroPoly;
        }
        int[] terms = this.coefficients;
        int length = terms.length;
        // Scales and shifts the degrees up by degree: {3, 1} with degree 2 and coefficient c gives
        // {3c, c, 0, 0}, and the trailing zeros of the new array become the low terms.
        int[] product = new int[degree + length];
        for (int i = 0; i < length; i++) {
            product[i] = galoisField.multiply(terms[i], coefficient);
        }
        return new GaloisPoly(galoisField, product);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Walks from the highest degree down to 0 and skips zero coefficients. A coefficient is
        // printed as 1, a or a^k from logTable, and is left out when it is 1 on a nonconstant
        // term. With FIELD_285, {1, 0, 2} prints as x^2 + a, since logTable[2] is 1 there.
        if (isZero()) {
            return "0";
        }
        // The capacity of 8 characters per degree is only an initial size; the builder grows if
        // more are needed.
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        int degree = getDegree();
        while (true) {
            int exponent = 0;
            if (degree < 0) {
                return sb.toString();
            }
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(degree == getDegree() ? "-" : " - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        galoisField.getClass();
                        throw new IllegalArgumentException();
                    }
                    exponent = galoisField.logTable[coefficient];
                    if (exponent == 0) {
                        sb.append('1');
                    } else if (exponent == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(exponent);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
            degree--;
        }
    }
}
