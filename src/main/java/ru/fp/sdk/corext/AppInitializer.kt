package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The SDK's context in this process, null until the SDK has started here. Written from its
 * caller (CallBroadcast): only the members it reads.
 */
object AppInitializer {
    val contextHolder = MutableStateFlow<SdkContext?>(null)
}

class SdkContext(
    val storage: StorageManager?,
    val tertiary: MutableStateFlow<ProcessSwitch?>,
)

class StorageManager(val isMainProcessState: MutableStateFlow<Boolean>)

/** The SDK's current state, and the flag that asks it to switch to the main process. */
class ProcessSwitch(
    val currentState: MutableStateFlow<SdkState?>,
    val switchState: MutableStateFlow<Boolean>,
)

/** The states CallBroadcast tells apart (its `when` lists every one). */
sealed interface SdkState
object DefaultObject : SdkState
object DefaultProvider2 : SdkState
object DefaultSingleton : SdkState
object DefaultState : SdkState
object DefaultInstance : SdkState
