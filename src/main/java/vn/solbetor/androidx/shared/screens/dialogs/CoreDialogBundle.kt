/*
 * Describes and shows a confirmation dialog. The bundle carries an icon, texts, button callbacks
 * and a cancelable flag, and the Builder fills these through chained setters. The companion
 * extensions on Fragment and AppCompatActivity create a CoreDialog, build a bundle from the
 * caller's block, and pass both to one showCoreDialog. That method fills any blank title or button
 * label from string resources before showing the dialog, and returns nothing, so the extensions
 * return the dialog instance themselves.
 */
package vn.solbetor.androidx.shared.screens.dialogs

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import vn.solbetor.androidx.shared.R

/**
 * An icon of -1 means no icon. The fields are mutable so showCoreDialog can fill in defaults on
 * the bundle itself.
 */
data class CoreDialogBundle(
    @DrawableRes var icon: Int = -1,
    var title: String = "",
    var description: String = "",
    var yesButtonTitle: String? = "",
    var noButton: (() -> Unit)? = null,
    var dismissButton: (() -> Unit)? = null,
    var isCancelable: Boolean = true,
    var noButtonTitle: String? = "",
    var yesButton: (() -> Unit)? = null,
) {

    fun hasIcon() = icon != -1

    fun hasTitle() = title.isNotEmpty()

    fun hasDescription() = description.isNotEmpty()

    fun hasYesButton() = yesButton != null

    /**
     * The no button depends only on cancelability, not on whether a noButton callback was set.
     */
    fun hasNoButton() = isCancelable

    /**
     * The dismiss button appears only on a cancelable dialog without a yes callback. For example,
     * with isCancelable true and yesButton null, both no and dismiss are true; once yesButton is
     * set, only no remains.
     */
    fun hasDismissButton() = isCancelable && !hasYesButton()

    data class Builder(
        @DrawableRes private var icon: Int = -1,
        private var title: String = "",
        private var description: String = "",
        private var yesButtonTitle: String? = "",
        var noButton: (() -> Unit)? = null,
        var dismissButton: (() -> Unit)? = null,
        var isCancelable: Boolean = true,
        var noButtonTitle: String? = "",
        var yesButton: (() -> Unit)? = null,
    ) {

        fun setIcon(@DrawableRes icon: Int) = apply { this.icon = icon }

        fun setTitle(title: String) = apply { this.title = title }

        fun setDescription(description: String) = apply { this.description = description }

        fun setYesButtonTitle(yesButtonTitle: String?) = apply { this.yesButtonTitle = yesButtonTitle }

        fun noButton(noButton: (() -> Unit)?) = apply { this.noButton = noButton }

        fun dismissButton(dismissButton: (() -> Unit)?) = apply { this.dismissButton = dismissButton }

        fun isCancelable(isCancelable: Boolean) = apply { this.isCancelable = isCancelable }

        fun noButtonTitle(noButtonTitle: String?) = apply { this.noButtonTitle = noButtonTitle }

        fun yesButton(yesButton: (() -> Unit)?) = apply { this.yesButton = yesButton }

        // The arguments are positional, so they must follow the constructor's order, in which
        // yesButton comes last, after noButtonTitle.
        fun build() = CoreDialogBundle(
            icon,
            title,
            description,
            yesButtonTitle,
            noButton,
            dismissButton,
            isCancelable,
            noButtonTitle,
            yesButton,
        )
    }

    companion object {
        const val WIDTH_RATIO = 0.8f

        fun Fragment.showCoreDialog(block: (Builder) -> Unit): CoreDialog {
            val dialog = CoreDialog()
            // Using childFragmentManager scopes the dialog to this fragment. requireContext throws
            // if the fragment is not attached.
            showCoreDialog(requireContext(), dialog, childFragmentManager, Builder().apply(block).build())

            return dialog
        }

        fun AppCompatActivity.showCoreDialog(block: (Builder) -> Unit): CoreDialog {
            val dialog = CoreDialog()
            showCoreDialog(this, dialog, supportFragmentManager, Builder().apply(block).build())

            return dialog
        }

        fun Fragment.showUnCancelableCoreDialog(block: (Builder) -> Unit): CoreDialog {
            val dialog = CoreDialog()
            // isCancelable(false) runs after the caller's block, so the block cannot make this
            // dialog cancelable.
            showCoreDialog(requireContext(), dialog, childFragmentManager, Builder().apply(block).isCancelable(false).build())

            return dialog
        }

        fun AppCompatActivity.showUnCancelableCoreDialog(block: (Builder) -> Unit): CoreDialog {
            val dialog = CoreDialog()
            showCoreDialog(this, dialog, supportFragmentManager, Builder().apply(block).isCancelable(false).build())

            return dialog
        }

        fun showCoreDialog(
            context: Context,
            dialog: CoreDialog,
            fragmentManager: FragmentManager,
            bundle: CoreDialogBundle,
        ) {
            if (!bundle.hasTitle()) bundle.title = context.getString(R.string.common_notification)
            // isNullOrEmpty covers both an explicit null and the default empty string, so either
            // gets the platform "no" label.
            if (bundle.noButtonTitle.isNullOrEmpty()) bundle.noButtonTitle = context.getString(android.R.string.no)
            if (bundle.yesButtonTitle.isNullOrEmpty()) bundle.yesButtonTitle = context.getString(android.R.string.yes)

            dialog.show(fragmentManager, bundle)
        }
    }
}
