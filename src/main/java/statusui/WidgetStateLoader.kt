package statusui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The widget content's effect: loads what the widget shows into [target]. */
class WidgetStateLoader(
    private val repository: StatusWidget,
    private val target: MutableState<ShownStatus?>
) : suspend (CoroutineScope) -> Unit {
    // The form the effect's caller builds it in, with the continuation R8 left as the last argument.
    constructor(repository: StatusWidget, target: MutableState<ShownStatus?>, completion: Continuation<Unit>?) :
        this(repository, target)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // If loading throws, the assignment is skipped and the previous state stays shown.
        target.value = repository.loadNode()
    }
}
