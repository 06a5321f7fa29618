package app.playlist;

import android.content.SharedPreferences;

import app.library.LibraryViewModel;
import app.library.ReloadSongsAction;
import app.library.ScanLibraryAction;
import app.work.MediaType;
import app.work.MusicFolder;
import h2.a_2;
import q2.A_2;
import t2.I_2;
import U1.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Runs one of five library actions chosen by caseIndex: 0 selects every folder, 1 flips the
 * under-60s filter, 2 commits the folder selection, 3 adopts the pending folders, and any other
 * value clears the search query.
 */
public final class FolderSelectionAction implements a_2 {
    public FolderSelectionAction(LibraryViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        LibraryViewModel viewModel;
        switch (caseIndex) {
            case 0:
                // Selects the paths of all known folders.
                viewModel = this.viewModel;
                I_2 folderState = viewModel.selectedFolders;
                // The folder list is read from albumSortOption, and each element is cast to
                // MusicFolder, so an element of another type throws ClassCastException.
                Iterable folders = (Iterable) viewModel.albumSortOption.getValue();
                ArrayList paths = new ArrayList<>(V1.n_2.X(folders));
                Iterator iterator = folders.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // The selection is written once, only after every path has been collected.
                        folderState.g(null, V1.l_2.v0(paths));
                        return l_2.a;
                    }
                    paths.add(((MusicFolder) iterator.next()).path);
                }
            case 1:
                viewModel = this.viewModel;
                I_2 excludeState = viewModel.excludeUnder60s;
                // The flag is flipped first and then read back on the next line, so the saved
                // preference always matches the new value.
                excludeState.g(null, !((Boolean) excludeState.getValue()).booleanValue());
                SharedPreferences.Editor editor = viewModel.prefs.edit();
                editor.putBoolean("exclude_under_60s", ((Boolean) excludeState.getValue()).booleanValue());
                editor.apply();
                // The reload starts only after the preference has been queued, so the song list
                // reflects the new filter.
                A_2.r(androidx.lifecycle.J_2.c(viewModel), null, 0, new ReloadSongsAction(viewModel, null), 3);
                return l_2.a;
            case 2:
                // Stores the chosen folders for the scan type, opens its tab and rescans unless a scan is running.
                viewModel = this.viewModel;
                viewModel.permissionGranted.g(null, Boolean.FALSE);
                MediaType scanType = (MediaType) viewModel.scanType.getValue();
                MediaType video = MediaType.VIDEO;
                I_2 musicFolders = viewModel.selectedMusicFolders;
                I_2 videoFolders = viewModel.selectedVideoFolders;
                I_2 selectedFolders = viewModel.selectedFolders;
                SharedPreferences prefs = viewModel.prefs;
                // Any scan type other than VIDEO, including null, is stored as a music folder
                // selection.
                if (scanType == video) {
                    videoFolders.f(selectedFolders.getValue());
                    SharedPreferences.Editor videoEditor = prefs.edit();
                    videoEditor.putStringSet("selected_video_folders", (Set) selectedFolders.getValue());
                    videoEditor.apply();
                } else {
                    musicFolders.f(selectedFolders.getValue());
                    SharedPreferences.Editor musicEditor = prefs.edit();
                    musicEditor.putStringSet("selected_music_folders", (Set) selectedFolders.getValue());
                    musicEditor.apply();
                }
                LibraryTab libraryTab = scanType == video ? LibraryTab.VIDEOS : LibraryTab.SONGS;
                I_2 selectedTab = viewModel.selectedTab;
                selectedTab.getClass();
                selectedTab.g(null, libraryTab);
                SharedPreferences.Editor tabEditor = prefs.edit();
                tabEditor.putString("selected_tab", libraryTab.name());
                tabEditor.apply();
                // While a scan is running no new scan starts, but the folders and tab above have
                // already been saved.
                if (!((Boolean) viewModel.scanning.getValue()).booleanValue()) {
                    MediaType currentScanType = (MediaType) viewModel.scanType.getValue();
                    A_2.r(androidx.lifecycle.J_2.c(viewModel), null, 0, new ScanLibraryAction(viewModel, (Set) (currentScanType == video ? videoFolders.getValue() : musicFolders.getValue()), currentScanType, null), 3);
                }
                return l_2.a;
            case 3:
                // Takes over the pending folders for the current scan type.
                viewModel = this.viewModel;
                viewModel.selectedFolders.f(viewModel.pendingFolders.getValue());
                Set set = (Set) viewModel.pendingFolders.getValue();
                Object pendingScanType = viewModel.scanType.getValue();
                MediaType videoType = MediaType.VIDEO;
                SharedPreferences preferences = viewModel.prefs;
                // As in case 2, a null or non-video scan type writes the music folder selection.
                if (pendingScanType == videoType) {
                    viewModel.selectedVideoFolders.f(set);
                    SharedPreferences.Editor pendingVideoEditor = preferences.edit();
                    pendingVideoEditor.putStringSet("selected_video_folders", set);
                    pendingVideoEditor.apply();
                } else {
                    viewModel.selectedMusicFolders.f(set);
                    SharedPreferences.Editor pendingMusicEditor = preferences.edit();
                    pendingMusicEditor.putStringSet("selected_music_folders", set);
                    pendingMusicEditor.apply();
                }
                viewModel.selectedFolders.f(set);
                viewModel.permissionGranted.g(null, Boolean.FALSE);
                return l_2.a;
            // Any caseIndex other than 0 to 3 ends up here.
            default:
                I_2 searchQuery = this.viewModel.searchQuery;
                searchQuery.getClass();
                searchQuery.g(null, "");
                return l_2.a;
        }
    }

    public final int caseIndex;
    public final LibraryViewModel viewModel;
}
