/*
 * Serializes a File as one JSON string holding its absolute path. getAbsolutePath resolves a
 * relative path against the process's working directory.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class FileSerializer extends StdScalarSerializer {
    public FileSerializer() {
        super(File.class);
    }

    @Override
    public final void acceptJsonFormatVisitor(JsonFormatVisitorWrapper visitor, JavaType javaType) throws JsonMappingException {
        // Calling getClass only forces a NullPointerException when visitor is null; no format is
        // reported to the visitor.
        visitor.getClass();
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        jsonGenerator.writeString(((File) obj).getAbsolutePath());
    }
}
