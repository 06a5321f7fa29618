package app.playlist

/** The library top bar's and add-to-playlist sheet's fixed slot contents, shared through MenuLambdas. */
object LibraryComposables {
    @JvmField val menuButtonIcon = MenuLambdas.sortLambda
    @JvmField val firstCallbackIcon = MenuLambdas.addSongLambda
    @JvmField val secondCallbackIcon = MenuLambdas.addVideoLambda
    @JvmField val playlistNameLabel = MenuLambdas.playlistLambda
    @JvmField val confirmButtonText = MenuLambdas.songNameFieldLambda
    @JvmField val cancelButtonText = MenuLambdas.singerFieldLambda
    @JvmField val newPlaylistButtonText = MenuLambdas.albumFieldLambda
}
