/*
 * Composes a dialog-style sheet only while visible is true, with nothing composed otherwise. The
 * same 20-radius rounded shape is used for the shadow, the graphics layer and the sheet itself,
 * and the buttons come from SheetButtons wired to the three callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ModalSheet(
    visible: Boolean,
    params: AlertDialogComposeParams,
    state: ValueProvider4 = ValueProvider4.Default,
    onDismiss: () -> Unit,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
) {
    if (visible) {
        val modifier = Modifier
            .padding(horizontal = 48.dp)
            .elevationShadow(10f, roundedCornerShape(radius = 20f))
            .applyGraphicsLayer(
                shape = roundedCornerShape(radius = 20f)
            )
        val shape = roundedCornerShape(radius = 20f)
        val properties = DialogOptions(37, true, false, false)
        // The icon slot is null when params has no iconRes, so the sheet then gets no icon
        // content.
        val icon: (@Composable () -> Unit)? = params.iconRes?.let { iconRes -> { SheetIcon(iconRes) } }
        AlertSheet(
            onDismiss,
            { SheetButtons(params, onPositive, state, onDismiss, onNegative) },
            modifier,
            icon,
            params.title,
            shape,
            0L,
            0L,
            properties,
        )
    }
}
