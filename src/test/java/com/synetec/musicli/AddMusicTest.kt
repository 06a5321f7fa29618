package com.synetec.musicli

import java.io.File
import launcher.storageVolume
import launcher.writeMp3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding music from the empty library: 添加音乐, tick the phone's music folder, 确定. */
@RunWith(RobolectricTestRunner::class)
class AddMusicTest {
    private fun Phone.musicTicked() = find("Music").all().first { "onCheckedChange" in it.callbacks }.checked

    @Test
    fun pickedFolderIsScannedIntoTheLibrary() {
        val music = File(storageVolume(), "Music")
        writeMp3(File(music, "a.mp3"), 61, "Alpha", "歌手甲", "专辑一")
        writeMp3(File(music, "歌手乙 - Beta.mp3"), 61)
        val phone = Phone()
        phone.tap("音乐库")
        assertTrue(phone.shows("还没有添加歌曲"))

        phone.tap("添加音乐")
        assertTrue(phone.shows("选择音乐文件夹"))
        assertEquals(false, phone.musicTicked())
        phone.tap("Music")
        assertEquals(true, phone.musicTicked())
        phone.tap("确定")
        val end = System.currentTimeMillis() + 30_000
        while (!phone.shows("Beta") && System.currentTimeMillis() < end) phone.settle()

        assertTrue(phone.root().dump(), phone.shows("Alpha") && phone.shows("Beta"))
        assertTrue(phone.texts().any { "歌手甲" in it } && phone.texts().any { "歌手乙" in it })
        assertTrue(!phone.shows("选择音乐文件夹"))
    }
}
