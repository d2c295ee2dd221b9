/*
 * Adapts GetBindUseCase into a function from Unit to a nullable LiveData of BoundData; the
 * argument is ignored and the use case is called with no arguments.
 */
package ru.ralnotra.android.feature.start

import androidx.lifecycle.LiveData
import kotlin.Unit
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.domain.bound.GetBindUseCase

class BindingSourceLambda(
    private val getBindUseCase2: GetBindUseCase
) : (Unit) -> LiveData<BoundData<Unit>>? {
    override fun invoke(unit: Unit): LiveData<BoundData<Unit>>? {
        return getBindUseCase2.invoke()
    }
}
