/*
 * Builds a shareable image with the cover bitmap on top and a 180 px footer below it. The footer
 * holds a gradient, a divider, two lines of app text and, if encoding succeeds, a QR code with a
 * caption. The result is written as a JPEG under the app's cache directory.
 */
package app.metadata

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

import java.io.File
import java.io.FileOutputStream

class ShareCardBuilder(
    private val cover: Bitmap,
    private val application: Application
) {
    fun build(): File {
        val cardW = cover.width
        val cardH = cover.height
        // All footer positions are offsets from cardH, so a 1000×1000 cover gives a 1000×1180
        // card.
        val bottomH = 180
        val totalH = cardH + bottomH

        val bitmap = Bitmap.createBitmap(cardW, totalH, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // 封面区域
        canvas.drawBitmap(cover, 0f, 0f, null)

        // 底部渐变背景
        val bgPaint = Paint().apply {
            // The gradient runs vertically over the footer only, and CLAMP holds the end colours
            // beyond that span.
            shader = LinearGradient(
                0f, cardH.toFloat(), 0f, totalH.toFloat(),
                Color.parseColor("#f8f9fa"), Color.parseColor("#e9ecef"),
                Shader.TileMode.CLAMP
            )
        }
        canvas.drawRect(0f, cardH.toFloat(), cardW.toFloat(), totalH.toFloat(), bgPaint)

        // 分割线
        canvas.drawLine(0f, cardH.toFloat(), cardW.toFloat(), cardH.toFloat(), Paint().apply {
            color = Color.parseColor("#dee2e6"); strokeWidth = 2f
        })

        // App 名称
        canvas.drawText("音乐盒", 48f, cardH.toFloat() + 70, Paint().apply {
            color = Color.parseColor("#1a1a2e"); textSize = 42f
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD); isAntiAlias = true
        })

        canvas.drawText("你的私人音乐播放器", 48f, cardH.toFloat() + 115, Paint().apply {
            color = Color.parseColor("#6c757d"); textSize = 26f; isAntiAlias = true
        })

        // 二维码（生成失败时省略）
        val qrBitmap = try {
            // The matrix is requested at 120×120 to match the bitmap below, which is filled one
            // pixel at a time: set modules black, the rest white.
            val matrix = QRCodeWriter().encode("https://share.example/download", BarcodeFormat.QR_CODE, 120, 120)
            val qr = Bitmap.createBitmap(120, 120, Bitmap.Config.RGB_565)
            for (x in 0 until 120) {
                for (y in 0 until 120) {
                    qr.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            qr
        } catch (_: Exception) {
            null
        }
        if (qrBitmap != null) {
            // The code sits 40 px from the right edge and 30 px below the cover. Its caption is
            // centred under it, 22 px below its bottom edge.
            val qrX = cardW - 120 - 40f
            val qrY = cardH + 30f
            canvas.drawBitmap(qrBitmap, qrX, qrY, null)
            canvas.drawText("扫码下载", qrX + 60, qrY + 120 + 22, Paint().apply {
                color = Color.parseColor("#adb5bd"); textSize = 20f
                textAlign = Paint.Align.CENTER; isAntiAlias = true
            })
            qrBitmap.recycle()
        }

        // 保存到文件
        val dir = File(application.cacheDir, "share")
        dir.mkdirs()
        val file = File(dir, "share_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out) }
        // Only the card bitmap is recycled here; the cover passed in is left untouched.
        bitmap.recycle()
        return file
    }
}
