/*
 * Calls v.f_2.o with headerItem, then passes p the size of results, a ListItemAccessor over
 * results and a ResultListItemContent holding selectedIndex, then calls v.f_2.o with footerItem,
 * and returns Unit.
 */
package ui.player

import app.playlist.ListItemAccessor

class ResultListContent(val results: List<*>, val selectedIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(scopeArg: Any?): Any? {
        val lazyListScope = scopeArg as v.f_2
        v.f_2.o(lazyListScope, null, ResultListComposables.headerItem, 3)
        val resultsRef = results
        val size = resultsRef.size
        val key = ListItemAccessor(resultsRef, 3)
        val content = ResultListItemContent(resultsRef, selectedIndex)
        lazyListScope.p(size, null, key, T.a_2(-1091073711, content, true))
        v.f_2.o(lazyListScope, null, ResultListComposables.footerItem, 3)
        return Unit
    }
}
