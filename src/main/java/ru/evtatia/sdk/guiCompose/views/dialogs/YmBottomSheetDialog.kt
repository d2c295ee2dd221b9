/*
 * Draws a modal bottom sheet in the app theme on top of Material's ModalBottomSheetLayout. The
 * sheet shows a small centered handle bar above a full-width card with rounded top corners and a
 * shadow, and the caller's sheetContent sits inside that card. The caller creates and owns the
 * ModalBottomSheetState. Here it is only passed to the layout and used to hide the sheet from the
 * back button.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * The content parameter is the screen drawn behind the sheet and defaults to empty, so the sheet
 * can be used without a backdrop.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun YmBottomSheetDialog(
    state: ModalBottomSheetState,
    modifier: Modifier = Modifier,
    sheetContent: @Composable BoxScope.() -> Unit,
    content: @Composable () -> Unit = {}
) {
    // hide() is a suspend function, so it needs a scope, and this one is cancelled when the
    // composable leaves composition.
    val scope = rememberCoroutineScope()

    // Back is only intercepted while the sheet is visible, so a hidden sheet leaves back presses
    // to outer handlers.
    BackHandler(state.isVisible) {
        onDismiss(scope, state)
    }

    // Zero elevation and a transparent sheet background stop the layout from drawing its own
    // surface, so only the handle and the shadowed card show over the scrim.
    ModalBottomSheetLayout(
        sheetContent = {
            val handleModifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
            Spacer(
                modifier = handleModifier
                    .padding(bottom = YooTheme.dimens.spaceXS)
                    .size(
                        width = YooTheme.dimens.space2XL,
                        height = YooTheme.dimens.space2XS
                    )
                    .background(
                        color = YooTheme.colors.type.ghostInverse,
                        shape = RoundedCornerShape(YooTheme.dimens.space3XS)
                    )
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(
                        elevation = YooTheme.dimens.elevationDefault,
                        shape = RoundedCornerShape(
                            topStart = YooTheme.dimens.radiusDialog,
                            topEnd = YooTheme.dimens.radiusDialog
                        ),
                        clip = true
                    )
                    .background(YooTheme.colors.theme.tintCard),
                contentAlignment = Alignment.TopStart,
                content = sheetContent
            )
        },
        modifier = modifier.testTag(YmBottomSheetDialogTestTags.root),
        sheetState = state,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        content = content
    )
}

/**
 * Starts hiding in the given scope and returns its Job, which the back handler ignores.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun onDismiss(scope: CoroutineScope, state: ModalBottomSheetState): Job =
    scope.launch { state.hide() }
