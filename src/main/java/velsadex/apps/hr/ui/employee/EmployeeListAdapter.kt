/*
 * Draws each User of a list shared with its owner as an item_employee row. The row shows name and
 * position after StringMasker().validateEmpty, and a tap reports that User. The list is read live,
 * so the owner calls notifyDataSetChanged after changing it.
 */
package velsadex.apps.hr.ui.employee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import velsadex.apps.hr.R
import velsadex.apps.hr.data.room.user.User
import velsadex.apps.hr.util.StringMasker

class EmployeeListAdapter(private val context: Context?, private val items: ArrayList<User>, private val onItemClick: (User) -> Unit) : RecyclerView.Adapter<EmployeeListAdapter.EmployeeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeViewHolder {
        return EmployeeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_employee, parent, false))
    }

    override fun onBindViewHolder(holder: EmployeeViewHolder, position: Int) {
        val item = items[position]
        holder.tvName.text = StringMasker().validateEmpty(item.name)
        holder.tvPosition.text = StringMasker().validateEmpty(item.position)
        // Captures the bound User, not the position, so the callback gets the User this row
        // showed.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount() = items.size

    class EmployeeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without tvName or tvPosition fail when the holder is built, not at
         * bind time.
         */
        val tvName: TextView = view.findViewById<TextView>(R.id.tvName)!!
        val tvPosition: TextView = view.findViewById<TextView>(R.id.tvPosition)!!
    }
}
