/*
 * Scrim color constant plus a helper that wraps a source with a label.
 */
package unnamed

@JvmField
val scrimType: ColorToken = ColorToken.Scrim

fun labeledItem(source: ItemSource, label: String): LabeledItem =
    LabeledItem(label, SourceWrapper(source))
