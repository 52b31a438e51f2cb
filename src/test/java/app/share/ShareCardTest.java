/*
 * Renders two share cards with ShareImageRenderer and compares the sizes of the resulting bitmaps.
 * One card has tags, the other a count line and a much longer link. Both must be 1080 pixels wide,
 * and the longer link must give the taller bitmap.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareCardTest {
    @Test
    public void cardIsFullWidthAndGrowsWithItsQr() {
        // Rendering needs a real Context, so the Robolectric application is used.
        Context context = RuntimeEnvironment.getApplication();
        String link = "vless://id@example.org:443?security=reality#Tokyo%201";
        Bitmap small = ShareImageRenderer.instance.renderShareImage(context, GradientTheme.Node, "Valrilin", "Tokyo 1",
                Arrays.asList("VLESS", "Reality"), null, a.a_2.G(link), "Scan to add this node");
        // The link is 600 characters longer here, so its code has more modules; the caption text
        // stays the same.
        Bitmap large = ShareImageRenderer.instance.renderShareImage(context, GradientTheme.Subscription, "Valrilin", "Sub",
                Collections.emptyList(), "12 nodes", a.a_2.G(link + "&" + "x".repeat(600)), "Scan to add this node");

        assertEquals(1080, small.getWidth());
        assertEquals(1080, large.getWidth());
        // A QR of more modules gives a larger card above the same caption.
        assertTrue(large.getHeight() > small.getHeight());
    }
}
