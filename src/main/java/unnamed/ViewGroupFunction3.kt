package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * A shared instance that maps a parent ViewGroup to ViewInflaterUtils.inflaterFor(parent).
 */
internal object ViewGroupFunction3 : kotlin.jvm.internal.Lambda<LayoutInflater>(1), Function1<ViewGroup, LayoutInflater> {
    override fun invoke(p1: ViewGroup): LayoutInflater {
        return ViewInflaterUtils.inflaterFor(p1)
    }
}
