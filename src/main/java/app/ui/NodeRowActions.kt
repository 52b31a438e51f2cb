/*
 * Draws one row of five text buttons. Each click calls only its own callback and discards the
 * result, so what each action does, including any confirmation before a delete, belongs to the
 * caller.
 */
@file:JvmName("NodeRowActions")

package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.config.Node
import com.valrilin.android.R

/**
 * The actions under an expanded node row, left to right: test its latency, copy its link, share
 * it, edit it, delete it (ProxyServerItem passes ServerConfigSaver k0, MultiActionCallback k1,
 * ServerConfigSaver k1 and k2, and StateSetter's delete prompt).
 */
fun ConnectionActions(node: Node, onTest: () -> Any?, onCopyLink: () -> Any?, onShare: () -> Any?, onEdit: () -> Any?,
                      onDelete: () -> Any?, composer: v0.o_2, changed: Int) {
    // The order of the buttons below is their order on screen.
    Row {
        TextButton(onClick = { onTest.invoke() }) { Text(stringResource(R.string.home_test_latency)) }
        TextButton(onClick = { onCopyLink.invoke() }) { Text(stringResource(R.string.share_copy_link)) }
        TextButton(onClick = { onShare.invoke() }) { Text(stringResource(R.string.ui_share)) }
        TextButton(onClick = { onEdit.invoke() }) { Text(stringResource(R.string.action_edit)) }
        // Delete calls onDelete directly; any confirmation has to come from that callback.
        TextButton(onClick = { onDelete.invoke() }) { Text(stringResource(R.string.action_delete)) }
    }
}
