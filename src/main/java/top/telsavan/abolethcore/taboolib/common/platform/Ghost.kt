package top.telsavan.abolethcore.taboolib.common.platform

import kotlin1510.annotation.AnnotationRetention
import kotlin1510.annotation.Retention

/**
 * Kept at runtime so reflection can find it.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Ghost
