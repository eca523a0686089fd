/*
 * Base for list adapters whose item diffs, from the given callback, run on the AppExecutors disk
 * IO executor; subclasses create and bind the view holders.
 */
package vn.solbetor.androidx.shared.screens.adapters

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.shared.executors.AppExecutors

abstract class CoreAdapter<T>(appExecutors: AppExecutors,
                              diffCallback: DiffUtil.ItemCallback<T>)
    : ListAdapter<T, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder<T>(diffCallback).setBackgroundThreadExecutor(appExecutors.diskIO()).build())
