/*
 * Reads Kotlin metadata. readClassData and readPackageData decode the string array into bytes,
 * read a delimited string table, then read a class or package proto from the same stream, and
 * return both as a pair. The decode methods take a proto with its name resolver and type table and
 * build a JVM name and descriptor. They use the signature extension's stored name and descriptor
 * when the matching bits are set, and otherwise derive them from the proto's own names and types.
 * decodeTypeName supplies each type name, and a null from it makes the whole result null.
 */
package unnamed

import kotlin.Pair

import java.io.ByteArrayInputStream

/**
 * Decodes JVM member signatures, the string table and the class/package protos
 * stored in Kotlin metadata.
 */
object ProtoMetadataDecoder {
    @JvmField
    val extensionRegistry = ExtensionRegistryLite().also {
        it.add(JvmProtoBuf.constructorSignature)
        it.add(JvmProtoBuf.functionSignature)
        it.add(JvmProtoBuf.methodSignature)
        it.add(JvmProtoBuf.propertySignature)
        it.add(JvmProtoBuf.propertyFlags)
        it.add(JvmProtoBuf.typeTableEntry)
        it.add(JvmProtoBuf.packageName)
        it.add(JvmProtoBuf.classNames)
        it.add(JvmProtoBuf.innerClasses)
        it.add(JvmProtoBuf.enumEntries)
        it.add(JvmProtoBuf.samConversions)
        it.add(JvmProtoBuf.localName)
        it.add(JvmProtoBuf.fieldSignature)
        it.add(JvmProtoBuf.typeAlias)
    }

    /**
     * Builds the constructor name and descriptor; returns null when a parameter type has no class name.
     */
    fun decodeConstructorSignature(
        proto: ConstructorProto,
        nameResolver: NameResolver,
        typeTable: TypeTable
    ): MemberSignature.ConcatPairKey? {
        val signatureOrNull = proto.getExtensionOrNull(JvmProtoBuf.constructorSignature)
        // Bit 1 marks a stored name and bit 2 a stored descriptor; without a stored name the JVM
        // constructor name is used.
        val name = if (signatureOrNull != null && (signatureOrNull.bitField and 1) == 1) {
            nameResolver.getString(signatureOrNull.name)
        } else {
            "<init>"
        }
        val desc = if (signatureOrNull != null && (signatureOrNull.bitField and 2) == 2) {
            nameResolver.getString(signatureOrNull.desc)
        } else {
            // Parameter names are joined with no separator and the return part is always V; the
            // return inside map exits the whole function with null.
            proto.valueParameterList.map {
                decodeTypeName(
                    it.type(typeTable),
                    nameResolver
                ) ?: return null
            }.joinToString(
                separator = "",
                prefix = "(",
                postfix = ")V"
            )
        }
        return MemberSignature.ConcatPairKey(name, desc)
    }

    /**
     * Builds the backing field name and descriptor of a property.
     */
    fun decodeFunctionSignature(
        proto: PropertyProto,
        nameResolver: NameResolver,
        typeTable: TypeTable,
        only_method_signature: Boolean
    ): MemberSignature.ColonPairKey? {
        // Without a property signature extension no field signature can be built.
        val signatureOrNull = proto.getExtensionOrNull(JvmProtoBuf.propertySignature) ?: return null

        val methodSignature = if ((signatureOrNull.bitField and 1) != 1) {
            null
        } else {
            signatureOrNull.field
        }

        // When only_method_signature is set, a signature without the field part yields null
        // instead of falling back to the proto's own name and type.
        if (only_method_signature && methodSignature == null) {
            return null
        }

        val name = methodSignature
            ?.takeIf { (it.bitField and 1) == 1 }?.name ?: proto.name
        // The descriptor is the stored one if present, otherwise the return type's class name; a
        // return type with no class name makes the result null.
        val methodDescriptor = methodSignature?.takeIf { (it.bitField and 2) == 2 }?.desc?.let(nameResolver::getString)
            ?: decodeTypeName(proto.returnType(typeTable), nameResolver)
            ?: return null

        return MemberSignature.ColonPairKey(nameResolver.getString(name), methodDescriptor)
    }

