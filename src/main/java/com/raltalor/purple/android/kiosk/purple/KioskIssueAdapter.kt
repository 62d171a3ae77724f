/*
 * Feeds a RecyclerView grid of kiosk issues from a list of sealed IssueListItem entries: an
 * optional promo at index 0, then a spacer, then one entry per issue. setIssues and setPromoHeight
 * each build a new list from the current one and pass it to applyDiff, which computes a DiffUtil
 * diff, replaces the backing list and dispatches the change notifications. The item type together
 * with the current span count picks the layout resource, which also serves as the view type, and
 * the span width that SpanSizeLookup reports to the grid. The teaser choice is made when setIssues
 * builds the list, so the span count must already be set by then.
 */
package com.raltalor.purple.android.kiosk.purple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltalor.purple.android.app.purple.R
import com.raltalor.purple.android.kiosk.purple.model.issue.ComingSoonIssue
import java.util.ArrayList
import kotlin.math.min

class KioskIssueAdapter(
    private val kioskFragment: KioskFragment,
    private val teaserEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(kioskFragment.context)
    private val items = mutableListOf<IssueListItem>()
    private val spanSizeLookup = SpanSizeLookup(this)

    private var touchTargetView: View? = null
    /**
     * Starts at 1, meaning single-column layouts, until setSpanCount is called.
     */
    private var spanCount = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a layout resource id from getItemViewType, so it can be inflated
        // directly.
        val view = inflater.inflate(viewType, parent, false)
        return createViewHolder(viewType, view)
    }

    private fun createViewHolder(viewType: Int, itemView: View): RecyclerView.ViewHolder {
        // Every layout other than promo and spacer is one of the issue layouts, and
        // IssueViewHolder requires an issue_info_view inside it.
        return when (viewType) {
            R.layout.view_list_l_promo -> PromoViewHolder(itemView)
            R.layout.view_list_x_spacer -> SpacerViewHolder(itemView)
            else -> IssueViewHolder(itemView, kioskFragment)
        }
    }

    override fun getItemCount() = items.size

    /**
     * Only issue holders hold bound state, so promo and spacer holders need no cleanup.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? IssueViewHolder)?.detach()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is PromoViewHolder -> {
                val item = items[position] as IssueListItem.PromoItem
                viewHolder.setTargetView(touchTargetView)
                // The height is reapplied on each bind because setPromoHeight can replace the
                // promo with a different height.
                viewHolder.itemView.layoutParams = viewHolder.itemView.layoutParams.apply { height = item.promoHeight }
            }
            is IssueViewHolder -> {
                // getItemViewType maps only teaser and issue items to issue layouts, so no other
                // item type reaches this holder.
                val issue = when (val item = items[position]) {
                    is IssueListItem.TeaserIssueItem -> item.issue
                    is IssueListItem.IssueItem -> item.issue
                    else -> throw IllegalStateException("Item type invalid: $item")
                }
                viewHolder.bind(issue)
            }
        }
    }

    private fun isMultiColumn() = spanCount > 1

    /**
     * For example, with spanCount 3 a TeaserIssueItem gets view_list_g_issue_teaser; with
     * spanCount 1 teaser and regular issues share view_list_d_issue.
     */
    override fun getItemViewType(position: Int): Int {
        val multiColumn = isMultiColumn()
        return when (val item = items[position]) {
            is IssueListItem.PromoItem -> R.layout.view_list_l_promo
            is IssueListItem.SpacerItem -> R.layout.view_list_x_spacer
            is IssueListItem.TeaserIssueItem -> if (multiColumn) R.layout.view_list_g_issue_teaser else R.layout.view_list_d_issue
            is IssueListItem.IssueItem -> if (multiColumn) R.layout.view_list_f_issue_all else R.layout.view_list_d_issue
        }
    }

    /**
     * Examples: with spanCount 3, promo and spacer take 3, a teaser takes min(2, 3) = 2 and an
     * issue takes 1; with spanCount 1 the teaser takes min(1, 1) = 1.
     */
    fun getSpanSize(position: Int): Int {
        return when (val item = items[position]) {
            is IssueListItem.PromoItem -> spanCount
            is IssueListItem.SpacerItem -> spanCount
            is IssueListItem.TeaserIssueItem -> {
                val columnCount = if (isMultiColumn()) 2 else 1
                min(columnCount, spanCount)
            }
            is IssueListItem.IssueItem -> 1
        }
    }

    fun getSpanSizeLookup() = spanSizeLookup

    // The list holds at most the optional promo item and the spacer item when there are no issues
    fun hasNoIssues(): Boolean {
        // For example, [Promo, Spacer] has size 2 and gives true, while [Spacer, Issue] gives
        // false.
        val firstItemIsPromo = items.firstOrNull() is IssueListItem.PromoItem
        val emptyListWithPromo = firstItemIsPromo && items.size <= 2
        val emptyListWithoutPromo = !firstItemIsPromo && items.size <= 1
        return emptyListWithPromo || emptyListWithoutPromo
    }

    private fun applyDiff(currentData: List<IssueListItem>, newData: List<IssueListItem>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Issues match by id, so an issue switching between teaser and regular counts as
                // the same item with changed contents.
                return currentData[oldItemPosition].key == newData[newItemPosition].key
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return currentData[oldItemPosition] == newData[newItemPosition]
            }

            override fun getOldListSize() = currentData.size

            override fun getNewListSize() = newData.size
        })
        // Callers pass items itself as currentData, so the diff must be computed before this
        // clear; dispatching afterwards lets rebinds read the new data.
        items.clear()
        items.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
    }

    fun setSpanCount(spanCount: Int) {
        // Only stores the value; view types and spans change on the next rebind or list update.
        this.spanCount = spanCount
    }

    fun setPromoHeight(promoHeight: Int) {
        // The promo, when present, is always at index 0, so adding inserts at 0, resizing replaces
        // index 0 and removing drops it; a promo height of 0 or less removes it.
        val promoShown = items.firstOrNull() is IssueListItem.PromoItem
        val promoEnabled = promoHeight > 0
        // The copy is edited, leaving items untouched for the diff's old side.
        val newListItems = ArrayList(items)
        if (!promoShown && promoEnabled) {
            newListItems.add(0, IssueListItem.PromoItem(promoHeight))
        } else if (promoShown && !promoEnabled) {
            newListItems.removeAt(0)
        } else if (promoShown) {
            newListItems[0] = IssueListItem.PromoItem(promoHeight)
        }
        applyDiff(items, newListItems)
    }

    fun setTouchTargetView(view: View?) {
        touchTargetView = view
    }

    fun setIssues(issues: List<ComingSoonIssue>, myIssues: Boolean) {
        synchronized(this) {
            val newItems = mutableListOf<IssueListItem>()
            // An existing promo is carried over so replacing the issues does not drop it.
            val promoShownInList = items.firstOrNull() is IssueListItem.PromoItem
            if (promoShownInList) {
                newItems.add(items[0])
            }
            // The spacer is added even with no issues, which is why hasNoIssues allows for it.
            newItems.add(IssueListItem.SpacerItem)
            val multiColumn = isMultiColumn()
            // For example, with spanCount 2, teaser enabled and myIssues false, issue 0 becomes a
            // teaser and the rest regular items.
            val useTeaserForFirstItem = multiColumn && teaserEnabled && !myIssues
            ArrayList(issues).forEachIndexed { index, issue ->
                newItems += when {
                    useTeaserForFirstItem && index == 0 -> IssueListItem.TeaserIssueItem(issue)
                    else -> IssueListItem.IssueItem(issue)
                }
            }
            applyDiff(items, newItems)
        }
    }

    sealed class IssueListItem {

        /**
         * Identity used by applyDiff's areItemsTheSame; issue entries use the issue id.
         */
        abstract val key: String

        data class PromoItem(val promoHeight: Int) : IssueListItem() {
            override val key = "javaClass"
        }

        object SpacerItem : IssueListItem() {
            override val key = "javaClass"
        }

        data class TeaserIssueItem(val issue: ComingSoonIssue) : IssueListItem() {
            override val key = issue.id
        }

        data class IssueItem(val issue: ComingSoonIssue) : IssueListItem() {
            override val key = issue.id
        }

    }

    private class PromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setTargetView(view: View?) {
            // Only when the inflated root is a TouchProxyView does it receive the target view.
            if (itemView is TouchProxyView) {
                (itemView as TouchProxyView).setTargetView(view)
            }
        }
    }

    private class SpacerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private class IssueViewHolder(itemView: View, private val kioskFragment: KioskFragment) : RecyclerView.ViewHolder(itemView) {

        /**
         * Fails at creation if the inflated issue layout lacks issue_info_view.
         */
        private val issueInfoView: KioskIssueInfoView = itemView.findViewById(R.id.issue_info_view)!!

        fun bind(issue: ComingSoonIssue) {
            issueInfoView.bind(issue, kioskFragment)
        }

        fun detach() {
            kioskFragment.setViewRecycled(true)
            issueInfoView.onRecycled()
        }

    }

    /**
     * Lets GridLayoutManager ask the adapter, so span widths follow the current items and
     * spanCount.
     */
    class SpanSizeLookup(private val adapter: KioskIssueAdapter) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return adapter.getSpanSize(position)
        }
    }
}
