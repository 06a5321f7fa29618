package app.work

import android.util.Log
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** GET [url] with [headers]: the body as text, or null on an error status or any failure. */
fun fetchText(url: String, headers: Map<String, String>): String? = try {
    val conn = URL(url).openConnection() as HttpURLConnection
    conn.connectTimeout = 15000
    conn.readTimeout = 15000
    headers.forEach { (name, value) -> conn.setRequestProperty(name, value) }
    try {
        if (conn.responseCode in 200..299) conn.inputStream.bufferedReader().use { it.readText() } else null
    } finally {
        conn.disconnect()
    }
} catch (e: Exception) {
    Log.w("Http", "请求失败: $url", e)
    null
}

/** GET [url] into [target] (through a temporary file, so a failed download leaves no file). */
fun downloadFile(url: String, target: File): Boolean = try {
    val conn = URL(url).openConnection() as HttpURLConnection
    conn.connectTimeout = 15000
    conn.readTimeout = 15000
    try {
        if (conn.responseCode !in 200..299) {
            false
        } else {
            val tmp = File(target.path + ".part")
            conn.inputStream.use { input -> tmp.outputStream().use { input.copyTo(it) } }
            tmp.renameTo(target)
        }
    } finally {
        conn.disconnect()
    }
} catch (e: Exception) {
    Log.w("Http", "下载失败: $url", e)
    false
}
