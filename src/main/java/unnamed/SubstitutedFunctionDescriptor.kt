/*
 * Describes a function that is never external or inline, and whose copies stay of this same type.
 * create builds one from hy: the leading in-variance entries of hy.k become value parameters, the
 * last entry gives the return type, and modality is abstract. Copies made through F0 take the
 * parameter names carried by their parameter types via uy6.c, and keep the old name wherever none
 * is carried.
 */
package unnamed

import java.util.Locale

class SubstitutedFunctionDescriptor(
    hc: hc4, py: SubstitutedFunctionDescriptor?, a1: s62.a, v: Boolean
) :
    h6g(
        hc, py, yo0.a.a, amc.g, a1, ifg.a_6
    ) {

    init {
        m = true
        this.v = v
        w = false
    }

    override fun isExternal(): Boolean {
        return false
    }

    override fun isInline(): Boolean {
        return false
    }

    override fun E0(
        yo: yo0, a1: s62.a,
        hc: hc4, ky: ky6?, iob1: iob?,
        ifg1: ifg?
    ): ny6 {
        // The cast throws if ky is another descriptor type; the new copy keeps this instance's v.
        return SubstitutedFunctionDescriptor(hc, ky as SubstitutedFunctionDescriptor?, a1, v)
    }

    override fun x(): Boolean {
        return false
    }

    override fun F0(a1: ny6.a): ny6? {
        val py = super.F0(a1) as SubstitutedFunctionDescriptor?
            ?: return null
        val valueParameters = py.f()

        // Nothing to rename when no parameter type carries a parameter name.
        if (valueParameters.none { uy6.c(it.type) != null }) return py

        val names: List<iob?> = py.f().map { uy6.c(it.type) }

        // names has one entry per parameter, so for three parameters offset is 3 - 3 = 0.
        val offset = py.f().size - names.size
        if (offset == 0) {
            val pairs = names.zip(py.f())

            if (pairs.isEmpty()) return py
            // A copy whose parameters already carry exactly these names is returned unchanged.
            if (pairs.all { (name, parameter) -> name == parameter.name }) return py
        }

        return py.replaceParameterNames(names, offset)
    }

    private fun replaceParameterNames(names: List<iob?>, offset: Int): ny6 {
        val arrayList = ArrayList<ghi>(f().size)
        for (obj in f()) {
            var name = obj.name
            val index = obj.index
            val nameIndex = index - offset
            if (nameIndex >= 0) {
                val newName = names[nameIndex]
                if (newName != null) {
                    name = newName
                }
            }

            arrayList.add(obj.C(this, name, index))
        }

        val copyBuilder = I0(g2i.b_3)
        // The builder's v flag is set when at least one parameter type carried no name.
        copyBuilder.v = names.any { it == null }
        copyBuilder.g = arrayList
        copyBuilder.e = y0_2()
        // Calls super.F0 rather than this override, so the renaming check does not run again on
        // the renamed copy; !! throws if super returns null.
        return super.F0(copyBuilder)!!
    }

    companion object {
        fun create(hy: hy6, z: Boolean):
                SubstitutedFunctionDescriptor {
            val k: List<h1i> = hy.k
            val py: SubstitutedFunctionDescriptor =
                SubstitutedFunctionDescriptor(
                    hy, null, s62.a.DECLARATION, z
                )
            val receiver = hy.D0()
            val list = ArrayList<h1i>()

            for (o in k) {
                // Collection stops at the first entry that is not in-variance, so variances [IN,
                // IN, OUT] yield only two parameters.
                if (o.v() != ohi.IN_VARIANCE) {
                    break
                }
                list.add(o)
            }

            val list1 = ArrayList<ghi>()

            for ((index, value) in list.withIndex()) {
                val s = value.name.b()

                // T becomes instance, E becomes receiver, and any other name is lowercased, so Key
                // gives key.
                val parameterName =
                    iob.f(
                        when (s) {
                            "T" -> "instance"
                            "E" -> "receiver"
                            else -> s.lowercase(Locale.ROOT)
                        }
                    )

                val parameterType = value.n()
                list1.add(
                    ihi(
                        py, null,
                        index,
                        yo0.a.a,
                        parameterName,
                        parameterType,
                        false,
                        false,
                        false,
                        null,
                        ifg.a_6
                    )
                )
            }

            // Throws NoSuchElementException when k is empty.
            val returnType = k.last().n()

            py.Q0(
                null,
                receiver,
                emptyList(),
                emptyList(),
                list1,
                returnType,
                f6b.ABSTRACT,
                jn4.e_3
            )

            py.x = true
            return py
        }
    }
}
