/*
 * Binds a list of companies to rows that show each company's name and report a tap through the
 * callback. The adapter reads the caller's own list rather than a copy, so the caller changes that
 * list and then calls notifyDataSetChanged.
 */
package velsadex.apps.hr.ui.auth.company

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import velsadex.apps.hr.R
import velsadex.apps.hr.data.room.company.Company
import velsadex.apps.hr.util.StringMasker

class CompanyAdapter(private val context: Context?, private val items: ArrayList<Company>, private val onItemClick: (Company) -> Unit) : RecyclerView.Adapter<CompanyAdapter.CompanyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        // Passing the parent with attachToRoot false keeps the parent's layout params while
        // leaving the attaching to RecyclerView.
        return CompanyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_company, parent, false))
    }

    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        val item = items[position]
        holder.tvName.text = StringMasker().validateEmpty(item.compName)
        // The listener captures this position's item, so a reused holder reports the company it
        // shows now.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount() = items.size

    class CompanyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvName)
    }
}
