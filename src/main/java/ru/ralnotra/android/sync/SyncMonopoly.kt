/*
 * Carries monopoly content through sync under one fixed id and a zero update time.
 */
package ru.ralnotra.android.sync

import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.synchronization.SyncModel

class SyncMonopoly(
    val monopolyDto: MonopolyContentDto
) : SyncModel {

    override val id = "monopoly"
    override val updateTime = 0L

}
