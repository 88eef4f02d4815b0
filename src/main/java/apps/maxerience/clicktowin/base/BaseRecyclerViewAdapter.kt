/*
 * Keeps one private `ArrayList` as the only source for item count and lookup. Each mutating method
 * edits that list and sends the matching `RecyclerView` notification, except `clear` and `addAll`
 * with `isNotify` false. `context` must be set before subclasses read it.
 */
package apps.maxerience.clicktowin.base

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import apps.maxerience.clicktowin.utils.view.recyclerView.OnItemClickListener

/**
 * Base [RecyclerView.Adapter] holding a list of items.
 * It has implemented common list operations used in [RecyclerView.Adapter]
 */
abstract class BaseRecyclerViewAdapter<T, K : RecyclerView.ViewHolder> : RecyclerView.Adapter<K>() {

    lateinit var context: Context

    /**
     * The `in K` variance accepts listeners written for a supertype of the holder.
     */
    @JvmField var onItemClickListener: OnItemClickListener<in K>? = null

    private val dataList = ArrayList<T>()

    fun getItem(position: Int) = dataList[position]

    fun replaceAll(dataList: ArrayList<T>) {
        // Copies the items, so later edits to the caller's list do not reach the adapter.
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun addAll(dataList: ArrayList<T>, isNotify: Boolean = true) {
        this.dataList.addAll(dataList)
        // Passing false lets callers batch several additions and notify once afterwards.
        if (isNotify) {
            notifyDataSetChanged()
        }
    }

    fun add(item: T) {
        dataList.add(item)
        // The new item sits at the last index; a list growing from 2 to 3 items reports index 2.
        notifyItemInserted(dataList.size - 1)
    }

    fun remove(position: Int) {
        dataList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Returns the live list, so edits through it bypass every notification.
     */
    fun getAll() = dataList

    fun clearNotify() {
        dataList.clear()
        notifyDataSetChanged()
    }

    fun clear() {
        // Sends no notification, so the view stays stale until the caller notifies.
        dataList.clear()
    }

    fun setItem(position: Int, item: T) {
        dataList[position] = item
        notifyItemChanged(position)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<in K>) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Narrows the stored `in K` listener to `K` so callers can invoke it with a concrete holder.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOnItemClickListener() = onItemClickListener as OnItemClickListener<K>?

    fun hasItemClickListener(): Boolean {
        return onItemClickListener != null
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun indexOf(data: T): Int {
        // Matches by `equals` and returns -1 when absent.
        return dataList.indexOf(data)
    }
}
