/*
 * Wraps bound data into BindParams with an invalidate flag that is fixed when the factory is built
 * and reused for every call.
 */
package ru.ralnotra.android.feature.catalog

import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData

internal class BindParamsFactory(private val invalidate: Boolean) : (BoundData<Unit>) -> BindParams<Unit> {

    override fun invoke(bind: BoundData<Unit>): BindParams<Unit> = BindParams(bind, invalidate)
}
