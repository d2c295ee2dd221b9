/*
 * Mixed helpers: a composable button wrapper, conversions between TaskDispatcher and Executor,
 * cart key index builders, and an identity-based object description.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.concurrent.Executor

@Composable
fun ColoredButton(
    text: String,
    modifier: Modifier,
    colors: ButtonColors?,
    isShowLoader: Boolean,
    style: StyleButtonMcD = StyleButtonMcD.Colored,
    action: () -> Unit
) {
    CreateButtonStyle(style) {
        ColoredButtonContent(modifier, action, isShowLoader, colors, text)
    }
}

/**
 * Unwraps an ExecutorDispatcher to its own executor and otherwise wraps the dispatcher, so
 * converting back with toDispatcher returns the original dispatcher.
 */
fun TaskDispatcher.toExecutor(): Executor =
    (this as? ExecutorDispatcher)?.executor() ?: DispatcherExecutor(this)

/**
 * Mirror of toExecutor: a DispatcherExecutor yields its wrapped dispatcher, so round trips do not
 * nest wrappers.
 */
fun Executor.toDispatcher(): TaskDispatcher =
    (this as? DispatcherExecutor)?.dispatcher ?: ExecutorDispatcherImpl(this)

public fun CartKeyIndex.withoutItem(keyIndex: ItemKeys): CartKeyIndex {
    var result = this
    // When the key set is the same instance as the current one, there is nothing to remove or add.
    if (itemKeys === keyIndex) return this

    itemSetCombiner?.let { currentItem ->
        // Se não está vazio
        if (!isEmpty()) {
            val updatedList = items.filter { it != currentItem }
            // The index is rebuilt only when the filter actually dropped an element.
            val removed = updatedList.size != items.size
            if (removed) {
                result = CartKeyIndex.fromList(updatedList)
            }
        }
    }

    if (!keyIndex.iterator().hasNext() && keyIndex.isEmpty()) return result

    // Compose the item
    val uniqueItem = ItemSetCombiner(keyIndex)
    val id =
        CartKeyIndex.getOrAssignId(CartKeyIndex.idPerType, uniqueItem.type().name!!) {
            CartKeyIndex.nextId.getAndIncrement()
        }

    // The new combiner is added only when the result has no entry at its per-type id; otherwise
    // the result is returned as is.
    return if (result.items[id] == null) {
        if (result.isEmpty()) {
            CartKeyIndex(listOf(uniqueItem))
        } else {
            CartKeyIndex.fromList(result.toList() + uniqueItem)
        }
    } else {
        result
    }
}

/**
 * For example, identity hash 255 gives "Foo@00000ff"; anonymous classes use their full name
 * instead of the simple one.
 */
public fun Any.describeObject(): String =
    with(javaClass) {
        (if (isAnonymousClass) name else simpleName) + "@" +
            String.format("%07x", System.identityHashCode(this@describeObject))
    }

public fun listOfItems(keyIndex: ItemKeys): CartKeyIndex =
    if (keyIndex.isEmpty()) {
        CartKeyIndex.EMPTY
    } else {
        CartKeyIndex.fromList(listOf(ItemSetCombiner(keyIndex)))
    }
