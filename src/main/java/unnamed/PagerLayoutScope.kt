package unnamed

/**
 * Scope for placing pages, also converting units through DensityConverter.
 */
interface PagerLayoutScope :
    DensityConverter {

    val pagerState: LayoutStateInfo

    fun layoutPage(target: androidx.compose.ui.layout.y, offset: Float)
}
