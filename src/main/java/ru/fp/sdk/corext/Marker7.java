/*
 * Interface with no members; implementing types only gain it as a marker type.
 */
package ru.fp.sdk.corext;

public interface Marker7 {}
