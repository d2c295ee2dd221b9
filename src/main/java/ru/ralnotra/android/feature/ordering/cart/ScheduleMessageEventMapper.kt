/*
 * A stateless singleton that converts a schedule-info event into an event carrying a displayable
 * string, through the toMessageEvent extension.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.domain.ordering.GetScheduleInfoEventUseCase
import ru.ralnotra.android.feature.ordering.toMessageEvent

/**
 * Маппинг событий о графиках ресторана для отображения
 */
internal object ScheduleMessageEventMapper : Function1<Event<GetScheduleInfoEventUseCase.ScheduleInfo>, Event<IResourceString?>> {
    /**
     * The result keeps the Event wrapper, and the string inside may be null.
     */
    override fun invoke(p1: Event<GetScheduleInfoEventUseCase.ScheduleInfo>) =
        p1.toMessageEvent()
}
