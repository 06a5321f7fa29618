/*
 * Applies one incoming value to the view model's state. Each instance serves one case index and
 * casts the value without checks, so a value of the wrong type throws ClassCastException.
 */
package app.library

import app.work.MediaType

/**
 * LibraryViewModel 的状态更新回调，由 caseIndex 决定更新哪一项状态。
 */
class PlayerStateCollector(
    val owner: LibraryViewModel,
    val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(o1: Any?) {
        when (caseIndex) {
            // Reaching IDLE also clears the scanning flag, and every other scan state leaves that
            // flag as it is.
            0 -> { val state = o1 as ScanState; owner.scanState.value = state; if (state == ScanState.IDLE) owner.scanning.value = false }
            1 -> owner.totalCount.value = o1 as Int
            2 -> owner.totalCount.value = o1 as Int
            3 -> owner.searchQuery.value = o1 as String
            // A false value does nothing. A true value starts a scan with whatever media type is
            // current.
            4 -> if (o1 as Boolean) owner.startScan(owner.scanTypeState.value as MediaType)
            else -> {
                // 切换该项的选中状态
                val url = o1 as String
                // The set is copied and then replaced, never changed in place. For example, {"/a"}
                // with "/b" becomes {"/a", "/b"}, and with "/a" it becomes empty.
                val set = (owner.selectedFolders.value as Iterable<String>).toMutableSet()
                if (url in set) set.remove(url) else set.add(url)
                owner.selectedFolders.value = set
            }
        }
    }
}
