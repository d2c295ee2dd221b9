/*
 * Rules row with a fixed id and hash; the click listener is part of neither.
 */
package ru.ralnotra.android.feature.bigfest.daily

import ru.ralnotra.android.common.model.ListItem

class DailyOptionsRuleItemVO(
    val clickListener: () -> Unit
): ListItem {

    override val id: String = "RulesItem"
    override val contentHash: Int = id.hashCode()
}
