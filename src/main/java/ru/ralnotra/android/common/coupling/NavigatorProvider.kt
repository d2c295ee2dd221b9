package ru.ralnotra.android.common.coupling

/**
 * Provides navigators by their type.
 */
interface NavigatorProvider {

    /**
     * Returns desired navigator or `null` if the one is not available
     */
    fun <T> getNavigator(clazz: Class<T>): T?
}
