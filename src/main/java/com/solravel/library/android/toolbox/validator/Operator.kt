/*
 * Single serializable check applied to a value by Validator subclasses.
 */
package com.solravel.library.android.toolbox.validator

import java.io.Serializable

interface Operator<T> :Serializable {

    fun isValid(value:T) : Boolean

}
