/*
 * Orders Files by name, or Songs by one field, with the field picked by the kind fixed at
 * construction. Kinds 0 to 3 sort ascending. Kind 4 and every kind above it swap the operands to
 * sort descending. Kotlin's compareValues is used in every branch, so null fields are accepted and
 * ordered before non-null ones.
 */
package app.playlist;

import kotlin.comparisons.ComparisonsKt;
import com.synetec.musicli.data.Song;

import java.io.File;
import java.util.Comparator;

public final class SongComparator implements Comparator {
    /**
     * Kind 0 casts both operands to File, and every other kind casts them to Song. The sorted list
     * must hold the matching type, or compare throws ClassCastException.
     */
    public final int switching_field;

    public SongComparator(int kind) {
        this.switching_field = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        switch (this.switching_field) {
            case 0:
                result = ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
                break;
            case 1:
                result = ComparisonsKt.compareValues(((Song) obj).getTitle(), ((Song) obj2).getTitle());
                break;
            case 2:
                result = ComparisonsKt.compareValues(((Song) obj).getArtist(), ((Song) obj2).getArtist());
                break;
            case 3:
                result = ComparisonsKt.compareValues(((Song) obj).getAlbum(), ((Song) obj2).getAlbum());
                break;
            // Operands are swapped. With a added at 100 and b at 200, compareValues(200, 100) is
            // positive, so b comes before a.
            case 4:
                // newest first
                result = ComparisonsKt.compareValues(((Song) obj2).getDateAdded(), ((Song) obj).getDateAdded());
                break;
            // Any kind other than 0 to 4 lands here, ordering by play count with the operands
            // swapped.
            default:
                // most played first
                result = ComparisonsKt.compareValues(((Song) obj2).getPlayCount(), ((Song) obj).getPlayCount());
                break;
        }
        return result;
    }
}
