/*
 * A Lifecycle that ignores observers added or removed and always reports STARTED, passed to the
 * pager adapter.
 */
package com.calberex.app.android.ramadan.dua

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class MyObserver: Lifecycle() {
    override fun addObserver(observer: LifecycleObserver) {
        // Nothing
    }

    override fun removeObserver(observer: LifecycleObserver) {
        // Nothing
    }

    override fun getCurrentState(): State {
        return State.STARTED
    }
}
