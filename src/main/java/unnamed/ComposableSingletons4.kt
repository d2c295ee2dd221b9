/*
 * Holds fixed composable lambdas as single shared instances: several empty ones, and ones that
 * draw AppSnackbarHost for their SnackbarHostStateHolder receiver.
 */
package unnamed

import androidx.compose.runtime.Composable

object ComposableSingletons6 {
    // Built but never read.
    private val lambda5: @Composable (() -> Unit) = {}
    private val lambda6: @Composable (() -> Unit) = {}
    private val lambda7: @Composable (SnackbarHostStateHolder.() -> Unit) = { AppSnackbarHost(this) }
    private val lambda8: @Composable (() -> Unit) = {}

    @JvmField
    val lambda1: @Composable (() -> Unit) = {}

    @JvmField
    val lambda2: @Composable (() -> Unit) = {}

    /**
     * An extension lambda, so this is the receiving holder, which is passed to AppSnackbarHost.
     */
    @JvmField
    val lambda3: @Composable (SnackbarHostStateHolder.() -> Unit) = { AppSnackbarHost(this) }

    @JvmField
    val lambda4: @Composable (() -> Unit) = {}
}
