/*
 * Base DialogFragment that inflates a data-binding layout given by layoutId and sizes the dialog
 * window on each resume. onCreate sets a no-title style, and onCreateView inflates the binding
 * tied to the view lifecycle. The final onViewCreated then calls onSyncViews, onSyncEvents and
 * onSyncData in that order, and these are the hooks subclasses override.
 */
package vn.solbetor.androidx.shared.screens.dialogs

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.utils.autoCleared

abstract class BindingDialogFragment<B : ViewDataBinding>(@LayoutRes val layoutId: Int) : DialogFragment() {
	protected var binding: B by autoCleared()

	/**
	 * Dismisses only while the fragment is attached, and allows state loss so that a call after
	 * the state is saved does not throw; any other exception is printed and swallowed.
	 */
	override fun dismiss() {
		try {
			if (isAdded) {
				super.dismissAllowingStateLoss()
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
		}
	}

	protected open val widthRatio: Float
		get() = 0.8f
	protected open val wrapContentHeight: Int
		get() = ViewGroup.LayoutParams.WRAP_CONTENT
	private var maxHeight = Int.MIN_VALUE
	protected open fun getMaxHeight(): Int {
		return maxHeight
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.VATOTheme_Dialog)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		return binding.root
	}

	override fun onResume() {
		val dialog: Dialog? = dialog
		if (dialog != null) {
			val window = dialog.window
			if (window != null) {
				val point = Point()
				// Width is a fraction of the display width: at 1080 px and the default 0.8 ratio,
				// the window is 864 px wide. Height uses the same Int.MIN_VALUE marker through
				// getMaxHeight and falls back to wrapContentHeight.
				window.windowManager.defaultDisplay.getSize(point)
				window.setLayout(
					(point.x * widthRatio).toInt(),
					if (getMaxHeight() != Int.MIN_VALUE) getMaxHeight() else wrapContentHeight
				)
				window.setGravity(Gravity.CENTER)
			}
		}
		super.onResume()
	}

	open fun onSyncViews() { }

	open fun onSyncEvents() { }

	open fun onSyncData() { }

	/**
	 * Final so that subclasses cannot change the hook order: views are set up before events are
	 * wired and before data is loaded.
	 */
	final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		onSyncViews()
		onSyncEvents()
		onSyncData()
	}
}
