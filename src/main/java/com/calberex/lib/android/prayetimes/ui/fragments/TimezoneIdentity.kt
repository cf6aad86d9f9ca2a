/*
 * Passes a timezone response through unchanged as the map step of the timezone branch.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import com.calberex.lib.android.prayetimes.common.responses.TimezoneResponse

object TimezoneIdentity {
    operator fun invoke(response: TimezoneResponse) = response
}
