/*
 * Wraps Compose remember so that an action or a suspending block is stored once per key set and
 * kept across recompositions. The rememberWith functions store an ActionContext built from the
 * effect. The rememberScoped functions read the composer's applyCoroutineContext and store a
 * ScopedLambda holding it and the block. When no key has changed, remember keeps the earlier
 * object and drops the new lambda; nothing is returned to the caller.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

public object RememberHelpers {

    /**
     * A single ActionScope created with the object and shared by every caller.
     */
    public val helperInstance: ActionScope = ActionScope()

    @Composable
    public fun rememberWithKey(key1: Any?, effect: ActionScope.() -> Any?) {
        remember(key1) { ActionContext(effect) }
    }

    @Composable
    public fun rememberWithTwoKeys(key1: Any?, key2: Any?, effect: ActionScope.() -> Any?) {
        remember(key1, key2) { ActionContext(effect) }
    }

    @Composable
    public fun rememberWithKeys(vararg keys: Any?, effect: ActionScope.() -> Any?) {
        remember(*keys) { ActionContext(effect) }
    }

    @OptIn(InternalComposeApi::class)
    @Composable
    public fun rememberScoped(
        block: suspend CoroutineScope.() -> Unit,
        key1: Any?
    ) {
        // The context is read on every composition, but only the one current when the keys last
        // changed reaches ScopedLambda.
        val context = currentComposer.applyCoroutineContext
        remember(key1) { ScopedLambda(context, block) }
    }

    @OptIn(InternalComposeApi::class)
    @Composable
    public fun rememberScopedWithKey(
        key1: Any?,
        key2: Any?,
        block: suspend CoroutineScope.() -> Unit
    ) {
        val context = currentComposer.applyCoroutineContext
        remember(key1, key2) { ScopedLambda(context, block) }
    }

    @OptIn(InternalComposeApi::class)
    @Composable
    public fun rememberScopedWithTwoKeys(
        key1: Any?,
        key2: Any?,
        key3: Boolean?,
        block: suspend CoroutineScope.() -> Unit
    ) {
        val context = currentComposer.applyCoroutineContext
        remember(key1, key2, key3) { ScopedLambda(context, block) }
    }

    @OptIn(InternalComposeApi::class)
    @Composable
    public fun rememberScopedWithKeys(
        vararg keys: Any?,
        block: suspend CoroutineScope.() -> Unit
    ) {
        val context = currentComposer.applyCoroutineContext
        remember(*keys) { ScopedLambda(context, block) }
    }
}
