/*
 * Holds one latency reading: two optional millisecond values, a live flag, a failed flag and an
 * optional reason code.
 */
package app.places;

public record Latency(Integer ms, Integer pageMs, boolean live,
               boolean failed, Integer reason) {
    /** Bit 8 of {@code defaults} resets {@code failed} to false; {@code reason} is always null here. */
    public Latency(Integer ms, Integer pageMs, boolean live, boolean failed, int defaults) {
        // NodeScreens passes 24 (16 + 8) to force failed to false and 16 to keep the failed value
        // it was given.
        this(ms, pageMs, live, (defaults & 8) != 0 ? false : failed, null);
    }

    @Override
    public int hashCode() {
        int result = (ms == null ? 0 : ms.hashCode()) * 31;
        // Null fields count as 0; live and failed are folded in through A.l_2.f with multiplier
        // 31.
        int combined = A.l_2.f(A.l_2.f((result + (pageMs == null ? 0 : pageMs.hashCode())) * 31, 31, live), 31, failed);
        return combined + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Latency(ms=" + ms + ", pageMs=" + pageMs + ", live=" + live + ", failed=" + failed + ", reason="
                + reason + ")";
    }
}
