/*
 * Models a section header row that carries only its title.
 */
package com.calberex.library.android.uimobiletoolbox.preference

class HeaderPreferenceModel(title: String) : PreferenceModel(title) {
}
