package app.rules

import app.config.RuleSetRequest
import java.io.File
import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject

/** Downloads one rule set. The file is staged under a temporary name and only
 *  moved into place once a check config that uses it has been accepted. */
internal class RuleSetDownloader(
  private val context: RuleSetManager,
  private val request: RuleSetRequest,
) {
  suspend fun download() {
    val bytes = try {
      context.fetcher(request.url)
    } catch (e: ProblemException) {
      // Caught before IOException so a ProblemException from the fetcher keeps its own message
      // instead of being wrapped again.
      throw e
    } catch (e: IOException) {
      // Uses the exception class name when the exception has no message.
      throw ProblemException("RULE_SET_DOWNLOAD: ${e.message ?: e.javaClass.simpleName}")
    }

    val content = try {
      RuleSetParser.parse(bytes)
    } catch (e: RuleSetException) {
      throw ProblemException(e.message)
    }

    val staged =
      when (content) {
        is Source ->
          DnsQuad(
            "source",
            content.route.toString().toByteArray(),
            content.count.toLong(),
            content.dns,
          )
        // Binary rule sets are staged as the fetched bytes, with no rule count and no dns config.
        else -> DnsQuad("binary", bytes, null, NoneMode.INSTANCE)
      }

    val dir = context.cacheDir.also { it.mkdirs() }
    val tmpFile = File(dir, "${request.id}.download")
    tmpFile.writeBytes(staged.data)

    // A minimal config that routes through the staged file; the checker
    // returns an error message when it refuses it.
    val checkConfig =
      JSONObject()
        .put("outbounds", JSONArray().put(JSONObject().put("type", "direct").put("tag", "direct")))
        .put(
          "route",
          JSONObject()
            .put(
              "rule_set",
              JSONArray().put(
                JSONObject()
                  .put("tag", "check")
                  .put("type", "local")
                  .put("format", staged.format)
                  .put("path", tmpFile.path)
              ),
            )
            .put(
              "rules",
              JSONArray().put(
                JSONObject().put("rule_set", JSONArray().put("check")).put("outbound", "direct")
              ),
            ),
        )

    // A non-null result means the checker refused the config, so the staged file is removed first.
    context.checker(checkConfig.toString())?.let { error ->
      tmpFile.delete()
      throw ProblemException("RULE_SET_REJECTED: $error")
    }

    val final = RuleSetParser.ruleSetFileName(request.id, staged.format)
    // renameTo reports failure by returning false, not by throwing.
    if (!tmpFile.renameTo(File(dir, final))) {
      tmpFile.delete()
      throw ProblemException("RULE_SET_DOWNLOAD: cannot save the file")
    }
    // Only one format stays on disk per rule set; the dns file is written or
    // removed to match the download.
    File(
      dir,
      RuleSetParser.ruleSetFileName(request.id, if (staged.format == "binary") "source" else "binary"),
    ).delete()
    // Only a SeparateMode writes this file; otherwise it is deleted so stale dns config is not
    // kept.
    val dnsFile = File(dir, "${request.id}-dns.json")
    when (val dns = staged.dns) {
      is SeparateMode -> dnsFile.writeText(dns.file.toString())
      else -> dnsFile.delete()
    }

    // Reached only after the file is in place, so timings are never recorded for a rejected
    // download.
    val summary = staged.dns.describe()
    context.repository.recordRuleSetDownload(request.id, staged.format, staged.count, summary)
  }
}
