/*
 * Offline source of monopoly sync that parses the bundled raw JSON resource into a
 * MonopolyContentDto and returns it as a one-item MonopolyListData.
 */
package ru.ralnotra.android.repository.monopoly

import android.content.Context
import com.apegroup.mcdonaldsrussia.R

import kotlin.text.Charsets

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.sync.SyncMonopoly
import ru.ralnotra.android.synchronization.ListData
import ru.ralnotra.android.synchronization.SyncApi

class MonopolyBootstrapApi(
    private val context: Context,
    private val jsonConverter: JsonConverter
) : SyncApi<SyncMonopoly> {
    /**
     * time, offset and count are not used; every call reopens and parses the whole resource, and
     * use closes the reader even if parsing throws.
     */
    override suspend fun getListData(time: Long, offset: Int, count: Int): ListData<SyncMonopoly> {
        val monopolyDto: MonopolyContentDto =
            context.resources.openRawResource(R.raw.monopoly).reader(Charsets.UTF_8).use {
                jsonConverter.fromJson(it, MonopolyContentDto::class.java)
            }
        return MonopolyListData(monopolyDto)
    }
}
