/*
 * Declares a single-method contract for supplying an ActivityResultRegistry; being a fun
 * interface, it can be implemented with a lambda.
 */
package unnamed

import androidx.activity.result.ActivityResultRegistry

public fun interface ActivityResultRegistryOwner {

    public fun getActivityResultRegistry(): ActivityResultRegistry
}
