/*
 * Feeds a RecyclerView with calendar rows showing Gregorian and Islamic dates plus sahur and iftar
 * times, tinting missed days. One click handler passed to the constructor is attached to every
 * view inflated in onCreateViewHolder. onBindViewHolder then stores a Click tag on the row holding
 * its position and date. The handler reads that tag from the view it receives to learn which day
 * was tapped. A null list is treated as an empty one.
 */
package com.calberex.app.android.ramadan.calendar.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.common.models.CalendarItem
import java.util.Date

class CalendarAdapter(private val _calendarItems: List<CalendarItem>?,
                      private val _onClickListener: (view: View) -> Unit) : RecyclerView.Adapter<CalendarAdapter.MyViewHolder>() {

	override fun getItemCount(): Int {
		// A null list counts as zero rows.
		return _calendarItems?.size ?: 0
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_time, parent, false)
		// The listener is set once per created view, not on each bind, so it cannot know the row
		// itself and depends on the tag set in onBindViewHolder.
		view.setOnClickListener{ v -> _onClickListener(v) }
		return MyViewHolder(view)
	}

	override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
		_calendarItems?.let {
			val calendarItem = it[position]

			Log.d("CalendarAdapter", " CalendarAdapter = ${_calendarItems.size}")

			// Both branches are needed because holders are recycled: without clearing the
			// background, a view that showed a missed day would keep its tint when rebound to a
			// normal day.
			if (calendarItem.isMissed) {
				holder.background.setBackgroundColor(holder.background.context.resources.getColor(R.color.style1_calendar_missed_background_color))
			} else {
				holder.background.background = null
			}

			holder.dateGregorianTextView.text = calendarItem.gregorianDate
			holder.dateIslamicTextView.text = calendarItem.islamicDate
			holder.sahurTextView.text = calendarItem.sahur
			holder.iftarTextView.text = calendarItem.iftar

			// A fresh Click is made on every bind so the tag follows the view's current row; a
			// view first bound at position 3 and later recycled to 10 then carries 10.
			val click = Click()
			click.position = position
			click.date = calendarItem.date
			holder.itemView.tag = click
		}

	}

	/**
	 * Carries the tapped row to the click handler; position stays 0 and date null until
	 * onBindViewHolder fills them.
	 */
	inner class Click {

		var position: Int = 0
		var date: Date? = null
	}

	/**
	 * Looks up the five views once per holder so binding does not search the layout again; each id
	 * must exist in item_time, or the non-null property assignment throws.
	 */
	inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

		var background: LinearLayout = view.findViewById(R.id.backgroundView)
		var dateGregorianTextView: TextView = view.findViewById(R.id.dateGregorianTextView)
		var dateIslamicTextView: TextView = view.findViewById(R.id.dateIslamicTextView)
		var sahurTextView: TextView = view.findViewById(R.id.sahurTextView)
		var iftarTextView: TextView = view.findViewById(R.id.iftarTextView)

	}

}
