// Stand-in for the desugared java.util.Base64 (j$.util.Base64), handing on to java.util.Base64.
package j$.util;

public final class Base64 {
    private Base64() {
    }

    public static Encoder getEncoder() {
        return new Encoder(java.util.Base64.getEncoder());
    }

    public static Encoder getUrlEncoder() {
        return new Encoder(java.util.Base64.getUrlEncoder());
    }

    public static final class Encoder {
        private final java.util.Base64.Encoder encoder;

        Encoder(java.util.Base64.Encoder encoder) {
            this.encoder = encoder;
        }

        public Encoder withoutPadding() {
            return new Encoder(encoder.withoutPadding());
        }

        public String encodeToString(byte[] bytes) {
            return encoder.encodeToString(bytes);
        }
    }
}
