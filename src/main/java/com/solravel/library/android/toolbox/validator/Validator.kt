/*
 * Validates user text against a list of operators and carries the message to show on failure.
 */
package com.solravel.library.android.toolbox.validator

import java.io.Serializable

sealed class Validator : Serializable{

    class Number (val operators:List<Operator<kotlin.Number>> = ArrayList(), override val errorMessage: kotlin.String ) : Validator()

    class String (val operators:List<Operator<kotlin.String>> = ArrayList(), override val errorMessage: kotlin.String ) : Validator()

    abstract val errorMessage: kotlin.String

    fun isValid(value:kotlin.String) : Boolean {

        // String validators accept every value without consulting their operators.
        return when (this) {

            is Number -> {

                  try {

                      // Unparsable text such as 12a throws and yields false; an empty operator
                      // list accepts any parsable number.
                      val number = value.toDouble()

                      this.operators.all {operator ->

                          operator.isValid(number)

                      }

                  } catch (e:Exception) {
                      false
                  }

            }
            is String -> true

        }

    }

}
