package ru.ralnotra.android.common.model

/**
 * * Abstract class for a Use Case (that returns a [Result]) that doesn't take any parameters.
 */
abstract class NoParamsResultUseCase<T> : ResultUseCase<Unit, T>()
