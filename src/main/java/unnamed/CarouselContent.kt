/*
 * Lays out a horizontal carousel driven by a CarouselState, assembling lazy-layout pieces and
 * passing them to CarouselLayout. Helper objects are remembered with listState among their keys,
 * so a new state rebuilds them while recomposition with the same state reuses them. Item content
 * flows through two chained derived states into a provider function, which both the measure policy
 * and the semantics modifier read. Modifiers are chained in a fixed order, and the extra bounds
 * and semantics pieces are added only when reverseLayout is true.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

@Composable
fun CarouselContent(
    modifier: Modifier,
    listState: CarouselState,
    arrangement: CarouselSpacing,
    contentPadding: CarouselItems,
    reverseLayout: Boolean,
    verticalAlignment: CarouselPadding,
    horizontalArrangement: CarouselDecoration,
    flingBehavior: CarouselLabel,
    isVertical: AlignmentHolder.Vertical,
    slideOffset: CarouselSlideOffset,
    itemCount: AlignmentStrategy
) {
    val stateFunction = remember(listState) { StateFunction(listState, 1) }
    // Wrapping itemCount in updated state lets the provider read the newest value without being
    // rebuilt, because the State object used as a key stays the same.
    val updatedItemCount = rememberUpdatedState(itemCount)
    val updatedKey = rememberUpdatedState(null)
    val itemProvider = remember(listState, updatedItemCount, updatedKey, stateFunction) {
        // This derived state recomputes only when a state it reads changes, and StatePolicy
        // decides whether a new result counts as a change.
        val providerState = derivedStateOf(
            StatePolicy,
            ItemProviderFunction(updatedItemCount, updatedKey, stateFunction)
        )
        val boundProviderState = derivedStateOf(StatePolicy, StateProviderFunction(1, providerState, listState))
        // Returning a reference to value makes the provider a function that reads the derived
        // state at each call, not a snapshot.
        boundProviderState::value
    }
    val coroutineScope = rememberCoroutineScope()
    val measureStateFunction = remember(listState) { MeasureStateFunction(listState, 0) }
    // The constant keys never change, so only listState, arrangement, isVertical,
    // horizontalArrangement, slideOffset, measureStateFunction and coroutineScope rebuild the
    // policy. itemProvider is not a key, but it changes only with listState.
    val measurePolicy = remember(
        listState,
        arrangement,
        false,
        1,
        AlignmentHolder.defaultAlignment,
        isVertical,
        0f,
        horizontalArrangement,
        slideOffset,
        measureStateFunction,
        0,
        coroutineScope
    ) {
        CarouselMeasurePolicy(
            listState,
            arrangement,
            horizontalArrangement,
            itemProvider,
            measureStateFunction,
            isVertical,
            slideOffset,
            coroutineScope
        )
    }
    val semanticsState = remember(listState, false) { CarouselSemanticsState(listState, false) }
    val scrollHandler = remember(listState, contentPadding) { CarouselScrollHandler(contentPadding, listState) }
    val environment = LocalCarouselEnvironment.current
    val scrollAdapter = remember(listState, environment) { CarouselScrollAdapter(listState, environment) }
    val orientation = CarouselOrientation.Horizontal
    val boundsModifier = if (reverseLayout) {
        val boundsState = remember(listState, 0) { CarouselBoundsState(listState) }
        androidx.compose.foundation.lazy.layout.a.a(boundsState, listState.boundsInfo, false, orientation)
    } else {
        Modifier
    }
    // The remeasurement and layout modifiers from listState follow the caller's modifier and come
    // before the semantics, scroll and nested-scroll layers.
    val semanticsModifier = androidx.compose.foundation.lazy.layout.e.a(
        modifier.then(listState.remeasurementModifier).then(listState.layoutModifier),
        itemProvider,
        semanticsState,
        orientation,
        reverseLayout,
        false
    )
    // The prefetch state is taken from listState and passed to the layout unchanged.
    CarouselLayout(
        itemProvider,
        androidx.compose.ui.input.nestedscroll.a.a(
            androidx.compose.foundation.g.a(
                (if (reverseLayout) {
                    semanticsModifier.then(
                        Modifier.withSemantics(false, CarouselSemanticsBlock(false, listState, coroutineScope))
                    )
                } else {
                    semanticsModifier.then(Modifier)
                }).then(boundsModifier),
                listState,
                orientation,
                reverseLayout,
                false,
                scrollHandler,
                listState.interactionSource,
                false,
                verticalAlignment,
                scrollAdapter
            ).then(Modifier.observeState(listState, CarouselStateObserver(listState))),
            flingBehavior,
            null
        ),
        listState.prefetchState,
        measurePolicy
    )
}
