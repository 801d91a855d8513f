/*
 * Lists homebases as item_category rows, showing each homebase's name. It follows the same
 * view-holder reuse as the area adapter and passes the tapped position to onItemClick. The list is
 * fixed when the adapter is built, so changing what is shown means rebuilding it with the homebase
 * list returned by the view model.
 */
package velsadex.apps.hr.ui.medisend.outlet.add

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import kotlinx.android.synthetic.main.item_category.view.*

import velsadex.apps.hr.R
import velsadex.apps.hr.data.room.medisend.homebase.MedisendOutletHomebase

class MedisendOutletHomebaseAdapter(context: Context, val datas: ArrayList<MedisendOutletHomebase>,
                                    val onItemClick: (Int) -> Unit
) : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: VariantViewHolder
        val view: View?

        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.item_category, parent, false)
            holder = VariantViewHolder(view)
            view?.tag = holder
        } else {
            view = convertView
            // The cast holds because every row this adapter inflates is tagged with a
            // VariantViewHolder.
            holder = view.tag as VariantViewHolder
        }

        holder.tvLabel.text = datas[position].name
        // The listener is set again on each bind so that a recycled row passes its new position,
        // not a stale one.
        view?.setOnClickListener {
            onItemClick(position)
        }

        return view
    }

    override fun getItem(position: Int): Any {
        return datas[position]
    }
    override fun getItemId(position: Int): Long {
        // The homebase id doubles as the adapter row id.
        return datas[position].id.toLong()
    }

    override fun getCount(): Int {
        return datas.size
    }

    companion object{
        internal class VariantViewHolder(view: View) {
            val tvLabel: TextView = view.tvLabel
        }
    }
}
