package app.library

/** The library's scan and sync phase; the status line under the tabs shows phases 1 to 3. */
enum class ScanState { IDLE, SCANNING, ITUNES, DOWNLOADING }

typealias ScanPhase = ScanState

typealias SyncState = ScanState
