package statusui

import androidx.compose.runtime.MutableState

class WidgetStateLoader(
    private val repository: StatusWidget,
    private val target: MutableState<ShownStatus?>
) {
    suspend fun load() {
        // If loading throws, the assignment is skipped and the previous state stays shown.
        target.value = repository.loadNode()
    }
}
