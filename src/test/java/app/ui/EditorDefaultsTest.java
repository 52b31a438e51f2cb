/*
 * Calls callback objects of the node editor and of the routing dialogs directly, without composing
 * them. DigitFilterCallback filters what is typed into a field, and RuleDefaultValues gives each
 * field's starting value through the state object it returns.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Form fields of the node editor and of the routing dialogs, as the screens create them. */
@RunWith(RobolectricTestRunner.class)
public class EditorDefaultsTest {
    /** The node editor's port field keeps only the digits typed into it. */
    @Test
    public void portFieldKeepsDigitsOnly() {
        List<Object> seen = new ArrayList<>();
        // The callback records every value it receives, so the assertion sees what each filter
        // passed on and in what order.
        B4.c_2 onChange = value -> { seen.add(value); return null; };
        // Kind 1 drops every non-digit, so 44a3- becomes 443. An empty string passes through as
        // empty, and kind 0 hands its value on unchanged, here Boolean.TRUE.
        new DigitFilterCallback(1, onChange).j("44a3-");
        new DigitFilterCallback(1, onChange).j("");
        new DigitFilterCallback(0, onChange).j(Boolean.TRUE);
        assertEquals(List.of("443", "", Boolean.TRUE), seen);
    }

    private static Object initial(int kind) {
        // The value is read from the v0.b0_2 that invoke returns for the given kind.
        return ((v0.b0_2) new RuleDefaultValues(kind).invoke()).getValue();
    }

    /** The routing dialogs start a new rule as DOMAIN-SUFFIX to PROXY, a rule set to BLOCK, an app rule to DIRECT. */
    @Test
    public void routingDialogsStartWithTheirDefaults() {
        // Kinds 17 to 19 form the new rule's fields, 14 to 16 the rule set's and 11 to 13 the app
        // rule's. The last field of each group holds the default target.
        assertEquals("DOMAIN-SUFFIX", initial(17));
        assertEquals("", initial(18));
        assertEquals("PROXY", initial(19));
        assertEquals("", initial(14));
        assertEquals("", initial(15));
        assertEquals("BLOCK", initial(16));
        assertEquals("", initial(11));
        // The app rule's middle field starts as an empty list, unlike the text fields, which start
        // as empty strings.
        assertEquals(List.of(), initial(12));
        assertEquals("DIRECT", initial(13));
        // Kinds 10, 20 and 21 start false.
        assertEquals(Boolean.FALSE, initial(10));
        assertEquals(Boolean.FALSE, initial(20));
        assertEquals(Boolean.FALSE, initial(21));
    }
}
