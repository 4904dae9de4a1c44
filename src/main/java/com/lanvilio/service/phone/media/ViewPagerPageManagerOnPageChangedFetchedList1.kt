/*
 * Returns whether newPage is already in the MemberView.FetchedPageSet; when it is absent it is
 * added and false is returned, so repeat calls return true.
 */
package com.lanvilio.service.phone.media

private class ViewPagerPageManagerOnPageChangedFetchedList1(
    private val newPage: Int,
) : (MemberView.FetchedPageSet) -> Boolean {
    override fun invoke(pageSet: MemberView.FetchedPageSet): Boolean {
        val fetched = pageSet.contains(newPage)
        if (!fetched) {
            pageSet.add(newPage)
        }
        return fetched
    }
}
