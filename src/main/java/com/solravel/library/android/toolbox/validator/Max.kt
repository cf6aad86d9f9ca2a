/*
 * Accepts values at or below the bound, compared as doubles.
 */
package com.solravel.library.android.toolbox.validator

class Max(val max:Number) : Operator<Number>{

    override fun isValid(value: Number): Boolean {
        return value.toDouble() <= max.toDouble()
    }


}