    /**
     * Builds the method name and descriptor of a function.
     */
    fun decodePropertySignature(
        proto: FunctionProto,
        nameResolver: NameResolver,
        typeTable: TypeTable
    ): MemberSignature.ConcatPairKey? {
        val signatureOrNull =
            proto.getExtensionOrNull(JvmProtoBuf.functionSignature)

        val name = signatureOrNull?.takeIf { (it.bitField and 1) == 1 }
            ?.name
            ?: proto.name

        // Without a stored descriptor the descriptor is rebuilt. Bit 0x20 means the receiver type
        // is held inline, and bit 0x40 means it is referenced by id in the type table.
        val descriptor = if (signatureOrNull == null || (signatureOrNull.bitField and 2) != 2) {
            val receiverType = when {
                (proto.bitField and 0x20) == 32 -> proto.receiverType
                (proto.bitField and 0x40) == 64 -> typeTable.get(proto.receiverTypeId)
                else -> null
            }
            val parameterTypes = proto.valueParameterList.map { it.type(typeTable) }
            // The receiver is placed before the value parameters. For example, parameters (A, B)
            // with receiver R give the order R, A, B.
            val parameterTypesWithReceiver = listOf(listOfNotNull(receiverType), parameterTypes).flatten()

            val parametersString = parameterTypesWithReceiver.map {
                decodeTypeName(it, nameResolver) ?: return null
            }
                .joinToString(
                    prefix = "(",
                    separator = "",
                    postfix = ")"
                )
            // The return type name follows the closing parenthesis directly: parameters decoded as
            // A and B with return R give (AB)R.
            val returnTypeName = decodeTypeName(proto.returnType(typeTable), nameResolver) ?: return null
            parametersString + returnTypeName
        } else {
            nameResolver.getString(signatureOrNull.desc)
        }

        return MemberSignature.ConcatPairKey(
            nameResolver.getString(name),
            descriptor
        )
    }

    @JvmStatic
    fun PropertyProto.isSuspendFunction(): Boolean {
        // Reads the propertyFlags extension and tests its suspend bit.
        return JvmFlags.SUSPEND.get(getExtension(JvmProtoBuf.propertyFlags))
    }

    fun decodeTypeName(
        proto: Node,
        strings: NameResolver
    ): String? = when {
        (proto.bitField and 0x10) == 16 -> JvmNames.mapClass(strings.getClassName(proto.className))
        else -> null
    }

    @JvmStatic
    fun readPackageData(data: Array<String>, strings: Array<String>): Pair<NamedFieldSerializer, PackageProto> {
        val bytes = StringEncoding.decodeBytes(data)
        val inputStream = ByteArrayInputStream(bytes)
        // The string table precedes the proto in the same stream, so it must be read first.
        val nameResolver = readStringTable(inputStream, strings)
        // Parse the rest of the stream and make sure the message ended cleanly
        val input = ProtoInputReader(inputStream)
        // A partial parse keeps the message even when required fields are absent; completeness is
        // checked afterwards by checkMessageInitialized.
        val message = PackageProto.PARSER.parsePartialFrom(input, extensionRegistry) as ProtoMessage
        try {
            input.checkLastTagWas(0)
        } catch (e: ProtoParseException) {
            // The partly parsed message is attached so callers can inspect what was read.
            e.unfinishedMessage = message
            throw e
        }
        ParserSupport.checkMessageInitialized(message)
        val packageProto = message as PackageProto
        return Pair(nameResolver, packageProto)
    }

    fun readStringTable(inputStream: ByteArrayInputStream, strings: Array<String>): NamedFieldSerializer {
        val proto = JvmProtoBuf.StringTableTypes.PARSER.parseDelimitedFrom(inputStream, extensionRegistry)
        val localOffsetsList = proto.localNameList
        // Duplicate local offsets collapse into one entry in the set.
        val localOffsets = if (localOffsetsList.isEmpty()) emptySet() else localOffsetsList.toSet()
        val records = proto.recordListItems
        // Each record stands for `range` consecutive strings
        val expandedRecords = arrayListOf<JvmProtoBuf.StringTableTypes.Record>().apply {
            ensureCapacity(records.size)

            for (record in records) {
                // Expanding each record by its range makes the list index equal the string index:
                // a record with range 3 fills three slots, and range 0 fills none.
                repeat(record.range) {
                    this += record
                }
            }

            // Removes spare capacity, since ensureCapacity counted records, not their ranges.
            trimToSize()
        }

        return NamedFieldSerializer(strings, localOffsets, expandedRecords)
    }

    @JvmStatic
    fun readClassData(
        data: Array<String>,
        strings: Array<String>
    ): Pair<NamedFieldSerializer, ClassProto> {
        val bytes = StringEncoding.decodeBytes(data)
        val inputStream = ByteArrayInputStream(bytes)
        val nameResolver = readStringTable(inputStream, strings)
        // Parse the rest of the stream and make sure the message ended cleanly
        val input = ProtoInputReader(inputStream)
        // Same steps as readPackageData, but the rest of the stream is parsed as a ClassProto.
        val message = ClassProto.PARSER.parsePartialFrom(input, extensionRegistry) as ProtoMessage
        try {
            input.checkLastTagWas(0)
        } catch (e: ProtoParseException) {
            e.unfinishedMessage = message
            throw e
        }
        ParserSupport.checkMessageInitialized(message)
        val classProto = message as ClassProto
        return Pair(nameResolver, classProto)
    }
}
