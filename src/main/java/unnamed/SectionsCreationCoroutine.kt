package unnamed

fun SectionsViewModel.createSections(
        result: List<DetailBase>,
        titleSection: HeaderSectionItem
): ArrayList<DetailBase> {
    // Leaves extra room for the title and banner.
    val detailData: ArrayList<DetailBase> = ArrayList(result.size + 3)
    // The title is only added while not yet loaded.
    if (!loaded) detailData.add(titleSection)
    bannerState.value?.let { detailData.add(it) }
    if (result.isNotEmpty()) detailData.addAll(result)
    // onItemsUpdated receives the same list that is returned.
    onItemsUpdated(detailData)
    return detailData
}
