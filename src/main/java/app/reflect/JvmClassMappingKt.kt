/*
 * Converts between the Kotlin KClass and Java Class views of a type. javaObjectType takes the Java
 * class behind the KClass and replaces a primitive class with its boxed wrapper by matching the
 * primitive's name, while kotlin goes the other way through Reflection.
 */
package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Returns the Java class of this object, with primitive classes replaced by their wrapper classes.
 */
@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val clazz = (this as ClassBasedDeclarationContainer).jClass as Class<T>
        return when {
            // Non-primitive classes, wrappers included, come back unchanged: int maps to Integer,
            // and Integer stays Integer.
            !clazz.isPrimitive -> clazz
            else -> when (clazz.name) {
                "boolean" -> java.lang.Boolean::class.java as Class<T>
                "char" -> Character::class.java as Class<T>
                "byte" -> java.lang.Byte::class.java as Class<T>
                "short" -> java.lang.Short::class.java as Class<T>
                "int" -> Integer::class.java as Class<T>
                "float" -> java.lang.Float::class.java as Class<T>
                "long" -> java.lang.Long::class.java as Class<T>
                "double" -> java.lang.Double::class.java as Class<T>
                "void" -> Void::class.java as Class<T>
                else -> clazz
            }
        }
    }

@Suppress("UNCHECKED_CAST")
/**
 * Returns the Kotlin class for this class object.
 */
public val <T : Any> Class<T>.kotlin: KClass<T>
    get() = Reflection.getOrCreateKotlinClass(this) as KClass<T>
