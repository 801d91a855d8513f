/*
 * Shows each Article as a card with an image, a title and HTML-rendered content. A tap passes the
 * image view and the Article to onItemClick. Glide loads the image in two stages: resizeImage
 * serves as the thumbnail and image as the full request. Both stages are center-cropped with only
 * the top two corners rounded. When context is null no image is requested, but the title, content
 * and click listener are still bound.
 */
package velsadex.apps.hr.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import velsadex.apps.hr.R
import velsadex.apps.hr.data.model.Article
import velsadex.apps.hr.util.StringMasker

class ArticleAdapter(private val context: Context?, private val items: ArrayList<Article>, private val onItemClick: (View, Article) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ArticleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_article, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val viewHolder = ArticleViewHolder(holder.itemView)
        try {
            if (context != null) {
                // getDimensionPixelSize converts the dimension to whole pixels for the current
                // density. For example, 8dp at density 2.0 gives 16, which becomes 16f.
                val radius: Float =
                    context.resources.getDimensionPixelSize(R.dimen.card_corner_radius).toFloat()
                val thumb: RequestBuilder<Drawable> =
                    Glide.with(context).load(items[position].resizeImage).transform(
                        CenterCrop(),
                        GranularRoundedCorners(radius, radius, 0f, 0f)
                    ).transition(
                        DrawableTransitionOptions.withCrossFade()
                    )
                // Because of thumbnail(thumb), Glide displays the smaller resizeImage while image
                // is still loading, then swaps in the full image with a cross-fade.
                Glide.with(context).load(items[position].image).thumbnail(thumb).transform(
                    CenterCrop(),
                    GranularRoundedCorners(radius, radius, 0f, 0f)
                ).transition(
                    DrawableTransitionOptions.withCrossFade()
                ).into(viewHolder.ivArticle)
            }
            text(viewHolder.tvTitle, items[position].title)

            // Content is parsed as HTML. On API 24 and later, FROM_HTML_MODE_COMPACT puts a single
            // line break between block elements. Older devices fall back to the one-argument
            // fromHtml. A null content leaves the previous text in place.
            items[position].content?.let {
                viewHolder.tvContent.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(it)
                }
            }

            // items[position] is read when the tap happens, not when the row is bound, so the
            // callback gets whichever Article is at that index at click time.
            viewHolder.itemView.setOnClickListener {
                onItemClick(viewHolder.ivArticle, items[position])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun text(tv: TextView, value: String?) {
        tv.text = StringMasker().validateEmptyBlank(value)
    }

    override fun getItemCount() = items.size

    companion object {
        class ArticleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val ivArticle: ImageView = view.findViewById(R.id.ivArticle)
            val tvTitle: TextView = view.findViewById(R.id.tvTitle)
            val tvContent: TextView = view.findViewById(R.id.tvContent)
        }
    }
}
