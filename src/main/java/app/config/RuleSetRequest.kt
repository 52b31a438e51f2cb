package app.config

/** A row of rule_sets: a remote rule set, its routing action and its last download. */
data class RuleSetRequest(
    val id: String,
    val name: String,
    val url: String,
    val action: String,
    val enabled: Boolean,
    val format: String?,
    val ruleCount: Long?,
    val dns: String,
    val lastDownloadedAt: Long?,
    val lastError: String?,
    val priority: Long,
    val createdAt: Long,
)
