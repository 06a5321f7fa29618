/*
 * Wraps a click action in a composable content lambda, and the kind fixed at construction picks
 * what is composed. Kinds 0 to 3 pass the action and a different slot lambda to F0_2.o. Any other
 * kind passes it, with PlaylistLambdaCache.backIconSlot, to F0_2.IconButton. Every branch first
 * checks the changed value and can skip the group instead of composing.
 */
package app.playlist;

import J.F0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.playlist.PlaylistLambdaCache;
import ui.player.PlaylistComposables;
import ui.player.SearchResultComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogButtonLambda implements Function2 {
    /**
     * Selects the branch in invoke. 0 to 3 each pick their own slot lambda, and every other value,
     * including negative ones, takes the IconButton branch.
     */
    public final int switching_field;
    /**
     * Handed on as the first argument of the call in every branch.
     */
    public final Function0 lambda;

    public DialogButtonLambda(Function0 action, int kind) {
        this.switching_field = kind;
        this.lambda = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.switching_field) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // Composes unless the low two bits of the changed value equal 2 and the composer
                // is skipping. For example, 6 gives 6 & 3 = 2 and skips while the composer skips,
                // but 0 or 1 always composes.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    F0_2.o(this.lambda, null, false, null, null, null, null, null, null, ComposableSingletons.firstLambda, composer, 805306368, 510);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 1:
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    F0_2.o(this.lambda, null, false, null, null, null, null, null, null, ComposableSingletons.secondLambda, composer, 805306368, 510);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 2:
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Kinds 2 and 3 take their slot lambdas from SearchResultComposables and
                    // PlaylistComposables instead of ComposableSingletons.
                    F0_2.o(this.lambda, null, false, null, null, null, null, null, null, SearchResultComposables.artistHeaderLambda, composer, 805306368, 510);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 3:
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    F0_2.o(this.lambda, null, false, null, null, null, null, null, null, PlaylistComposables.playlistArtistLambda, composer, 805306368, 510);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            default:
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The fallback calls IconButton with a shorter argument list and backIconSlot
                    // as its content, unlike the four F0_2.o branches above.
                    F0_2.IconButton(this.lambda, null, false, null, null, PlaylistLambdaCache.backIconSlot, composer, 196608, 30);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
