/*
 * Registers the device once with a remote endpoint. It sends a JSON body with the device ID, a
 * device description and the app name. When the reply's code is "0", it stores the returned
 * identity fields in the given preferences. Every failure, from network errors to malformed JSON,
 * is caught and only logged.
 */
package app.core

import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.synetec.musicli.app.MusicApp
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * 匿名用户注册：向服务器申请唯一 ID
 * 注册成功后保存 xiao_li_id / user_id / token / status 到 SharedPreferences
 * 注册失败不影响使用
 */
class UserRegistrar(private val app: MusicApp, private val prefs: SharedPreferences) {

    suspend fun register() {
        try {
            val deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
            val deviceType = buildString {
                val mfr = Build.MANUFACTURER
                val model = Build.MODEL
                // The description is "manufacturer model" only when both values are non-empty;
                // otherwise it is just "android".
                if (mfr.isNotEmpty() && model.isNotEmpty()) append("$mfr $model")
                else append("android")
            }
            val body = JSONObject().apply {
                put("device_id", deviceId)
                put("device_type", deviceType)
                put("app_name", "music_li")
            }
            // A musicli.register_url system property overrides the built-in endpoint.
            val url = URL(System.getProperty("musicli.register_url", "https://api.example/api/v1/user/register"))
            val conn = url.openConnection() as HttpURLConnection
            conn.apply {
                // Each timeout is 10000 ms, so connecting and reading can each block for up to ten
                // seconds.
                requestMethod = "POST"; doOutput = true; connectTimeout = 10000; readTimeout = 10000
                setRequestProperty("Content-Type", "application/json")
            }
            // inputStream throws for HTTP error statuses, so those replies end in the catch
            // branch, with the connection released first.
            val resp = try {
                // The writer is closed before inputStream is read, so the body is fully written
                // before the reply is awaited.
                OutputStreamWriter(conn.outputStream).use { it.write(body.toString()) }
                BufferedReader(InputStreamReader(conn.inputStream)).use { it.readText() }
            } finally {
                conn.disconnect()
            }
            // A reply that is not a JSON object makes this constructor throw, and the outer catch
            // absorbs it.
            val json = JSONObject(resp)
            // optString turns a numeric code into text, so both 0 and "0" count as success.
            if (json.optString("code") == "0") {
                // A success reply with no data object returns without saving anything, and
                // device_registered stays unset.
                val data = json.optJSONObject("data") ?: return
                // A missing status is stored as "active", while other missing fields are stored as
                // empty strings. apply() writes the preferences asynchronously.
                prefs.edit()
                    .putString("user_id", data.optString("user_id"))
                    .putString("xiao_li_id", data.optString("xiao_li_id"))
                    .putString("token", data.optString("token"))
                    .putString("status", data.optString("status", "active"))
                    .putBoolean("device_registered", true)
                    .apply()
                Log.d("UserRegistration", "注册成功: ${data.optString("xiao_li_id")}")
            }
        } catch (e: Exception) {
            Log.w("UserRegistration", "注册失败（不影响使用）: ${e.message}")
        }
    }
}
