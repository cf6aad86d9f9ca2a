package com.solravel.library.android.toolbox.validator

class Integer : Operator<Number>{

    override fun isValid(value: Number): Boolean {
        return try {
            value.toInt()
            true
        } catch (e: Exception) {
            false
        }
    }

}
