/*
 * Checks that stage calls reach the @Awake functions of AwakeProbe, which logs each call. It runs
 * them once from the class directories and once from a jar loaded apart from the test's classes.
 */
package top.telsavan.abolethcore

import java.io.File
import java.net.URLClassLoader
import java.util.jar.JarEntry
import java.util.jar.JarOutputStream
import kotlin.test.Test
import kotlin.test.assertEquals

import top.telsavan.abolethcore.taboolib.common.LifeCycle
import top.telsavan.abolethcore.taboolib.common.platform.Awake

object AwakeProbe {
    val woken = mutableListOf<String>()

    @Awake
    fun atConst() { woken += "const" }

    /**
     * This function is private, so its call depends on ClassMethod lifting access checks.
     */
    @Awake(LifeCycle.ENABLE)
    private fun atEnable() { woken += "enable" }
}

class LifeCycleTest {

    @Test
    fun wakesEachFunctionAtItsStage() {
        // AwakeProbe is a singleton, so calls made by earlier tests stay in its list unless it is
        // cleared.
        AwakeProbe.woken.clear()
        AbolethCore.lifeCycle(LifeCycle.CONST)
        assertEquals(listOf("const"), AwakeProbe.woken)
        AbolethCore.lifeCycle(LifeCycle.ENABLE)
        assertEquals(listOf("const", "enable"), AwakeProbe.woken)
    }

    @Test
    fun findsClassesInAJar() {
        val jar = File.createTempFile("plugin", ".jar").apply { deleteOnExit() }
        JarOutputStream(jar.outputStream()).use { out ->
            val probe = File("target/test-classes/top/telsavan/abolethcore/AwakeProbe.class")
            (File("target/classes").walk().drop(1) + probe).forEach {
                // The text after classes/ is the package path, e.g.
                // top/telsavan/abolethcore/AwakeProbe.class; directories get a trailing slash.
                out.putNextEntry(JarEntry(it.path.substringAfter("classes/") + if (it.isDirectory) "/" else ""))
                if (it.isFile) out.write(it.readBytes())
            }
        }
        val stdlib = Unit::class.java.protectionDomain.codeSource.location
        // A null parent keeps the test's own copies out, so classes come only from the jar and the
        // Kotlin stdlib, and Plugin takes its jar branch.
        val loader = URLClassLoader(arrayOf(jar.toURI().toURL(), stdlib), null)
        val core = loader.loadClass(AbolethCore::class.java.name)
        val stage = loader.loadClass(LifeCycle::class.java.name)
        // Types from this loader differ from the test's, so the calls go through reflection;
        // enumConstants[0] is CONST.
        core.getMethod("lifeCycle", stage).invoke(core.getField("INSTANCE").get(null), stage.enumConstants[0])
        val instance = loader.loadClass(AwakeProbe::class.java.name).getField("INSTANCE").get(null)
        // This fresh copy of AwakeProbe has seen only the CONST stage.
        assertEquals(listOf("const"), instance.javaClass.getMethod("getWoken").invoke(instance))
    }
}
