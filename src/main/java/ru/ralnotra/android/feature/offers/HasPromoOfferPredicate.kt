package ru.ralnotra.android.feature.offers

import ru.ralnotra.android.common.model.promocode.PromocodeResult

/**
 * Функция возвращает true, если предложение по промо-коду существует
 * */
private val HasPromoOfferPredicate: (PromocodeResult.Offer?) -> Boolean = { it != null }
