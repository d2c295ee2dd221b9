@file:JvmName("AppBarComponent")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.apegroup.mcdonaldsrussia.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/*
 * The top bars of AppBarComponent.kt as the auth SDK's compiled Java screens call them
 * (`AppBarComponent.TopBarWithTitleDefaults(...)`, `AppBarComponent.TopBarWithIcon(...)`, each with
 * the composer, the changed flags and a defaults mask). Java cannot call the Kotlin bars, whose
 * names are mangled for their Color parameters, so colours come as their raw Long here. The
 * modifier and the start icon follow the callers' defaults mask (a masked icon is the back arrow;
 * a null icon that is not masked draws nothing, as the success screen's bar with its content shown).
 * After the icon the callers' mask bits no longer line up with the parameters, so there a null
 * slot or a colour of 0 takes the bar's default.
 */

/** A start icon that draws nothing. */
private val NoIcon = ColorPainter(Color.Transparent)

@Composable
fun TopBarWithTitleDefaults(
    title: String,
    modifier: Modifier? = Modifier,
    iconStart: Painter? = painterResource(R.drawable.ic_back_m),
    iconStartOnClick: (() -> Unit)?,
    iconsEnd: (@Composable () -> Unit)?,
    backgroundColor: Long = 0L,
    contentColor: Long = 0L
) {
    TopBarWithTitle(
        title = title,
        modifier = modifier ?: Modifier,
        iconStart = iconStart ?: NoIcon,
        iconStartOnClick = iconStartOnClick ?: {},
        iconsEnd = iconsEnd ?: {},
        backgroundColor = colorOr(backgroundColor, YooTheme.colors.background.default),
        contentColor = colorOr(contentColor, YooTheme.colors.type.primary)
    )
}

@Composable
@JvmName("TopBarWithIcon")
fun topBarWithIconForJava(
    modifier: Modifier? = Modifier,
    iconStart: Painter? = painterResource(R.drawable.ic_back_m),
    iconStartOnClick: () -> Unit,
    iconsStart: (@Composable () -> Unit)?,
    iconsEnd: (@Composable () -> Unit)?,
    backgroundColor: Long = 0L,
    contentColor: Long = 0L,
    isElevated: Boolean
) {
    TopBarWithIcon(
        modifier = modifier ?: Modifier,
        iconStart = iconStart ?: NoIcon,
        iconStartOnClick = iconStartOnClick,
        iconsStart = iconsStart ?: {},
        iconsEnd = iconsEnd ?: {},
        backgroundColor = colorOr(backgroundColor, YooTheme.colors.background.default),
        contentColor = colorOr(contentColor, YooTheme.colors.type.primary),
        isElevated = isElevated
    )
}

private fun colorOr(raw: Long, default: Color): Color = if (raw == 0L) default else Color(raw.toULong())
