/*
 * Turns the stored rule sets, in stored order, into runtime entries, dropping sets that are
 * disabled, lack a format or have no local file. A separate DNS file is used only if it exists,
 * and any other dns value leaves the entry without a DNS source.
 */
package app.rules

import app.config.ConfigRepository
import com.valrilin.android.Application
import java.io.File

/**
 * 读取数据库中的规则集，只保留已启用且本地文件已存在的项，生成运行时使用的规则集配置。
 */
internal class RuleSetLoader(
    private val store: ConfigRepository
) {
    suspend fun loadRuleSets(): List<RemoteRuleSet> {
        val sets = store.getRuleSetsOrdered()

        val ruleSetDir = File(Application.instance.filesDir, "rule-sets")

        return sets.filter { it.enabled }.mapNotNull { set ->
            val format = set.format ?: return@mapNotNull null
            val file = File(ruleSetDir, RuleSetParser.ruleSetFileName(set.id, format))
                .takeIf { it.exists() } ?: return@mapNotNull null
            // take(8) uses the first eight id characters, or the whole id if shorter; the DNS tag
            // adds a -dns suffix.
            val tag = "remote-" + set.id.take(8)
            // same：DNS 复用同一文件；separate：使用单独的 -dns.json 文件
            val dns = when (set.dns) {
                "same" -> Pair(tag, file.path)
                "separate" -> File(ruleSetDir, set.id + "-dns.json")
                    .takeIf { it.exists() }
                    ?.let { Pair("remote-" + set.id.take(8) + "-dns", it.path) }
                else -> null
            }
            RemoteRuleSet(tag, format, file.path, set.action, dns)
        }
    }
}
