/*
 * Builds the music library screen, its status line and a cover preview dialog as composable
 * functions that take a composer and a changed bitmask. It also holds separate static helpers for
 * rounding, saturating arithmetic, bit packing, lenient string formatting, range checks, Parcel
 * flags and two cached vector icons. MusicLibraryScreen reads every LibraryViewModel value through
 * the read* casting helpers and keeps dialog targets in remembered holders. User actions go back
 * into the view model through small callback objects. Each composable ends by giving a recompose
 * object, built from its original arguments, to the scope returned by w().
 */
package app.media

import J.F0_2
import J.T0_2
import J.T_2
import J.W3
import J.l2_2
import J.m4
import J.o4
import J.p4
import J.s0_2
import J.u0_2
import L.C0_2
import L.W0_2
import L.b0_2
import L.k_2
import a1.g0_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import com.synetec.musicli.data.AlbumGroup
import com.synetec.musicli.data.ArtistGroup
import com.synetec.musicli.data.Song
import cover.CoverDialogRecompose
import cover.CoverDialogSingletons
import cover.SaveCoverButton
import d0.L_2
import d0.r_2
import dialogs.BitmapContent
import dialogs.DeleteConfirmButton
import e.c_2
import h0.f_2
import h0.i_2
import h0.p_2
import h0.t_2
import java.io.File
import java.math.RoundingMode
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import p0.Y_2
import screen.PlaylistMembershipEffect
import screen.DismissAction
import screen.DismissButtonContent
import app.playlist.FolderSelectionAction as FolderDialogAction
import screen.FolderScanCallback
import screen.GroupListContent
import screen.LibraryScreenSingletons
import app.playlist.LibraryTab
import app.playlist.CallbackAction as ScanButtonAction
import app.playlist.SongEditCallback
import screen.ScreenRecompose
import screen.SharedContent
import screen.SongFilter
import screen.SongListContent
import screen.SongsScrollEffect
import screen.StateContent
import screen.StatusTextRecompose
import app.playlist.TabListContent as TabRowContent
import screen.VideosScrollEffect
import app.playlist.ComposeSlotContent as ViewModelStateContent
import tags.FolderScanSettings
import u.w_2
import v.C_2
import app.library.LibraryViewModel
import app.library.ScanState
import app.library.SortBy as SortMode
import app.library.PlayerStateCollector as ViewModelAction

abstract class MediaUtils {
    init {
        ConcurrentHashMap<Any, Any>()
    }

    companion object {
        @JvmField
        var firstCachedIcon: f_2? = null

        @JvmField
        var secondCachedIcon: f_2? = null

        @JvmField
        var thirdCachedIcon: f_2? = null

        @JvmField
        var fourthCachedIcon: f_2? = null

        @JvmField
        var fifthCachedIcon: f_2? = null

        /**
         * Holds the icon built by getLyricsIcon. It is null until the first call, and every later
         * call returns this object unchanged.
         */
        @JvmField
        var lyricsIcon: f_2? = null

        /**
         * Holds the icon built by getSearchIcon. It is null until the first call and reused after
         * that.
         */
        @JvmField
        var searchIcon: f_2? = null

        /**
         * Divides and then rounds the quotient by the given RoundingMode instead of always
         * truncating. It takes the truncated quotient and returns it directly when the division is
         * exact. Otherwise it decides whether to move one step away from zero, in the direction of
         * the true result. A zero divisor throws ArithmeticException from the first division.
         * Examples: divide(7, 2, HALF_UP) gives 4, divide(7, 2, DOWN) gives 3 and divide(-7, 2,
         * FLOOR) gives -4.
         */
        @JvmStatic
        fun divide(dividend: Long, divisor: Long, mode: RoundingMode): Long {
            // Integer division truncates toward zero, so quotient is already the DOWN result. For
            // -7 / 2 it is -3, and remainder is -7 - (2 * -3) = -1, which carries the sign of the
            // dividend.
            val quotient = dividend / divisor
            val remainder = dividend - divisor * quotient
            // An exact division needs no rounding under any mode, UNNECESSARY included, so it
            // returns before the mode is looked at.
            if (remainder == 0L) {
                return quotient
            }
            // signum is -1 when dividend and divisor have different signs and 1 otherwise. The xor
            // has its top bit set only for mixed signs, the arithmetic shift turns that into -1 or
            // 0, and "or 1" turns 0 into 1. For -7 / 2 it is -1, the direction an increment must
            // move the quotient.
            val signum = ((dividend xor divisor) shr 63).toInt() or 1
            val increment = when (mode) {
                // This branch is only reached with a nonzero remainder, so UNNECESSARY always
                // throws here.
                RoundingMode.UNNECESSARY -> {
                    if (remainder != 0L) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    false
                }
                RoundingMode.DOWN -> false
                // FLOOR moves the truncated quotient only when the true result is negative. -7 / 2
                // goes from -3 to -4, while 7 / 2 stays 3.
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                // CEILING is the mirror case: only a positive true result is bumped. 7 / 2 becomes
                // 4 and -7 / 2 stays -3.
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRemainder = Math.abs(remainder)
                    // comparedToHalf is |r| - (|d| - |r|). It is negative, zero or positive as the
                    // remainder is below, exactly at, or above half the divisor. For 7 / 2 it is 1
                    // - (2 - 1) = 0, a tie. For 8 / 3 it is 2 - (3 - 2) = 1, so 2 rounds up to 3.
                    val comparedToHalf = absRemainder - (Math.abs(divisor) - absRemainder)
                    if (comparedToHalf == 0L) {
                        // On an exact tie, HALF_UP always moves away from zero, HALF_EVEN moves
                        // only when the quotient is odd, and HALF_DOWN never moves. So 5 / 2 gives
                        // 3, 2 and 2 in those modes, and 7 / 2 gives 4 under HALF_EVEN because 3
                        // is odd.
                        mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (1L and quotient) != 0L
                    } else {
                        comparedToHalf > 0L
                    }
                }
                else -> throw AssertionError()
            }
            // Adding signum moves the result one step away from zero in the direction of the true
            // quotient. FLOOR on -7 / 2 returns -3 + -1 = -4.
            return if (increment) quotient + signum.toLong() else quotient
        }

