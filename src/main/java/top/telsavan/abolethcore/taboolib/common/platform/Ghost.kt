/*
 * Declares a marker annotation with no members that is kept at runtime.
 */
package top.telsavan.abolethcore.taboolib.common.platform

@Retention(AnnotationRetention.RUNTIME)
annotation class Ghost
