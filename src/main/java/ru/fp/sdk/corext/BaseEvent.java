/*
 * Empty abstract base type with no state or behaviour of its own.
 */
package ru.fp.sdk.corext;

public abstract class BaseEvent  {}
