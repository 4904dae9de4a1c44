/*
 * Returns whether newPage was already in the set and adds it if not, so only the first call for a
 * page returns false.
 */
package com.lanvilio.service.phone.layout

private class ViewPagerPageManagerOnPageChangedFetchedList1(
    private val newPage: Int,
) : (FetchedPageSet) -> Boolean {
    override fun invoke(pageSet: FetchedPageSet): Boolean {
        val fetched = pageSet.contains(newPage)
        if (!fetched) {
            pageSet.add(newPage)
        }
        return fetched
    }
}
