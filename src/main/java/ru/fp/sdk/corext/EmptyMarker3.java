/*
 * An interface with no members; implementing it adds only a type.
 */
package ru.fp.sdk.corext;

public interface EmptyMarker3 {
}
