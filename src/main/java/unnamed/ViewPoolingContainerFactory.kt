package unnamed

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.WeakHashMap

class ViewPoolingContainerFactory : vx6<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        val modifier = receiver as Modifier
        val composer = composerArg as Composer
        (changed as Number).toInt()
        composer.L(359872873)
        val viewMap: WeakHashMap<View, uvi> = uvi.w
        val holder = uvi.a.c(composer)
        val holderChanged = composer.K(holder)
        var remembered = composer.w()
        if (holderChanged || remembered === Composer.a.a) {
            val insets = holder.c
            remembered = dk8(insets)
            composer.p(remembered)
        }
        val result = remembered as dk8
        composer.F()
        return result
    }
}
