/*
 * Empty final class with no fields or methods.
 */
package ru.fp.sdk.corext;

public final class EmptyMarker4 {
}
