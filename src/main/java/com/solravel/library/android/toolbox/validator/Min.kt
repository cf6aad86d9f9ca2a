/*
 * Accepts values at or above the bound, compared as doubles.
 */
package com.solravel.library.android.toolbox.validator

class Min(val min:Number) : Operator<Number> {

    override fun isValid(value: Number): Boolean {
        return value.toDouble() >= min.toDouble()
    }

}
