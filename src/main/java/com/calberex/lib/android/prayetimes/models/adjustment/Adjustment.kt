/*
 * Holds one set of prayer-time settings as a data class that Jackson can build from JSON and that
 * Android can pass in a Parcel. JSON keys bind to constructor parameters through @JsonProperty.
 * toJSON and toString turn the object back into a tree and text. writeToParcel and
 * CREATOR.createFromParcel carry it across a Parcel and must keep the same field order. equals and
 * hashCode cover all 21 properties.
 */
package com.calberex.lib.android.prayetimes.models.adjustment

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

/**
 * Unknown keys in incoming JSON are skipped instead of failing deserialization, so extra fields do
 * not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Adjustment
constructor(@param:JsonProperty("_id") var id: String?,
            @param:JsonProperty("created") val dateCreated: String?,
            @param:JsonProperty("modified") val dateModified: String?,
            @param:JsonProperty("description") var description: String,
            @param:JsonProperty("creator") var creator: Creator,
            @param:JsonProperty("location") val location: Location,
            @param:JsonProperty("method") var method: Method,
            @param:JsonProperty("angle_based_method") var angleBasedMethod: AngleBasedMethodType,
            @param:JsonProperty("asr_method") var asrMethod: AsrMethodType,
            @param:JsonProperty("midnight_method") var midnightMethod: MidnightMethodType,
            @param:JsonProperty("hijri_adjustment") var hijriAdjustment: Int,
            @param:JsonProperty("sunrise_manual_adjustment") var sunriseManualAdjustment: Int,
            @param:JsonProperty("sunset_manual_adjustment") var sunsetManualAdjustment: Int,
            @param:JsonProperty("midnight_manual_adjustment") var midnightManualAdjustment: Int,
            @param:JsonProperty("fajr_manual_adjustment") var fajrManualAdjustment: Int,
            @param:JsonProperty("dhuhr_manual_adjustment") var dhuhrManualAdjustment: Int,
            @param:JsonProperty("asr_manual_adjustment") var asrManualAdjustment: Int,
            @param:JsonProperty("maghrib_manual_adjustment") var maghribManualAdjustment: Int,
            @param:JsonProperty("isha_manual_adjustment") var ishaManualAdjustment: Int,
            @param:JsonProperty("sahur_manual_adjustment") var sahurManualAdjustment: Int,
            @param:JsonProperty("iftar_manual_adjustment") var iftarManualAdjustment: Int) : Parcelable {

    // Builds a new plain ObjectMapper on each call and converts this object's properties into a
    // JsonNode tree. An enum property whose type marks a field with @JsonValue, such as
    // AngleBasedMethodType, appears as that Int.
    fun toJSON(): JsonNode {
        val mapper = ObjectMapper()
        return mapper.valueToTree(this)
    }

    // Serializes the tree from toJSON to a JSON string. On JsonProcessingException it prints the
    // stack trace and returns an empty string instead of throwing.
    override fun toString(): String {
        val mapper = jacksonObjectMapper()
        try {
            return mapper.writeValueAsString(this.toJSON())
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
        }
        return ""
    }

    // Zero tells Android the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Compares every constructor property, so two instances are equal only when all 21 match. Any
    // property added here needs a matching term in hashCode, or equal objects could hash
    // differently.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Adjustment) return false

        if (id != other.id) return false
        if (dateCreated != other.dateCreated) return false
        if (dateModified != other.dateModified) return false
        if (description != other.description) return false
        if (creator != other.creator) return false
        if (location != other.location) return false
        if (method != other.method) return false
        if (angleBasedMethod != other.angleBasedMethod) return false
        if (asrMethod != other.asrMethod) return false
        if (midnightMethod != other.midnightMethod) return false
        if (hijriAdjustment != other.hijriAdjustment) return false
        if (sunriseManualAdjustment != other.sunriseManualAdjustment) return false
        if (sunsetManualAdjustment != other.sunsetManualAdjustment) return false
        if (midnightManualAdjustment != other.midnightManualAdjustment) return false
        if (fajrManualAdjustment != other.fajrManualAdjustment) return false
        if (dhuhrManualAdjustment != other.dhuhrManualAdjustment) return false
        if (asrManualAdjustment != other.asrManualAdjustment) return false
        if (maghribManualAdjustment != other.maghribManualAdjustment) return false
        if (ishaManualAdjustment != other.ishaManualAdjustment) return false
        if (sahurManualAdjustment != other.sahurManualAdjustment) return false
        if (iftarManualAdjustment != other.iftarManualAdjustment) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property in with a multiplier of 31, a null string counts as 0, and Int
        // overflow wraps silently. For example, if id hashes to 2 and dateCreated is null, result
        // is 31*2+0 = 62 after the second step.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (dateCreated?.hashCode() ?: 0)
        result = 31 * result + (dateModified?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + creator.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + angleBasedMethod.hashCode()
        result = 31 * result + asrMethod.hashCode()
        result = 31 * result + midnightMethod.hashCode()
        result = 31 * result + hijriAdjustment
        result = 31 * result + sunriseManualAdjustment
        result = 31 * result + sunsetManualAdjustment
        result = 31 * result + midnightManualAdjustment
        result = 31 * result + fajrManualAdjustment
        result = 31 * result + dhuhrManualAdjustment
        result = 31 * result + asrManualAdjustment
        result = 31 * result + maghribManualAdjustment
        result = 31 * result + ishaManualAdjustment
        result = 31 * result + sahurManualAdjustment
        result = 31 * result + iftarManualAdjustment
        return result
    }

    // Writes values strictly in constructor order, and createFromParcel reads them back by
    // position. Reordering, adding or removing a write here without the same change there
    // misaligns every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.dateCreated)
        parcel.writeString(this.dateModified)
        parcel.writeString(this.description)
        // The nested objects write their contents inline into this same parcel, so the reader must
        // call each one's CREATOR at exactly this position.
        creator.writeToParcel(parcel, flags)
        location.writeToParcel(parcel, flags)
        method.writeToParcel(parcel, flags)
        // Enums are written by constant name and read back with valueOf, which throws
        // IllegalArgumentException for an unknown name, so renaming a constant breaks any parcel
        // holding the old name.
        parcel.writeString(this.angleBasedMethod.name)
        parcel.writeString(this.asrMethod.name)
        parcel.writeString(this.midnightMethod.name)
        // The eleven Int adjustments follow, hijriAdjustment first, in the order the constructor
        // takes them.
        parcel.writeInt(this.hijriAdjustment)
        parcel.writeInt(this.sunriseManualAdjustment)
        parcel.writeInt(this.sunsetManualAdjustment)
        parcel.writeInt(this.midnightManualAdjustment)
        parcel.writeInt(this.fajrManualAdjustment)
        parcel.writeInt(this.dhuhrManualAdjustment)
        parcel.writeInt(this.asrManualAdjustment)
        parcel.writeInt(this.maghribManualAdjustment)
        parcel.writeInt(this.ishaManualAdjustment)
        parcel.writeInt(this.sahurManualAdjustment)
        parcel.writeInt(this.iftarManualAdjustment)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Adjustment> = object : Parcelable.Creator<Adjustment> {
            // Consumes the parcel in exactly the sequence writeToParcel produced and passes the
            // values by position to the constructor.
            override fun createFromParcel(parcel: Parcel): Adjustment {
                return Adjustment(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        Creator.CREATOR.createFromParcel(parcel),
                        Location.CREATOR.createFromParcel(parcel),
                        Method.CREATOR.createFromParcel(parcel),
                        AngleBasedMethodType.valueOf(parcel.readString()),
                        AsrMethodType.valueOf(parcel.readString()),
                        MidnightMethodType.valueOf(parcel.readString()),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                )
            }

            // Returns an array of i nulls for the framework to fill.
            override fun newArray(i: Int): Array<Adjustment?> {
                return arrayOfNulls(i)
            }
        }
    }
}
