/*
 * Acts as a process-wide event bus: send pushes any object into one shared subject, and observe
 * filters that stream by class, so subscribers see only events sent after they subscribe.
 * Subscriptions are grouped per subscriber key, so unregister can cancel them all at once.
 */
package com.calberex.lib.android.prayetimes.bus

import android.util.Log
import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject
import rx.subscriptions.CompositeSubscription
import java.util.HashMap

object Bus {
  private val TAG = javaClass.simpleName

  private val subscriptionsMap by lazy { HashMap<Any, CompositeSubscription>() }

  /**
   * Wrapping the PublishSubject in SerializedSubject serializes onNext calls that arrive from
   * several threads.
   */
  val bus = SerializedSubject<Any, Any>(PublishSubject.create<Any>())


  fun send(event: Any) = bus.onNext(event)

  inline fun <reified T : Any> observe(): Observable<T> = bus.ofType(T::class.java)

  internal fun register(subscriber: Any, subscription: Subscription) {
    val subscriptions = subscriptionsMap[subscriber]
        ?: CompositeSubscription()

    subscriptions.add(subscription)

    subscriptionsMap.put(subscriber, subscriptions)
  }

  fun unregister(subscriber: Any) {
    val subscriptions = this.subscriptionsMap[subscriber]
    if (subscriptions == null) {
      Log.w(TAG, "Trying to unregister subscriber that wasn't registered")
    } else {
      // clear unsubscribes every held subscription; removing the entry makes a later register
      // start a fresh CompositeSubscription.
      subscriptions.clear()
      subscriptionsMap.remove(subscriber)
    }
  }
}
