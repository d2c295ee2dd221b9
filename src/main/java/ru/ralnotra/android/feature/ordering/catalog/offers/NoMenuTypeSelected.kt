package ru.ralnotra.android.feature.ordering.catalog.offers

import ru.ralnotra.android.common.model.Failure

/**
 * Ошибка для кейса, когда не выбран тип меню.
 */
internal object NoMenuTypeSelected : Failure.FeatureFailure()
