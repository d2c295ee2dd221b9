/*
 * Carries a navigation phrase as renderable tokens, its plain text and its language, backed by a
 * native object. Getters read each field from native on first use and cache it under a per-field
 * flag. The value constructor rejects nulls, creates the native object via init and marks all
 * three fields cached. serialize converts the native object to or from a byte buffer.
 */
package com.yandex.mapkit.directions.navigation;

import com.yandex.mapkit.directions.driving.AnnotationLanguage;
import com.yandex.runtime.NativeObject;
import com.yandex.runtime.bindings.Archive;
import com.yandex.runtime.bindings.Serializable;

import java.nio.ByteBuffer;
import java.util.List;

public class LocalizedPhrase implements Serializable {

    private native NativeObject init(
            List<NavigationPhraseToken> tokens,
            String text,
            AnnotationLanguage language);

    private boolean tokens__is_initialized = false;
    private List<NavigationPhraseToken> tokens;
    private native List<NavigationPhraseToken> getTokens__Native();
    /**
     * Phrase tokens to render.
     */
    public synchronized List<NavigationPhraseToken> getTokens() {
        if (!tokens__is_initialized) {
            tokens = getTokens__Native();
            tokens__is_initialized = true;
        }
        return tokens;
    }

    private boolean text__is_initialized = false;
    private String text;
    private native String getText__Native();
    /**
     * Plain text of the phrase.
     */
    public synchronized String getText() {
        if (!text__is_initialized) {
            text = getText__Native();
            text__is_initialized = true;
        }
        return text;
    }

    private boolean language__is_initialized = false;
    private AnnotationLanguage language;
    private native AnnotationLanguage getLanguage__Native();
    /**
     * Specified language.
     */
    public synchronized AnnotationLanguage getLanguage() {
        if (!language__is_initialized) {
            language = getLanguage__Native();
            language__is_initialized = true;
        }
        return language;
    }

    public static String getNativeName() {
        return "yandex::maps::mapkit::directions::navigation::LocalizedPhrase";
    }

    /**
     * Starts with all flags false, so the three fields come lazily from this handle.
     */
    private LocalizedPhrase(NativeObject nativeObject) {
        this.nativeObject = nativeObject;
    }

    private NativeObject nativeObject;

    @SuppressWarnings(value = "unchecked")
    public LocalizedPhrase() {
    }

    @Override
    public void serialize(Archive archive) {
        if (archive.isReader()) {
            // On read, the archive hands back the stored buffer, and loadNative rebuilds the
            // native object from it without clearing cached fields.
            nativeObject = loadNative(archive.add(null));
        } else {
            ByteBuffer bytes = ByteBuffer.allocateDirect(10);
            archive.add(saveNative());
        }
    }

    private static native NativeObject loadNative(ByteBuffer buffer);
    private native ByteBuffer saveNative();

    /**
     * Validation order is tokens, text, language; the first null found decides the exception
     * message.
     */
    public LocalizedPhrase(
            List<NavigationPhraseToken> tokens,
            String text,
            AnnotationLanguage language) {
        if (tokens == null) {
            throw new IllegalArgumentException("Required field \"tokens\" cannot be null");
        }
        if (text == null) {
            throw new IllegalArgumentException("Required field \"text\" cannot be null");
        }
        if (language == null) {
            throw new IllegalArgumentException("Required field \"language\" cannot be null");
        }
        // init runs only after every check passes, and the Java fields then point at the same
        // objects passed in.
        this.nativeObject = init(tokens,text,language);
        this.tokens = tokens;
        this.tokens__is_initialized = true;
        this.text = text;
        this.text__is_initialized = true;
        this.language = language;
        this.language__is_initialized = true;
    }
}
