/*
 * Mutable JSON-mapped settings that SocialManager saves under fixed snake_case keys, with both
 * flags false until set.
 */
package com.calberex.app.android.ramadan.managers.social

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys in stored JSON are skipped instead of failing the read, which would otherwise make
 * SocialManager fall back to its defaults.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SocialSettingsState {

    @JsonProperty("is_rate_app")
    var isRateApp: Boolean = false

    @JsonProperty("is_follow_social_network")
    var isFollowSocialNetwork: Boolean = false
}
