/*
 * Hosts composable content in a separate PopupLayout tied to the caller's view and composition,
 * and checks whether a view's window carries FLAG_SECURE. Popup creates the layout once, routing
 * content through rememberUpdatedState so new content reaches it without recreating it. Effects
 * show it on entry and dismiss it on leave, push parameters after each recomposition, swap the
 * position provider when it changes, and poll for moves on screen while active. A zero-size Layout
 * in the caller's tree passes its global coordinates to the popup.
 */
package unnamed

import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import java.util.UUID

object PopupSupport {

	@Composable
	fun Popup(
		positionProvider: PopupPositionProvider,
		onDismissRequest: (() -> Unit)? = null,
		properties: SecureFlags,
		content: @Composable () -> Unit
	) {
		val view = LocalView.current
		val density = LocalDensity.current
		val testTag = LocalTestTag.current
		val layoutDirection = LocalLayoutDirection.current
		val parentComposition = rememberCompositionContext()
		val currentContent by rememberUpdatedState(content)
		// rememberSaveable keeps the same id when saved state is restored.
		val popupId = rememberSaveable { UUID.randomUUID() }
		val popupLayout = remember {
			PopupLayout(
				onDismissRequest,
				properties,
				testTag,
				view,
				density,
				positionProvider,
				popupId
			).apply {
				setContent(parentComposition) {
					currentContent()
				}
			}
		}
		DisposableEffect(popupLayout) {
			popupLayout.show()
			popupLayout.updateParameters(onDismissRequest, properties, testTag, layoutDirection)
			onDispose {
				popupLayout.dismiss()
			}
		}
		SideEffect {
			popupLayout.updateParameters(onDismissRequest, properties, testTag, layoutDirection)
		}
		DisposableEffect(positionProvider) {
			popupLayout.setPositionProvider(positionProvider)
			onDispose {}
		}
		LaunchedEffect(popupLayout) {
			popupLayout.pollForLocationOnScreenChange()
		}

		Layout(
			content = {},
			modifier = Modifier.onGloballyPositioned { childCoordinates ->
				popupLayout.onGlobalPosition(childCoordinates)
			},
			measurePolicy = MeasurePolicy { _, _ ->
				popupLayout.parentLayoutDirection = layoutDirection
				// The anchor takes no space; measuring only records the current layout direction
				// on the popup.
				layout(0, 0) {}
			}
		)
	}

	fun isSecureWindow(view: View): Boolean {
		val windowParams = view.rootView.layoutParams as? WindowManager.LayoutParams
		// Returns false when the root view's params are not WindowManager.LayoutParams or lack
		// FLAG_SECURE.
		return windowParams != null && windowParams.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
	}

	val LocalTestTag = staticCompositionLocalOf { "DEFAULT_TEST_TAG" }
}
