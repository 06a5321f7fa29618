/*
 * Drives the library's add-music and add-video flow through Phone, on files written to the storage
 * volume. It covers the folder dialog, its file preview, select-all and cancel, the switch that
 * leaves short files out, and what the scan then puts in the library. A last case hands a refused
 * permission back to the activity and checks that no scan starts.
 */
package com.synetec.musicli

import android.Manifest
import android.content.pm.PackageManager
import java.io.File
import launcher.storageVolume
import launcher.writeMp3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Adding music and videos from the library: 添加音乐 or 添加视频, the folder dialog, 确定; the permission asked on the way. */
@RunWith(RobolectricTestRunner::class)
class AddMusicTest {
    /**
     * Reads the tick of the Music folder row: find gives the innermost clickable node that says
     * Music, and the checkbox is the first node under it with onCheckedChange.
     */
    private fun Phone.musicTicked() = find("Music").all().first { "onCheckedChange" in it.callbacks }.checked

    /**
     * The checked state of every checkbox in screen order, so the list's length tells how many
     * files the preview shows.
     */
    private fun Phone.ticks() = nodes().filter { it.kind == "Checkbox" }.map { it.checked }

    /** Lets the scan run until [text] shows. */
    private fun Phone.waitFor(text: String) {
        // Uses a wall-clock limit of 30 s, since the scan runs off the main looper and one settle
        // can return before it ends; the failing assertion prints the whole tree.
        val end = System.currentTimeMillis() + 30_000
        while (!shows(text) && System.currentTimeMillis() < end) settle()
        assertTrue(root().dump(), shows(text))
    }

    @Test
    fun pickedFolderIsScannedIntoTheLibrary() {
        val music = File(storageVolume(), "Music")
        writeMp3(File(music, "a.mp3"), 61, "Alpha", "歌手甲", "专辑一")
        // This file is written without tags, yet the checks below still expect 歌手乙 and Beta, the
        // two halves of its name.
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

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theFolderDialogPreviewsSelectsAllCancelsAndLeavesShortFilesOutUnlessSwitchedOff() {
        val volume = storageVolume()
        writeMp3(File(volume, "Music/a.mp3"), 61, "Alpha")
        writeMp3(File(volume, "Music/short.mp3"), 10, "Short")
        writeMp3(File(volume, "Podcasts/p.mp3"), 61, "Pod")
        val phone = Phone()
        phone.tap("音乐库")
        phone.tap("添加音乐")
        // Music holds two files and Podcasts one, so Music comes first, and its preview lists
        // a.mp3 and short.mp3 but not p.mp3.
        phone.tap("查看文件夹内容") // Music, listed first (most files)
        assertTrue(phone.shows("a.mp3") && phone.shows("short.mp3") && !phone.shows("p.mp3"))
        phone.tap("全选")
        assertEquals(listOf(true, true), phone.ticks())
        phone.tap("取消")
        assertFalse(phone.shows("选择音乐文件夹"))
        phone.tap("添加音乐")
        // Reopening after 取消 shows no ticks, so the earlier selection was not kept.
        assertEquals(listOf(false, false), phone.ticks())

        phone.tap("全选")
        phone.tap("确定")
        phone.waitFor("Pod")
        // Short was written at 10 against 61 for the others, and with the switch on by default it
        // stays out of the library.
        assertTrue(phone.shows("Alpha") && !phone.shows("Short"))
        phone.tap("添加音乐")
        val switch = phone.nodes().first { it.kind == "Switch" }
        assertEquals(true, switch.checked)
        (switch.callbacks["onCheckedChange"] as (Boolean) -> Any?)(false)
        phone.settle()
        phone.tap("确定")
        phone.waitFor("Short")
    }

    @Test
    fun pickedVideoFolderShowsInTheVideosTab() {
        File(storageVolume(), "Movies/海边.mp4").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(1024))
        val phone = Phone()
        phone.tap("音乐库")
        phone.tap("添加视频")
        assertTrue(phone.shows("选择视频文件夹"))
        phone.tap("Movies")
        phone.tap("确定")
        phone.waitFor("海边")
        assertEquals(true, phone.find("视频 (1)").checked)
    }

    @Test
    fun aRefusedPermissionStartsNoScan() {
        writeMp3(File(storageVolume(), "Music/a.mp3"), 61, "Alpha")
        val phone = Phone()
        phone.tap("音乐库")
        phone.tap("添加音乐") // the folders open under the permission prompt
        val request = shadowOf(phone.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_AUDIO), request.requestedPermissions.toList())
        phone.tap("取消")
        // The denial is handed to the activity by hand, with the request code and permissions it
        // recorded.
        phone.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        phone.settle()
        assertFalse(phone.shows("选择音乐文件夹"))
        assertTrue(phone.shows("还没有添加歌曲"))
    }
}
