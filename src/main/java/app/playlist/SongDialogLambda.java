/*
 * Replays one of two composables from a Function2 callback: kind 0 calls FolderDialog, kind 1
 * calls SongRow, each with the values stored at construction. Both kinds share the same fields,
 * and invoke casts each field back to the type its constructor stored. In both branches the
 * Composer and Integer arguments are cast, but only the stored values reach the composable.
 */
package app.playlist;

import androidx.compose.runtime.Composer;
import tags.FolderScanSettings;
import app.songlist.Coroutines;
import com.synetec.musicli.data.Song;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

/**
 * The two constructors fix the kind, and that also fixes the real type behind the shared Object
 * fields. For kind 0, callback is a List, picker a Set, callback2 a FolderScanSettings and onConfirm a
 * Function1. For kind 1, callback is a Song and the other three are Function0.
 */
public final class SongDialogLambda implements Function2 {
    /**
     * Set only by the constructors: 0 by the list-and-set one, 1 by the Song one. invoke's default
     * branch therefore serves kind 1.
     */
    public final int switching_field;
    public final Object callback;
    /**
     * Passed as the fourth argument of FolderDialog and the second of SongRow.
     */
    public final boolean value;
    /**
     * onCancel, onAction, onDismiss and onClose are forwarded in this same order by both branches.
     * They come after onConfirm for FolderDialog, and right after value for SongRow.
     */
    public final Function0 onCancel;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final Function0 onClose;
    public final Object picker;
    public final Object callback2;
    /**
     * Typed as kotlin.Function so it can hold the Function1 of kind 0 or the Function0 of kind 1.
     * invoke casts it back to the matching type.
     */
    public final Function onConfirm;
    /**
     * Both branches OR 1 into these flags, so 0 becomes 1.
     */
    public final int changedFlags;

    /**
     * The kind 1 constructor stores its last three Function0 arguments in the Object-typed picker
     * and callback2 and in the Function-typed onConfirm.
     */
    public SongDialogLambda(Song song, boolean value, Function0 onCancel, Function0 onAction, Function0 onDismiss, Function0 onClose, Function0 picker, Function0 callback2, Function0 onConfirm, int changedFlags) {
        this.switching_field = 1;
        this.callback = song;
        this.value = value;
        this.onCancel = onCancel;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.picker = picker;
        this.callback2 = callback2;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            // These casts rely on the kind 0 constructor having stored a List, a Set, a
            // FolderScanSettings and a Function1. Any other types would throw ClassCastException.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = L.q_2.updateChangedFlags(this.changedFlags | 1);
                // FolderDialog takes the list, the set and the settings first, then the flag, the
                // Function1 and the four Function0 callbacks.
                FolderDialogKt.FolderDialog((List) this.callback, (Set) this.picker, (FolderScanSettings) this.callback2, this.value, (Function1) this.onConfirm, this.onCancel, this.onAction, this.onDismiss, this.onClose);
                break;
            // Handles kind 1, the only other value the constructors assign.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = L.q_2.updateChangedFlags(this.changedFlags | 1);
                Song song = (Song) this.callback;
                Function0 secondAction = (Function0) this.callback2;
                Function0 confirmAction = (Function0) this.onConfirm;
                // picker, secondAction and confirmAction reach SongRow in the same order the
                // kind 1 constructor took them.
                SongRowKt.SongRow(song, this.value, this.onCancel, this.onAction, this.onDismiss, this.onClose, (Function0) this.picker, secondAction, confirmAction);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The kind 0 constructor stores mediaType in callback2, and invoke casts it back to
     * FolderScanSettings.
     */
    public SongDialogLambda(List list, Set set, FolderScanSettings mediaType, boolean value, Function1 onConfirm, Function0 onCancel, Function0 onAction, Function0 onDismiss, Function0 onClose, int changedFlags) {
        this.switching_field = 0;
        this.callback = list;
        this.picker = set;
        this.callback2 = mediaType;
        this.value = value;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }
}
