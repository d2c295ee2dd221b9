/*
 * Composable that fills in default paging, padding, alignment, scroll and overscroll settings and
 * passes them with the content to CarouselContent.drawCarousel. The default fling handler snaps
 * through a SnapLayoutInfo built on the paging state, using a remembered decay spec and a spring
 * spec. drawCarousel takes the arguments in its own order, not the order of the parameters here,
 * so a new parameter has to be placed by position in that call.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun SectionContent(
    containerCat: PagingState,
    modifier: Modifier,
    contentCat: ContentPadding = FixedContentPadding(0f, 0f, 0f, 0f),
    products: PageSizing = PageSizing.Fill,
    localizer: ItemAlignment.Horizontal = ItemAlignment.centerHorizontally,
    productHelper: FlingHandler = run {
        val snapDistance = SnapDistance()
        val decay = rememberDecaySpec()
        val spring = springSpec(stiffness = 400f, visibilityThreshold = 1f)
        val density = localDensity.current
        val layoutDirection = localLayoutDirection.current
        // Density and layout direction are keys so the snapping setup is rebuilt when either changes
        remember(containerCat, decay, spring, snapDistance, density, layoutDirection) {
            SnapFling(SnapLayoutInfo(containerCat, SnapBound(containerCat, layoutDirection), snapDistance), decay, spring)
        }
    },
    showDimmedProducts: Boolean = true,
    onCategoryPurchased: ScrollConnection = remember(containerCat) { PageScrollConnection(containerCat) },
    onCategoryOpen: SnapAnchor = SnapAnchor.Start,
    onProductDetails: OverscrollHandler = rememberOverscroll(),
    onProductClicked: PageContent,
) = CarouselContent.drawCarousel(modifier, containerCat, contentCat, productHelper, showDimmedProducts, onProductDetails, products, onCategoryPurchased, localizer, onCategoryOpen, onProductClicked)
