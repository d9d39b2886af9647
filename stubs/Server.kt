// Stand-in for the game server, which is not rebuilt here: it takes AbolethCore through every
// stage of its life cycle in order, then says that the plug-in is enabled.
import top.telsavan.abolethcore.AbolethCore
import top.telsavan.abolethcore.taboolib.common.LifeCycle

fun main() {
    LifeCycle.entries.forEach(AbolethCore::lifeCycle)
    println("AbolethCore enabled, server UUID: ${AbolethCore.api.getServerUUID()}")
}
