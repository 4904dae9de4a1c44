package com.lanvilio.ylkotlin.common.ktx

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope

// Awaits the deferred result inside a coroutine scope and hands it to the block.
suspend fun Deferred<Any>.then(block: (Any) -> Unit): Unit = coroutineScope {
    // If the deferred failed or was cancelled, await throws and block never runs.
    val result = await()
    block(result)
}
