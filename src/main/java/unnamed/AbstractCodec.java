/*
 * Base codec that gives default behaviour for the decoder and encoder interfaces it implements,
 * plus static helpers for JSON pretty-printing, AES decryption and batch writes to a SQL database.
 * Every typed read goes through readUntypedValue and casts its result to the requested box type,
 * and each primitive, string and enum encoder goes through rejectUnsupported, so a subclass must
 * override those to read or write anything. Element-level encoders call markField with the
 * descriptor and index before the plain encoder, while element-level reads drop both. The base
 * nested, inline, message and composite methods return this same instance, so one object carries a
 * whole structure.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Path;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AbstractCodec implements ValueDecoder, FieldValueCodec, ValueEncoder, ParcelEncoder {
    public static boolean enabled = true;
    public static boolean active = true;
    public static final int[] SEQUENCE_ONE_TO_SEVEN = {1, 2, 3, 4, 5, 6, 7};
    public static final int[] SEQUENCE_ONE_TO_SIX = {1, 2, 3, 4, 5, 6};
    // AES key characters; only the first 32 are used
    public static final int[] PRIMARY_KEY_CHARS = {48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48,
            48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48};
    // AES key characters; only the first 32 are used
    public static final int[] SECONDARY_KEY_CHARS = {49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49,
            49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49, 49};
    public final int tag;

    public AbstractCodec(int tag) {
        this.tag = tag;
    }

    public AbstractCodec(boolean z, int tag) {
        this.tag = tag;
    }

    // Converts a 1-based value to a 0-based one; 0 is rejected
    public static int toZeroBasedIndex(int i) {
        // throw null raises a NullPointerException, so 0 fails that way; any other value, negative
        // ones included, is just decremented, e.g. 1 gives 0 and -1 gives -2.
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    public static String prettyPrintJson(String s) {
        Object formatted;
        try {
            // The bracket checks run on the trimmed text, not on s itself.
            String trimmed = StringTrimming.trim(s).toString();
            if (StringPrefixes.startsWith(trimmed, "{", false)) {
                // org.json's toString(2) indents each nesting level by two spaces, so an input of
                // {"a":1} comes back with "a" on its own line, indented two spaces.
                formatted = new JSONObject(trimmed).toString(2);
            } else if (StringPrefixes.startsWith(trimmed, "[", false)) {
                formatted = new JSONArray(trimmed).toString(2);
            } else {
                // Text that starts with neither bracket gives null, which turns into the fallback
                // message at the end.
                formatted = null;
            }
        } catch (Throwable e) {
            // Parse errors from either JSON constructor, and any other Throwable, are captured as
            // a ResultBox.Failure here instead of propagating at once.
            formatted = new ResultBox.Failure(e);
        }
        // A captured failure goes to ResultChecks.rethrowFailure before the cast below, which only
        // succeeds when formatted is a String or null.
        ResultChecks.rethrowFailure(formatted);
        String result = (String) formatted;
        return result == null ? "No Json or Exception message" : result;
    }

    // AES/CBC decryption with a zero IV
    public static String decryptWithPrimaryKey(byte[] bs) {
        // Builds the key from the first 32 entries of PRIMARY_KEY_CHARS, each cast to a char,
        // decrypts bs and decodes the plaintext with the platform default charset. Any exception
        // prints its stack trace and returns null, so callers must check for null.
        try {
            int[] keyChars = AbstractCodec.PRIMARY_KEY_CHARS;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 32; i++) {
                builder.append((char) keyChars[i]);
            }
            // getBytes uses the platform default charset; SecretKeySpec takes any length, and a
            // byte length AES rejects makes init throw, which ends in the null return.
            byte[] bytes = builder.toString().getBytes();
            SecretKeySpec spec = new SecretKeySpec(bytes, "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV array is sized by getBlockSize, 16 bytes for AES.
            byte[] iv = new byte[instance.getBlockSize()];
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, spec, new IvParameterSpec(iv));
            // doFinal also strips the PKCS5 padding; input that is not a multiple of the block
            // size or has bad padding throws and lands in the catch.
            byte[] decrypted = instance.doFinal(bs);
            return new String(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // AES/CBC decryption with a zero IV
    public static String decryptWithSecondaryKey(byte[] bs) {
        // Same steps as decryptWithPrimaryKey; only the key table differs.
        try {
            int[] keyChars = AbstractCodec.SECONDARY_KEY_CHARS;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 32; i++) {
                builder.append((char) keyChars[i]);
            }
            byte[] bytes = builder.toString().getBytes();
            SecretKeySpec spec = new SecretKeySpec(bytes, "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] iv = new byte[instance.getBlockSize()];
            instance.init(2, spec, new IvParameterSpec(iv));
            byte[] decrypted = instance.doFinal(bs);
            return new String(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public abstract Annotation findAnnotation(Class cls);

    public abstract ReadOnlyStateHolder resolveSerializer(TypeDescriptor typeDescriptor, List list);

    public abstract boolean hasAnnotations(Class[] clsArr);

    public abstract JavaType refineType(JavaType javaType) throws MappingException;

    public abstract SimpleType toSimpleType(TypeInput typeInput);

    public abstract void setProgress(IndeterminateProgressDrawable indeterminateProgressDrawable, float f);

    public abstract boolean canHandle(FunctionHolder functionHolder);

    public abstract Deserializer createDeserializer(DeserializationContext2 deserializationContext2, TypeDescription typeDescription, TypeDeserializer typeDeserializer) throws MappingException;

    public abstract Object applyTo(FunctionHolder functionHolder);

    public abstract AnnotatedElement getAnnotated();

    public abstract boolean isAvailable();

    public abstract Path createPath(float p0, float p1, float p2, float p3);

    public abstract ValueDeserializer findDeserializer(TypeDescriptor typeDescriptor, String name);

    public abstract valueField findSerializer(TypeDescriptor typeDescriptor, Object value);

    public abstract Class getRawClass();

    public abstract JavaType getResolvedType();

    public abstract JavaType getDeclaredType();

    public abstract float getProgress(IndeterminateProgressDrawable indeterminateProgressDrawable);

    @Override
    public abstract void encodeSerializable(valueField serializer, Object value);

    public abstract String getDisplayName();

    public abstract String getAlgorithm();

    public abstract String getName();

    public abstract OutputValue createOutput();

    public abstract void bind(TypedFactory holder);

    public abstract void writeElement(SqlCursor sqlStatement, Object element);

    public abstract void transfer(TypedFactory source, TypedFactory target);

    public abstract String getTypeName();

    public abstract void markField(Range descriptor, int index);

    public String getLabel() {
        return null;
    }

    /**
     * Looks up a KeyFactory for the algorithm named by the subclass's getAlgorithm; an unknown
     * name is wrapped in a CryptoException that carries the name and the cause.
     */
    public KeyFactory getKeyFactory() throws CryptoException {
        String algorithm = getAlgorithm();
        try {
            // No provider is used, so the provider failure path never triggers
            if (false) {
                throw (NoSuchProviderException) null;
            }
            return KeyFactory.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException("Couldn't find " + algorithm + " KeyFactory! " + e, e);
        } catch (NoSuchProviderException e) {
            throw new CryptoException("Cannot get KeyFactory instance with provider null", e);
        }
    }

    public String getSummary() {
        return null;
    }

    @Override
    public void encodeStringElement(Range range, int i, String value) {
        // markField gets the descriptor and index before the value encoder runs, so an override of
        // markField sees the position first; each element encoder below follows this order.
        markField(range, i);
        encodeString(value);
    }

    @Override
    public void encodeLong(long value) {
        // Like each primitive encoder in this class, this only calls rejectUnsupported, so a
        // subclass must override it to support longs.
        rejectUnsupported(Long.valueOf(value));
    }

    @Override
    public void encodeSerializableElement(Range range, int i, valueField serializer, Object obj) {
        markField(range, i);
        encodeSerializable(serializer, obj);
    }

    @Override
    public short readShort() {
        // Unboxes whatever readUntypedValue returns; a value of another box type throws
        // ClassCastException and a null one a NullPointerException, and the other typed reads
        // behave the same way.
        Object readUntypedValue = readUntypedValue();
        return ((Short) readUntypedValue).shortValue();
    }

    @Override
    public ValueEncoder encodeInlineElement(CompositeRange descriptor, int i) {
        markField(descriptor, i);
        // elementAt(i) picks the element descriptor; with the base encodeInline the result is this
        // same instance.
        return encodeInline(descriptor.elementAt(i));
    }

    @Override
    public float readFloat() {
        Object readUntypedValue = readUntypedValue();
        return ((Float) readUntypedValue).floatValue();
    }

    @Override
    public long readLong(Range range, int i) {
        // Element reads ignore the descriptor and index and just read the next value.
        return readLong();
    }

    @Override
    public double readDouble() {
        Object readUntypedValue = readUntypedValue();
        return ((Double) readUntypedValue).doubleValue();
    }

    @Override
    public void encodeDoubleElement(CompositeRange descriptor, int i, double d) {
        markField(descriptor, i);
        encodeDouble(d);
    }

    @Override
    public boolean readBoolean() {
        Object readUntypedValue = readUntypedValue();
        return ((Boolean) readUntypedValue).booleanValue();
    }

    @Override
    public char readChar() {
        Object readUntypedValue = readUntypedValue();
        return ((Character) readUntypedValue).charValue();
    }

    @Override
    public void encodeShort(short value) {
        rejectUnsupported(Short.valueOf(value));
    }

    /**
     * Writes each non-null element through one compiled statement and returns the sum of
     * changed-row counts; a null iterable returns 0 without touching the database, and null
     * elements are skipped without affecting the count.
     */
    public int encodeIterable(SqlDatabase writableDatabase, Iterable iterable) {
        if (iterable == null) {
            return 0;
        }
        int i = 0;
        // The SQL text comes from getTypeName; the statement is compiled once and reused for every
        // element.
        SqlCursor sqlStatement = writableDatabase.compileStatement(getTypeName());
        try {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next != null) {
                    writeElement(sqlStatement, next);
                    // Each bound element gets moveToNext and then reset on the statement before
                    // the next element is bound.
                    sqlStatement.moveToNext();
                    sqlStatement.reset();
                    // The database's changed-row count is added after each element, e.g. three
                    // elements that each change one row return 3.
                    i += ByteUtils.countChangedRows(writableDatabase);
                }
            }
            Unit actionListener = Unit.INSTANCE;
        } catch (Throwable th) {
            // On any failure the statement is closed with the throwable passed along and the
            // throwable is rethrown, so the close below only runs on success.
            try {
                throw th;
            } finally {
                ResourceCloser.closeQuietly(sqlStatement, th);
            }
        }
        ResourceCloser.closeQuietly(sqlStatement, null);
        return i;
    }

    @Override
    public void encodeBoolean(boolean value) {
        rejectUnsupported(Boolean.valueOf(value));
    }

    public boolean hasResolvedType() {
        return getResolvedType() != null;
    }

    @Override
    public double readDouble(CompositeRange descriptor, int i) {
        return readDouble();
    }

    @Override
    public void encodeFloat(float value) {
        rejectUnsupported(Float.valueOf(value));
    }

    /**
     * Empty hooks; subclasses override the ones they need.
     */
    public void onTextChanged(CharSequence key) {
    }

    @Override
    public short readShort(CompositeRange descriptor, int i) {
        return readShort();
    }

    public void onReset() {
    }

    public void onAuthResult(AuthResult throwable) {
    }

    @Override
    public Object readGeneric(Range range, int i, ValueDeserializer deserializer, Object obj) {
        // Drops the descriptor, index and previous value and reads through the deserializer.
        return readObject(deserializer);
    }

    @Override
    public void encodeChar(char value) {
        rejectUnsupported(Character.valueOf(value));
    }

    public void addIndices(TypedFactory holder, Collection indices) {
        holder.addAll(indices);
    }

    @Override
    public Object readObject(ValueDeserializer deserializer) {
        // Passes this decoder to the deserializer, which then pulls values through the read
        // methods here.
        return deserializer.deserialize(this);
    }

    @Override
    public String readString() {
        Object readUntypedValue = readUntypedValue();
        // A value of another type throws ClassCastException; null passes through unchanged.
        return (String) readUntypedValue;
    }

    @Override
    public int readEnum(Range range) {
        Object readUntypedValue = readUntypedValue();
        // Enum reads expect an Integer from readUntypedValue and return it as the index.
        return ((Integer) readUntypedValue).intValue();
    }

    @Override
    public void endStructure(Range range) {
        int tag = this.tag;
    }

    @Override
    public boolean readNull() {
        // Returns true here, which makes readObject(Range, int, ReadOnlyStateHolder, Object) take
        // the deserializer branch for non-nullable descriptors too, unless a subclass overrides
        // this.
        return true;
    }

    @Override
    public FieldValueCodec readMessage(Range descriptor) {
        // Message, nested, inline and composite requests return this instance here, so nested
        // structures share the same codec state.
        return this;
    }

    @Override
    public void encodeIntElement(int i, int value, Range range) {
        markField(range, i);
        encodeInt(value);
    }

    @Override
    public ValueDecoder readNested(CompositeRange descriptor, int i) {
        // Resolves the element descriptor and calls readNested(Range), which in this class returns
        // this.
        return readNested(descriptor.elementAt(i));
    }

    @Override
    public void encodeCharElement(CompositeRange descriptor, int i, char c) {
        markField(descriptor, i);
        encodeChar(c);
    }

    @Override
    public boolean shouldEncodeDefault(Range range) {
        // Returns true, so default values are encoded unless a subclass overrides this.
        return true;
    }

    @Override
    public void encodeInt(int value) {
        rejectUnsupported(Integer.valueOf(value));
    }

    @Override
    public void encodeDouble(double value) {
        rejectUnsupported(Double.valueOf(value));
    }

    @Override
    public void encodeNullableElement(Range descriptor, int index, valueField serializer, Object value) {
        markField(descriptor, index);
        // A non-nullable serializer cannot take null, so a null value there goes to encodeNull,
        // while a nullable serializer gets every value, null included, through encodeSerializable;
        // e.g. a non-nullable serializer with 5 goes to encodeSerializable, and with null calls
        // encodeNull.
        if (!serializer.getDescriptor().isNullable()) {
            if (value == null) {
                encodeNull();
                return;
            } else {
                encodeSerializable(serializer, value);
                return;
            }
        }
        encodeSerializable(serializer, value);
    }

    @Override
    public void encodeLongElement(Range range, int i, long j) {
        markField(range, i);
        encodeLong(j);
    }

    @Override
    public boolean readBoolean(Range range, int i) {
        return readBoolean();
    }

    @Override
    public void encodeByte(byte value) {
        rejectUnsupported(Byte.valueOf(value));
    }

    @Override
    public byte readByte() {
        Object readUntypedValue = readUntypedValue();
        return ((Byte) readUntypedValue).byteValue();
    }

    @Override
    public ValueEncoder encodeInline(Range range) {
        return this;
    }

    @Override
    public void encodeString(String value) {
        rejectUnsupported(value);
    }

    @Override
    public void encodeBooleanElement(Range range, int i, boolean z) {
        markField(range, i);
        encodeBoolean(z);
    }

    @Override
    public char readChar(CompositeRange descriptor, int i) {
        return readChar();
    }

    @Override
    public float readFloat(CompositeRange descriptor, int i) {
        return readFloat();
    }

    @Override
    public byte readByte(CompositeRange descriptor, int i) {
        return readByte();
    }

    @Override
    public String readString(Range range, int i) {
        return readString();
    }

    public ParcelEncoder getNestedCodec(Range descriptor) {
        // Goes through beginComposite, which here returns this.
        return beginComposite(descriptor);
    }

    @Override
    public int readInt() {
        Object readUntypedValue = readUntypedValue();
        return ((Integer) readUntypedValue).intValue();
    }

    @Override
    public void encodeByteElement(CompositeRange descriptor, int i, byte b) {
        markField(descriptor, i);
        encodeByte(b);
    }

    @Override
    public ValueDecoder readNested(Range range) {
        return this;
    }

    @Override
    public int readInt(Range range, int i) {
        return readInt();
    }

    @Override
    public void encodeFloatElement(CompositeRange descriptor, int i, float f) {
        markField(descriptor, i);
        encodeFloat(f);
    }

    @Override
    public void encodeEnum(Range range, int i) {
        // The index is boxed as an Integer, so the error message names Integer rather than an enum
        // type.
        rejectUnsupported(Integer.valueOf(i));
    }

    public Object readUntypedValue() {
        // Every typed read goes through here; this base version throws an EncodingException naming
        // the runtime class, so a decoding subclass must override it.
        throw new EncodingException(KotlinReflection.factory.newTypeReference(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public long readLong() {
        Object readUntypedValue = readUntypedValue();
        return ((Long) readUntypedValue).longValue();
    }

    /**
     * Throws an EncodingException whose message names the value's class and this encoder's class.
     */
    public void rejectUnsupported(Object value) {
        // A null value fails here at getClass with a NullPointerException before the message is
        // built.
        Class<?> cls = value.getClass();
        KotlinReflectionFactory reflection = KotlinReflection.factory;
        throw new EncodingException("Non-serializable " + reflection.newTypeReference(cls) + " is not supported by " + reflection.newTypeReference(getClass()) + " encoder");
    }

    @Override
    public void encodeShortElement(CompositeRange descriptor, int i, short s) {
        markField(descriptor, i);
        encodeShort(s);
    }

    @Override
    public Object readObject(Range descriptor, int index, ReadOnlyStateHolder deserializer, Object obj) {
        // The deserializer runs when the descriptor is nullable or readNull returns true; only a
        // non-nullable descriptor with readNull false yields null.
        if (deserializer.getDescriptor().isNullable() || readNull()) {
            return readObject(deserializer);
        }
        return null;
    }

    @Override
    public ParcelEncoder beginComposite(Range descriptor) {
        return this;
    }
}
