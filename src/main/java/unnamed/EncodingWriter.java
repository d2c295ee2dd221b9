/*
 * A contract for writing each kind of value through a generator, where every method may throw
 * IOException. It also shares a default printer and a single-space SerializedText as constants.
 */
package unnamed;

import java.io.IOException;

public interface EncodingWriter {
    DefaultPrinter DEFAULT_ENCODER = new DefaultPrinter();
    SerializedText SEPARATOR = new SerializedText(" ");
    void writeObject(ValueGenerator obj) throws IOException;
    void writeArray(ValueGenerator obj) throws IOException;
    void writeFloat(ValueGenerator f) throws IOException;
    void writeDouble(ValueGenerator d) throws IOException;
    void writeBytes(ValueGenerator bytes) throws IOException;
    void writeBoolean(ValueGenerator bool) throws IOException;
    void writeNumber(ValueGenerator number) throws IOException;
    void writeNamed(OutputGenerator obj) throws IOException;
    void writeInt(ValueGenerator i, int v) throws IOException;
    void writeLong(ValueGenerator i, int v) throws IOException;
}
