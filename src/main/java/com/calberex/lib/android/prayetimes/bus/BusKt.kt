/*
 * Lets any Subscription add itself to Bus under a subscriber key.
 */
@file:JvmName("BusKt")

package com.calberex.lib.android.prayetimes.bus

import rx.Subscription

fun Subscription.registerInBus(subscriber: Any) = Bus.register(subscriber, this)
