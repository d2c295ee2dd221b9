/*
 * Exposes ViewInflaterUtils.inflaterFor as a Function1 value, so the mapping from a parent
 * ViewGroup to its LayoutInflater can be passed where a function object is expected.
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import kotlin.jvm.internal.Lambda

import android.view.LayoutInflater
import android.view.ViewGroup

public val ViewGroupWrapperFunction:
    Function1<@JvmSuppressWildcards ViewGroup, @JvmSuppressWildcards LayoutInflater> =
    object : Lambda<LayoutInflater>(1), Function1<ViewGroup, LayoutInflater> {
        override fun invoke(parent: ViewGroup): LayoutInflater {
            return inflaterFor(parent)
        }
    }
