/*
 * Creates nested paths under a temporary folder and expects files and folders to be made along
 * with their parents, while create = false leaves the path absent.
 */
package top.telsavan.abolethcore.taboolib.common.io

import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class File1Test {

    @Test
    fun makesFilesAndFolders() {
        val root = createTempDirectory().toFile()
        assertTrue(newFile(root, "a/b/data.yml").isFile)
        assertTrue(newFolder(root, "c/d").isDirectory)
        assertFalse(newFile(root, "a/none.yml", create = false).exists())
        root.deleteRecursively()
    }
}
