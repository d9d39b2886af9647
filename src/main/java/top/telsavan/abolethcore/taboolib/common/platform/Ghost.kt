package top.telsavan.abolethcore.taboolib.common.platform

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Kept at runtime so reflection can find it.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Ghost
