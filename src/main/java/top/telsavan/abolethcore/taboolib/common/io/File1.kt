/*
 * Builds File objects from a base file or a path string and can create them on disk. Every
 * overload funnels into the File-based newFile, and newFolder only forces folder mode.
 */
package top.telsavan.abolethcore.taboolib.common.io

import java.io.File

fun newFile(file: File, path: String, create: Boolean = true, folder: Boolean = false): File {
    return newFile(File(file, path), create, folder)
}

fun newFile(path: String, create: Boolean = true, folder: Boolean = false): File {
    return newFile(File(path), create, folder)
}

fun newFile(file: File, create: Boolean = true, folder: Boolean = false): File {
    // Missing parent directories are made even when create is false.
    if (file.parentFile?.exists() == false) {
        file.parentFile.mkdirs()
    }
    // An existing file or folder is left untouched, and the File is returned either way.
    if (!file.exists() && create) {
        if (folder) {
            file.mkdirs()
        } else {
            file.createNewFile()
        }
    }
    return file
}

fun newFolder(folder: File, path: String, create: Boolean = true): File {
    return newFile(folder, path, create, true)
}

fun newFolder(path: String, create: Boolean = true): File {
    return newFile(path, create, true)
}
