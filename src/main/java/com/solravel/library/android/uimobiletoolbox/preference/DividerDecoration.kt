package com.solravel.library.android.uimobiletoolbox.preference

import android.content.Context

import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Divider drawn between the rows of a preference list.
 */
class DividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
