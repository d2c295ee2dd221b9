/*
 * Codec subclass that only passes its opcode to AbstractCodec, with one shared Default instance.
 */
package unnamed;

public final class PathShape extends AbstractCodec {
    public static final PathShape Default = new PathShape(21);

    public PathShape(int opcode) {
        super(opcode);
    }
}
