package ru.fp.sdk.corext;

/**
 * Written from its implementers, AuthKey and SearchFilter (ViewSnapshot.getInfo returns one) (the first commit lacks it): the
 * common type of those classes. No caller reads a member of it, so it declares none.
 */
public interface Marker9 {
}
