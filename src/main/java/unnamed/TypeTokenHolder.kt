/*
 * Holds one shared type token for TokenTarget; the anonymous subclass keeps the type argument in
 * its supertype.
 */
package unnamed

object TypeTokenHolder {
    val TYPE_TOKEN = object : TypeCapture.TypeToken<TokenTarget>() {}
}
