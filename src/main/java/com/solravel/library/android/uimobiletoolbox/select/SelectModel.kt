/*
 * Describes one selection prompt: a title, a subscriber tag, an id, an optional image and a
 * mode-specific payload. Each builder call sets type and extra together and returns the same
 * instance, so calls can be chained and a later call replaces the earlier mode.
 */
package com.solravel.library.android.uimobiletoolbox.select

import java.io.Serializable

class SelectModel(
    val title : String,
    val subscriber : String,
    val id: Any,
    val image:String? = null
) : Serializable {
    /**
     * Holds the List, Slider or Edit payload that matches type.
     */
    var extra: Any? = null
    var type:SelectType? = null

    fun list(items:kotlin.collections.List<ItemValue<*>>, selectedItem:ItemValue<*>): SelectModel {
        this.type = SelectType.List
        this.extra = List(items, selectedItem)
        return this
    }

    fun slider(min:Int, max:Int, value:Int, unit:String): SelectModel {
        this.type = SelectType.Slider
        this.extra = Slider(min, max, value, unit)
        return this
    }

    fun edit(items:kotlin.collections.List<EditItem>): SelectModel {
        this.type = SelectType.Edit
        this.extra = Edit(items)
        return this
    }

    data class Edit(
        val items: kotlin.collections.List<EditItem>
    ) : Serializable

    data class List(
        val items: kotlin.collections.List<ItemValue<*>>,
        val selectedItem: ItemValue<*>
    ) : Serializable

    /**
     * value is a var, but the fragment tracks edits separately and leaves this field unchanged.
     */
    data class Slider(
        val min:Int,
        val max:Int,
        var value:Int,
        val unit: String
    ) : Serializable


}
