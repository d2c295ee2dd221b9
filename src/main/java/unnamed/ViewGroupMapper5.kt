/*
 * Maps a ViewGroup to the LayoutInflater that ViewInflaterUtils.inflaterFor returns for it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewGroupMapper5 : Function1<ViewGroup, LayoutInflater> {
	override fun invoke(p1: ViewGroup): LayoutInflater {
		return ViewInflaterUtils.inflaterFor(p1)
		}
	}
