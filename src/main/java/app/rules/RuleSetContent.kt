package app.rules

/** What RuleSetParser.parse found: a Source (rules in JSON) or a BinaryRuleSet. */
interface RuleSetContent

/** A compiled (SRS) rule set, kept as downloaded. */
object BinaryRuleSet : RuleSetContent
