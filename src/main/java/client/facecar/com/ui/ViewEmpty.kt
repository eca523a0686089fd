/*
 * A LinearLayout that shows an empty-state placeholder with an icon, a title and a description
 * taken from the EmptyView styleable attributes. Each constructor reads the attributes before
 * inflating the layout, so the fields are already set when setData fills the child views. A text
 * view whose string is null or empty is hidden, and the icon is replaced only when a drawable was
 * supplied.
 */
package client.facecar.com.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import client.facecar.com.R
import client.facecar.com.utils.Utils

class ViewEmpty : LinearLayout {
    private var mContext: Context? = null
    private var mEmptyImage: Drawable? = null
    private var mEmptyContent: String? = null
    private var mEmptyDescription: String? = null

    constructor(context: Context) : super(context) {
        initAttributes(null, 0)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs, 0)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(attrs, defStyle)
        initView(context)
    }

    /**
     * Attributes are read by their position in the EmptyView styleable; any exception is printed
     * and the fields keep whatever values were read before it.
     */
    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        try {
            val attributeIds = context.obtainStyledAttributes(
                    attrs, R.styleable.EmptyView, defStyle, 0
            )
            // From Lollipop on, the typed array resolves the drawable itself; on older versions
            // the resource id goes through AppCompatResources, and a missing id (-1) leaves the
            // image null.
            mEmptyImage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                attributeIds.getDrawable(8)
            else
                attributeIds.getResourceId(8, -1).let { if (it != -1) AppCompatResources.getDrawable(context, it) else null }
            // The hasValue checks leave the fields null when an attribute is absent, which setData
            // treats as hidden text.
            if (attributeIds.hasValue(6))
                mEmptyContent = attributeIds.getString(6)
            if (attributeIds.hasValue(7))
                mEmptyDescription = attributeIds.getString(7)
            attributeIds.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView(context: Context) {
        mContext = context
        // The layout is inflated without a parent and then added as a full-width, wrap-height
        // child of this LinearLayout.
        val inflater = View.inflate(context, R.layout.view_emptys, null)
        addView(inflater,
                LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ))
        // setData must run after addView, because findViewById only searches children that are
        // already attached.
        setData()
    }

    private fun setData() {
        if (mEmptyImage != null) {
            findViewById<AppCompatImageView>(R.id.icon_empty)
                    .setImageDrawable(mEmptyImage)
        }
        if (!Utils.stringIsNullOrEmpty(mEmptyContent)) {
            findViewById<TextView>(R.id.content_empty).visibility = VISIBLE
            findViewById<TextView>(R.id.content_empty).text = mEmptyContent
        } else findViewById<TextView>(R.id.content_empty).visibility = GONE
        if (!Utils.stringIsNullOrEmpty(mEmptyDescription)) {
            findViewById<TextView>(R.id.description_empty).text = mEmptyDescription
            findViewById<TextView>(R.id.description_empty).visibility = VISIBLE
        } else findViewById<TextView>(R.id.description_empty).visibility = GONE
    }
}
