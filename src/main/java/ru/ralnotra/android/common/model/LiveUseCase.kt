package ru.ralnotra.android.common.model

/**
 * Abstract class for Use Cases delivering a [LiveData]
 */
abstract class LiveUseCase<in Params, out T>
