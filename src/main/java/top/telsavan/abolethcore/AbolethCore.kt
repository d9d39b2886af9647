/*
 * Registers the plugin object and exposes the AbolethUtils helpers as api.
 */
package top.telsavan.abolethcore

import top.telsavan.abolethcore.taboolib.common.platform.Plugin

object AbolethCore : Plugin(){
    val api = AbolethUtils
}
