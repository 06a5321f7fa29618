package cover

/** The share preview dialog's fixed slot contents: its confirm slot is empty (the buttons are in SaveCoverButton). */
object CoverDialogSingletons {
    @JvmField val confirmButtonContent = T.a_2(-1004365436, { _: Any?, _: Any? -> }, false)
}
