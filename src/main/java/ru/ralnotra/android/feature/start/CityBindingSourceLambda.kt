/*
 * Adapts GetBindUseCase into a function from Unit to a nullable LiveData of BoundData that always
 * asks for the CITY bind type; the Unit argument is ignored.
 */
package ru.ralnotra.android.feature.start

import androidx.lifecycle.LiveData
import kotlin.Unit
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.domain.bound.GetBindUseCase

class CityBindingSourceLambda(
    private val getBindUseCase2: GetBindUseCase
) : (Unit) -> LiveData<BoundData<Unit>>? {
    override fun invoke(unit: Unit): LiveData<BoundData<Unit>>? {
        return getBindUseCase2.invoke(BoundData.BindType.CITY)
    }
}
