package unnamed

import ru.ralnotra.android.common.model.IDetail

/**
 * Builds the detail list: title first only when not loaded, then the banner if present, then
 * results, passed to onItemsUpdated before return.
 */
fun SectionsViewModel.createSections(
        result: List<IDetail>,
        titleSection: HeaderSectionItem
): ArrayList<IDetail> {
    val detailData: ArrayList<IDetail> = ArrayList(result.size + 3)
    if (!loaded) detailData.add(titleSection)
    bannerState.value?.let { detailData.add(it) }
    if (result.isNotEmpty()) detailData.addAll(result)
    onItemsUpdated(detailData)
    return detailData
}
