/*
 * Renders one cover search result in three parts, chosen by mode. Mode 0 writes the album name and
 * falls back to the title when the album is empty, mode 1 writes the artist, and any other mode
 * shows the artwork image. Each instance captures one CoverSearchResult and one mode, so a result
 * row built from it needs three instances that share the same result object. Every branch checks
 * the same skip condition first and returns Unit either way.
 */
package ui.player;

import material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.DpKt;

import coil.compose.SingletonSubcomposeAsyncImageKt;

import com.synetec.musicli.player.CoverSearchResult;

import kotlin.jvm.functions.Function2;

import util.AppUtils;

import content.DefaultPlaceholder;

public final class CoverResultLambda implements Function2 {

    /**
     * A value of 0 or 1 chooses a text slot; 2 or any other value falls to the artwork branch.
     */
    public final int mode;
    public final CoverSearchResult result;

    public CoverResultLambda(CoverSearchResult result, int mode) {
        this.mode = mode;
        this.result = result;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2;
        switch (mode) {
            case 0:
                composer2 = (Composer) composer;
                // Skips only when the low two bits of flags are 2 and the composer reports
                // skipping. Flags 2 skips while isSkipping is true, and flags 3 always redraws the
                // text.
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).isSkipping()) {
                    ComposerImpl impl = (ComposerImpl) composer2;
                    impl.skipToGroupEnd();
                } else {
                    String album = result.getAlbum();
                    // Only a zero-length album triggers the fallback. With an empty album and
                    // title "Song" the text is "Song", and with album "Live" it is "Live"; a blank
                    // album of spaces is still shown as-is.
                    TextKt.Text(album.length() == 0 ? result.getTitle() : album, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 0, 3120, 120830);
                }
                return Unit.INSTANCE;
            case 1:
                composer2 = (Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).isSkipping()) {
                    ComposerImpl impl2 = (ComposerImpl) composer2;
                    impl2.skipToGroupEnd();
                } else {
                    TextKt.Text(result.getArtist(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 0, 3120, 120830);
                }
                return Unit.INSTANCE;
            // Every mode other than 0 and 1 lands here, so an out-of-range mode shows artwork
            // rather than failing.
            default:
                composer2 = (Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).isSkipping()) {
                    ComposerImpl impl3 = (ComposerImpl) composer2;
                    impl3.skipToGroupEnd();
                } else {
                    // The artwork loads asynchronously from getArtworkUrl, clipped through
                    // AppUtils.clipRounded with 4 dp and shown with DefaultPlaceholder. The
                    // URL is passed on without any check here.
                    SingletonSubcomposeAsyncImageKt.SubcomposeAsyncImage_J_FEaFM(result.getArtworkUrl(), null,
                            AppUtils.clipRounded(androidx.compose.foundation.layout.c_2.l(Modifier.Companion, 48), DpKt.getDp(4)), null, null,
                            null, null, null, null, null, null, DefaultPlaceholder.instance, 0.0f, null, 0, false, null, composer2, 48, 48,
                            129016);
                }
                return Unit.INSTANCE;
        }
    }
}
