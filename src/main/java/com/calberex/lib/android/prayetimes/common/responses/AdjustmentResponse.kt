/*
 * Holds one adjustment record as Jackson reads it from JSON. It carries the record's identity and
 * timestamps, its creator and location, and the calculation method with its nested parameters. It
 * also holds the chosen angle-based, Asr and midnight method types, plus integer corrections for
 * the Hijri date and for each daily time. The annotations map the JSON keys onto the Kotlin names,
 * so renaming a property keeps the wire format, but editing a key string breaks the mapping.
 */
package com.calberex.lib.android.prayetimes.common.responses

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.calberex.lib.android.prayetimes.models.adjustment.AngleBasedMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.AsrMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.Creator
import com.calberex.lib.android.prayetimes.models.adjustment.Location
import com.calberex.lib.android.prayetimes.models.adjustment.MidnightMethodType

/**
 * Unknown keys in the payload are skipped instead of failing the read. As a data class it compares
 * every constructor field, but the nested method is compared by reference, because MethodResponse
 * defines no equals.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AdjustmentResponse(
    @JsonProperty("_id")
    var id: String?,

    @JsonProperty("created")
    val dateCreated: String?,

    @JsonProperty("modified")
    val dateModified: String?,

    @JsonProperty("description")
    var description: String,

    @JsonProperty("creator")
    var creator: Creator,

    @JsonProperty("location")
    val location: Location,

    @JsonProperty("method")
    var method: MethodResponse,

    @JsonProperty("angle_based_method")
    var angleBasedMethod: AngleBasedMethodType,

    @JsonProperty("asr_method")
    var asrMethod: AsrMethodType,

    @JsonProperty("midnight_method")
    var midnightMethod: MidnightMethodType,

    @JsonProperty("hijri_adjustment")
    var hijriAdjustment: Int,

    @JsonProperty("sunrise_manual_adjustment")
    var sunriseManualAdjustment: Int,

    @JsonProperty("sunset_manual_adjustment")
    var sunsetManualAdjustment: Int,

    @JsonProperty("midnight_manual_adjustment")
    var midnightManualAdjustment: Int,

    @JsonProperty("fajr_manual_adjustment")
    var fajrManualAdjustment: Int,

    @JsonProperty("dhuhr_manual_adjustment")
    var dhuhrManualAdjustment: Int,

    @JsonProperty("asr_manual_adjustment")
    var asrManualAdjustment: Int,

    @JsonProperty("maghrib_manual_adjustment")
    var maghribManualAdjustment: Int,

    @JsonProperty("isha_manual_adjustment")
    var ishaManualAdjustment: Int,

    @JsonProperty("sahur_manual_adjustment")
    var sahurManualAdjustment: Int,

    @JsonProperty("iftar_manual_adjustment")
    var iftarManualAdjustment: Int,
)
