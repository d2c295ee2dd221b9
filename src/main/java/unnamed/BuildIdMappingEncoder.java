/*
 * Serializes a build-ID record by writing its architecture, library name and build ID, in that
 * order, as three named fields into the supplied field encoder context; one shared instance serves
 * all calls.
 */
package unnamed;

import java.io.IOException;

public final class BuildIdMappingEncoder implements ObjectEncoder {

    public static final BuildIdMappingEncoder INSTANCE = new BuildIdMappingEncoder();
    public static final FieldDescriptor ARCH_KEY = FieldDescriptor.of("arch");
    public static final FieldDescriptor LIBRARY_NAME_KEY = FieldDescriptor.of("libraryName");
    public static final FieldDescriptor BUILD_ID_KEY = FieldDescriptor.of("buildId");

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Both casts throw ClassCastException if the caller passes any other record or context
        // type.
        ReportModel.Entry.BuildIdInfo value = (ReportModel.Entry.BuildIdInfo) object;
        FieldEncoderContext valueEncoderContext = (FieldEncoderContext) context;
        valueEncoderContext.add(ARCH_KEY, value.getArch());
        valueEncoderContext.add(LIBRARY_NAME_KEY, value.getLibraryName());
        valueEncoderContext.add(BUILD_ID_KEY, value.getBuildId());
    }
}
