package app.work

/** The kind of file a library scan looks for. */
enum class MediaType { AUDIO, VIDEO }
