package unnamed

import androidx.compose.runtime.Composable

/**
 * Reusing one lambda instance keeps its identity the same for every caller.
 */
object SharedComposables {

    // Composable lambda with an empty body, created once and reused.
    val sharedLambda:
        @Composable
        (
            ScopedResource,
            NavDestinationKey,
        ) -> Unit =
        { _: ScopedResource, _: NavDestinationKey ->
        }

}
