/*
 * Invokes the methods marked with Awake whose value matches this visitor's lifecycle stage. Each
 * method runs on the supplied instance, or statically when there is none.
 */
package top.telsavan.abolethcore.taboolib.common.platform

import java.util.function.Supplier

import top.telsavan.abolethcore.taboolib.common.LifeCycle
import top.telsavan.abolethcore.taboolib.common.inject.ClassVisitor
import top.telsavan.abolethcore.taboolib.library.reflex.ClassMethod

/**
 * @see Awake
 */
class AwakeFunction(override val lifeCycle: LifeCycle) : ClassVisitor(0) {

    override fun visit(method: ClassMethod, clazz: Class<*>, instance: Supplier<*>?) {
        if (method.isAnnotationPresent(Awake::class.java)
            && method.getAnnotation(Awake::class.java).enum<LifeCycle>("value", LifeCycle.CONST) == lifeCycle) {
            // A null supplier means no instance is available, so the method is called statically.
            if (instance != null) {
                method.invoke(instance.get())
            } else {
                method.invokeStatic()
            }
        }
    }

    override fun toString(): String = "AwakeFunction(lifeCycle=$lifeCycle)"
}
