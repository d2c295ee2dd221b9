package unnamed;

/**
 * Marker interface without methods.
 */
public interface EmptyMarker5 {

}
