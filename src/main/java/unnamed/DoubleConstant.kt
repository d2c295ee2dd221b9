package unnamed

class DoubleConstant(value: Double) : ConstantValue<Double>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return module.builtIns.doubleType
    }

    override fun toString() = "${value.toDouble()}.toDouble()"
}
