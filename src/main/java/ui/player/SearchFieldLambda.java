package ui.player;

import material.ButtonGroupKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.metadata.PlayerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/**
 * Draws a button whose click action is a remembered SearchAction. mode 0 uses SearchAction mode 0
 * with albumHeaderLambda as content; any other mode uses SearchAction mode 1 with
 * playlistTitleLambda.
 */
public final class SearchFieldLambda implements Function2 {

    public final int mode;
    public final PlayerViewModel viewModel;
    public final String query;
    public final String artist;
    public final boolean searching;

    public SearchFieldLambda(PlayerViewModel viewModel, String query, String artist, boolean searching, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.query = query;
        this.artist = artist;
        this.searching = searching;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (mode) {
            case 0:
                {
                    Composer composer2 = (Composer) composer;
                    if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).isSkipping()) {
                        ComposerImpl impl = (ComposerImpl) composer2;
                        impl.skipToGroupEnd();
                    } else {
                        ComposerImpl impl2 = (ComposerImpl) composer2;
                        // The remember lookup sits inside its own startGroup and endGroup pair,
                        // and endGroup runs even when the cached action is reused.
                        impl2.startGroup(-581936676);
                        PlayerViewModel model = viewModel;
                        // The non-short-circuit | runs all three checks every time, so each one
                        // sees the current value. With ||, a changed model would skip the query
                        // and artist checks. searching is not part of this key.
                        boolean changedInstance = impl2.changedInstance(model) | impl2.changed(query) | impl2.changed(artist);
                        Object rememberedValue = impl2.rememberedValue();
                        // A new SearchAction is built only when the model instance, query or artist
                        // changed, or when the slot is still empty. Otherwise the same action
                        // object is reused.
                        if (changedInstance || rememberedValue == Composer.Empty) {
                            rememberedValue = new SearchAction(model, query, artist, 0);
                            impl2.updateRememberedValue(rememberedValue);
                        }
                        Function0 action0 = (Function0) rememberedValue;
                        impl2.endGroup(false);
                        // The button is enabled only when searching is false and query is
                        // non-empty. With searching false and query "abc" it is enabled; an empty
                        // query or searching true disables it.
                        ButtonGroupKt.Button(action0, null, (searching || query.isEmpty()) ? false : true, null, null, null, null, null, null, SearchResultComposables.albumHeaderLambda, composer2, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) composer;
                    if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer2).isSkipping()) {
                        ComposerImpl impl = (ComposerImpl) composer2;
                        impl.skipToGroupEnd();
                    } else {
                        ComposerImpl impl2 = (ComposerImpl) composer2;
                        impl2.startGroup(-1709963051);
                        PlayerViewModel model = viewModel;
                        boolean changedInstance = impl2.changedInstance(model) | impl2.changed(query) | impl2.changed(artist);
                        Object rememberedValue = impl2.rememberedValue();
                        if (changedInstance || rememberedValue == Composer.Empty) {
                            rememberedValue = new SearchAction(model, query, artist, 1);
                            impl2.updateRememberedValue(rememberedValue);
                        }
                        Function0 action0 = (Function0) rememberedValue;
                        impl2.endGroup(false);
                        ButtonGroupKt.Button(action0, null, (searching || query.isEmpty()) ? false : true, null, null, null, null, null, null, PlaylistComposables.playlistTitleLambda, composer2, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
