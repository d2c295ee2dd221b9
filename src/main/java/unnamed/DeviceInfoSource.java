package unnamed;

/**
 * Marker type for a source; it adds no members to Source2.
 */
public interface DeviceInfoSource extends Source2 {
}
