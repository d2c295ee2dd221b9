package unnamed

/**
 * An interface for a list containing enumeration elements.
 *
 * @param E the enumeration class of the entries in this enum list.
 */
public interface EnumList<E : Enum<E>> : List<E>
