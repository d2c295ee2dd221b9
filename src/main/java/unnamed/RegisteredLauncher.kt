/*
 * Launches an activity-result request for a registered key, taking the request code from
 * registry.keyToIndex. A key with no code goes to ExceptionThrower2.throwIllegalState with a
 * message that names the contract and the input.
 */
package unnamed

class RegisteredLauncher(
    val registry: ResultRegistry,
    val key: String,
    val contract: IntentResultContract<Any, Any>
) : ActivityResultLauncher<Any>() {

    override fun launch(input: Any, options: ActivityLaunchOptions?) {
        val keys = registry.keys
        val keyToIndex = registry.keyToIndex
        val requestCode = keyToIndex[key]
        requestCode?.let {
            // The key is recorded before dispatch and removed again if dispatch throws, so a
            // failed launch leaves no entry in keys.
            keys.add(key)
            try {
                registry.dispatch<Any>(it, contract, input, options)
            } catch (e: Exception) {
                keys.remove(key)
                throw e
            }
        } ?: ExceptionThrower2.throwIllegalState(
            "Attempting to launch an unregistered ActivityResultLauncher with contract ",
            contract,
            " and input ",
            input,
            ". You must ensure the ActivityResultLauncher is registered before calling launch()."
        )
    }
}
