package shortplay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norvovia.R

/**
 * Builds the custom item view of the short-play feed: item_short_play, showing the item's title.
 */
object ShortPlayItemBinder {

    /** Key of the item's title in the map the feed hands over. */
    const val KEY_TITLE = "title"

    /**
     * Inflates item_short_play for the group (not attached) and shows the map's title in it;
     * null when the map has no title to show.
     */
    fun createBinding(group: ViewGroup, map: Map<String?, Any?>): ShortPlayItemBinding? {
        val title = map[KEY_TITLE]?.toString()
        if (title.isNullOrEmpty()) return null
        val root = LayoutInflater.from(group.context).inflate(R.layout.item_short_play, group, false)
        val binding = ShortPlayItemBinding(root, root.findViewById(R.id.tv_title))
        binding.tvTitle.text = title
        return binding
    }
}

/** Typed references to the views of one item_short_play. */
class ShortPlayItemBinding(private val rootView: View, val tvTitle: TextView) : ViewBinding {
    override fun getRoot(): View = rootView
}
