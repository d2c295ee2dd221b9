/*
 * One object implements two unrelated single-method interfaces. As a Tink key parsing function it
 * turns a proto key serialization into a ChaCha20-Poly1305 key. As an AppMetrica function it
 * passes an Activity to a static helper.
 */
package unnamed;

import android.app.Activity;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

public final class ChaCha20KeyParserFunction implements KeyParser.KeyParsingFunction, FunctionWithThrowable {

    @Override
    public Key parseKey(Serialization proto, SecretKeyAccess access) {
      // A Serialization that is not a ProtoKeySerialization fails here with ClassCastException.
      return ChaCha20Poly1305ProtoSerialization.parseKey(((ProtoKeySerialization) proto), access);
    }

    @Override
    public Object apply(Object obj) {
      return io.appmetrica.analytics.impl.cn.b((Activity) obj);
    }
  }
