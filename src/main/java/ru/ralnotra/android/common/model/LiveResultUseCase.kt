package ru.ralnotra.android.common.model

/**
 * Abstract class for LiveData Use Cases delivering a [ru.ralnotra.android.common.model.Result] instance.
 */
@Suppress("unused")
abstract class LiveResultUseCase<in Psrams, Type> : LiveUseCase<Psrams, Result<Type>>()
