package app.rules

import android.os.CancellationSignal
import com.valrilin.android.Application
import com.valrilin.android.data.ValrilinDatabase_Impl
import events.EventSink
import state.ViewState
import state.ViewStateHandler
import state.ViewStateSource
import storage.RuleSetEntity
import storage.RuleSetQueryCallable
import storage.RuleSetStore
import java.io.File

/**
 * 读取数据库中的规则集，只保留已启用且本地文件已存在的项，生成运行时使用的规则集配置。
 */
internal class RuleSetLoader(
    private val store: RuleSetStore
) {
    suspend fun loadRuleSets(): List<RuleSetConfig> {
        val dao = store.ruleSetDao
        // Sets are ordered by priority, then by creation time. The filter and mapNotNull below
        // keep that order, so the returned configs follow it.
        val query = N2.H_2.d(0, "SELECT * FROM rule_sets ORDER BY priority ASC, created_at ASC")
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val sets = E.e_2.t(
            dao.database as ValrilinDatabase_Impl,
            signal,
            RuleSetQueryCallable(dao, query, 0)
        ) as List<RuleSetEntity>

        val ruleSetDir = File(Application.instance.filesDir, "rule-sets")

        // Disabled sets, sets without a format and sets whose file is missing are skipped without
        // failing the whole load.
        return sets.filter { it.enabled }.mapNotNull { set ->
            val format = set.format ?: return@mapNotNull null
            val file = File(ruleSetDir, RuleSetFiles.fileName(set.id, format))
                .takeIf { it.exists() } ?: return@mapNotNull null
            // The separate DNS entry reuses this tag with a -dns suffix. In same mode, DNS shares
            // this tag and file.
            val tag = "remote-" + K4.i.R0(8, set.id)
            // same：DNS 复用同一文件；separate：使用单独的 -dns.json 文件
            val dns = when (set.dnsMode) {
                "same" -> Pair(tag, file.path)
                "separate" -> File(ruleSetDir, set.id + "-dns.json")
                    .takeIf { it.exists() }
                    ?.let { Pair("remote-" + K4.i.R0(8, set.id) + "-dns", it.path) }
                else -> null
            }
            // dns is null for an unknown mode or a missing -dns.json file, but the main rule set
            // is still returned.
            RuleSetConfig(tag, format, file.path, set.outbound, dns)
        }
    }
}

/**
 * 把状态来源交给界面状态处理器持续处理。
 */
internal class ViewStateJob(
    private val sink: EventSink,
    private val state: ViewState
) {
    suspend fun run() {
        androidx.compose.material3.internal.a_2.a(
            ViewStateSource(state, 0),
            ViewStateHandler(sink, null, state)
        )
    }
}
