/*
 * Drives custom rule editing through the routing UI functions on a MainViewModel, then checks
 * RuleValidator's verdict for each rule type. The view model writes in its own scope, so each step
 * waits with idleUntil before reading the table. rules() keeps only the two test patterns, so rows
 * left by other tests do not count.
 */
package app.rules

import app.config.Rule
import app.main.MainViewModel
import app.routing.ui.AddRuleHandler
import app.routing.ui.deleteRule
import app.routing.ui.moveRule
import app.routing.ui.setRuleEnabled
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomRulesTest {
    // The routing tab's add dialog (AddRuleHandler), then a row's switch, move and delete.
    @Test
    fun addRefuseToggleMoveAndDelete() {
        val viewModel = MainViewModel()
        val dao = viewModel.repository.ruleDao
        fun rules(): List<Rule> = runBlocking { dao.getAll() }.filter { it.pattern == "example.com" || it.pattern == "10.0.0.0/8" }
        val add = AddRuleHandler(viewModel)
        // The pattern is trimmed and its "*." dropped: " *.example.com " is stored as
        // "example.com".
        assertEquals(true, add.h("DOMAIN-SUFFIX", " *.example.com ", "PROXY"))
        idleUntil { rules().size == 1 }
        // A /33 prefix is longer than IPv4 allows, so the rule is refused with false and nothing
        // is stored.
        assertEquals(false, add.h("IP-CIDR", "10.0.0.0/33", "DIRECT"))
        assertEquals(true, add.h("IP-CIDR", "10.0.0.0/8", "DIRECT"))
        idleUntil { rules().size == 2 }
        // Rows come back in rule order, with the domain rule first.
        val (domain, cidr) = rules()
        assertEquals("example.com", domain.pattern)

        setRuleEnabled(viewModel, domain, false)
        idleUntil { !rules().first().enabled }
        // A step of -1 moves the CIDR rule up one place, ahead of the domain rule.
        moveRule(viewModel, cidr.id, -1)
        idleUntil { rules().first().id == cidr.id }
        deleteRule(viewModel, domain.id)
        // Both deletes go out before a single wait for the empty list.
        deleteRule(viewModel, cidr.id)
        idleUntil { rules().isEmpty() }
    }

    @Test
    fun patternsEachTypeRefuses() {
        // A URL with a scheme is not a domain.
        assertEquals(ValidationError.INVALID_DOMAIN, RuleValidator.validateRule("DOMAIN", "https://a.com"))
        // "*." leaves an empty domain.
        assertEquals(ValidationError.INVALID_DOMAIN, RuleValidator.validateRule("DOMAIN-SUFFIX", "*."))
        // APP takes a package name, and a single segment is refused.
        assertEquals(ValidationError.INVALID_APP, RuleValidator.validateRule("APP", "app"))
        assertEquals(ValidationError.UNKNOWN_GEO_CODE, RuleValidator.validateRule("GEOIP", "zz"))
        // A null result means the pattern is accepted.
        assertNull(RuleValidator.validateRule("GEOSITE", "CN"))
        assertNull(RuleValidator.validateRule("IP-CIDR", "2001:db8::/32"))
        // Digits and underscores are allowed in package segments.
        assertNull(RuleValidator.validateRule("APP", "com.example.app_2"))
    }
}
