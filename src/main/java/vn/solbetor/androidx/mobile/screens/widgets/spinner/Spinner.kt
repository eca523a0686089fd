package vn.solbetor.androidx.mobile.screens.widgets.spinner

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow

/**
 * Dropdown picker: shows the selected item's text and, on a tap, a popup list of all items (their
 * toString). Picking one selects it and tells the OnItemSelectedListener.
 */
class Spinner : AppCompatTextView {

    /**
     * Told when the user picks an item from the popup list.
     */
    interface OnItemSelectedListener<T> {
        fun onItemSelected(spinner: Spinner?, position: Int, id: Long, item: T?)
    }

    private val items = arrayListOf<Any?>()
    private var selectedIndex = -1
    private var onItemSelectedListener: OnItemSelectedListener<Any>? = null
    private var popup: ListPopupWindow? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        isClickable = true
        setOnClickListener { if (popup?.isShowing == true) collapse() else expand() }
    }

    /**
     * Replaces the items and selects the first one (nothing for an empty or null list), without
     * telling the listener.
     */
    fun <T> setItems(items: List<T>?) {
        this.items.clear()
        items?.let { this.items.addAll(it) }
        selectedIndex = -1
        collapse()
        if (this.items.isNotEmpty()) setSelectedIndex(0) else text = null
    }

    fun getItems(): List<Any?> = items

    /**
     * Selects the item at position and shows its text; an index outside the items is ignored.
     */
    fun setSelectedIndex(position: Int) {
        if (position !in items.indices) return
        selectedIndex = position
        text = items[position]?.toString()
    }

    fun getSelectedIndex(): Int = selectedIndex

    @Suppress("UNCHECKED_CAST")
    fun <T> setOnItemSelectedListener(listener: OnItemSelectedListener<T>?) {
        onItemSelectedListener = listener as OnItemSelectedListener<Any>?
    }

    /**
     * Opens the popup list under this view; with no items it stays closed.
     */
    fun expand() {
        if (items.isEmpty() || !isEnabled) return
        val window = ListPopupWindow(context).apply {
            anchorView = this@Spinner
            isModal = true
            setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map { it?.toString() ?: "" }))
            setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, id ->
                setSelectedIndex(position)
                dismiss()
                onItemSelectedListener?.onItemSelected(this@Spinner, position, id, items[position])
            })
            setOnDismissListener { popup = null }
        }
        popup = window
        window.show()
    }

    fun collapse() {
        popup?.dismiss()
        popup = null
    }
}
