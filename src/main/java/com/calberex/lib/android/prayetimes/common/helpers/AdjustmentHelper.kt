/*
 * Converts an AdjustmentResponse into an AdjustmentState by copying its fields into nested state
 * objects: the manual offsets, the creator and the calculation method with its parameters. The
 * remaining response fields are copied straight into AdjustmentState. createFrom sits on the
 * companion object and keeps no state, so it is called without an AdjustmentHelper instance.
 */
package com.calberex.lib.android.prayetimes.common.helpers

import com.calberex.lib.android.prayetimes.common.responses.AdjustmentResponse
import com.calberex.lib.android.prayetimes.common.states.AdjustmentState
import com.calberex.lib.android.prayetimes.common.states.CreatorState
import com.calberex.lib.android.prayetimes.common.states.ManualState
import com.calberex.lib.android.prayetimes.common.states.MethodParametersState
import com.calberex.lib.android.prayetimes.common.states.MethodState
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType

class AdjustmentHelper {
  companion object {
    fun createFrom(adjustment: AdjustmentResponse): AdjustmentState {
      // Create manual object
      val manual = ManualState(
          adjustment.sunriseManualAdjustment,
          adjustment.sunsetManualAdjustment,
          adjustment.midnightManualAdjustment,
          adjustment.fajrManualAdjustment,
          adjustment.dhuhrManualAdjustment,
          adjustment.asrManualAdjustment,
          adjustment.maghribManualAdjustment,
          adjustment.ishaManualAdjustment,
          adjustment.sahurManualAdjustment,
          adjustment.iftarManualAdjustment
      )

      val creator = CreatorState(
          adjustment.creator.type,
          adjustment.creator.id
      )

      // If MethodType.fromInt returns null for the given integer, the !! throws a
      // NullPointerException and no state is returned. When method.parameters is null, the safe
      // calls make fajrAngle, ishaAngle and ishaTime all null instead of failing.
      val methodState = MethodState(
          MethodType.fromInt(adjustment.method.type)!!,
          MethodParametersState(
              adjustment.method.parameters?.fajrAngle,
              adjustment.method.parameters?.ishaAngle,
              adjustment.method.parameters?.ishaTime
          )
      )

      // Arguments are positional, so their order must match the constructor; the manual
      // offsets built above go last.
      return AdjustmentState(
          adjustment.id,
          adjustment.dateCreated,
          adjustment.dateModified,
          adjustment.description,
          creator,
          methodState,
          adjustment.angleBasedMethod,
          adjustment.asrMethod,
          adjustment.midnightMethod,
          adjustment.hijriAdjustment,
          manual
      )
    }
  }
}
