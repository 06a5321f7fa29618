package screen

import app.playlist.MenuLambdas

/** The library screen's fixed slot contents, shared with the other screens through MenuLambdas. */
object LibraryScreenSingletons {
    @JvmField val searchPlaceholder = MenuLambdas.inputSongLambda
    @JvmField val searchLeadingIcon = MenuLambdas.clearLambda
    @JvmField val scanMusicButtonContent = MenuLambdas.songNameLambda
    @JvmField val scanVideoButtonContent = MenuLambdas.singerLambda
    @JvmField val deleteDialogTitle = MenuLambdas.deleteLambda
}
