/*
 * Writes a crash-report file entry as two named fields, filename and then contents. Each field is
 * written with add on the supplied encoder context.
 */
package unnamed;

import java.io.IOException;

public final class FileContentsEncoder implements ObjectEncoder {
    public static final FileContentsEncoder INSTANCE = new FileContentsEncoder();
    public static final FieldDescriptor FILENAME_KEY = FieldDescriptor.of("filename");
    public static final FieldDescriptor CONTENTS_KEY = FieldDescriptor.of("contents");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a FileEntry and obj2 a FieldEncoderContext, or the casts throw.
        CrashReport.Payload.FileEntry file = (CrashReport.Payload.FileEntry) obj;
        FieldEncoderContext fieldEncoderContext = (FieldEncoderContext) obj2;
        fieldEncoderContext.add(FILENAME_KEY, file.getFilename());
        fieldEncoderContext.add(CONTENTS_KEY, file.getContents());
    }
}
