/*
 * Rebuilds a BoundData<Unit> as BindParams<String>, keeping bindType, bindId and isAuto, replacing
 * the Unit data with the constructor's subscriptionId and always passing false as the second
 * argument.
 */
package ru.ralnotra.android.feature.subscription.active

import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData

internal class BindParamsMapper(
    private val subscriptionId: String
) : (BoundData<Unit>) -> BindParams<String> {

    override fun invoke(it: BoundData<Unit>): BindParams<String> {
        return BindParams(
            BoundData(it.bindType, it.bindId, subscriptionId, it.isAuto),
            false
        )
    }
}
