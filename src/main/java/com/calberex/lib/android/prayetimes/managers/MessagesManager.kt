/*
 * Builds ready-made MessageFragment screens for location detection, permission, connection,
 * location and compass problems, each pairing an asset file name with text read from string
 * resources. A single shared instance comes from getInstance. Every factory method reads its
 * strings through the Context captured by the first getInstance call, so the text is resolved when
 * each fragment is created. Every call returns a new fragment from MessageFragment.newInstance.
 */
package com.calberex.lib.android.prayetimes.managers

import android.content.Context
import com.calberex.lib.android.prayetimes.R
import com.solravel.library.android.uimobiletoolbox.fragments.MessageFragment

class MessagesManager private constructor(private val mContext: Context) {

    private val TAG = MessagesManager::class.java.simpleName

    /**
     * Uses the three-argument newInstance form: asset name, title and detail, with no button
     * labels.
     */
    fun createLocationDetection(): MessageFragment {
        return MessageFragment.newInstance(
            "detection.json",
            mContext.getString(R.string.message_block_location_detection_title),
            mContext.getString(R.string.message_block_location_detection_detail)
        )
    }

    /**
     * Uses the five-argument form with retry and then settings labels, as createLocationDisabled
     * does; the labels must stay in the order newInstance expects.
     */
    fun createPermissionErrorAccessFine(): MessageFragment {
        return MessageFragment.newInstance(
            "error.json",
            mContext.getString(R.string.message_block_permission_error_access_fine_title),
            mContext.getString(R.string.message_block_permission_error_access_fine_detail),
            mContext.getString(R.string.message_block_permission_error_access_fine_retry_button),
            mContext.getString(R.string.message_block_permission_error_access_fine_settings_button)
        )
    }

    /**
     * Uses the four-argument form, where a single button label follows the title and detail.
     */
    fun createError(): MessageFragment {
        return MessageFragment.newInstance(
            "error.json",
            mContext.getString(R.string.message_block_connection_error_title),
            mContext.getString(R.string.message_block_connection_error_detail),
            mContext.getString(R.string.message_block_connection_error_button)
        )
    }

    fun createLocationNotAvailable(): MessageFragment {
        return MessageFragment.newInstance(
            "error.json",
            mContext.getString(R.string.message_block_location_not_available_title),
            mContext.getString(R.string.message_block_location_not_available_detail)
        )
    }

    fun createLocationDisabled(): MessageFragment {
        return MessageFragment.newInstance(
            "error.json",
            mContext.getString(R.string.message_block_location_disabled_title),
            mContext.getString(R.string.message_block_location_disabled_detail),
            mContext.getString(R.string.message_block_location_disabled_retry_button),
            mContext.getString(R.string.message_block_location_disabled_settings_button)
        )
    }

    fun createCompassNotAvailable(): MessageFragment {
        return MessageFragment.newInstance(
            "error.json",
            mContext.getString(R.string.message_block_sensor_compass_unavailable_title),
            mContext.getString(R.string.message_block_sensor_compass_unavailable_detail)
        )
    }

    companion object {
        @Volatile
        private var INSTANCE: MessagesManager? = null

        @JvmStatic
        fun getInstance(context: Context): MessagesManager {
            // Double-checked locking: the unlocked check skips synchronization once the instance
            // exists, and the locked re-check stops two racing threads from each building one.
            // Context arguments passed after the first call are ignored.
            if (INSTANCE == null) {
                synchronized(MessagesManager::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = MessagesManager(context)
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
