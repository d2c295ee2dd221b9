/*
 * Pretty printer whose callbacks write braces, brackets, separators and indentation to the writer
 * as a generator reaches each point of a JSON document. Objects use the newline indenter and
 * arrays a single space by default. indentLevel goes up when an object opens and down when it
 * closes, but only while the object indenter is not inline, so open and close calls must come in
 * matched pairs. createInstance gives each use its own copy of the state, and indentLevel is
 * transient, so it comes back as 0 after deserialization.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;

public final class SpacedPrettyPrinter implements EncodingWriter, Instantiable<SpacedPrettyPrinter>, Serializable {
    /**
     * Chooses between " : " and a bare ':' between a field name and its value.
     */
    public boolean spacedSeparator;
    /**
     * Written between root-level values when not null; defaults to a single space.
     */
    public final SerializableString rootSeparator;
    public final String objectFieldSeparator;
    public final Separator separator;
    public transient int indentLevel;
    /**
     * Indents object entries and the close of a non-empty object; its isInline decides whether
     * indentLevel changes.
     */
    public Indenter objectIndenter;
    public SingleSpaceIndenter arrayIndenter;
    public static final SerializedString DEFAULT_ROOT_SEPARATOR = new SerializedString(" ");

    public static final class SingleSpaceIndenter extends IndenterBase {
        public static final SingleSpaceIndenter INSTANCE = new SingleSpaceIndenter();

        @Override
        public boolean isInline() {
            return true;
        }

        @Override
        public void writeIndentation(JsonGenerator jsonGenerator, int i) throws IOException {
            // Ignores the level: every call writes exactly one space, whatever the depth.
            jsonGenerator.k0(' ');
        }
    }

    public SpacedPrettyPrinter() {
        this.arrayIndenter = SingleSpaceIndenter.INSTANCE;
        this.objectIndenter = NewlineIndenter.INSTANCE;
        this.spacedSeparator = true;
        SerializableString serializableString = DEFAULT_ROOT_SEPARATOR;
        this.rootSeparator = serializableString;
        this.separator = EncodingWriter.DEFAULT_ENCODER;
        this.objectFieldSeparator = " : ";
    }

    /**
     * Ends up with every setting and the current indentLevel of the source, so a copy taken
     * partway through a document continues at the same depth.
     */
    public SpacedPrettyPrinter(SpacedPrettyPrinter prettyPrinter) {
        SerializableString serializableString = prettyPrinter.rootSeparator;
        this.arrayIndenter = SingleSpaceIndenter.INSTANCE;
        this.objectIndenter = NewlineIndenter.INSTANCE;
        this.spacedSeparator = true;
        this.arrayIndenter = prettyPrinter.arrayIndenter;
        this.objectIndenter = prettyPrinter.objectIndenter;
        this.spacedSeparator = prettyPrinter.spacedSeparator;
        this.indentLevel = prettyPrinter.indentLevel;
        this.separator = prettyPrinter.separator;
        this.objectFieldSeparator = prettyPrinter.objectFieldSeparator;
        this.rootSeparator = serializableString;
    }

    @Override
    public SpacedPrettyPrinter createInstance() {
        return new SpacedPrettyPrinter(this);
    }

    @Override
    public void writeArray(JsonWriter jsonWriter) throws IOException {
        // Field name and value separator, giving {"a" : 1} when spaced and {"a":1} otherwise.
        if (this.spacedSeparator) {
            jsonWriter.m0(this.objectFieldSeparator);
            return;
        }
        jsonWriter.k0(':');
    }

    @Override
    public void writeBoolean(JsonWriter jsonWriter) throws IOException {
        // Between object entries: a comma, then the object indenter's indentation for the current
        // depth.
        jsonWriter.k0(',');
        this.objectIndenter.writeIndentation(jsonWriter, this.indentLevel);
    }

    @Override
    public void writeBytes(JsonWriter jsonWriter) throws IOException {
        // Between array values; with the '[' plus space and space plus ']' written elsewhere, an
        // array comes out as [ 1, 2 ].
        jsonWriter.k0(',');
        jsonWriter.k0(' ');
    }

    @Override
    public void writeDouble(JsonWriter jsonWriter) throws IOException {
        SerializableString serializableString = this.rootSeparator;
        // A null root separator writes nothing between root values.
        if (serializableString != null) {
            jsonWriter.l0(serializableString);
        }
    }

    @Override
    public void writeFloat(JsonWriter jsonWriter) throws IOException {
        jsonWriter.k0('{');
        // Depth is tracked only when the object indenter is not inline, matching the decrement on
        // close.
        if (this.objectIndenter.isInline()) {
            return;
        }
        this.indentLevel++;
    }

    @Override
    public void writeInt(JsonWriter jsonWriter, int i) throws IOException {
        // Both branches write one space, so the entry count does not change the output: the array
        // always ends with " ]".
        if (i > 0) {
            jsonWriter.k0(' ');
        } else {
            jsonWriter.k0(' ');
        }
        jsonWriter.k0(']');
    }

    @Override
    public void writeLong(JsonWriter jsonWriter, int i) throws IOException {
        Indenter indenter = this.objectIndenter;
        if (!indenter.isInline()) {
            // Decrements before writing, so the closing brace is indented at the level the object
            // opened at; one open object at level 1 drops back to 0.
            this.indentLevel--;
        }
        // An object with 0 entries gets a space before its brace, giving "{ }"; a non-empty one
        // gets the indenter's indentation first.
        if (i > 0) {
            indenter.writeIndentation(jsonWriter, this.indentLevel);
        } else {
            jsonWriter.k0(' ');
        }
        jsonWriter.k0('}');
    }

    @Override
    public void writeNamed(JsonGenerator jsonGenerator) throws IOException {
        this.objectIndenter.writeIndentation(jsonGenerator, this.indentLevel);
    }

    @Override
    public void writeNumber(JsonWriter jsonWriter) throws IOException {
        jsonWriter.k0(' ');
    }

    @Override
    public void writeObject(JsonWriter jsonWriter) throws IOException {
        jsonWriter.k0('[');
    }

    public abstract static class IndenterBase implements Indenter, Serializable {
        // Every indenter except the newline one writes on the same line.
        @Override
        public boolean isInline() {
            return !(this instanceof NewlineIndenter);
        }
    }

    /**
     * Implementations receive the current depth; SingleSpaceIndenter ignores it.
     */
    public interface Indenter {
        void writeIndentation(JsonGenerator jsonGenerator, int i) throws IOException;

        boolean isInline();
    }
}
