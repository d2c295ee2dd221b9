/*
 * Adapts a FAQ category DTO for a list: title and contents are copied at construction, a null
 * enabled flag counts as disabled, and itemId is always 0.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.FaqCategoryDto
import ru.ralnotra.android.datasource.api.model.FaqContentDto

class FaqCategoryItem(
    val category: FaqCategoryDto
) : EnabledStateProvider {
    override val enabled = category.enabled ?: false
    val title = category.title
    val contents: List<FaqContentDto> = category.contents

    override val itemId: Long
        get() = 0L
}
