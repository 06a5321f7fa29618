package app.library

/** Where the library scan is: idle, reading files, iTunes completion, lyrics download. */
enum class ScanState { IDLE, SCANNING, ITUNES, DOWNLOADING }
