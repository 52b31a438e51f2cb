// Stand-in for zxing's BarcodeFormat: the real constants.
package g4;

public final class BarcodeFormat {
    public static final com.google.zxing.BarcodeFormat QR_CODE = com.google.zxing.BarcodeFormat.QR_CODE;
}
