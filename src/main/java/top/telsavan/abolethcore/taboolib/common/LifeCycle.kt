/*
 * Declares the two life-cycle stages, so code that walks entries gets CONST before ENABLE.
 */
package top.telsavan.abolethcore.taboolib.common

/**
 * 插件的生命周期阶段，按平台进入的顺序排列。
 */
enum class LifeCycle {
    CONST, ENABLE
}
