/*
 * String ArrayAdapter built from a context and a layout resource id.
 */
package com.dravinix.rings.presentation.edit

import android.content.Context
import android.widget.ArrayAdapter

class EditGoalAdapter(context: Context, resource: Int): ArrayAdapter<String>(context, resource)
