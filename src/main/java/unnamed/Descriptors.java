/*
 * Declares one static NameTable.Builder constant, initialised once when the class loads.
 */
package unnamed;

public final class Descriptors {
	public static final NameTable.Builder DESCRIPTOR = ((NameTable.Builder) null).add("nm", "r", "hd");
}
