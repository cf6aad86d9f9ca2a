/*
 * Accepts numbers with no fractional part: 4.0 passes, 4.5 fails, NaN fails.
 */
package com.solravel.library.android.toolbox.validator

class Integer : Operator<Number>{

    override fun isValid(value: Number): Boolean {
        return try {
            value.toDouble() % 1.0 == 0.0
        } catch (e: Exception) {
            false
        }
    }

}
