/*
 * Composables that draw an image or its fallback, plus a grey box holding a linear progress bar.
 * ImageWithFallback asks loadPainter for a painter and draws it when one comes back. Otherwise it
 * builds a client from the string and passes it to a tab row, together with three wrappers around
 * the event callback.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.apegroup.mcdonaldsrussia.R

/**
 * Single shared holder for the placeholder painter; loadPainter reads it through its current
 * value.
 */
val placeholderPainter = MutableStateFactory(PlaceholderPainterFactory(0))

@Composable
fun ImageWithFallback(
    modifier: Modifier,
    str: String,
    onImageEvent: (shown: Boolean) -> Unit = remember { AdventPageMapper(1) },
) {
    val modifier2 = modifier
    val str2 = str
    val onImageEvent2 = onImageEvent
    val painter = loadPainter()
    val contentScale = ScaleFunctions.imageScale
    if (painter != null) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier2,
            contentScale = contentScale
        )
        // A local painter is drawn at once, so the image counts as shown.
        SideEffect { onImageEvent2(true) }
    } else {
        // Reached whenever loadPainter returns null. Each wrapper is remembered per callback, so a
        // new callback instance rebuilds all three.
        val adventStub = ApiClientProvider.createApiClient(str2)
        OrderTabs.TabRow(
            movementMethod = adventStub,
            selectedTabIndex = null,
            modifier = modifier2,
            onTabSelected = remember(onImageEvent2) { ViewModelMapper(onImageEvent2, 1) },
            tabManager = remember(onImageEvent2) { OrderingUiAction(onImageEvent2, 1) },
            onDeliveryClick = remember(onImageEvent2) { ActionHandler(onImageEvent2, 1) },
            contentScale = contentScale
        )
    }
}

@Composable
fun GreyDivider(modifier: Modifier, height: Float = 36.0f) {
    val modifier2 = modifier
    val modifier3 = modifier2.background(Color2(R.color.grey_d9d9d9), Shapes3.rectangleShape)
    Box(modifier = modifier3, contentAlignment = Alignment2.center) {
        ProgressIndicatorsKt.drawLinearProgress(
            androidx.compose.foundation.layout.h.i(Modifier.Companion, height),
            PackedColor.progressColor,
            3.0f,
            strokeCap = 1
        )
    }
}

/**
 * Returns null unless the inspection flag read from the composition local is true, so in normal
 * runs the fallback branch is taken.
 */
@Composable
fun loadPainter(): Painter? {
    return if (GenericStateHolder.inspectionModeLocal.current) {
        placeholderPainter.current
    } else {
        null
    }
}
