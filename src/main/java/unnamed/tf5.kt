/*
 * Builds and recognizes error placeholders: factories turn a kind and its text arguments into jf5
 * or qf5 objects, and shared instances are built when the object loads.
 */
package unnamed

object tf5 {
    val b = df5.a_6
    val c: re5 = re5(
        iob.i(String.format(
            "<Error class: %s>",
            "unknown class"
        ))
    )
    /**
     * Properties initialize top to bottom, so these calls to the c function run at load time,
     * after b and c are set.
     */
    val d: qf5 = c(sf5.CYCLIC_SUPERTYPES)
    val e: qf5 = c(sf5.ERROR_PROPERTY_TYPE)
    val f: Set<wbe> = pi3.c(ef5())

    @w69
    fun a(kind: kf5, param: Boolean, vararg arguments: String): jf5 {
        return if (param)
            cph(kind, *arguments)
        else
            jf5(kind, *arguments)
    }

    @w69
    fun b(kind: kf5, vararg arguments: String): jf5 {
        return a(kind, false, *arguments)
    }

    @w69
    fun c(kind: sf5, vararg formatParams: String): qf5 {
        return e(kind, g95.a, d(kind, *formatParams), *formatParams)
    }

    fun d(kind: sf5, vararg formatParams: String): rf5 {
        return rf5(kind, *formatParams)
    }

    fun e(kind: sf5, arguments: List<*>, scope: g0i, vararg formatParams: String): qf5 {
        // Each qf5 gets an ERROR_TYPE_SCOPE jf5 whose only argument is the scope's toString text.
        return qf5(scope, b(kf5.ERROR_TYPE_SCOPE, scope.toString()), kind,
            arguments, false, *formatParams)
    }

    @w69
    fun f(hc: hc4?): Boolean {
        // A null argument gives false; otherwise this matches a re5, an object whose c_4() is a
        // re5, or the shared b instance.
        return hc != null && (hc is re5 || hc.c_4() is re5 || hc === b)
    }
}
