/*
 * Forwards each bound menu type into the mediator unchanged, null data included, and replaces the
 * value it held.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.BoundData

/**
 * Применяет новый тип меню
 */
internal class SelectedMenuTypeSetter(
    private val mediator: MediatorLiveData<BoundData<MenuTypeData?>>
) : (BoundData<MenuTypeData?>) -> (Unit) {

    override operator fun invoke(data: BoundData<MenuTypeData?>) {
        // LiveData setValue must be called on the main thread.
        mediator.value = data
    }
}
