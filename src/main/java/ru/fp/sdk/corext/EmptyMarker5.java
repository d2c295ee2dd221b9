/*
 * Final class with no members and no behaviour.
 */
package ru.fp.sdk.corext;

public final class EmptyMarker5 {}
