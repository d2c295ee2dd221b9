/*
 * Applies a menu type the user picked. It looks up that type's interval in the view model's bound
 * schedule and writes a new value to the mediator, reusing the binding fields of the current
 * value.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType

/**
 * Принимает пользовательский выбор типа меню
 *
 * Из доступных меню создает новый объект
 * и отправляет в mediator
 */
internal class SelectedMenuTypeUpdater(
    private val mediator: MediatorLiveData<BoundData<MenuTypeData?>>,
    private val model: OrderingMenuViewModel
) : (MenuType?) -> (Unit) {

    override operator fun invoke(type: MenuType?) {
        // Nothing happens until the mediator holds a value, because the bind type, bind id and
        // auto flag are copied from it.
        mediator.value?.let { currentMenuData ->
            val schedule = model.boundSchedule.value?.data
            val interval = when {
                // The day part available now is checked first. Otherwise the first later day part
                // with the same type supplies the interval.
                schedule?.availableNow?.menuType == type ->
                    schedule?.availableNow?.interval
                else ->
                    schedule?.availableLater
                        ?.firstOrNull { dayPart -> dayPart.menuType == type }
                        ?.interval
            }

            when {
                // If no interval matches, the result is null and setValue is skipped, so the
                // previous selection stays in the mediator.
                interval != null -> BoundData<MenuTypeData?>(
                    currentMenuData.bindType,
                    currentMenuData.bindId,
                    MenuTypeData(
                        type = type!!,
                        open = interval.open.toString(),
                        close = interval.close.toString()
                    ),
                    currentMenuData.isAuto
                )
                else -> null
            }
        }?.let(mediator::setValue)
    }
}
