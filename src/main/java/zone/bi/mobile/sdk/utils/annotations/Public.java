package zone.bi.mobile.sdk.utils.annotations;

/**
 * Marks the SDK's public API (types, members and nested types). Written from its uses.
 */
public @interface Public {
}
