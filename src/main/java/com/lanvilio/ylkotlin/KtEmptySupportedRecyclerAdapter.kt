/*
 * Shows a single placeholder row when the data list is null or empty, and otherwise defers to the
 * subclass data hooks. Item count and view type branch on the same emptiness check, so they agree.
 * With an empty list, the count is 1 and position 0 reports EMPTY_VIEW_TYPE. onCreateViewHolder
 * then builds the empty holder and binding skips onBindDataViewHolder.
 */
package com.lanvilio.ylkotlin

import holder.BaseViewHolder
import adapter.EmptyViewHolder
import android.content.Context
import android.view.ViewGroup

abstract class KtEmptySupportedRecyclerAdapter<T>(context: Context) : KtBaseAdapter<T>(context)  {

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (getItemViewType(position)!= EMPTY_VIEW_TYPE){
            onBindDataViewHolder(holder,position)
        }
    }
    open fun onBindDataViewHolder(holder: BaseViewHolder<T>, position: Int) {
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder<T>{
        return if (position == EMPTY_VIEW_TYPE) {
            createEmptyViewHolder(parent)
        } else {
            onCreateDataViewHolder(parent,position)
        }
    }

    abstract fun onCreateDataViewHolder(parent: ViewGroup,viewType:Int): BaseViewHolder<T>

    open fun createEmptyViewHolder(parent:ViewGroup): EmptyViewHolder<T> {
        return EmptyViewHolder(parent)
    }

    override fun getItemCount(): Int {
        // The placeholder counts as one row, while getDataItemCount stays the real count that
        // subclasses can override.
        return if (dataList.isNullOrEmpty()) 1 else getDataItemCount()
    }

    open fun getDataItemCount(): Int{
        return super.getItemCount()
    }


    override fun getItemViewType(position: Int): Int {
        return if (dataList.isNullOrEmpty()) EMPTY_VIEW_TYPE else getDataItemViewType(position)
    }


    open fun getDataItemViewType(position: Int): Int{
        return DATA_VIEW_TYPE
    }

    companion object {
        /**
         * Overrides of getDataItemViewType must not return EMPTY_VIEW_TYPE, or data rows get the
         * placeholder holder and are never bound.
         */
        const val EMPTY_VIEW_TYPE = -1002
        const val DATA_VIEW_TYPE = -1001
    }
}
