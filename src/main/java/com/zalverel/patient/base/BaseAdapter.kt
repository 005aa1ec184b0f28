package com.zalverel.patient.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zalverel.patient.jetpacks.entities.ShimmerModel

/**
 * A list that grows page by page. Screens and view models add to modelList, then refresh() shows
 * it, or notifyBottomFlow() shows the page added at its end; cachedCount is the number of rows
 * shown until then. While a page loads, a ShimmerModel row stands at the end; its view type is
 * SHIMMER_VIEW_TYPE, which the adapters build a BaseGenericViewHolder for.
 */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val modelList = ArrayList<ProgressHolder>()

    open var cachedCount = 0

    override fun getItemCount(): Int = cachedCount

    override fun getItemViewType(position: Int): Int =
        if (modelList.getOrNull(position) is ShimmerModel) SHIMMER_VIEW_TYPE else 0

    open fun submitList(modelList: List<ProgressHolder>) {
        this.modelList.clear()
        this.modelList.addAll(modelList)
        refresh()
    }

    /** The rows that modelList makes; an adapter that leaves some models out says so here. */
    protected open fun rowCount(): Int = modelList.size

    fun refresh() {
        cachedCount = rowCount()
        notifyDataSetChanged()
    }

    fun notifyBottomFlow() {
        val shown = cachedCount
        cachedCount = rowCount()
        if (cachedCount >= shown) notifyItemRangeInserted(shown, cachedCount - shown) else notifyDataSetChanged()
    }

    fun clearItems() {
        modelList.clear()
        refresh()
    }

    fun removeItem(position: Int) {
        modelList.removeAt(position)
        cachedCount = rowCount()
        notifyItemRemoved(position)
    }

    fun showLoading() {
        if (modelList.lastOrNull() !is ShimmerModel) modelList.add(ShimmerModel())
        refresh()
    }

    fun hideLoading() {
        modelList.removeAll { it is ShimmerModel }
        refresh()
    }

    /** The screen pauses and resumes; adapters with timers stop and restart them here. */
    open fun onPause() {}

    open fun onResume() {}

    /** A row with nothing to bind, such as a shimmer placeholder. */
    class BaseGenericViewHolder(binding: ViewBinding) : BaseViewHolder<ProgressHolder>(binding) {
        override fun bind(model: ProgressHolder, position: Int) {}
    }

    companion object {
        const val SHIMMER_VIEW_TYPE = 1111
    }
}
