// Stand-in for Compose (foundation lazy): LazyColumn / LazyRow for Kotlin callers. Every item is
// composed (nothing is scrolled or measured).
@file:JvmName("LazyKt")

package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null, { contentType(items[it]) }) {
    itemContent(items[it])
}

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(index, items[index]) } else null) {
    itemContent(it, items[it])
}

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : f0.t_2() {
    val firstVisibleItemIndex: Int = firstVisibleItemIndex
    /**
     * scrollToItem and animateScrollToItem do nothing here, so firstVisibleItemIndex keeps its
     * initial value, whereas in Compose they move the list so that index becomes the first visible
     * item.
     */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {}
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) {}
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    androidx.compose.runtime.remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    contentPadding: androidx.compose.foundation.layout.PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical? = null,
    horizontalAlignment: androidx.compose.ui.Alignment.Horizontal? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    val items = f0.e_2.Items()
    items.content()
    items.compose(v0.Composer.current())
}

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    contentPadding: androidx.compose.foundation.layout.PaddingValues? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal? = null,
    verticalAlignment: androidx.compose.ui.Alignment.Vertical? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = LazyColumn(modifier, state, contentPadding, reverseLayout, null, null, flingBehavior, userScrollEnabled, content)
