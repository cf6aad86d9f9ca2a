/*
 * Passes a coordinates adjustment list through unchanged; it is the map step of the coordinates
 * branch in ManualDetectionFragment.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import com.calberex.lib.android.prayetimes.common.responses.AdjustmentResponse
import com.calberex.lib.android.prayetimes.common.responses.ListResponse

object CoordinatesAdjustmentIdentity {
    operator fun invoke(response: ListResponse<AdjustmentResponse>) = response
}
