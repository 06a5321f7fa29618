/*
 * Renders one detail row of a Song, picked by kind: 0 shows the absolute file path, 1 to 8 show
 * labeled metadata through AppUtils.infoRow, and any other kind shows the file extension in upper
 * case. The song and kind are fixed at construction, and invoke ignores its arguments.
 */
package app.playlist

import androidx.compose.runtime.Composable
import com.synetec.musicli.data.Song
import format.StringResources
import ui.AppUtils
import java.io.File

class SongInfoLambda(private val song: Song, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    @Composable
    override fun `invoke`(scope: Any?, composer: Any?, changed: Any?) {
        when(kind) {
            0 -> {
                // File.absolutePath resolves a relative song.path against the process working
                // directory.
                val absPath = File(song.path).absolutePath
                AppUtils.pathText(absPath)
            }
            1 -> AppUtils.infoRow("年份", song.year.toString())
            2 -> AppUtils.infoRow("流派", song.genre)
            3 -> AppUtils.infoRow("音轨", song.trackNumber.toString())
            4 -> AppUtils.infoRow("碟片", song.discNumber.toString())
            5 -> AppUtils.infoRow("时长", StringResources.formatDuration(song.duration), valueSelectable = true)
            6 -> {
                val fileSize = song.fileSize
                // Thresholds are tested from largest down in binary units. For example, 1572864
                // bytes is below 1073741824 but at least 1048576, giving 1572864 / 1048576 = 1.5,
                // shown as "1.5 MB". Values under 1024 print as raw bytes.
                AppUtils.infoRow(
                    "大小",
                    if (fileSize >= 1073741824L) "%.1f GB".format(fileSize / 1.073741824E9)
                    else if (fileSize >= 1048576L) "%.1f MB".format(fileSize / 1.048576E6)
                    else if (fileSize >= 1024L) "%.1f KB".format(fileSize / 1024.0)
                    else "$fileSize B",
                    valueSelectable = true
                )
            }
            7 -> AppUtils.infoRow("比特率", "${song.bitrate} kbps", valueSelectable = true)
            8 -> AppUtils.infoRow("采样率", "${song.sampleRate} Hz", valueSelectable = true)
            else -> AppUtils.infoRow("格式", File(song.path).extension.uppercase(), valueSelectable = true)
        }
    }
}
