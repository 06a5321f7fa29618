/*
 * Runs one of five library-screen updates on a LibraryViewModel, chosen by a caseIndex fixed at
 * construction. The five updates are: select every known folder path, flip the under-60-seconds
 * exclusion and reload songs, commit the selected folders for the current scan type and start a
 * scan, adopt the pending folders, or clear the search query. All branches work through the view
 * model's MutableStateFlow fields, and the persistent ones also write to its SharedPreferences
 * with apply(), which updates memory at once and writes to disk in the background. Background work
 * is launched in viewModelScope, so invoke returns before a reload or scan finishes.
 */
package app.playlist;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;
import app.library.LibraryViewModel;
import app.library.ReloadSongsAction;
import app.library.ScanLibraryAction;
import app.work.MediaType;
import app.work.MusicFolder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class FolderSelectionAction implements Function0 {
    /**
     * caseIndex values 0 to 3 pick their own branch; any other value, negatives included, falls to
     * the default branch and clears the search query.
     */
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
                MutableStateFlow folderState = viewModel.selectedFolders;
                // The folder list is read from folders, and each element is cast to
                // MusicFolder, so an element of another type throws ClassCastException.
                Iterable folders = (Iterable) viewModel.folders.getValue();
                // The initial capacity is the folder count when folders is a Collection, otherwise
                // 10; for example, four folders give capacity 4.
                ArrayList paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(folders, 10));
                Iterator iterator = folders.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // Converting to a set collapses folders that share a path, so two folders
                        // with the same path give one entry; the set is published only after the
                        // whole list has been read.
                        folderState.setValue(CollectionsKt.toSet(paths));
                        return Unit.INSTANCE;
                    }
                    paths.add(((MusicFolder) iterator.next()).path);
                }
            case 1:
                viewModel = this.viewModel;
                MutableStateFlow excludeState = viewModel.excludeUnder60s;
                // The Boolean cast and unboxing assume the flow holds a non-null Boolean; a null
                // value throws NullPointerException before anything is saved.
                excludeState.setValue(!((Boolean) excludeState.getValue()).booleanValue());
                SharedPreferences.Editor editor = viewModel.prefs.edit();
                // The flow is read again after the toggle, so the stored preference matches the
                // new value: false becomes true, and true is what gets saved.
                editor.putBoolean("exclude_under_60s", ((Boolean) excludeState.getValue()).booleanValue());
                editor.apply();
                // The reload is launched only after the flag and its preference have been updated,
                // and it runs asynchronously.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadSongsAction(viewModel, null));
                return Unit.INSTANCE;
            case 2:
                // Stores the chosen folders for the scan type, opens its tab and rescans unless a scan is running.
                viewModel = this.viewModel;
                // The dialog is hidden first, so it stays closed even if a later step throws.
                viewModel.showFolderDialog.setValue(Boolean.FALSE);
                MediaType scanType = (MediaType) viewModel.scanType.getValue();
                MediaType video = MediaType.VIDEO;
                MutableStateFlow musicFolders = viewModel.selectedMusicFolders;
                MutableStateFlow videoFolders = viewModel.selectedVideoFolders;
                MutableStateFlow selectedFolders = viewModel.selectedFolders;
                SharedPreferences prefs = viewModel.prefs;
                // Only VIDEO picks the video branch; any other scan type, null included, saves to
                // the music folders.
                if (scanType == video) {
                    videoFolders.setValue(selectedFolders.getValue());
                    SharedPreferences.Editor videoEditor = prefs.edit();
                    videoEditor.putStringSet("selected_video_folders", (Set) selectedFolders.getValue());
                    videoEditor.apply();
                } else {
                    musicFolders.setValue(selectedFolders.getValue());
                    SharedPreferences.Editor musicEditor = prefs.edit();
                    musicEditor.putStringSet("selected_music_folders", (Set) selectedFolders.getValue());
                    musicEditor.apply();
                }
                // The tab follows the same rule: VIDEO shows VIDEOS, and every other type shows
                // SONGS.
                LibraryTab libraryTab = scanType == video ? LibraryTab.VIDEOS : LibraryTab.SONGS;
                MutableStateFlow selectedTab = viewModel.selectedTab;
                // Reading the class dereferences selectedTab, so a null field throws before the
                // tab is written.
                selectedTab.getClass();
                selectedTab.setValue(libraryTab);
                SharedPreferences.Editor tabEditor = prefs.edit();
                // The tab is stored by its enum name, for example "VIDEOS".
                tabEditor.putString("selected_tab", libraryTab.name());
                tabEditor.apply();
                // While a scan is running no new scan starts, but the folder choice and the tab
                // have already been saved above.
                if (!((Boolean) viewModel.scanning.getValue()).booleanValue()) {
                    MediaType currentScanType = (MediaType) viewModel.scanType.getValue();
                    // The scan gets the folder set that was just stored for its type; for example,
                    // with VIDEO it receives the video folders, which now equal selectedFolders.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanLibraryAction(viewModel, (Set) (currentScanType == video ? videoFolders.getValue() : musicFolders.getValue()), currentScanType, null));
                }
                return Unit.INSTANCE;
            case 3:
                // Takes over the pending folders for the current scan type.
                viewModel = this.viewModel;
                viewModel.selectedFolders.setValue(viewModel.pendingFolders.getValue());
                // The pending set is read once more, and this same instance goes to the per-type
                // flow, the preference and selectedFolders.
                Set set = (Set) viewModel.pendingFolders.getValue();
                Object pendingScanType = viewModel.scanType.getValue();
                MediaType videoType = MediaType.VIDEO;
                SharedPreferences preferences = viewModel.prefs;
                // As in case 2, only VIDEO saves to the video folders; every other type saves to
                // the music folders.
                if (pendingScanType == videoType) {
                    viewModel.selectedVideoFolders.setValue(set);
                    SharedPreferences.Editor pendingVideoEditor = preferences.edit();
                    pendingVideoEditor.putStringSet("selected_video_folders", set);
                    pendingVideoEditor.apply();
                } else {
                    viewModel.selectedMusicFolders.setValue(set);
                    SharedPreferences.Editor pendingMusicEditor = preferences.edit();
                    pendingMusicEditor.putStringSet("selected_music_folders", set);
                    pendingMusicEditor.apply();
                }
                viewModel.selectedFolders.setValue(set);
                // Unlike case 2, this branch neither changes the tab nor starts a scan.
                viewModel.showFolderDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                MutableStateFlow searchQuery = this.viewModel.searchQuery;
                // Dereferences searchQuery, so a null field throws before the write.
                searchQuery.getClass();
                searchQuery.setValue("");
                return Unit.INSTANCE;
        }
    }

    public final int caseIndex;
    public final LibraryViewModel viewModel;
}
