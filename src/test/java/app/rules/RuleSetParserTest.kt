/*
 * Feeds raw bytes to RuleSetParser.parse and checks the kind of result. Text lists in hosts,
 * "||…^", Clash-style and keyword lines become a Source with route rules, a rule count and a DNS
 * mode. Recognised binary bytes return the BinaryRuleSet object, and unusable input throws a
 * RuleSetException whose message is a code.
 */
package app.rules

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class RuleSetParserTest {
    /**
     * If parse succeeds or throws another type, the cast fails and so does the test.
     */
    private fun code(text: String) =
        (runCatching { RuleSetParser.parse(text.toByteArray()) }.exceptionOrNull() as RuleSetException).message

    @Test
    fun textListsBecomeSourceRuleSets() {
        // The comment line is skipped. The four rules give one domain, one suffix, one keyword and
        // one CIDR, so the count is 4.
        val hosts = "# blocklist\n0.0.0.0 ads.example.com\n||tracker.example.net^\nDOMAIN-KEYWORD,promo\nIP-CIDR,10.0.0.0/8\n"
        val parsed = RuleSetParser.parse(hosts.toByteArray()) as Source
        val rules = parsed.route.getJSONArray("rules")
        // The domain, suffix and keyword entries share the first rule object, and the CIDR gets
        // the second.
        val domains = rules.getJSONObject(0)
        assertEquals("ads.example.com", domains.getJSONArray("domain").getString(0))
        assertEquals("tracker.example.net", domains.getJSONArray("domain_suffix").getString(0))
        assertEquals("promo", domains.getJSONArray("domain_keyword").getString(0))
        assertEquals("10.0.0.0/8", rules.getJSONObject(1).getJSONArray("ip_cidr").getString(0))
        assertEquals(4, parsed.count)
        // Domains plus CIDRs: DNS gets a separate file holding the domain rule only.
        assertTrue(parsed.dns is SeparateMode)

        // These bytes return the BinaryRuleSet object itself, which assertSame checks.
        assertSame(BinaryRuleSet, RuleSetParser.parse(byteArrayOf(83, 82, 83, 1)))
        // JSON without a version is refused as unreadable, unlike the versioned JSON below.
        assertEquals("RULE_SET_UNREADABLE", code("{\"rules\": []}"))
        // A file with only comments is refused as empty.
        assertEquals("RULE_SET_EMPTY", code("# nothing here\n"))
        val json = RuleSetParser.parse(JSONObject("{\"version\":1,\"rules\":[{\"domain\":[\"a.com\"]}]}").toString().toByteArray()) as Source
        assertEquals(1, json.count)
    }

    @Test
    fun aKeywordLineWithoutAValueAddsNoKeyword() {
        // "keyword:" with an empty or blank value adds nothing, so only "promo" remains.
        val parsed = RuleSetParser.parse("keyword:\nkeyword:  \nkeyword:promo\n".toByteArray()) as Source
        assertEquals("[\"promo\"]", parsed.route.getJSONArray("rules").getJSONObject(0).getJSONArray("domain_keyword").toString())
    }
}
