/*
 * A composable lambda object whose discriminator chooses between two bodies. With 0, it returns
 * the title text of the RemoteAction held in content, inside a replace group. With any other
 * value, it draws a top bar with an empty title and a close icon, and calls content when that icon
 * is clicked.
 */
package unnamed

import kotlin.Function2
import android.app.RemoteAction
import androidx.compose.runtime.Composer
import com.apegroup.mcdonaldsrussia.R

/**
 * With [discriminator] 0 yields the title of the [RemoteAction] in [content];
 * otherwise shows a close button that invokes [content] as its click handler.
 */
class RemoteActionContent(
    val content: Any?,
    val discriminator: Int
) : Function2<Composer, Int, Any?> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ): Any? {
        when (discriminator) {
            0 -> {
                composer.startReplaceGroup(-1376593684)
                // content must be a RemoteAction here, or the cast throws ClassCastException.
                val title = (content as RemoteAction).title.toString()
                composer.endReplaceGroup()
                return title
            }
            else -> {
                // When the low two bits of changed equal 2 and the composer is skipping, the whole
                // group is skipped and Unit is still returned.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppBarComponent.TopBarWithTitle(
                        "",
                        null,
                        painterResource(R.drawable.ic_close_m, composer, 0),
                        content as () -> Unit,
                        null,
                        0L,
                        0L,
                        composer,
                        6,
                        490
                    )
                }
                return Unit
            }
        }
    }
}
