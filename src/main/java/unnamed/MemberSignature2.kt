/*
 * Wraps a signature string with equality by value, and builds one from a pair key. A ConcatPairKey
 * with first "get" and second "()I" gives "get()I", while a ColonPairKey joins its two parts with
 * "#".
 */
package unnamed

class MemberSignature2(val signature: String) {

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is MemberSignature2 && signature == other.signature
   }

   override fun hashCode(): Int = signature.hashCode()

   override fun toString(): String = "MemberSignature(signature=$signature)"

   object MemberSignatureFactory {
      @JvmStatic
      fun create(key: PairKey): MemberSignature2 {
         return when (key) {
            is PairKey.ConcatPairKey -> MemberSignature2(key.first + key.second)
            is PairKey.ColonPairKey -> MemberSignature2(key.first + "#" + key.second)
         }
      }
   }
}
