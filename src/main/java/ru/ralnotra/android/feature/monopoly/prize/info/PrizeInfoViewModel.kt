/*
 * Builds a PrizeHeader from a prize id. The start method pushes the id into prizeIdSource,
 * switchMap loads that prize through the use case, and map picks the regular or info texts by the
 * stored flag.
 */
package ru.ralnotra.android.feature.monopoly.prize.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import javax.inject.Inject

import ru.ralnotra.android.domain.monopoly.GetPrizeInfoUseCase
import ru.ralnotra.android.feature.monopoly.shared.PrizeHeader

class PrizeInfoViewModel @Inject constructor(
    private val getPrizeInfoUseCase: GetPrizeInfoUseCase) : ViewModel() {

    private val prizeIdSource = MutableLiveData<String>()
    /**
     * Read on each mapping, so start sets it before posting the id.
     */
    private var info: Boolean = false

    internal val livePrizeHeader = prizeIdSource.switchMap { id ->
        getPrizeInfoUseCase.invoke(id)
    }.map {
        PrizeHeader(
            image = it.imagesLarge,
            title = if (info) it.infoName else it.name,
            description = if (info) it.infoDescription else it.description,
            partnerInfo = PrizeHeader.PartnerInfo(
                logo = it.logo,
                name = it.partnerName))
    }


    /**
     * A null id leaves the source empty, so the header never emits.
     */
    internal fun start(prizeId: String?, info: Boolean) {
        this.info = info
        prizeId?.let {
            prizeIdSource.value = it
        }
    }
}
