/*
 * Holds a composable lambda that draws one ModifierBox whose modifier chain is built from
 * MenuDimens.spacing and MenuDimens.thickness and ends with a background in the colors' iconColor,
 * shaped by Shapes3.DEFAULT.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("FunctionName")
internal object ContentHolder {

  val CONTENT: @Composable (ContextMenuColors) -> Unit = { colors ->
    ModifierBox(
      modifier = androidx.compose.foundation.layout.h.c(
        androidx.compose.foundation.layout.f.f(Modifier, 0f, MenuDimens.spacing, 1)
          .then(androidx.compose.foundation.layout.h.a_6),
        MenuDimens.thickness
      )
        .background(colors.iconColor, Shapes3.DEFAULT)
    )
  }
}