        /**
         * Returns true only when the two ints are equal. No conversion or tolerance is involved.
         */
        @JvmStatic
        fun equalsImpl(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Joins items in list order, with the separator between neighbours and nothing before the
         * first or after the last item. An empty list gives an empty string, and a single item
         * gives that item alone. Example: ", " with listOf(1, null, 'x') returns "1, null, x".
         */
        @JvmStatic
        fun joinWithSeparator(separator: String, items: List<*>): String {
            val builder = StringBuilder()
            builder.append("")
            val size = items.size
            var count = 0
            for (index in 0 until size) {
                val item = items[index]
                // count goes up before the test, so the separator is written before every item
                // except the first.
                if (++count > 1) {
                    builder.append(separator)
                }
                when (item) {
                    // A null item goes through StringBuilder.append(CharSequence) and is written
                    // as the text "null". CharSequence and Char items are appended directly, and
                    // any other item through toString().
                    null, is CharSequence -> builder.append(item as CharSequence?)
                    is Char -> builder.append(item)
                    else -> builder.append(item.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        /**
         * Returns the lyrics icon, building it on the first call and reusing the object kept in
         * lyricsIcon after that. The icon is put together from five filled paths, added to one
         * h0.d_2 builder in a fixed order. Three paths come from short m_2/p_2/t_2 lists and two
         * from W0_2 call chains, and builder.b() produces the result.
         */
        @JvmStatic
        fun getLyricsIcon(): f_2 {
            // An earlier result is returned without rebuilding, so every caller after the first
            // gets the same object.
            val cached = lyricsIcon
            if (cached != null) {
                return cached
            }
            // The builder is named "Outlined.Lyrics". Every path below is added to this same
            // builder, so the order of the calls here is the order the paths are added.
            val builder = h0.d_2("Outlined.Lyrics", false)
            val black = r_2.b
            // Each path gets its own L_2 fill object, built from the same r_2.b value.
            val firstFill = L_2(black)
            val close = i_2.b
            // The three short paths are lists that start with h0.m_2 and end with the shared
            // element i_2.b. They differ in their start point, and the second uses 4 and -4 where
            // the other two use 7 and -7.
            val firstPath = arrayListOf(h0.m_2(6.0f, 6.0f), p_2(7.0f), t_2(2.0f), p_2(-7.0f), close)
            h0.d_2.a(builder, firstPath, firstFill)
            val secondFill = L_2(black)
            val secondPath = arrayListOf(h0.m_2(6.0f, 12.0f), p_2(4.0f), t_2(2.0f), p_2(-4.0f), close)
            h0.d_2.a(builder, secondPath, secondFill)
            val sheetFill = L_2(black)
            // W0_2(1) collects a longer chain of calls. Its e property is what goes to the builder
            // after the chain ends with a().
            val sheet = W0_2(1)
            sheet.h(15.0f, 11.97f)
            sheet.k(16.0f)
            sheet.d(6.0f)
            sheet.g(-2.0f, 2.0f)
            sheet.k(4.0f)
            sheet.e(11.0f)
            sheet.l(2.03f)
            sheet.c(0.52f, -0.69f, 1.2f, -1.25f, 2.0f, -1.6f)
            sheet.k(4.0f)
            sheet.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            sheet.d(4.0f)
            sheet.b(2.9f, 2.0f, 2.01f, 2.9f, 2.01f, 4.0f)
            sheet.f(2.0f, 22.0f)
            sheet.g(4.0f, -4.0f)
            sheet.e(9.0f)
            sheet.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            sheet.l(-2.42f)
            sheet.b(16.2f, 13.22f, 15.52f, 12.66f, 15.0f, 11.97f)
            sheet.a()
            h0.d_2.a(builder, sheet.e, sheetFill)
            val thirdFill = L_2(black)
            val thirdPath = arrayListOf(h0.m_2(6.0f, 9.0f), p_2(7.0f), t_2(2.0f), p_2(-7.0f), close)
            h0.d_2.a(builder, thirdPath, thirdFill)
            val noteFill = L_2(black)
            val note = W0_2(1)
            note.h(20.0f, 6.18f)
            note.b(19.69f, 6.07f, 19.35f, 6.0f, 19.0f, 6.0f)
            note.c(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            note.c(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
            note.j(3.0f, -1.34f, 3.0f, -3.0f)
            note.k(3.0f)
            note.e(2.0f)
            note.k(1.0f)
            note.e(-4.0f)
            note.k(6.18f)
            note.a()
            h0.d_2.a(builder, note.e, noteFill)
            // builder.b() runs only after all five paths are added. The result is stored in
            // lyricsIcon before returning, so the next call takes the early return.
            val icon = builder.b()
            lyricsIcon = icon
            return icon
        }

        /**
         * Returns the search icon, built once from a single W0_2 call chain under the name
         * "Outlined.Search" and kept in searchIcon for every later call.
         */
        @JvmStatic
        fun getSearchIcon(): f_2 {
            val cached = searchIcon
            if (cached != null) {
                return cached
            }
            val builder = h0.d_2("Outlined.Search", false)
            val fill = L_2(r_2.b)
            val path = W0_2(1)
            path.h(15.5f, 14.0f)
            path.e(-0.79f)
            path.g(-0.28f, -0.27f)
            path.b(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            path.b(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            path.i(3.0f, 5.91f, 3.0f, 9.5f)
            path.i(5.91f, 16.0f, 9.5f, 16.0f)
            path.c(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            path.g(0.27f, 0.28f)
            path.l(0.79f)
            path.g(5.0f, 4.99f)
            path.f(20.49f, 19.0f)
            path.g(-4.99f, -5.0f)
            path.a()
            // A second run of calls starts after the first a(). Both runs stay in the same path.e,
            // which is given to the builder below with one fill.
            path.h(9.5f, 14.0f)
            path.b(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            path.i(7.01f, 5.0f, 9.5f, 5.0f)
            path.i(14.0f, 7.01f, 14.0f, 9.5f)
            path.i(11.99f, 14.0f, 9.5f, 14.0f)
            path.a()
            h0.d_2.a(builder, path.e, fill)
            // The result is stored before returning, so later calls skip the whole path
            // construction.
            val icon = builder.b()
            searchIcon = icon
            return icon
        }

        /**
         * Folds a Long into an Int by xoring its high 32 bits into its low 32 bits and keeping the
         * low half, so both halves affect the result. Example: 4294967297 has high word 1 and low
         * word 1, so it gives 1 xor 1 = 0.
         */
        @JvmStatic
        fun longHashCode(value: Long): Int {
            return (value xor (value ushr 32)).toInt()
        }

        /**
         * Returns the 5-bit slice of index that starts at bit shift, always in 0..31. Example:
         * index 1000 with shift 5 gives 1000 shr 5 = 31, and 31 and 0x1f = 31. Index 100 with
         * shift 5 gives 3.
         */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int {
            return (index shr shift) and 0x1f
        }

        /**
         * Formats template by replacing each "%s", in order, with the text of the next argument,
         * and never throws when placeholders and arguments don't match. Extra arguments are
         * appended as " [a, b]", and unused placeholders stay as a literal "%s". Examples: ("%s of
         * %s", 1) gives "1 of %s", ("x=%s", 1, 2) gives "x=1 [2]", and a null argument prints as
         * "null".
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val original = values[index]
                val text: Any = if (original == null) {
                    "null"
                } else {
                    try {
                        original.toString()
                    } catch (e: Exception) {
                        val objectToString = original.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(original))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
                values[index] = text
            }
            // The capacity is only a starting size of 16 characters per argument plus the template
            // length. The builder grows as needed.
            val builder = StringBuilder(values.size * 16 + template.length)
            var templateStart = 0
            var argIndex = 0
            // argIndex advances only when a placeholder is found, so after the loop it equals the
            // number of arguments already placed.
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                // Once no placeholder is left, the rest of the template is copied as it is, and
                // leftover arguments go into the bracketed tail.
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                // Adding 2 steps past the "%s" just used, so the next search cannot find it again.
                templateStart = placeholderStart + 2
                argIndex++
            }
            // Copies whatever follows the last used placeholder, including any "%s" left without
            // an argument.
            builder.append(template, templateStart, template.length)
            // Extra arguments are listed inside " [" and "]", separated by ", ", starting with the
            // first argument not yet placed.
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Sets the array slots from fromIndex up to but not including toIndex to null. Nothing
         * changes when fromIndex >= toIndex. An index outside the array throws
         * ArrayIndexOutOfBoundsException at that slot, after any earlier in-range slots are
         * already cleared.
         */
        @JvmStatic
        fun resetRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            var index = fromIndex
            while (index < toIndex) {
                array[index] = null
                index++
            }
        }

        /**
         * Rounds a Double to the nearest Int, saturating instead of overflowing. NaN throws
         * IllegalArgumentException. Positive infinity and anything above Int.MAX_VALUE give
         * Int.MAX_VALUE; negative infinity and anything below Int.MIN_VALUE give Int.MIN_VALUE.
         */
        @JvmStatic
        fun roundToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // The two bounds are Int.MAX_VALUE and Int.MIN_VALUE written as doubles. Without them,
            // Math.round would return a Long that toInt() cuts to its low bits. For example, 3.0E9
            // would wrap to -1294967296.
            return if (value > 2.147483647E09) {
                Int.MAX_VALUE
            } else if (value < -2.147483648E09) {
                Int.MIN_VALUE
            } else {
                // Math.round rounds halves toward positive infinity, so 2.5 gives 3 and -2.5 gives
                // -2.
                Math.round(value).toInt()
            }
        }

        /**
         * Packs two Ints into one Long, with first in the high 32 bits and second in the low 32
         * bits. Example: packInts(1, -1) gives 0x00000001FFFFFFFF = 8589934591.
         */
        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            // Masking second with 0xffffffffL keeps a negative value from sign-extending into the
            // high half. Without the mask, packInts(1, -1) would come out as -1.
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        /**
         * Float version of roundToInt. NaN throws IllegalArgumentException. Math.round(Float)
         * already returns an Int that saturates at Int.MIN_VALUE and Int.MAX_VALUE, so no clamp is
         * needed here.
         */
        @JvmStatic
        fun roundToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Composes the whole library screen for viewModel. In order it shows a top section, an
         * optional search row, a tab row when there are songs, and a status line for the scan
         * state. Then comes either the empty-library prompt or the list for the selected tab, and
         * finally whichever dialogs have a target. onSongPlay and the song holders go to every
         * list content object. A dialog below is composed whenever its holder's value is a
         * non-null Song.
         */
        @JvmStatic
        fun MusicLibraryScreen(viewModel: LibraryViewModel, onSongPlay: Function2<Any?, Any?, Any?>, composer: L.l_2, changed: Int) {
            val composerImpl = composer as L.p_2
            composerImpl.X(-187214111)
            // The 0x6 bits of dirty describe viewModel. If the caller left them at 0, viewModel is
            // checked with f when bit 8 of changed is clear, or with h when it is set. The check
            // stores 4 when it returns true and 2 when it returns false. Otherwise the caller's
            // bits are kept.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.f(viewModel) else composerImpl.h(viewModel)) 4 else 2) or changed
            } else {
                changed
            }
            // The 0x30 bits do the same for onSongPlay, storing 32 for a true check and 16 for a
            // false one.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onSongPlay)) 32 else 16)
            }
            // 0x13 keeps the low bit plus the 2 and 16 bits. The result equals 18 only when
            // viewModel reported 2, onSongPlay reported 16 and the low bit is clear. With that,
            // and E() true, the whole body is replaced by R(). Example: dirty 2 | 16 = 18 takes
            // this path, while 4 | 16 = 20 masks to 16 and composes the body.
            if ((dirty and 0x13) == 18 && composerImpl.E()) {
                composerImpl.R()
            } else {
                // Each viewModel property the screen uses is passed through L.q_2.u once per call.
                // The results are read through .value, mostly via the read* helpers, which cast
                // and fail if a property holds another type.
                val songsState = L.q_2.u(viewModel.songs, composerImpl)
                val scanningState = L.q_2.u(viewModel.isScanning, composerImpl)
                val foldersLoadingState = L.q_2.u(viewModel.foldersLoading, composerImpl)
                val statsState = L.q_2.u(viewModel.libraryStats, composerImpl)
                val scannedCountState = L.q_2.u(viewModel.scannedCount, composerImpl)
                val scanStateState = L.q_2.u(viewModel.scanState, composerImpl)
                val searchQueryState = L.q_2.u(viewModel.searchQuery, composerImpl)
                val sortModeState = L.q_2.u(viewModel.sortMode, composerImpl)
                val foldersState = L.q_2.u(viewModel.folders, composerImpl)
                val selectedFoldersState = L.q_2.u(viewModel.selectedFolders, composerImpl)
                val showFolderDialogState = L.q_2.u(viewModel.showFolderDialog, composerImpl)
                val itunesProgressState = L.q_2.u(viewModel.itunesProgress, composerImpl)
                val lyricsProgressState = L.q_2.u(viewModel.lyricsProgress, composerImpl)
                // Screen-local holders follow one pattern. M() is compared with the k_2.a marker,
                // and only on that marker is a new holder made with L.q_2.K and passed to i0;
                // otherwise the object M() returned is reused. searchVisibleState starts as false.
                composerImpl.W(17334707)
                var searchVisibleValue = composerImpl.M()
                val emptyMarker = k_2.a
                if (searchVisibleValue === emptyMarker) {
                    searchVisibleValue = L.q_2.K(false)
                    composerImpl.i0(searchVisibleValue)
                }
                val searchVisibleState = searchVisibleValue as b0_2<*>
                composerImpl.v()
                composerImpl.W(17336537)
                // The detailSong, editSong, deleteSong, playlistSong and openSong holders all
                // start as null. A non-null Song in any of the first four composes the matching
                // dialog at the end of this function.
                var detailSongValue = composerImpl.M()
                if (detailSongValue === emptyMarker) {
                    detailSongValue = L.q_2.K(null)
                    composerImpl.i0(detailSongValue)
                }
                val detailSongState = detailSongValue as b0_2<*>
                composerImpl.v()
                composerImpl.W(17338489)
                var editSongValue = composerImpl.M()
                if (editSongValue === emptyMarker) {
                    editSongValue = L.q_2.K(null)
                    composerImpl.i0(editSongValue)
                }
                val editSongState = editSongValue as b0_2<*>
                composerImpl.v()
                composerImpl.W(17340505)
                var deleteSongValue = composerImpl.M()
                if (deleteSongValue === emptyMarker) {
                    deleteSongValue = L.q_2.K(null)
                    composerImpl.i0(deleteSongValue)
                }
                val deleteSongState = deleteSongValue as b0_2<*>
                composerImpl.v()
                composerImpl.W(17342745)
                var playlistSongValue = composerImpl.M()
                if (playlistSongValue === emptyMarker) {
                    playlistSongValue = L.q_2.K(null)
                    composerImpl.i0(playlistSongValue)
                }
                val playlistSongState = playlistSongValue as b0_2<*>
                composerImpl.v()
                composerImpl.W(17344889)
                var openSongValue = composerImpl.M()
                if (openSongValue === emptyMarker) {
                    openSongValue = L.q_2.K(null)
                    composerImpl.i0(openSongValue)
                }
                val openSongState = openSongValue as b0_2<*>
                composerImpl.v()
                // selectedTabState is cast to LibraryTab. Its ordinal sets the tab row index and
                // chooses the list branch below, where 0..3 are handled and any other value
                // throws.
                val selectedTabState = L.q_2.u(viewModel.selectedTab, composerImpl)
                composerImpl.W(17348947)
                var menuExpandedValue = composerImpl.M()
                if (menuExpandedValue === emptyMarker) {
                    menuExpandedValue = L.q_2.K(false)
                    composerImpl.i0(menuExpandedValue)
                }
                val menuExpandedState = menuExpandedValue as b0_2<*>
                composerImpl.v()
                val artistGroupsState = L.q_2.u(viewModel.artistGroups, composerImpl)
                val albumGroupsState = L.q_2.u(viewModel.albumGroups, composerImpl)
                // context is read from the composer with k(s0.U_2.b) and captured by
                // FolderScanCallback below.
                val context = composerImpl.k(s0.U_2.b) as Context
                val contract = C2.d_2(29)
                composerImpl.W(17359343)
                val viewModelBits = dirty and 0xe
                // This test repeats for every callback that captures viewModel. It is true when
                // the 0x6 bits hold 4, or when bit 8 is set and h(viewModel) returns true. A true
                // result builds a new callback; otherwise the earlier one from M() is reused.
                val folderPickedChanged = viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.h(viewModel)
                var folderPickedValue = composerImpl.M()
                if (folderPickedChanged || folderPickedValue === emptyMarker) {
                    // The second argument of ViewModelAction selects the action. It is 4 for
                    // onFolderPicked, 3 for onQueryChange and 5 for onToggleFolder.
                    folderPickedValue = ViewModelAction(viewModel, 4)
                    composerImpl.i0(folderPickedValue)
                }
                val onFolderPicked = folderPickedValue as ViewModelAction
                composerImpl.v()
                // The launcher comes from c_2.n with the contract and onFolderPicked, and it is
                // one of the three inputs that cause FolderScanCallback to be rebuilt.
                val launcher = c_2.n(contract, onFolderPicked, composerImpl)
                composerImpl.W(17364289)
                // onScanRequest is rebuilt whenever the check on context, the viewModel test or
                // the check on launcher is true, because FolderScanCallback captures all three.
                val scanChanged = composerImpl.h(context) or
                    (viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.h(viewModel)) or
                    composerImpl.h(launcher)
                var scanValue = composerImpl.M()
                if (scanChanged || scanValue === emptyMarker) {
                    scanValue = FolderScanCallback(context, viewModel, launcher, 0)
                    composerImpl.i0(scanValue)
                }
                val onScanRequest = scanValue as FolderScanCallback
                composerImpl.v()
                // baseModifier is the starting modifier for every layout and spacer in the screen.
                // fillModifier wraps it with c_2.c for the outer column.
                val baseModifier = X.o_2.a
                val fillModifier = androidx.compose.foundation.layout.c_2.c(baseModifier)
                // The outer column is set up by a fixed sequence: W(...) calls, the policy from
                // w_2.a, a key hash, locals and a factory, then m(factory) when D() is true or
                // l0() otherwise. The same sequence repeats for every row, box and column below.
                // Each is followed further down by a run of v() and u() calls in matching order.
                composerImpl.W(-483455358)
                val topArrangement = u.l_2.c
                val columnPolicy = w_2.a(topArrangement, X.c_2.n, composerImpl)
                composerImpl.W(-1323940314)
                val columnKeyHash = L.q_2.D(composerImpl)
                val columnLocals = composerImpl.A()
                val columnFactory = r0.j_2.a()
                val columnContent = Y_2.i(fillModifier)
                composerImpl.Z()
                if (composerImpl.D()) {
                    composerImpl.m(columnFactory)
                } else {
                    composerImpl.l0()
                }
                val columnUpdater = B.o_2.p(composerImpl, columnPolicy, composerImpl, columnLocals)
                // The key hash goes to k_2.j when D() is true or when M() differs from it.
                if (composerImpl.D() || composerImpl.M() != columnKeyHash) {
                    kotlin.jvm.internal.k_2.j(columnKeyHash, composerImpl, columnKeyHash, columnUpdater)
                }
                columnContent.invoke(C0_2.a(composerImpl), composerImpl, 0)
                composerImpl.W(2058660585)
                // The first child of the column gets two content lambdas. StateContent covers
                // statsState and songsState; SharedContent covers the scan callback, the scanning
                // flag, the menu and search-visibility holders, viewModel and the sort mode.
                T_2.b(
                    T.f_2.b(composerImpl, -2071635181, StateContent(statsState, songsState, 0)), null, null,
                    T.f_2.b(
                        composerImpl, 294406472,
                        SharedContent(onScanRequest, scanningState, menuExpandedState, viewModel, sortModeState, searchVisibleState)
                    ),
                    null, null, composerImpl, 3078, 118
                )
                composerImpl.W(1937478511)
                // The search row exists only while searchVisibleState is true. When it is false,
                // the row and its text field are not composed.
                if (searchVisibleState.value as Boolean) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.c_2.d(baseModifier), 16.0f, 8.0f
                    )
                    val centerVertically = X.c_2.l
                    composerImpl.W(693286680)
                    val rowPolicy = u.Y_2.a(u.l_2.a, centerVertically, composerImpl)
                    composerImpl.W(-1323940314)
                    val rowKeyHash = L.q_2.D(composerImpl)
                    val rowLocals = composerImpl.A()
                    val rowFactory = r0.j_2.a()
                    val rowContent = Y_2.i(rowModifier)
                    composerImpl.Z()
                    if (composerImpl.D()) {
                        composerImpl.m(rowFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val rowUpdater = B.o_2.p(composerImpl, rowPolicy, composerImpl, rowLocals)
                    if (composerImpl.D() || composerImpl.M() != rowKeyHash) {
                        kotlin.jvm.internal.k_2.j(rowKeyHash, composerImpl, rowKeyHash, rowUpdater)
                    }
                    kotlin.jvm.internal.k_2.k(0, rowContent, C0_2.a(composerImpl), composerImpl, 2058660585)
                    // The field shows readSearchQuery and sends edits through
                    // ViewModelAction(viewModel, 3). So the query lives in the view model, and
                    // every filter below reads it from searchQueryState.
                    val query = readSearchQuery(searchQueryState)
                    val fieldModifier = androidx.compose.foundation.layout.c_2.d(baseModifier)
                    composerImpl.W(-2043361522)
                    val queryActionChanged = viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.h(viewModel)
                    var queryActionValue = composerImpl.M()
                    if (queryActionChanged || queryActionValue === emptyMarker) {
                        queryActionValue = ViewModelAction(viewModel, 3)
                        composerImpl.i0(queryActionValue)
                    }
                    val onQueryChange = queryActionValue as ViewModelAction
                    composerImpl.v()
                    // Besides the fixed placeholder and leading icon from LibraryScreenSingletons,
                    // the field gets a ViewModelStateContent over viewModel and searchQueryState
                    // with selector 2.
                    l2_2.a(
                        query, onQueryChange, fieldModifier, false, false, null, null,
                        LibraryScreenSingletons.searchPlaceholder, LibraryScreenSingletons.searchLeadingIcon,
                        T.f_2.b(composerImpl, -1871991027, ViewModelStateContent(viewModel, searchQueryState, 2)),
                        null, null, null, false, null, null, null, true, 0, 0, null, null, null, composerImpl,
                        918552960, 12582912, 0, 8256632
                    )
                    composerImpl.v()
                    composerImpl.u()
                    composerImpl.v()
                    composerImpl.v()
                }
                composerImpl.v()
                composerImpl.W(1937511297)
                // The tab row is composed only when the unfiltered song list is non-empty. Its
                // selected index is the LibraryTab ordinal, and its content gets viewModel and the
                // song, artist and album states.
                if (!readSongs(songsState).isEmpty()) {
                    W3.a(
                        (selectedTabState.value as LibraryTab).ordinal, null, 0L, 0L, null, null,
                        T.f_2.b(
                            composerImpl, -1490447935,
                            TabRowContent(viewModel, songsState, artistGroupsState, albumGroupsState, selectedTabState)
                        ),
                        composerImpl, 1572864
                    )
                }
                composerImpl.v()
                // The status line depends on the ScanState ordinal. 0 shows nothing; 1 shows a
                // count only when scannedCount is above 0; 2 and 3 show done/total only when total
                // is above 0. Any other ordinal throws NoWhenBranchMatchedException.
                when (readScanState(scanStateState).ordinal) {
                    0 -> {
                        composerImpl.W(-65213328)
                        composerImpl.v()
                    }
                    1 -> {
                        composerImpl.W(-65900474)
                        // The text joins a fixed prefix, the count and a fixed suffix, and its
                        // colour is field a of the s0_2 read from u0_2.a.
                        if ((scannedCountState.value as Number).toInt() > 0) {
                            StatusText(
                                kotlin.jvm.internal.k_2.f(
                                    "\u6b63\u5728\u626b\u63cf... \u5df2\u53d1\u73b0 ",
                                    (scannedCountState.value as Number).toInt(), " \u9996"
                                ),
                                (composerImpl.k(u0_2.a) as s0_2).a, composerImpl, 0
                            )
                        }
                        composerImpl.v()
                    }
                    2 -> {
                        composerImpl.W(-65695750)
                        // The progress is a Pair whose first and second values are read as
                        // Numbers, done and total. (3, 10) shows the prefix followed by 3/10,
                        // while (0, 0) shows nothing.
                        val progress = readItunesProgress(itunesProgressState)
                        val done = (progress.first as Number).toInt()
                        val total = (progress.second as Number).toInt()
                        if (total > 0) {
                            StatusText(
                                B.o_2.d(done, total, "iTunes \u8865\u5168\u4e2d... ", "/"),
                                (composerImpl.k(u0_2.a) as s0_2).d(), composerImpl, 0
                            )
                        }
                        composerImpl.v()
                    }
                    3 -> {
                        composerImpl.W(-65444030)
                        // This branch has the same shape as the previous one, but it reads
                        // readLyricsProgress and takes its colour from s0_2.b().
                        val progress = readLyricsProgress(lyricsProgressState)
                        val done = (progress.first as Number).toInt()
                        val total = (progress.second as Number).toInt()
                        if (total > 0) {
                            StatusText(
                                B.o_2.d(done, total, "\u4e0b\u8f7d\u6b4c\u8bcd\u4e2d... ", "/"),
                                (composerImpl.k(u0_2.a) as s0_2).b(), composerImpl, 0
                            )
                        }
                        composerImpl.v()
                    }
                    else -> {
                        composerImpl.W(1937535723)
                        composerImpl.v()
                        throw NoWhenBranchMatchedException()
                    }
                }
                // The song list is read again here. The empty prompt needs both no songs and
                // scanningState false, so an empty library during a scan goes to the tab content
                // branch instead.
                val noSongs = readSongs(songsState).isEmpty()
                val center = X.c_2.h
                if (noSongs && !(scanningState.value as Boolean)) {
                    composerImpl.W(-65094195)
                    val boxModifier = androidx.compose.foundation.layout.c_2.c(baseModifier)
                    composerImpl.W(733328855)
                    val boxPolicy = u.p_2.c(center, false, composerImpl)
                    composerImpl.W(-1323940314)
                    val boxKeyHash = L.q_2.D(composerImpl)
                    val boxLocals = composerImpl.A()
                    val boxFactory = r0.j_2.a()
                    val boxContent = Y_2.i(boxModifier)
                    composerImpl.Z()
                    if (composerImpl.D()) {
                        composerImpl.m(boxFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val boxUpdater = B.o_2.p(composerImpl, boxPolicy, composerImpl, boxLocals)
                    if (composerImpl.D() || composerImpl.M() != boxKeyHash) {
                        kotlin.jvm.internal.k_2.j(boxKeyHash, composerImpl, boxKeyHash, boxUpdater)
                    }
                    kotlin.jvm.internal.k_2.k(0, boxContent, C0_2.a(composerImpl), composerImpl, 2058660585)
                    val centerHorizontally = X.c_2.o
                    composerImpl.W(-483455358)
                    val innerColumnPolicy = w_2.a(topArrangement, centerHorizontally, composerImpl)
                    composerImpl.W(-1323940314)
                    val innerColumnKeyHash = L.q_2.D(composerImpl)
                    val innerColumnLocals = composerImpl.A()
                    val innerColumnFactory = r0.j_2.a()
                    val innerColumnContent = Y_2.i(baseModifier)
                    composerImpl.Z()
                    if (composerImpl.D()) {
                        composerImpl.m(innerColumnFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val innerColumnUpdater = B.o_2.p(composerImpl, innerColumnPolicy, composerImpl, innerColumnLocals)
                    if (composerImpl.D() || composerImpl.M() != innerColumnKeyHash) {
                        kotlin.jvm.internal.k_2.j(innerColumnKeyHash, composerImpl, innerColumnKeyHash, innerColumnUpdater)
                    }
                    innerColumnContent.invoke(C0_2.a(composerImpl), composerImpl, 0)
                    composerImpl.W(2058660585)
                    // The empty prompt is a centered box holding a column. It contains the icon
                    // (modifier c_2.l with 80, tint r_2.b with factor 0.4f), a title, a body text
                    // (factor 0.6f) and a row of two buttons, with spacers of 16, 8 and 20 between
                    // them.
                    val musicIcon = a.a_2.B()
                    val iconModifier = androidx.compose.foundation.layout.c_2.l(baseModifier, 80.0f)
                    val colorSchemeLocal = u0_2.a
                    T0_2.a(
                        musicIcon, null, iconModifier,
                        r_2.b((composerImpl.k(colorSchemeLocal) as s0_2).a(), 0.4f), composerImpl, 432, 0
                    )
                    d1.c_2.d(composerImpl, androidx.compose.foundation.layout.c_2.e(baseModifier, 16.0f))
                    val typographyLocal = p4.a
                    val titleStyle = (composerImpl.k(typographyLocal) as o4).j
                    m4.b(
                        "\u8fd8\u6ca1\u6709\u6dfb\u52a0\u6b4c\u66f2", null, (composerImpl.k(colorSchemeLocal) as s0_2).a(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
                        6, 0, 65530
                    )
                    d1.c_2.d(composerImpl, androidx.compose.foundation.layout.c_2.e(baseModifier, 8.0f))
                    val bodyStyle = (composerImpl.k(typographyLocal) as o4).l
                    m4.b(
                        "\u9009\u62e9\u672c\u5730\u6587\u4ef6\u5939\u626b\u63cf\u97f3\u4e50\u6216\u89c6\u9891", null,
                        r_2.b((composerImpl.k(colorSchemeLocal) as s0_2).a(), 0.6f), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 6, 0, 65530
                    )
                    d1.c_2.d(composerImpl, androidx.compose.foundation.layout.c_2.e(baseModifier, 20.0f))
                    composerImpl.W(693286680)
                    val buttonRowPolicy = u.Y_2.a(u.l_2.a, X.c_2.k, composerImpl)
                    composerImpl.W(-1323940314)
                    val buttonRowKeyHash = L.q_2.D(composerImpl)
                    val buttonRowLocals = composerImpl.A()
                    val buttonRowFactory = r0.j_2.a()
                    val buttonRowContent = Y_2.i(baseModifier)
                    composerImpl.Z()
                    if (composerImpl.D()) {
                        composerImpl.m(buttonRowFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val buttonRowUpdater = B.o_2.p(composerImpl, buttonRowPolicy, composerImpl, buttonRowLocals)
                    if (composerImpl.D() || composerImpl.M() != buttonRowKeyHash) {
                        kotlin.jvm.internal.k_2.j(buttonRowKeyHash, composerImpl, buttonRowKeyHash, buttonRowUpdater)
                    }
                    kotlin.jvm.internal.k_2.k(0, buttonRowContent, C0_2.a(composerImpl), composerImpl, 2058660585)
                    composerImpl.W(-1850197109)
                    // Both buttons call through ScanButtonAction over onScanRequest, with 0 for
                    // onScanMusic and 1 for onScanVideo. Each is rebuilt only when
                    // f(onScanRequest) returns true or nothing is stored yet.
                    val musicButtonChanged = composerImpl.f(onScanRequest)
                    var musicButtonValue = composerImpl.M()
                    if (musicButtonChanged || musicButtonValue === emptyMarker) {
                        musicButtonValue = ScanButtonAction(0, onScanRequest)
                        composerImpl.i0(musicButtonValue)
                    }
                    val onScanMusic = musicButtonValue as ScanButtonAction
                    composerImpl.v()
                    F0_2.a(
                        onScanMusic, null, false, null, null, null, null, null, null,
                        LibraryScreenSingletons.scanMusicButtonContent, composerImpl, 805306368, 510
                    )
                    d1.c_2.d(composerImpl, androidx.compose.foundation.layout.c_2.o(baseModifier, 12.0f))
                    composerImpl.W(-1850184533)
                    val videoButtonChanged = composerImpl.f(onScanRequest)
                    var videoButtonValue = composerImpl.M()
                    if (videoButtonChanged || videoButtonValue === emptyMarker) {
                        videoButtonValue = ScanButtonAction(1, onScanRequest)
                        composerImpl.i0(videoButtonValue)
                    }
                    val onScanVideo = videoButtonValue as ScanButtonAction
                    composerImpl.v()
                    F0_2.a(
                        onScanVideo, null, false, null, null, null, null, null, null,
                        LibraryScreenSingletons.scanVideoButtonContent, composerImpl, 805306368, 510
                    )
                    composerImpl.v()
                    composerImpl.u()
                    composerImpl.v()
                    composerImpl.v()
                    composerImpl.v()
                    composerImpl.u()
                    composerImpl.v()
                    composerImpl.v()
                    composerImpl.v()
                    composerImpl.u()
                    composerImpl.v()
                    composerImpl.v()
                    composerImpl.v()
                } else {
                    composerImpl.W(-62829862)
                    // Tab ordinals 0 and 3 show songs and videos through SongFilter.filterSongs,
                    // whose last argument is false and true. Ordinals 1 and 2 show artist and
                    // album groups, filtered here by the search query.
                    when ((selectedTabState.value as LibraryTab).ordinal) {
                        0 -> {
                            composerImpl.W(-63035423)
                            val songs = readSongs(songsState)
                            val query = readSearchQuery(searchQueryState)
                            val sortMode = readSortMode(sortModeState)
                            composerImpl.W(1937628458)
                            // The filtered list is recomputed only when f(songs), f(query) or
                            // f(sortMode) returns true. Otherwise the list from M() is reused, so
                            // recompositions without those changes do not refilter.
                            val filterChanged = composerImpl.f(songs) or composerImpl.f(query) or composerImpl.f(sortMode)
                            var filteredValue = composerImpl.M()
                            if (filterChanged || filteredValue === emptyMarker) {
                                filteredValue = SongFilter.filterSongs(
                                    readSongs(songsState), readSearchQuery(searchQueryState), readSortMode(sortModeState), false
                                )
                                composerImpl.i0(filteredValue)
                            }
                            val filteredSongs = filteredValue as List<*>
                            composerImpl.v()
                            val listState = C_2.a(composerImpl)
                            composerImpl.W(773894976)
                            composerImpl.W(-492369756)
                            val scopeValue = composerImpl.M()
                            if (scopeValue === emptyMarker) {
                                val coroutineScope = L.q_2.x(composerImpl)
                                val scopeHolder = L.y_2(coroutineScope)
                                composerImpl.i0(scopeHolder)
                            }
                            composerImpl.v()
                            composerImpl.v()
                            // The sort mode is passed as the key to L.q_2.d together with
                            // SongsScrollEffect. The effect is built from listState and rebuilt
                            // only when f(listState) returns true.
                            val scrollKey = readSortMode(sortModeState)
                            composerImpl.W(1937638757)
                            val listStateChanged = composerImpl.f(listState)
                            var scrollEffectValue = composerImpl.M()
                            if (listStateChanged || scrollEffectValue === emptyMarker) {
                                scrollEffectValue = SongsScrollEffect(listState, null)
                                composerImpl.i0(scrollEffectValue)
                            }
                            val scrollEffect = scrollEffectValue as SongsScrollEffect
                            composerImpl.v()
                            L.q_2.d(composerImpl, scrollEffect, scrollKey)
                            // An empty result with a non-empty query shows a centered no-match
                            // text. An empty result with an empty query goes to the else branch
                            // and composes an empty list instead.
                            if (filteredSongs.isEmpty() && readSearchQuery(searchQueryState).length > 0) {
                                composerImpl.W(-62569431)
                                val boxModifier = androidx.compose.foundation.layout.c_2.c(baseModifier)
                                composerImpl.W(733328855)
                                val boxPolicy = u.p_2.c(center, false, composerImpl)
                                composerImpl.W(-1323940314)
                                val boxKeyHash = L.q_2.D(composerImpl)
                                val boxLocals = composerImpl.A()
                                val boxFactory = r0.j_2.a()
                                val boxContent = Y_2.i(boxModifier)
                                composerImpl.Z()
                                if (composerImpl.D()) {
                                    composerImpl.m(boxFactory)
                                } else {
                                    composerImpl.l0()
                                }
                                val boxUpdater = B.o_2.p(composerImpl, boxPolicy, composerImpl, boxLocals)
                                if (composerImpl.D() || composerImpl.M() != boxKeyHash) {
                                    kotlin.jvm.internal.k_2.j(boxKeyHash, composerImpl, boxKeyHash, boxUpdater)
                                }
                                kotlin.jvm.internal.k_2.k(0, boxContent, C0_2.a(composerImpl), composerImpl, 2058660585)
                                m4.b(
                                    "\u6ca1\u6709\u627e\u5230\u5339\u914d\u7684\u6b4c\u66f2", null,
                                    (composerImpl.k(u0_2.a) as s0_2).a(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composerImpl, 6, 0, 131066
                                )
                                composerImpl.v()
                                composerImpl.u()
                                composerImpl.v()
                                composerImpl.v()
                                composerImpl.v()
                            } else {
                                composerImpl.W(-62114382)
                                val listModifier = androidx.compose.foundation.layout.c_2.c(baseModifier)
                                composerImpl.W(1937664456)
                                // The list content is rebuilt when h(filteredSongs) is true, when
                                // onSongPlay's bits equal 32, or when the viewModel test is true.
                                // SongListContent captures all three along with the dialog
                                // holders.
                                val contentChanged = composerImpl.h(filteredSongs) or ((dirty and 0x70) == 32) or
                                    (viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.h(viewModel))
                                var contentValue = composerImpl.M()
                                if (contentChanged || contentValue === emptyMarker) {
                                    // The last SongListContent argument is 0 here and 1 in the
                                    // video tab.
                                    contentValue = SongListContent(
                                        filteredSongs, onSongPlay, viewModel, openSongState, playlistSongState,
                                        detailSongState, editSongState, deleteSongState, 0
                                    )
                                    composerImpl.i0(contentValue)
                                }
                                val listContent = contentValue as SongListContent
                                composerImpl.v()
                                // listState is the same object given to SongsScrollEffect. The
                                // song and video tabs each get their own state from C_2.a.
                                v.k_2.a(listModifier, listState, null, false, null, null, null, false, listContent, composerImpl, 6, 252)
                                composerImpl.v()
                            }
                            composerImpl.v()
                        }
                        1 -> {
                            composerImpl.W(-60699232)
                            // Artist filtering reads artistGroupsState directly, without a read*
                            // helper, and caches only on f(artistGroups) and f(query). The sort
                            // mode plays no part here.
                            val artistGroups = artistGroupsState.value as List<*>
                            val query = readSearchQuery(searchQueryState)
                            composerImpl.W(1937703221)
                            val filterChanged = composerImpl.f(artistGroups) or composerImpl.f(query)
                            var filteredValue = composerImpl.M()
                            if (filterChanged || filteredValue === emptyMarker) {
                                // A blank query returns the whole artist list
                                // as-is. Otherwise a group is kept when its name, or any of its
                                // song titles, contains it, ignoring case.
                                filteredValue = if (readSearchQuery(searchQueryState).isBlank()) {
                                    artistGroupsState.value as List<*>
                                } else {
                                    val matches = ArrayList<Any?>()
                                    for (item in artistGroupsState.value as List<*>) {
                                        val group = item as ArtistGroup
                                        if (group.name.contains(readSearchQuery(searchQueryState), true) ||
                                            group.songs.any { it.title.contains(readSearchQuery(searchQueryState), true) }
                                        ) {
                                            matches.add(item)
                                        }
                                    }
                                    matches
                                }
                                composerImpl.i0(filteredValue)
                            }
                            val filteredGroups = filteredValue as List<*>
                            composerImpl.v()
                            // expandedGroupState starts as null and is shared with
                            // GroupListContent in this tab. The album tab makes its own holder
                            // under a different W key.
                            composerImpl.W(1937716698)
                            var expandedValue = composerImpl.M()
                            if (expandedValue === emptyMarker) {
                                expandedValue = L.q_2.K(null)
                                composerImpl.i0(expandedValue)
                            }
                            val expandedGroupState = expandedValue as b0_2<*>
                            composerImpl.v()
                            // As in the song tab, the no-match text needs both an empty result and
                            // a non-empty query.
                            if (filteredGroups.isEmpty() && readSearchQuery(searchQueryState).length > 0) {
                                composerImpl.W(-60193591)
                                val boxModifier = androidx.compose.foundation.layout.c_2.c(baseModifier)
                                composerImpl.W(733328855)
                                val boxPolicy = u.p_2.c(center, false, composerImpl)
                                composerImpl.W(-1323940314)
                                val boxKeyHash = L.q_2.D(composerImpl)
                                val boxLocals = composerImpl.A()
                                val boxFactory = r0.j_2.a()
                                val boxContent = Y_2.i(boxModifier)
                                composerImpl.Z()
                                if (composerImpl.D()) {
                                    composerImpl.m(boxFactory)
                                } else {
                                    composerImpl.l0()
                                }
                                val boxUpdater = B.o_2.p(composerImpl, boxPolicy, composerImpl, boxLocals)
                                if (composerImpl.D() || composerImpl.M() != boxKeyHash) {
                                    kotlin.jvm.internal.k_2.j(boxKeyHash, composerImpl, boxKeyHash, boxUpdater)
                                }
                                kotlin.jvm.internal.k_2.k(0, boxContent, C0_2.a(composerImpl), composerImpl, 2058660585)
                                m4.b(
                                    "\u6ca1\u6709\u627e\u5230\u5339\u914d\u7684\u6b4c\u624b", null,
                                    (composerImpl.k(u0_2.a) as s0_2).a(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composerImpl, 6, 0, 131066
                                )
                                composerImpl.v()
                                composerImpl.u()
                                composerImpl.v()
                                composerImpl.v()
                                composerImpl.v()
                            } else {
                                composerImpl.W(-59713804)
                                val listModifier = androidx.compose.foundation.layout.c_2.c(baseModifier)
                                composerImpl.W(1937738608)
                                val contentChanged = composerImpl.h(filteredGroups) or ((dirty and 0x70) == 32) or
                                    (viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.h(viewModel))
                                var contentValue = composerImpl.M()
                                if (contentChanged || contentValue === emptyMarker) {
                                    contentValue = GroupListContent(
                                        filteredGroups, expandedGroupState, onSongPlay, viewModel, openSongState,
                                        playlistSongState, detailSongState, editSongState, deleteSongState, 0
                                    )
                                    composerImpl.i0(contentValue)
                                }
                                val listContent = contentValue as GroupListContent
                                composerImpl.v()
                                // Unlike the song tabs, no list state is passed here, and group
                                // lists have no scroll effect.
                                v.k_2.a(listModifier, null, null, false, null, null, null, false, listContent, composerImpl, 6, 254)
                                composerImpl.v()
                            }
                            composerImpl.v()
                        }
                        2 -> {
                            composerImpl.W(-57528273)
                            val albumGroups = albumGroupsState.value as List<*>
                            val query = readSearchQuery(searchQueryState)
                            composerImpl.W(1937805451)
                            val filterChanged = composerImpl.f(albumGroups) or composerImpl.f(query)
                            var filteredValue = composerImpl.M()
                            if (filterChanged || filteredValue === emptyMarker) {
                                filteredValue = if (readSearchQuery(searchQueryState).isBlank()) {
                                    albumGroupsState.value as List<*>
                                } else {
                                    val matches = ArrayList<Any?>()
                                    for (item in albumGroupsState.value as List<*>) {
                                        val group = item as AlbumGroup
                                        // A group matches when its name, its artist or any song
                                        // title contains the query, ignoring case. For example,
                                        // query "live" keeps an album whose name and artist lack
                                        // it if one song title contains "Live".
                                        if (group.name.contains(readSearchQuery(searchQueryState), true) ||
                                            group.artist.contains(readSearchQuery(searchQueryState), true) ||
                                            group.songs.any { it.title.contains(readSearchQuery(searchQueryState), true) }
                                        ) {
                                            matches.add(item)
                                        }
                                    }
                                    matches
                                }
                                composerImpl.i0(filteredValue)
                            }
                            val filteredGroups = filteredValue as List<*>
                            composerImpl.v()
                            composerImpl.W(1937821562)
                            var expandedValue = composerImpl.M()
                            if (expandedValue === emptyMarker) {
                                expandedValue = L.q_2.K(null)
                                composerImpl.i0(expandedValue)
                            }
                            val expandedGroupState = expandedValue as b0_2<*>
                            composerImpl.v()
                            if (filteredGroups.isEmpty() && readSearchQuery(searchQueryState).length > 0) {
                                composerImpl.W(-56942807)
                                val boxModifier = androidx.compose.foundation.layout.c_2.c(baseModifier)
                                composerImpl.W(733328855)
                                val boxPolicy = u.p_2.c(center, false, composerImpl)
                                composerImpl.W(-1323940314)
                                val boxKeyHash = L.q_2.D(composerImpl)
                                val boxLocals = composerImpl.A()
                                val boxFactory = r0.j_2.a()
                                val boxContent = Y_2.i(boxModifier)
                                composerImpl.Z()
                                if (composerImpl.D()) {
                                    composerImpl.m(boxFactory)
                                } else {
                                    composerImpl.l0()
                                }
                                val boxUpdater = B.o_2.p(composerImpl, boxPolicy, composerImpl, boxLocals)
                                if (composerImpl.D() || composerImpl.M() != boxKeyHash) {
                                    kotlin.jvm.internal.k_2.j(boxKeyHash, composerImpl, boxKeyHash, boxUpdater)
                                }
                                kotlin.jvm.internal.k_2.k(0, boxContent, C0_2.a(composerImpl), composerImpl, 2058660585)
                                m4.b(
                                    "\u6ca1\u6709\u627e\u5230\u5339\u914d\u7684\u4e13\u8f91", null,
                                    (composerImpl.k(u0_2.a) as s0_2).a(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composerImpl, 6, 0, 131066
                                )
                                composerImpl.v()
                                composerImpl.u()
                                composerImpl.v()
                                composerImpl.v()
                                composerImpl.v()
                            } else {
                                composerImpl.W(-56461160)
                                val listModifier = androidx.compose.foundation.layout.c_2.c(baseModifier)
                                composerImpl.W(1937843532)
                                val contentChanged = composerImpl.h(filteredGroups) or ((dirty and 0x70) == 32) or
                                    (viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.h(viewModel))
                                var contentValue = composerImpl.M()
                                if (contentChanged || contentValue === emptyMarker) {
                                    // Albums use the same GroupListContent as artists, but with a
                                    // last argument of 1 instead of 0.
                                    contentValue = GroupListContent(
                                        filteredGroups, expandedGroupState, onSongPlay, viewModel, openSongState,
                                        playlistSongState, detailSongState, editSongState, deleteSongState, 1
                                    )
                                    composerImpl.i0(contentValue)
                                }
                                val listContent = contentValue as GroupListContent
                                composerImpl.v()
                                v.k_2.a(listModifier, null, null, false, null, null, null, false, listContent, composerImpl, 6, 254)
                                composerImpl.v()
                            }
                            composerImpl.v()
                        }
                        3 -> {
                            composerImpl.W(-54250798)
                            val songs = readSongs(songsState)
                            val query = readSearchQuery(searchQueryState)
                            val sortMode = readSortMode(sortModeState)
                            composerImpl.W(1937911913)
                            val filterChanged = composerImpl.f(songs) or composerImpl.f(query) or composerImpl.f(sortMode)
                            var filteredValue = composerImpl.M()
                            if (filterChanged || filteredValue === emptyMarker) {
                                // The video tab uses the same filter call as the song tab, with
                                // true as the last argument, and caches the result under its own
                                // key.
                                filteredValue = SongFilter.filterSongs(
                                    readSongs(songsState), readSearchQuery(searchQueryState), readSortMode(sortModeState), true
                                )
                                composerImpl.i0(filteredValue)
                            }
                            val filteredVideos = filteredValue as List<*>
                            composerImpl.v()
                            val listState = C_2.a(composerImpl)
                            val scrollKey = readSortMode(sortModeState)
                            composerImpl.W(1937920390)
                            val listStateChanged = composerImpl.f(listState)
                            var scrollEffectValue = composerImpl.M()
                            if (listStateChanged || scrollEffectValue === emptyMarker) {
                                scrollEffectValue = VideosScrollEffect(listState, null)
                                composerImpl.i0(scrollEffectValue)
                            }
                            val scrollEffect = scrollEffectValue as VideosScrollEffect
                            composerImpl.v()
                            // VideosScrollEffect is keyed on the sort mode, like the song tab's
                            // effect.
                            L.q_2.d(composerImpl, scrollEffect, scrollKey)
                            if (filteredVideos.isEmpty() && readSearchQuery(searchQueryState).length > 0) {
                                composerImpl.W(-53836855)
                                val boxModifier = androidx.compose.foundation.layout.c_2.c(baseModifier)
                                composerImpl.W(733328855)
                                val boxPolicy = u.p_2.c(center, false, composerImpl)
                                composerImpl.W(-1323940314)
                                val boxKeyHash = L.q_2.D(composerImpl)
                                val boxLocals = composerImpl.A()
                                val boxFactory = r0.j_2.a()
                                val boxContent = Y_2.i(boxModifier)
                                composerImpl.Z()
                                if (composerImpl.D()) {
                                    composerImpl.m(boxFactory)
                                } else {
                                    composerImpl.l0()
                                }
                                val boxUpdater = B.o_2.p(composerImpl, boxPolicy, composerImpl, boxLocals)
                                if (composerImpl.D() || composerImpl.M() != boxKeyHash) {
                                    kotlin.jvm.internal.k_2.j(boxKeyHash, composerImpl, boxKeyHash, boxUpdater)
                                }
                                kotlin.jvm.internal.k_2.k(0, boxContent, C0_2.a(composerImpl), composerImpl, 2058660585)
                                m4.b(
                                    "\u6ca1\u6709\u627e\u5230\u5339\u914d\u7684\u89c6\u9891", null,
                                    (composerImpl.k(u0_2.a) as s0_2).a(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composerImpl, 6, 0, 131066
                                )
                                composerImpl.v()
                                composerImpl.u()
                                composerImpl.v()
                                composerImpl.v()
                                composerImpl.v()
                            } else {
                                composerImpl.W(-53381651)
                                val listModifier = androidx.compose.foundation.layout.c_2.c(baseModifier)
                                composerImpl.W(1937946188)
                                val contentChanged = composerImpl.h(filteredVideos) or ((dirty and 0x70) == 32) or
                                    (viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.h(viewModel))
                                var contentValue = composerImpl.M()
                                if (contentChanged || contentValue === emptyMarker) {
                                    contentValue = SongListContent(
                                        filteredVideos, onSongPlay, viewModel, openSongState, playlistSongState,
                                        detailSongState, editSongState, deleteSongState, 1
                                    )
                                    composerImpl.i0(contentValue)
                                }
                                val listContent = contentValue as SongListContent
                                composerImpl.v()
                                v.k_2.a(listModifier, listState, null, false, null, null, null, false, listContent, composerImpl, 6, 252)
                                composerImpl.v()
                            }
                            composerImpl.v()
                        }
                        else -> {
                            composerImpl.W(1937636304)
                            composerImpl.v()
                            // A tab ordinal outside 0..3 throws after the v() call.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    composerImpl.v()
                }
                composerImpl.v()
                composerImpl.u()
                composerImpl.v()
                composerImpl.v()
                composerImpl.W(17987780)
                // The folder dialog is composed only while showFolderDialog is true.
                // folderScanSettings is collected inside this branch, so it is read only while the
                // dialog is shown.
                if (readShowFolderDialog(showFolderDialogState)) {
                    val settingsState = L.q_2.u(viewModel.folderScanSettings, composerImpl)
                    val folders = readFolders(foldersState)
                    val selectedFolders = readSelectedFolders(selectedFoldersState)
                    val settings = readFolderScanSettings(settingsState)
                    val loading = readFoldersLoading(foldersLoadingState)
                    composerImpl.W(17996655)
                    val toggleChanged = viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.h(viewModel)
                    var toggleValue = composerImpl.M()
                    if (toggleChanged || toggleValue === emptyMarker) {
                        toggleValue = ViewModelAction(viewModel, 5)
                        composerImpl.i0(toggleValue)
                    }
                    val onToggleFolder = toggleValue as ViewModelAction
                    composerImpl.v()
                    composerImpl.W(17998513)
                    val firstActionChanged = viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.h(viewModel)
                    var firstActionValue = composerImpl.M()
                    if (firstActionChanged || firstActionValue === emptyMarker) {
                        // Four FolderDialogAction objects with selectors 0 to 3, plus
                        // ViewModelAction with selector 5, are each rebuilt only on the viewModel
                        // test. They are passed to g0_2.c together with the folders, the
                        // selection, the settings and the loading flag.
                        firstActionValue = FolderDialogAction(viewModel, 0)
                        composerImpl.i0(firstActionValue)
                    }
                    val firstAction = firstActionValue as FolderDialogAction
                    composerImpl.v()
                    composerImpl.W(18000657)
                    val secondActionChanged = viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.h(viewModel)
                    var secondActionValue = composerImpl.M()
                    if (secondActionChanged || secondActionValue === emptyMarker) {
                        secondActionValue = FolderDialogAction(viewModel, 1)
                        composerImpl.i0(secondActionValue)
                    }
                    val secondAction = secondActionValue as FolderDialogAction
                    composerImpl.v()
                    composerImpl.W(18002519)
                    val thirdActionChanged = viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.h(viewModel)
                    var thirdActionValue = composerImpl.M()
                    if (thirdActionChanged || thirdActionValue === emptyMarker) {
                        thirdActionValue = FolderDialogAction(viewModel, 2)
                        composerImpl.i0(thirdActionValue)
                    }
                    val thirdAction = thirdActionValue as FolderDialogAction
                    composerImpl.v()
                    composerImpl.W(18004566)
                    val fourthActionChanged = viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.h(viewModel)
                    var fourthActionValue = composerImpl.M()
                    if (fourthActionChanged || fourthActionValue === emptyMarker) {
                        fourthActionValue = FolderDialogAction(viewModel, 3)
                        composerImpl.i0(fourthActionValue)
                    }
                    val fourthAction = fourthActionValue as FolderDialogAction
                    composerImpl.v()
                    g0_2.c(
                        folders, selectedFolders, settings, loading, onToggleFolder, firstAction, secondAction,
                        thirdAction, fourthAction, composerImpl, 0
                    )
                }
                composerImpl.v()
                composerImpl.W(18007171)
                // A non-null detailSong composes k0.c_2.g for that song. Its DismissAction over
                // detailSongState, with selector 1, is built once and never rebuilt.
                if (detailSongState.value as Song? != null) {
                    val song = (detailSongState.value as Song?)!!
                    composerImpl.W(18010534)
                    var dismissValue = composerImpl.M()
                    if (dismissValue === emptyMarker) {
                        dismissValue = DismissAction(detailSongState, 1)
                        composerImpl.i0(dismissValue)
                    }
                    val onDismiss = dismissValue as DismissAction
                    composerImpl.v()
                    k0.c_2.g(song, onDismiss, composerImpl, 48)
                }
                composerImpl.v()
                composerImpl.W(18012734)
                if (editSongState.value as Song? != null) {
                    // currentSongId is collected only while the edit dialog is composed.
                    val currentSongIdState = L.q_2.u(viewModel.currentSongId, composerImpl)
                    val song = (editSongState.value as Song?)!!
                    val currentSongId = readCurrentSongId(currentSongIdState)
                    val editSong = (editSongState.value as Song?)!!
                    val songId = editSong.id
                    // isCurrent is true only when currentSongId is non-null and equals the edited
                    // song's id. A null id means no song counts as current.
                    val isCurrent = currentSongId != null && currentSongId == songId
                    composerImpl.W(18019748)
                    var dismissValue = composerImpl.M()
                    if (dismissValue === emptyMarker) {
                        dismissValue = DismissAction(editSongState, 2)
                        composerImpl.i0(dismissValue)
                    }
                    val onDismiss = dismissValue as DismissAction
                    composerImpl.v()
                    composerImpl.W(18021243)
                    val infoChanged = viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.h(viewModel)
                    var infoValue = composerImpl.M()
                    if (infoChanged || infoValue === emptyMarker) {
                        // SongEditCallback captures only viewModel, so the viewModel test alone
                        // rebuilds it.
                        infoValue = SongEditCallback(viewModel)
                        composerImpl.i0(infoValue)
                    }
                    val onInfoAction = infoValue as SongEditCallback
                    composerImpl.v()
                    k0.c_2.h(song, isCurrent, onDismiss, onInfoAction, composerImpl, 384)
                }
                composerImpl.v()
                composerImpl.W(18029127)
                if (deleteSongState.value as Song? != null) {
                    val song = (deleteSongState.value as Song?)!!
                    val songId = song.id
                    composerImpl.W(18029379)
                    // The holder starts at true and is recreated at true whenever e(songId)
                    // returns true, which discards the earlier choice.
                    val idChanged = composerImpl.e(songId)
                    var deleteFileValue = composerImpl.M()
                    if (idChanged || deleteFileValue === emptyMarker) {
                        deleteFileValue = L.q_2.K(true)
                        composerImpl.i0(deleteFileValue)
                    }
                    val deleteFileState = deleteFileValue as b0_2<*>
                    composerImpl.v()
                    composerImpl.W(18032646)
                    var dismissValue = composerImpl.M()
                    if (dismissValue === emptyMarker) {
                        dismissValue = DismissAction(deleteSongState, 3)
                        composerImpl.i0(dismissValue)
                    }
                    val onDismiss = dismissValue as DismissAction
                    composerImpl.v()
                    // The confirm content, DeleteConfirmButton, gets viewModel, deleteFileState
                    // and deleteSongState. The body, StateContent with selector 1, gets
                    // deleteSongState and deleteFileState, and the title is a fixed singleton.
                    J.I_2.a(
                        onDismiss,
                        T.f_2.b(composerImpl, 1152441837, DeleteConfirmButton(viewModel, deleteFileState, deleteSongState, 1)),
                        null,
                        T.f_2.b(composerImpl, 1570330539, DismissButtonContent(deleteSongState, 1)),
                        null, LibraryScreenSingletons.deleteDialogTitle,
                        T.f_2.b(composerImpl, 49679944, StateContent(deleteSongState, deleteFileState, 1)),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1772598, 0, 16276
                    )
                }
                composerImpl.v()
                if (playlistSongState.value as Song? != null) {
                    // playlistsState starts from an empty list until viewModel.playlists
                    // provides a value.
                    val playlistsState = L.q_2.t(viewModel.playlists, emptyList<Any>(), null, composerImpl, 2)
                    // loadingState starts at false, inputState at "" and selectionState at an
                    // empty set. Each is built only when M() returns the marker, and these are
                    // reused on later passes through this branch.
                    composerImpl.W(18080211)
                    var loadingValue = composerImpl.M()
                    if (loadingValue === emptyMarker) {
                        loadingValue = L.q_2.K(false)
                        composerImpl.i0(loadingValue)
                    }
                    val loadingState = loadingValue as b0_2<*>
                    composerImpl.v()
                    composerImpl.W(18082320)
                    var inputValue = composerImpl.M()
                    if (inputValue === emptyMarker) {
                        inputValue = L.q_2.K("")
                        composerImpl.i0(inputValue)
                    }
                    val inputState = inputValue as b0_2<*>
                    composerImpl.v()
                    composerImpl.W(18084483)
                    var selectionValue = composerImpl.M()
                    if (selectionValue === emptyMarker) {
                        selectionValue = L.q_2.K(emptySet<Any>())
                        composerImpl.i0(selectionValue)
                    }
                    val selectionState = selectionValue as b0_2<*>
                    composerImpl.v()
                    val song = playlistSongState.value as Song?
                    val playlists = readPlaylists(playlistsState)
                    composerImpl.W(18088082)
                    // The membership effect is rebuilt when playlistsState or viewModel changes.
                    val effectChanged = composerImpl.f(playlistsState) or
                        (viewModelBits == 4 || (dirty and 8) != 0 && composerImpl.h(viewModel))
                    var effectValue = composerImpl.M()
                    if (effectChanged || effectValue === emptyMarker) {
                        effectValue = PlaylistMembershipEffect(viewModel, playlistSongState, playlistsState, selectionState, null)
                        composerImpl.i0(effectValue)
                    }
                    val membershipEffect = effectValue as PlaylistMembershipEffect
                    composerImpl.v()
                    // The current song and playlists go to L.q_2.e together with membershipEffect,
                    // which also captures selectionState.
                    L.q_2.e(song, playlists, membershipEffect, composerImpl)
                    composerImpl.W(18098541)
                    var dismissValue = composerImpl.M()
                    if (dismissValue === emptyMarker) {
                        dismissValue = DismissAction(playlistSongState, 0)
                        composerImpl.i0(dismissValue)
                    }
                    val onDismiss = dismissValue as DismissAction
                    composerImpl.v()
                    // The dialog body is a SharedContent over playlistsState, viewModel,
                    // selectionState, playlistSongState, loadingState and inputState. onDismiss is
                    // a DismissAction over playlistSongState with selector 0.
                    F0_2.j(
                        onDismiss, null, null, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                        T.f_2.b(
                            composerImpl, 2087689939,
                            SharedContent(playlistsState, viewModel, selectionState, playlistSongState, loadingState, inputState)
                        ),
                        composerImpl, 6, 384
                    )
                }
            }
            // When w() returns a scope, its d is set to ScreenRecompose with the original changed
            // value rather than dirty. A later run therefore starts the bit checks from the
            // caller's flags.
            val scope = composerImpl.w()
            if (scope != null) {
                scope.d = ScreenRecompose(viewModel, onSongPlay, changed, 0)
            }
        }

        /**
         * Multiplies two Longs and returns Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping on
         * overflow. Leading-zero counts give a quick bound on the size of the product, and a
         * division check is used only in the borderline case. Examples: 3 * 4 gives 12,
         * Long.MAX_VALUE * 2 gives Long.MAX_VALUE, and -2 * Long.MAX_VALUE gives Long.MIN_VALUE.
         */
        @JvmStatic
        fun saturatedMultiply(first: Long, second: Long): Long {
            // Counting the leading zeros of each value and of its complement measures how many
            // high bits are pure sign bits. For 3 and 4 the sum is 62 + 0 + 61 + 0 = 123.
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(first) +
                java.lang.Long.numberOfLeadingZeros(first.inv()) +
                java.lang.Long.numberOfLeadingZeros(second) +
                java.lang.Long.numberOfLeadingZeros(second.inv())
            // A sum above 65 means the two magnitudes together need fewer than 64 bits, so the
            // plain product cannot overflow and is returned directly.
            if (leadingZeros > 65) {
                return first * second
            }
            // limit is Long.MAX_VALUE when the signs agree and Long.MIN_VALUE when they differ.
            // The shifted xor is 1 for mixed signs, and MAX_VALUE + 1 wraps to MIN_VALUE.
            val limit = ((first xor second) ushr 63) + Long.MAX_VALUE
            // A sum below 64 always overflows: MAX_VALUE and 2 give 1 + 0 + 62 + 0 = 63. MIN_VALUE
            // times a negative number also overflows but passes the count, so it is tested
            // separately.
            if ((leadingZeros < 64) or ((second == Long.MIN_VALUE) and (first < 0L))) {
                return limit
            }
            val result = first * second
            // With a sum of 64 or 65, the product may or may not fit, so dividing back detects
            // wrap-around. For -2 * MAX_VALUE the wrapped result is 2, and 2 / -2 = -1 is not
            // MAX_VALUE, so MIN_VALUE is returned. A first of 0 skips the division and returns 0.
            if (first != 0L && result / first != second) {
                return limit
            }
            return result
        }

        /**
         * Casts the state value to List<Song> without checking element types. A value that is not
         * a List throws ClassCastException here, while wrong elements fail later, when they are
         * read as Song.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun readSongs(state: b0_2<*>): List<Song> {
            return state.value as List<Song>
        }

        /**
         * Casts state.value to a non-null Boolean. A null or non-Boolean value makes the cast
         * throw.
         */
        @JvmStatic
        fun readShowFolderDialog(state: b0_2<*>): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun readPlaylists(state: b0_2<*>): List<*> {
            return state.value as List<*>
        }

        /**
         * Writes a 1 flag followed by the object's own writeToParcel data, or only a 0 flag for
         * null. readTypedObject must read at the same position to stay in step.
         */
        @JvmStatic
        fun writeTypedObject(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Holds the done and total values for the status line. MusicLibraryScreen reads both as
         * Number.
         */
        @JvmStatic
        fun readItunesProgress(state: b0_2<*>): Pair<*, *> {
            return state.value as Pair<*, *>
        }

        @JvmStatic
        fun readLyricsProgress(state: b0_2<*>): Pair<*, *> {
            return state.value as Pair<*, *>
        }

        @JvmStatic
        fun readFoldersLoading(state: b0_2<*>): Boolean {
            return state.value as Boolean
        }

        /**
         * The ordinal of the returned ScanState chooses the status line branch, so only ordinals 0
         * to 3 are handled.
         */
        @JvmStatic
        fun readScanState(state: b0_2<*>): ScanState {
            return state.value as ScanState
        }

        /**
         * The query must be a non-null String. Every tab filter and both no-match checks read it
         * through this helper.
         */
        @JvmStatic
        fun readSearchQuery(state: b0_2<*>): String {
            return state.value as String
        }

        @JvmStatic
        fun readSortMode(state: b0_2<*>): SortMode {
            return state.value as SortMode
        }

        @JvmStatic
        fun readFolders(state: b0_2<*>): List<*> {
            return state.value as List<*>
        }

        @JvmStatic
        fun readFolderScanSettings(state: b0_2<*>): FolderScanSettings {
            return state.value as FolderScanSettings
        }

        @JvmStatic
        fun readSelectedFolders(state: b0_2<*>): Set<*> {
            return state.value as Set<*>
        }

        /**
         * Unlike the other helpers, this cast allows null, which the edit dialog treats as no
         * current song.
         */
        @JvmStatic
        fun readCurrentSongId(state: b0_2<*>): Long? {
            return state.value as Long?
        }

        /**
         * Shows one line of text with the modifier from a_2.h with 16 and 4, the style from field
         * l of the o4 read from p4.a, and the packed color value. The skip test and the recompose
         * hook work as in MusicLibraryScreen, with text in the 0x6 bits and color in the 0x30
         * bits.
         */
        @JvmStatic
        fun StatusText(text: String, color: Long, composer: L.l_2, changed: Int) {
            val composerImpl = composer as L.p_2
            composerImpl.X(-1495762561)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // color is a Long and is checked with e rather than with h or f.
                dirty = dirty or (if (composerImpl.e(color)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val style = (composerImpl.k(p4.a) as o4).l
                // The flags passed on keep text's bits in 0xe, add 0x30, and shift color's bits up
                // three places into 0x380. Example: dirty 4 | 32 = 36 gives 4 | 48 | 256 = 308.
                m4.b(
                    text, androidx.compose.foundation.layout.a_2.h(X.o_2.a, 16.0f, 4.0f), color, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl,
                    (dirty and 0xe) or 0x30 or ((dirty shl 3) and 0x380), 0, 65528
                )
            }
            val scope = composerImpl.w()
            if (scope != null) {
                // The recompose hook captures the original changed value, not dirty.
                scope.d = StatusTextRecompose(text, changed, color)
            }
        }

        /**
         * Shows a dialog that previews the image in file and offers to save it. The bitmap decoded
         * from file.absolutePath goes to BitmapContent, while SaveCoverButton receives file,
         * onSaveSuccess, onDismiss and context. The four parameters use the 0x6, 0x30, 0x180 and
         * 0xc00 bit pairs of dirty.
         */
        @JvmStatic
        fun CoverPreviewDialog(
            file: File,
            context: Context,
            onSaveSuccess: Function1<Any?, Any?>,
            onDismiss: Function0<Any?>,
            composer: L.l_2,
            changed: Int
        ) {
            val composerImpl = composer as L.p_2
            composerImpl.X(-57091572)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(file)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(context)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onSaveSuccess)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onDismiss)) 2048 else 1024)
            }
            // 0x493 covers the low bit and the lower bit of each parameter's pair. 1170 = 2 + 16 +
            // 128 + 1024, so only when all four checks returned false, and E() is true, is the
            // body replaced by R().
            if ((dirty and 0x493) == 1170 && composerImpl.E()) {
                composerImpl.R()
            } else {
                composerImpl.W(-2096320784)
                val fileChanged = composerImpl.f(file)
                var bitmapValue = composerImpl.M()
                // Decoding runs again only when f(file) returns true or M() returns the k_2.a
                // marker. Otherwise the bitmap from M() is reused, so the file is not decoded on
                // every call.
                if (fileChanged || bitmapValue === k_2.a) {
                    // BitmapFactory.decodeFile returns null when the file cannot be decoded, so
                    // bitmap is nullable and BitmapContent receives it as it is.
                    bitmapValue = BitmapFactory.decodeFile(file.absolutePath)
                    composerImpl.i0(bitmapValue)
                }
                val bitmap = bitmapValue as Bitmap?
                composerImpl.r(false)
                // onDismiss's bits in 0xc00 (1024 or 2048) are shifted right by 9 into the 0xe
                // slot of the first argument, so 2048 becomes 4 and 1024 becomes 2. The rest of
                // the flag word is the constant 0x180c30.
                J.I_2.a(
                    onDismiss, CoverDialogSingletons.confirmButtonContent, null,
                    T.f_2.b(composerImpl, 20847958, SaveCoverButton(file, onSaveSuccess, onDismiss, context, 0)),
                    null, null,
                    T.f_2.b(composerImpl, 1108436697, BitmapContent(4, bitmap)),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl,
                    ((dirty shr 9) and 0xe) or 0x180c30, 0, 16308
                )
            }
            val scope = composerImpl.w()
            if (scope != null) {
                // The recompose hook gets all four arguments and the original changed value.
                scope.d = CoverDialogRecompose(file, context, onSaveSuccess, onDismiss, changed)
            }
        }

        /**
         * Packs two Floats into one Long by their raw IEEE 754 bits, with first in the high half
         * and second in the low half. Raw bits keep NaN payloads as they are. Example:
         * packFloats(1.0f, 0.0f) gives 0x3F80000000000000.
         */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val firstBits = java.lang.Float.floatToRawIntBits(first).toLong()
            // The mask stops a negative second float from sign-extending over the first. For
            // example, -0.0f has bits 0x80000000, which would otherwise fill the high half with
            // ones.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (firstBits shl 32)
        }

        /**
         * Reads the flag written by writeTypedObject. Any nonzero flag means an object follows,
         * and creator builds it from the parcel; 0 returns null without reading further.
         */
        @JvmStatic
        fun readTypedObject(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }

        /**
         * Returns true when array[offset until offset + length] equals other, element by element,
         * using ==, which calls equals and treats two nulls as equal. A length that differs from
         * other.size returns false before any array access; otherwise a range past the end of the
         * array throws. Example: array [a, b, c], offset 1, length 2, other [b, c] gives true.
         */
        @JvmStatic
        fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            if (length != other.size) {
                return false
            }
            for (index in 0 until length) {
                if (array[offset + index] != other[index]) {
                    return false
                }
            }
            return true
        }

        /**
         * Checks a [fromIndex, toIndex) range against size. The bounds are checked first and throw
         * IndexOutOfBoundsException; then an inverted range throws IllegalArgumentException.
         * Examples: (-1, 2, 5) and (0, 6, 5) fail the bounds test, (3, 1, 5) passes it but fails
         * the order test, and (2, 2, 5) is an empty range that passes.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(B.o_2.d(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
            }
        }
    }
}
