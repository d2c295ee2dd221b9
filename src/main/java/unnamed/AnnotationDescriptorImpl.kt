/*
 * Exposes an annotation's value-argument map through a delegate built from fqName with this
 * descriptor as its argument. f() resolves that delegate with the single property reference that
 * the companion registers when the class loads.
 */
package unnamed

class AnnotationDescriptorImpl(owner: cv8, fqName: vl9) : fv8(fqName, owner, hig.a.t) {

    @JvmField
    val _allValueArguments: a0c = fqName.a.a_6.b(yw8(this))

    override fun f(): Map<iob, qq3<Any>> {
        // Index 0 is the only entry; it pairs with the allValueArguments getter signature set in
        // init.
        val property = delegatedProperties[0]
        return dqg.a(_allValueArguments, property) as Map<iob, qq3<Any>>
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<na9<Any>>

        init {
            val factory: sue = oue.a
            val kClass: k89 = factory.b(AnnotationDescriptorImpl::class.java)
            delegatedProperties = arrayOf<na9<Any>>(
                factory.g(hce(kClass, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))
            )
        }
    }
}
