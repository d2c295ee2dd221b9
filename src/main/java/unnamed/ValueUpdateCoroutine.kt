package unnamed

import kotlinx.coroutines.CoroutineScope

// Loads the value from the owner's source and publishes it to the owner's state.
fun valueUpdateCoroutine(owner: ValueStateOwner): suspend CoroutineScope.() -> Unit = {
    owner.state.value = owner.source.load()
}
