package ru.ralnotra.android.common.model

/**
 * Abstract class for a Use Case that returns a [Result].
 */
abstract class ResultUseCase<in P, R> : UseCase<P, Result<R>>()
