/*
 * Emits one tab per LibraryTab entry, in the order getEntries returns them, each with a count and
 * a click action. Ordinal 0 counts non-video songs, 1 the playlists, 2 the albums and 3 the video
 * songs, all read from the stored states. A tab is selected when the selected-tab state holds that
 * exact entry, and its label is a TabCountLabel wrapped through T.f_2.b.
 */
package app.playlist;

import J.P3;

import app.library.LibraryViewModel;
import app.player.ui.ClickAction;

import com.synetec.musicli.data.Song;

import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabListContent implements Function2 {
    public final L.b0_2 $albums;
    public final LibraryViewModel $viewModel;
    public final L.b0_2 $playlists;
    public final L.b0_2 $selectedTab;
    public final L.b0_2 $songs;

    public TabListContent(LibraryViewModel libraryViewModel, L.b0_2 mutableState2, L.b0_2 mutableState22, L.b0_2 mutableState23, L.b0_2 mutableState24) {
        this.$viewModel = libraryViewModel;
        this.$songs = mutableState2;
        this.$playlists = mutableState22;
        this.$albums = mutableState23;
        this.$selectedTab = mutableState24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.l_2 composer = (L.l_2) obj;
        int iIntValue;
        // Nothing is emitted while the low two bits of obj2 equal 2 and E() returns true; R() is
        // called instead.
        if ((((Number) obj2).intValue() & 3) != 2 || !((L.p_2) composer).E()) {
            for (LibraryTab libraryTab : (Iterable<LibraryTab>) LibraryTab.getEntries()) {
                int iOrdinal = libraryTab.ordinal();
                if (iOrdinal == 0) {
                    // Songs that are not videos
                    List list = (List) this.$songs.getValue();
                    // An empty list goes straight to 0; a null list passes this test and then
                    // throws NullPointerException at iterator().
                    if (list == null || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        iIntValue = 0;
                        while (it.hasNext()) {
                            // The count rises only for non-video songs, so five songs of which two
                            // are videos give 3 here and 2 for ordinal 3. A negative value after
                            // the increment means the int wrapped, which throws.
                            if (!((Song) it.next()).isVideo() && (iIntValue = iIntValue + 1) < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    } else {
                        iIntValue = 0;
                    }
                } else if (iOrdinal == 1) {
                    // Playlists and albums are counted by plain list size, so their states must
                    // hold non-null lists.
                    iIntValue = ((List) this.$playlists.getValue()).size();
                } else if (iOrdinal == 2) {
                    iIntValue = ((List) this.$albums.getValue()).size();
                } else {
                    // Any ordinal past 3 throws NoWhenBranchMatchedException.
                    if (iOrdinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Songs that are videos
                    List list2 = (List) this.$songs.getValue();
                    if (list2 == null || !list2.isEmpty()) {
                        Iterator it2 = list2.iterator();
                        iIntValue = 0;
                        while (it2.hasNext()) {
                            if (((Song) it2.next()).isVideo() && (iIntValue = iIntValue + 1) < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    } else {
                        iIntValue = 0;
                    }
                }
                // Compares the selected-tab state with the current entry by reference.
                boolean z = this.$selectedTab.getValue() == libraryTab;
                L.p_2 composerImpl = (L.p_2) composer;
                composerImpl.W(2066507759);
                LibraryViewModel libraryViewModel = this.$viewModel;
                // Both h and f are called because the non-short-circuit | is used. A new
                // ClickAction of kind 4 over the view model and tab is built when either returns
                // true or when M() returns the L.k_2.a sentinel; otherwise the value from M() is
                // used.
                boolean zH = composerImpl.h(libraryViewModel) | composerImpl.f(libraryTab);
                Object objM = composerImpl.M();
                L.U_2 emptyComposerKey = L.k_2.a;
                if (zH || objM == emptyComposerKey) {
                    objM = new ClickAction(libraryViewModel, libraryTab, 4);
                    composerImpl.i0(objM);
                }
                composerImpl.r(false);
                // P3.b gets the selection flag, the click action and a label that T.f_2.b builds
                // from a TabCountLabel holding this tab and its count.
                P3.b(z, (Function0) objM, null, false, T.f_2.b(composerImpl, -1315661068, new TabCountLabel(libraryTab, iIntValue)), null, 0L, 0L, null, composerImpl, 24576);
            }
        } else {
            ((L.p_2) composer).R();
        }
        return Unit.INSTANCE;
    }
}
