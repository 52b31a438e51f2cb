// Stand-in for zxing's ReaderException: no code found in the bitmap.
package g4;

public class ReaderException extends Exception {
    public ReaderException(Throwable cause) {
        super(cause);
    }
}
