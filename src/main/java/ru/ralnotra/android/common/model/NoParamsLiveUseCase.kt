package ru.ralnotra.android.common.model

/**
 * Abstract class for a Use Cases (that returns a [LiveData]) that doesn't take any parameters.
 */
@Suppress("unused")
abstract class NoParamsLiveUseCase<out T> : LiveUseCase<Unit, T>()
