package top.telsavan.abolethcore.taboolib.common.platform

import top.telsavan.abolethcore.taboolib.common.LifeCycle

/**
 * 函数的唤醒声明。
 *
 * @see LifeCycle
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Awake(val value: LifeCycle = LifeCycle.CONST)
