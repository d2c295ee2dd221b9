/*
 * Builds a live offer section for the current binding and keeps it up to date. invoke resolves the
 * bind: it uses the stored restaurant bind when the params carry type NONE, and otherwise the
 * given bind. It re-emits that bind on every authorization change and loads the section from
 * OffersRepository by bind type. It then wraps the section with the bind's type, id and auto flag
 * and passes it through personal-offer filtering. Every stage is chained with switchMap, so a new
 * emission replaces the whole downstream request, and errors skip filtering.
 */
package ru.ralnotra.android.domain.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.offers.OfferSectionData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.personalization.FilterPersonalOffersUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

/**
 * Use case для получения секции предложений с привязкой к ресторану/городу.
 */
class GetBoundOfferSectionDetails @Inject constructor(
    private val getBindUseCase: GetBindUseCase,
    private val offersRepo: OffersRepository,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    val filterPersonalOffersUseCase: FilterPersonalOffersUseCase
) {

    operator fun invoke(bindParams: BindParams<String>): LiveData<Result<BoundData<OffersSection>>> {
        // The flag is wrapped once per invoke call and read through consume() by each repository
        // request below; when consume() yields null, the request is made with false.
        val invalidate = Event(bindParams.invalidate)

        // Получаем данные о привязке в зависимости от типа привязки
        val bindData = if (bindParams.bind.bindType == BoundData.BindType.NONE) {
            // Берём текущую привязку к ресторану, подставляя данные из переданных параметров
            getBindUseCase(BoundData.BindType.RESTAURANT).map {
                BoundData(
                    it.bindType,
                    it.bindId,
                    bindParams.bind.data,
                    it.isAuto
                )
            }
        } else {
            // Привязка уже задана, возвращаем переданное значение
            MutableLiveData(bindParams.bind)
        }

        val isAuthorizedLiveData = isUserAuthorizedUseCase()
        // Привязка выдаётся повторно при изменении статуса авторизации
        val mediator = bindData.combineWith(isAuthorizedLiveData) { bind, _ -> bind!! }

        // Each new bind emission drops the previous section request, so only the latest bind's
        // result reaches observers.
        return mediator.switchMap { bind ->
            val section: LiveData<Result<OfferSectionData>> = when (bind.bindType) {
                // Restaurant and city binds call different repository methods with the same
                // arguments: the String data, the bind id and the invalidate flag.
                BoundData.BindType.RESTAURANT -> offersRepo.getSectionForRestaurant(
                    bind.data,
                    bind.bindId,
                    invalidate.consume() ?: false
                )
                BoundData.BindType.CITY -> offersRepo.getSectionForCity(
                    bind.data,
                    bind.bindId,
                    invalidate.consume() ?: false
                )
                BoundData.BindType.NONE -> {
                    // Это состояние возможно, если отсутствует привязка ресторана/города.
                    MutableLiveData<Result<OfferSectionData>>(Result.Error(ConflictFailure.Invalid))
                }
            }

            // Success data is rewrapped as BoundData carrying the bind's metadata, e.g. a CITY
            // bind with id x and isAuto true yields BoundData(CITY, x, section, true); errors pass
            // through as they are.
            val boundSection = section.map {
                when (it) {
                    is Result.Success -> Result.Success(
                        BoundData(
                            bind.bindType,
                            bind.bindId,
                            it.data,
                            bind.isAuto
                        )
                    )
                    is Result.Error -> it
                }
            }

            boundSection.switchMap {
                // Errors, including ConflictFailure.Invalid from a NONE bind, are emitted as a
                // fixed LiveData and never reach the filter.
                when (it) {
                    is Result.Success -> {
                        val bindedItem = it.data
                        // The filter receives the raw OfferSectionData; its output section is
                        // re-attached to the BoundData saved in bindedItem via boundTo, so the
                        // bind metadata survives filtering.
                        filterPersonalOffersUseCase(it.data.data).map {
                            it.section.boundTo(bindedItem).asSuccess()
                        }
                    }
                    is Result.Error -> MutableLiveData<Result<BoundData<OffersSection>>>(it)
                }
            }

        }
    }
}
