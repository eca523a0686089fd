/*
 * Circle-progress dialog that supplies only the layout and theme that AbstractCoreDialog uses to
 * build it.
 */
package vn.solbetor.androidx.shared.screens.dialogs

import android.content.Context
import vn.solbetor.androidx.shared.R

class LoadingView  @JvmOverloads constructor(
    context: Context
) : AbstractCoreDialog(context) {

    override val layoutResId: Int = R.layout.view_dialog_progress
    override val themeRes: Int = R.style.VATOTheme_CircleProgress
}
