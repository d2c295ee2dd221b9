/*
 * Pairs a text label with its ValueEntry.
 */
package unnamed

class LabeledValue(val label: String, val value: ValueEntry)
