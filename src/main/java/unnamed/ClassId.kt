/*
 * Identifies a class by a dotted package name, a relative class name whose extra segments are
 * nested classes, and a local flag. The init block asserts that the relative name is not root, so
 * every id names at least one class. asString writes the package with slashes, then a slash and
 * the relative name, back-quoting that name when it contains a slash; fromString parses this form
 * back. Equality and hashing cover all three fields.
 */
package unnamed

import java.util.Objects

class ClassId(packageFqName: ScopeId, relativeClassName: ScopeId, local: Boolean) {

	val packageFqName: ScopeId

	val relativeClassName: ScopeId

	val local: Boolean

	init {
		this.packageFqName = packageFqName
		this.relativeClassName = relativeClassName
		assert(!relativeClassName.isRoot)
		this.local = local
	}

	constructor(packageFqName: ScopeId, topLevelName: Name) : this(packageFqName, ScopeId.fromName(topLevelName), false)

	fun getFqName(): ScopeId {
		// In the root package the relative name is already the fully qualified name; otherwise the
		// two are joined by a dot, so kotlin.collections with Map.Entry gives
		// kotlin.collections.Map.Entry.
		return if (packageFqName.isRoot)
			relativeClassName
		else
			ScopeId(packageFqName.asString() + "." + relativeClassName.asString())

	}

	fun asString(): String {
		if (packageFqName.isRoot) {
			return escapeSegment(relativeClassName)
		}
		// For example, package a.b with relative name C.D gives a/b/C.D.
		return packageFqName.asString().replace('.', '/', false) + '/'.toString() + escapeSegment(relativeClassName)
	}

	fun createNestedClassId(name: Name): ClassId {
		return ClassId(packageFqName, relativeClassName.child(name), local)
	}

	fun outerClassId(): ClassId? {
		val parent = relativeClassName.parent()
		// A top-level class has a one-segment relative name whose parent is root, so it has no
		// outer class.
		if (parent.isRoot) {
			return null
		} else return ClassId(packageFqName, parent, local)

	}

	override fun equals(o: Any?): Boolean {
		if (this === o) return true
		if (o !is ClassId) return false
		return packageFqName == o.packageFqName
				&& relativeClassName == o.relativeClassName
				&& local == o.local

	}

	fun getShortClassName(): Name {
		return relativeClassName.lastName()
	}

	override fun hashCode(): Int {
		var result = packageFqName.hashCode()
		result = 31 * result + relativeClassName.hashCode()
		result = 31 * result + local.hashCode()
		return result
	}

	override fun toString(): String {
		val string = asString()
		// A leading slash marks an id in the root package, so Foo prints as /Foo.
		return if (packageFqName.isRoot) "/$string" else string

	}

	companion object {

		@JvmStatic
		fun topLevel(topLevelFqName: ScopeId): ClassId {
			// Splits at the last segment: a.b.C becomes package a.b with top-level class C, never
			// local.
			return ClassId(topLevelFqName.parent(), Objects.requireNonNull(topLevelFqName.lastName()))
		}

		fun escapeSegment(segment: ScopeId): String {
			val string = segment.asString()
			return if (string.contains('/'.toString())) "`" + string + "`" else string
		}

		/**
		 * Parses a class id string: the last '/' before the first '`' separates the package
		 * from the relative class name, slashes in the package become dots and all back ticks
		 * are removed.
		 *
		 * @param string A class id relative string to parse
		 * @param local  Whether class is a local class.
		 * @return Class ID
		 */
		@JvmStatic
		fun fromString(string: String, local: Boolean): ClassId {
			val ticks = string.indexOf('`')
			// The search stops at the first back tick, so slashes inside a quoted class name are
			// not taken as the package separator: a/b/`x/y` gives package a.b and class x/y.
			val pos = string.lastIndexOf('/', if (ticks == -1) string.length else ticks)
			val packageFqName: String
			val className: String
			// Without such a slash, the whole string is a class name in the root package.
			if (pos == -1) {
				packageFqName = ""
				className = string.replace("`", "")
			} else {
				packageFqName = string.substring(0, pos).replace('/', '.', false)
				className = string.substring(pos + 1).replace("`", "")
			}
			return ClassId(ScopeId(packageFqName), ScopeId(className), local)
		}
	}

}
