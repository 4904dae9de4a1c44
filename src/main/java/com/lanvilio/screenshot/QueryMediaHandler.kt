/*
 * Query handler that always answers its callback with a null result.
 */
package com.lanvilio.screenshot

class QueryMediaHandler(private val info: MediaInfo) : Function1<QueryCallback, Unit> {
    override fun invoke(it: QueryCallback) {
        it.onResult(null)
    }
}
