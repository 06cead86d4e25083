/*
 * Lazily computes one of three values for a Java class descriptor, chosen by case: its constructor
 * type parameters, the resolved type parameters of its Java class, or the module annotations for
 * the class's owner.
 */
package app.lambda

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.computeConstructorTypeParameters
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId

/**
 * 类描述符的延迟计算：0 为构造器类型参数，1 为已解析的类型参数，其余为模块注解。
 */
class LazyClassLambda(@JvmField val classDescriptor: LazyJavaClassDescriptor, @JvmField val case: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (case) {
        0 -> classDescriptor.computeConstructorTypeParameters()
        1 -> classDescriptor.run {
            // The result keeps the order of jClass's type parameters, and every one must resolve;
            // a null from the resolver throws AssertionError instead of being skipped.
            jClass.typeParameters.map { javaTypeParameter ->
                j.typeParameterResolver.resolveTypeParameter(javaTypeParameter)
                    ?: throw AssertionError("Parameter $javaTypeParameter surely belongs to class $jClass, so it must be resolved")
            }
        }
        else -> classDescriptor.run {
            // Without a class id, the module resolver is never queried and the result is null.
            classId?.let {
                outerContext.components.javaModuleResolver.getAnnotationsForModuleOwnerOfClass(it)
            }
        }
    }
}
