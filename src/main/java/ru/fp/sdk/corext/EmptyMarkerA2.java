package ru.fp.sdk.corext;

/**
 * Written from its implementer, JsonWrapper (the first commit lacks it). No caller reads a member of it, so it declares none.
 */
public interface EmptyMarkerA2 {
}
