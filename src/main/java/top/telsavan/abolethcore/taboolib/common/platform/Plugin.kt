/*
 * Finds every class under the package of the runtime plug-in class and hands each declared method
 * to an AwakeFunction built for the requested stage. lifeCycle drives the walk, and classes lists
 * class names from each classpath root, whether a directory or a jar. The classes are loaded
 * without running their static initialisers. Classes with an INSTANCE field get a supplier that
 * reads it only when called, and other classes get null.
 */
package top.telsavan.abolethcore.taboolib.common.platform

import java.io.File
import java.net.JarURLConnection
import java.util.function.Supplier

import top.telsavan.abolethcore.taboolib.common.LifeCycle
import top.telsavan.abolethcore.taboolib.library.reflex.ClassMethod

/**
 * 插件主类，平台按顺序在每个生命周期阶段调用一次 lifeCycle。
 */
abstract class Plugin {

    /**
     * 唤醒插件包（及其子包）中所有声明在该阶段的 @Awake 函数。
     */
    fun lifeCycle(lifeCycle: LifeCycle) {
        val visitor = AwakeFunction(lifeCycle)
        classes().forEach { clazz ->
            val field = clazz.declaredFields.firstOrNull { it.name == "INSTANCE" }
            val instance = field?.let { Supplier { it.get(null) } }
            clazz.declaredMethods.forEach { visitor.visit(ClassMethod(it), clazz, instance) }
        }
    }

    /**
     * 在类路径的目录与 jar 中找到插件包下的所有类。
     */
    private fun classes(): List<Class<*>> {
        val loader = javaClass.classLoader
        // javaClass is the concrete subclass, so its package is scanned; for example,
        // top.telsavan.abolethcore becomes top/telsavan/abolethcore.
        val path = javaClass.packageName.replace('.', '/')
        val names = loader.getResources(path).toList().flatMap { url ->
            if (url.protocol == "jar") {
                (url.openConnection() as JarURLConnection).jarFile.entries().toList().map { it.name }
            } else {
                val root = File(url.toURI())
                // walk also yields the root itself, which maps to "$path/" and is dropped below
                // because it lacks .class.
                root.walk().map { "$path/" + it.relativeTo(root).invariantSeparatorsPath }.toList()
            }
        }
        // A jar listing holds every entry in the jar, so the prefix check keeps only this package
        // and its subpackages.
        return names.filter { it.startsWith("$path/") && it.endsWith(".class") }
            .map { Class.forName(it.removeSuffix(".class").replace('/', '.'), false, loader) }
    }
}
