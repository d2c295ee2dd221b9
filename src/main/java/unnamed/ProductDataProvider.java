/*
 * Reads a class's metadata on demand. It fetches the class file from the owner's soft-cached lazy
 * value. When the file's header has both a data array and a strings array, it decodes them into a
 * name resolver and a message and returns these together with the metadata version. A missing
 * class file, header or array yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProductDataProvider implements Function0 {
  public final ReflectedClass.Owner owner;

  public ProductDataProvider(ReflectedClass.Owner owner) {
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    LazyProperties.SoftValue kotlinClass = this.owner.kotlinClass;
    KotlinClassFile classFile = (KotlinClassFile) kotlinClass.invoke();
    if (classFile != null) {
      ClassMetadata classMetadata = classFile.header;
      if (classMetadata != null) {
        String[] strArr = classMetadata.data;
        String[] strArr2 = classMetadata.strings;
        if (strArr != null && strArr2 != null) {
          Pair readClassData = ProtoMetadataDecoder.readClassData(strArr, strArr2);
          ProtoNameResolver nameResolver = (ProtoNameResolver) readClassData.first;
          EnvelopeMessage message = (EnvelopeMessage) readClassData.second;
          return new BigfestActionEvent<>(nameResolver, message, classMetadata.version);
        }
      }
    }
    return null;
  }
}
