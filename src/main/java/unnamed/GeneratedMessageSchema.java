/*
 * Implements a message schema that only covers unknown fields and extensions, using two handlers
 * set once in the constructor. Whether extensions exist is decided a single time from the message
 * info. That flag then gates the extension work in equality, merging, hashing and size
 * calculation. For each of those operations the unknown-field builder of a message is handled
 * first and the extension set second. makeImmutable freezes the unknown fields before the
 * extensions.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class GeneratedMessageSchema<T> implements SchemaContract<T> {
    public final UnknownFieldsHandler<?, ?> unknownFieldSchema;
    public final boolean hasExtensions;
    public final ExtensionsHandler<?> extensionSchema;
    public final MessagePrototype messageInfo;

    public GeneratedMessageSchema(UnknownFieldsHandler<?, ?> unknownFieldSchema, ExtensionsHandler<?> extensionSchema, MessagePrototype messageInfo) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        // Computed once from the message info, so every later call relies on this snapshot rather
        // than asking the extension handler again; a null extension handler fails here.
        this.hasExtensions = extensionSchema.hasExtensions(messageInfo);
        this.messageInfo = messageInfo;
    }

    @Override // SchemaContract
    public void writeTo(T message, FieldWriter writer) throws IOException {
        Iterator iterator = extensionSchema.getExtensions(message).iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ((ExtensionFieldSet.FieldDescriptor)entry.getKey()).getLiteJavaType();
            throw null;
        }

        // Unknown fields are written after the extension loop, through the builder the handler
        // creates for the message.
        UnknownFieldsHandler<?, ?> schema = unknownFieldSchema;
        ((UnknownFieldsHandler)schema).writeTo(schema.newBuilder(message), writer);
    }

    @Override // SchemaContract
    public boolean messagesEqual(LiteMessage first, LiteMessage second) {
        UnknownFieldsHandler<?, ?> schema = unknownFieldSchema;
        // Unknown fields are compared first, so a mismatch there returns false without touching
        // extensions. When the schema has no extensions, equal unknown fields alone make the
        // messages equal.
        if (!schema.newBuilder(first).equals(schema.newBuilder(second))) {
            return false;
        } else {
            if (hasExtensions) {
                ExtensionsHandler<?> extensions = extensionSchema;
                return extensions.getExtensions(first).equals(extensions.getExtensions(second));
            } else {
                return true;
            }
        }
    }

    @Override // SchemaContract
    public void mergeFrom(LiteMessage first, LiteMessage second) {
        Class clazz = SchemaHelpers.generatedMessageClass;
        UnknownFieldsHandler<?, ?> schema = unknownFieldSchema;
        ((UnknownFieldsHandler)schema).copyValue(first, ((UnknownFieldsHandler)schema).mergeFrom(schema.newBuilder(first), schema.newBuilder(second)));

        // Extensions are merged only for schemas whose message info has them, after the unknown
        // fields.
        if (hasExtensions) {
            SchemaHelpers.mergeExtensions(extensionSchema, first, second);
        }
    }

    @Override // SchemaContract
    public int hashCodeOf(LiteMessage message) {
        int hashCode = unknownFieldSchema.newBuilder(message).hashCode();
        // With extensions the two hashes are combined, for example an unknown-field hash of 10 and
        // an extension-field hash of 7 give 10 * 53 + 7 = 537; without extensions the
        // unknown-field hash is returned unchanged.
        return hasExtensions ? extensionSchema.getExtensions(message).fields.hashCode() + hashCode * 53 : hashCode;
    }

    @Override // SchemaContract
    public final int serializedSize(AbstractLiteMessage message) {
        UnknownFieldsHandler<?, ?> schema = unknownFieldSchema;
        // The result starts from the value the unknown-fields handler computes for the message's
        // builder.
        int result = ((UnknownFieldsHandler)schema).computeHash(schema.newBuilder(message));

        if (hasExtensions) {
            SortedEntryMap entries = extensionSchema.getExtensions(message).fields;
            if (entries.arrayEntries.size() > 0) {
                ExtensionFieldSet.computeEntrySize(entries.getArrayEntry(0));
                throw null;
            }

            for (Object entry : entries.getOverflowEntries()) {
                ExtensionFieldSet.computeEntrySize((Map.Entry) entry);
                throw null;
            }
        }
        return result;
    }

    @Override // SchemaContract
    public boolean isInitialized(T message) {
        extensionSchema.getExtensions(message).isInitialized();
        return true;
    }

    @Override
    public void makeImmutable(T message) {
        // The unknown fields are frozen before the extensions, and both handlers are always
        // called.
        unknownFieldSchema.makeImmutable(message);
        extensionSchema.makeImmutable(message);
    }
}
