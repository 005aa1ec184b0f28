/*
 * Base RecyclerView holder built on a view binding's root, whose subclasses fill the row in bind
 * for each model and position.
 */
package com.zalverel.patient.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<BaseModel>(viewBinding : ViewBinding): RecyclerView.ViewHolder(viewBinding.root) {

    abstract fun bind(model: BaseModel, position: Int)

}
