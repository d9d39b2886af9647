/*
 * Thin reflection wrappers: ClassMethod checks annotations on a method and calls it with no
 * arguments, and ClassAnnotation reads an enum member of an annotation, returning the caller's
 * default when the declared default is in effect.
 */
package top.telsavan.abolethcore.taboolib.library.reflex

import java.lang.reflect.Method

/**
 * 对 Method 的包装，非公开方法同样可以调用。
 */
class ClassMethod(val method: Method) {

    fun isAnnotationPresent(annotation: Class<out Annotation>): Boolean = method.isAnnotationPresent(annotation)

    fun getAnnotation(annotation: Class<out Annotation>): ClassAnnotation = ClassAnnotation(method.getAnnotation(annotation))

    fun invoke(instance: Any?): Any? {
        // Lifting access checks lets private methods, such as AwakeProbe.atEnable, be called.
        method.isAccessible = true
        return method.invoke(instance)
    }

    fun invokeStatic(): Any? = invoke(null)
}

/**
 * 读取注解中的值。
 */
class ClassAnnotation(val annotation: Annotation) {

    /**
     * 返回注解数据中名为 name 的值；未写出该值（即取声明的默认值）时返回 default。
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Enum<T>> enum(name: String, default: T): T {
        val member = annotation.annotationClass.java.declaredMethods.firstOrNull { it.name == name } ?: return default
        val value = member.invoke(annotation)
        // A value written out that equals the declared default is treated the same as one left
        // out.
        return if (value == member.defaultValue) default else value as T
    }
}
