/*
 * Gives a lazy layout per-index functions for item keys and content types by returning the stored
 * functions unchanged; keyFactory may be null.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.b

public class LazyItemKeyTypeProvider(val keyFactory: Function1<Int, Any>?, val typeFactory: Function1<Int, Any>, val kClass: ComposableLambdaImpl) : b.a {

public override val key: Function1<Int, Any>?
get() {
return keyFactory
}

public override val type: Function1<Int, Any>?
get() {
return typeFactory
}

}
