/*
 * Counts media files per folder by scanning the library and returns one MusicFolder per folder,
 * with the largest count first.
 */
package app.work

import app.draw.LibraryScanner
import java.io.File

/**
 * 音乐文件夹信息加载器。
 *
 * 按 [mediaType] 扫描并统计每个文件夹中的文件数量。
 */
class MusicFolderLoader(private val mediaType: MediaType, private val scanner: LibraryScanner, private val recursive: Boolean) {

    fun load(): List<MusicFolder> {
        val folderCounter = mutableMapOf<String, Int>()
        // AUDIO passes false to the scan and every other media type passes true, and both branches
        // count files the same way.
        if (mediaType == MediaType.AUDIO) {
            LibraryScanner.scan(scanner, false, recursive) { folderPath ->
                folderCounter[folderPath] = (folderCounter[folderPath] ?: 0) + 1
            }
        } else {
            LibraryScanner.scan(scanner, true, recursive) { folderPath ->
                folderCounter[folderPath] = (folderCounter[folderPath] ?: 0) + 1
            }
        }
        // The folder name is the last path segment, so /sdcard/Music/Rock gives Rock.
        return folderCounter.entries
            .sortedByDescending { it.value }
            .map { (path, count) ->
                MusicFolder(path = path, name = File(path).name, fileCount = count)
            }
    }
}
