/*
 * Abstract base that only stores one arbitrary, possibly null value.
 */
package unnamed

abstract class TextContextMenuComponent(val value: Any?)
