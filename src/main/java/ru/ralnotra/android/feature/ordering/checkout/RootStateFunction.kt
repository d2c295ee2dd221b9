/*
 * Accepts a nullable loading flag and has no effect, so it can stand wherever a (Boolean?) -> Unit
 * is expected.
 */
package ru.ralnotra.android.feature.ordering.checkout

private object RootStateFunction : (Boolean?) -> Unit {

    override fun invoke(loading: Boolean?) {
        // Intentionally does nothing
    }
}
