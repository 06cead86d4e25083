/*
 * Lazily computes one of three values for a Java annotation descriptor, chosen by the case fixed
 * at construction: a map from argument names to values, the annotation's fully qualified name, or
 * its Kotlin type. Every call to invoke recomputes the value from the descriptor's members.
 */
package app.lambda

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/**
 * 注解描述符的延迟计算：0 为参数表，1 为全限定名，其余为注解类型。
 */
class LazyAnnotationLambda(@JvmField val t: LazyJavaAnnotationDescriptor, @JvmField val case: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    /**
     * Only cases 0 and 1 are matched exactly, so any other case value yields the annotation type.
     */
    override fun invoke(): Any? = when (case) {
        0 -> t.run {
            b.arguments.mapNotNull { argument ->
                val name = argument.name ?: JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME
                // Arguments for which a(...) gives null are dropped by mapNotNull; if two
                // arguments share a name, toMap keeps the later one.
                argument.let { a(it) }?.let { name to it }
            }.toMap()
        }

        // Gives null when b has no class id.
        1 -> t.b.classId?.asSingleFqName()

        else -> t.run {
            // Lookup order is a Java-to-Kotlin builtin mapping, then the module class resolver,
            // then a placeholder descriptor for missing dependencies; a null fqName or a null
            // result falls through to an error type that carries b's text.
            fqName?.let { fqName ->
                JavaToKotlinClassMapper.mapJavaToKotlin(
                    fqName,
                    a.module.builtIns
                ) ?: b.resolve()?.let { a.components.moduleClassResolver.resolveClass(it) }
                ?: createTypeForMissingDependencies(fqName)
            }?.defaultType ?: ErrorUtils.createErrorType(
                ErrorTypeKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION,
                b.toString()
            )

        }
    }
}
