/*
 * Subclasses RecyclerView without adding behavior. @JvmOverloads produces the one-, two- and
 * three-argument constructors that inflation from XML needs.
 */
package com.common.module.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
