/*
 * Returns a new random UUID string on each call to random, through one shared instance.
 */
package com.solravel.library.android.toolbox.util

import java.util.UUID

/**
 * Process-wide generator of unique keys.
 */
class Generator private constructor() {

    companion object {
        private val INSTANCE = Generator()

        @JvmStatic
        fun getInstance(): Generator = INSTANCE
    }

    fun random(): String = UUID.randomUUID().toString()
}
