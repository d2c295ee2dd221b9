/*
 * Turns a b63 into a display string, with three strategies behind one method. a uses the renderer
 * for the name or the fq name. b gathers names through enclosing y43 containers. c builds a dotted
 * path by recursion and does not use the renderer.
 */
package unnamed

interface d63 {
    fun a(descriptor: b63, renderer: sm4): String

    // type parameters by name, everything else by its rendered fully-qualified name
    object a : d63 {
        override fun a(descriptor: b63, renderer: sm4): String {
            if (descriptor is h1i) {
                return renderer.O(descriptor.name, false)
            }
            val fqName = dn4.g(descriptor)
            return renderer.o(e6j.c(fqName.e()))
        }
    }

    // names collected from the class outward through its containing classes
    object b : d63 {
        override fun a(descriptor: b63, renderer: sm4): String {
            var current: hc4 = descriptor
            if (descriptor is h1i) {
                return renderer.O(descriptor.name, false)
            }
            val names = ArrayList<iob>()
            // The descriptor's own name is added first, then each enclosing y43's name, stopping
            // at the first container that is not a y43. names goes to z8f in that innermost-first
            // order.
            do {
                names.add(current.name)
                current = current.c()
            } while (current is y43)
            return e6j.c(z8f(names))
        }
    }

    object c : d63 {
        fun b(descriptor: b63): String {
            val name = descriptor.name
            val rendered = e6j.b(name)
            if (descriptor !is h1i) {
                val container = descriptor.c()
                // A y43 container recurses, so each y43 level adds one dotted segment in front
                // until an acd container or some other container ends the chain.
                val prefix: String? = if (container is y43) {
                    b(container as b63)
                } else if (container is acd) {
                    val fqName = container.e().i()
                    e6j.c(fqName.e())
                } else {
                    null
                }
                // An absent or empty prefix gives just the rendered name. With prefix "p" and
                // rendered name R, the result is "p.R".
                if (prefix != null && prefix != "") {
                    return "$prefix.$rendered"
                }
            }
            return rendered
        }

        override fun a(descriptor: b63, renderer: sm4): String {
            return b(descriptor)
        }
    }
}
