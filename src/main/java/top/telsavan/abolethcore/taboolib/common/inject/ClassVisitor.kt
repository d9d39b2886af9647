/*
 * Base for visitors that each serve one stage: a subclass names that stage and receives each
 * method together with its class and an optional supplier of the instance.
 */
package top.telsavan.abolethcore.taboolib.common.inject

import java.util.function.Supplier

import top.telsavan.abolethcore.taboolib.common.LifeCycle
import top.telsavan.abolethcore.taboolib.library.reflex.ClassMethod

/**
 * 在某个生命周期阶段访问插件中每个类的方法。
 */
abstract class ClassVisitor(val priority: Int) {

    abstract val lifeCycle: LifeCycle

    abstract fun visit(method: ClassMethod, clazz: Class<*>, instance: Supplier<*>?)
}
