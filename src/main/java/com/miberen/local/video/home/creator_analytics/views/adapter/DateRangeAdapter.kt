/*
 * Supplies the rows for a list of date-range choices, inflating one row layout per item and
 * showing the item's name next to a radio-style icon. getView first resets the icon to the
 * layout's default and then shows the selected drawable only on the row whose name equals the
 * preselected entry's name, so a reused row never keeps an old selection.
 */
package com.miberen.local.video.home.creator_analytics.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.Drawable
import android.widget.BaseAdapter

import androidx.core.content.res.ResourcesCompat

import com.miberen.local.video.R
import com.miberen.local.video.databinding.CustomDateRangeItemBinding
import com.miberen.local.video.home.creator_analytics.model.DateRangeDto
import com.miberen.local.video.utils.typeface.TypefaceUtils

class DateRangeAdapter(
    val context: Context?,
    private val dateList: ArrayList<DateRangeDto>,
    private val currentSelectedDateName: DateRangeDto?
) :
    BaseAdapter() {
    /**
     * Built once from the constructor context and reused for every row inflated in getView.
     */
    var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return dateList.size
    }

    override fun getItem(position: Int): DateRangeDto {
        return dateList[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so position 3 gets id 3.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView

        if (view == null) {
            view = inflater.inflate(R.layout.custom_date_range_item, null)
            // Keep the layout's default icon so a recycled row can be reset to it.
            val newBinding = CustomDateRangeItemBinding.bind(view)
            // The tag is set only when a view is first inflated, and it stays with the view when
            // the view is reused.
            newBinding.dateIcon.tag = newBinding.dateIcon.drawable
        }
            val dto: DateRangeDto = getItem(position)

            // Binding again here covers both new and reused views, so the rest of the method reads
            // one binding either way.
            val binding = CustomDateRangeItemBinding.bind(view!!)

            binding.dateTextName.text = dto.name
            binding.dateIcon.setImageDrawable(binding.dateIcon.tag as? Drawable)
            TypefaceUtils.setFontRegular(binding.dateTextName, context, "1")
            // Matching compares names, so any entry with the same name as the selected one is
            // shown as selected; a null selection leaves every row with the default icon.
            if (currentSelectedDateName != null) {
                if (currentSelectedDateName.name == dto.name) {
                    binding.dateIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            view.resources,
                            R.drawable.date_range_selected_radio_button,
                            null
                        )
                    )
                }
            }

        return view!!
    }
}
