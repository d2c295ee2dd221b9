/*
 * Supplies an image loader to composables and resolves the text direction at a text offset. A
 * loader from the composition local wins; otherwise one process-wide instance is read, or created
 * under a lock, and then reused by every later call.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalContext

@HolderMarker
@StabilityMarker
public object ImageLoaderHolder {

    @Composable
    @JvmStatic
    public fun imageLoader(local: CompositionLocal<ImageLoaderFactory?>): ImageLoaderFactory {
        // A non-null composition local value is returned without touching the shared instance.
        val imageLoader = local.current
        if (imageLoader != null) {
            return imageLoader
        }
        val context = LocalContext.current
        // Lock-free read first, so the common case after creation never synchronizes.
        val shared = ImageLoaderSingleton.instance
        if (shared != null) {
            return shared
        }
        // Double-checked creation of the shared loader
        synchronized(ImageLoaderSingleton.lock) {
            val existing = ImageLoaderSingleton.instance
            if (existing != null) {
                return existing
            }
            // If the application object implements ChannelProvider it supplies the loader;
            // otherwise a default loader is built from the context.
            val provider = context.applicationContext as? ChannelProvider
            val created = if (provider != null) {
                provider.provide()
            } else {
                ImageLoaderFactory.Builder(context).build()
            }
            ImageLoaderSingleton.instance = created
            return created
        }
    }

    @JvmStatic
    public fun textDirectionAt(layout: TextLayoutInfo, offset: Int): ResolvedDirection {
        val input = layout.layoutInput
        val paragraphs = layout.paragraphs
        if (input.text.text.length != 0) {
            val line = paragraphs.lineForOffset(offset)
            // An offset sharing its line with a neighbouring offset takes the bidi run direction
            if (offset != 0 && line == paragraphs.lineForOffset(offset - 1) ||
                offset != input.text.text.length && line == paragraphs.lineForOffset(offset + 1)
            ) {
                return layout.bidiRunDirection(offset)
            }
        }
        // Offsets alone on their line, and every offset in empty text, use the paragraph
        // direction.
        return layout.paragraphDirection(offset)
    }
}
