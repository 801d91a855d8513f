/*
 * Binds a list of MainMenu entries to icon-and-label tiles in a RecyclerView and reports taps
 * through onItemClick with the row position and the tapped view. onCreateViewHolder inflates
 * item_app_menu. onBindViewHolder fills that view from items at the given index. getItemCount
 * reads the same list, so the caller must pair changes to that list with the matching notify
 * calls.
 */
package velsadex.apps.hr.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import velsadex.apps.hr.R
import velsadex.apps.hr.data.model.MainMenu
import velsadex.apps.hr.util.StringMasker

class AppMenuAdapter(private val context: Context?, private val items: ArrayList<MainMenu>, private val onItemClick: (Int, View) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BottomMenuViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app_menu, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Wraps the recycled itemView in a new BottomMenuViewHolder, which repeats both
        // findViewById lookups on every bind instead of using the holder that was passed in.
        val viewHolder = BottomMenuViewHolder(holder.itemView)
        try {
            // When an entry has both icon and iconUrl, the resource shows first and the Glide load
            // replaces it once it finishes. With a null context the URL is never loaded.
            items[position].icon?.let { viewHolder.ivIcon.setImageResource(it) }
            items[position].iconUrl?.let { url ->
                context?.let {
                    Glide.with(it)
                        .load(url)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(viewHolder.ivIcon)
                }
            }
            // A null labelString leaves tvLabel untouched, so it keeps whatever text this view
            // held before.
            items[position].labelString?.let { text(viewHolder.tvLabel, it) }

            // The listener captures the position as it was at bind time.
            viewHolder.itemView.setOnClickListener { onItemClick(position, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun text(tv: TextView, value: String?) {
        tv.text = StringMasker().validateEmptyBlank(value)
    }

    override fun getItemCount() = items.size

    companion object {
        class BottomMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvLabel: TextView = view.findViewById(R.id.tvLabel)
            val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        }
    }
}
