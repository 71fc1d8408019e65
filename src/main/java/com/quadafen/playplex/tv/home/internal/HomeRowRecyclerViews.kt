package com.quadafen.playplex.tv.home.internal

import android.content.Context
import android.util.AttributeSet
import androidx.leanback.widget.HorizontalGridView

/*
 * The card lists of the home row types. HomeFragment lets the first of them that is laid out take
 * the focus.
 */

/** The card list of a row of small cards. */
class MiniRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    HorizontalGridView(context, attrs, defStyle)

/** The card list of a hero row. */
class HeroRowRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    HorizontalGridView(context, attrs, defStyle)

/** The card list of a block row. */
class BlockRowRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    HorizontalGridView(context, attrs, defStyle)

/** The card list of a popular row. */
class PopularRowRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    HorizontalGridView(context, attrs, defStyle)
