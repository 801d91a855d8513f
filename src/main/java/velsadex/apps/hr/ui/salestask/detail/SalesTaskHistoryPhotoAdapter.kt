package velsadex.apps.hr.ui.salestask.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_salestask_photo.view.*

import velsadex.apps.hr.R
import velsadex.apps.hr.data.room.salestask.SalesTaskHistory

/**
 * The photos of a record (URL or base64); a tap on one opens its preview.
 */
class SalesTaskHistoryPhotoAdapter : RecyclerView.Adapter<SalesTaskHistoryPhotoAdapter.PhotoViewHolder>() {

    private val photos = ArrayList<String>()

    /**
     * Replaces the whole list, and null empties it. The items are copied into photos, so later
     * changes to the passed list do not show.
     */
    fun setPhotos(items: List<String>?) {
        photos.clear()
        items?.let { photos.addAll(it) }
        // Every row is rebound, because no per-item change is tracked.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        // attachToRoot false: RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_salestask_photo, parent, false)
        return PhotoViewHolder(view)
    }

    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // The signature's loader: Glide for a URL or base64 text, and a click that posts the preview.
        SalesTaskHistory.loadImage(holder.itemView.ivPhoto, photos[position])
    }

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
