/*
 * A full-width frame that shows one text value: building it inflates its layout into itself, and
 * bind writes a string into that layout's TextView.
 */
package com.jalravo.classicmaterialtimepicker.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.jalravo.classicmaterialtimepicker.R

class CmtpValueView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  init {
    inflate(context, R.layout.cmtp_value_view, this)
    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  fun bind(value: String) {
    // The TextView is looked up again on each bind instead of being cached.
    findViewById<TextView>(R.id.cmtpTimeNumberValue).text = value
  }
}
