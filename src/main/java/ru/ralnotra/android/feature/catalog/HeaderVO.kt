package ru.ralnotra.android.feature.catalog

import ru.ralnotra.android.common.ui.ResourceString

/**
 *
 * VO заголовка списка продуктов
 *
 */
data class HeaderVO(val title: ResourceString, val subtitle: ResourceString, val buttonText: ResourceString)
