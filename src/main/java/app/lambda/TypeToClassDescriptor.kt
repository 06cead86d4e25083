/*
 * Maps a Kotlin type to the class descriptor that declares it, or to null when the type's
 * constructor has no declaration or declares something other than a class.
 */
package app.lambda

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * 取类型的类描述符；声明不是类时返回 null。
 */
class TypeToClassDescriptor(arity: Int) : Lambda<ClassDescriptor?>(arity), Function1<KotlinType, ClassDescriptor?> {
    companion object {
        /**
         * A shared instance with arity 1 matching Function1; JvmField exposes it as a static
         * field.
         */
        @JvmField
        val INSTANCE = TypeToClassDescriptor(1)
    }

    override fun invoke(p1: KotlinType): ClassDescriptor? {
        val classifier = p1.constructor.declarationDescriptor
        return if (classifier is ClassDescriptor) {
            classifier
        } else null
    }
}
