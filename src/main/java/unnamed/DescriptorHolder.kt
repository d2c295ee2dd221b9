/*
 * Wraps an AssetFileDescriptor as a Source.Metadata value with a public field.
 */
package unnamed

import android.content.res.AssetFileDescriptor

class DescriptorHolder(@JvmField val descriptor: AssetFileDescriptor) : Source.Metadata()
