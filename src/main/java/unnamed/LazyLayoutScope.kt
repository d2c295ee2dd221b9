/*
 * Extends the imported scope with items, spans and keys properties.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.c

public interface LazyLayoutScope : c {

	public val items: LazyItemAnimator
	public val spans: ItemIdResolver
	public val keys: blb
}
