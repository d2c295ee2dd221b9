package ru.fp.sdk.corext;

/**
 * Written from its implementers, ItemsWrapper and ListHolder (the first commit lacks it): the
 * common type of those classes. No caller reads a member of it, so it declares none.
 */
public interface Batch {
}
