package tags

import app.work.MediaType

/** What the folder dialog scans for: the media type of the scan, and whether tracks under 60 s are left out. */
data class FolderScanSettings(val mediaType: MediaType, val excludeUnder60s: Boolean)
