package vn.solbetor.androidx.shared.extensions

import android.content.Intent
import android.view.MenuItem
import android.util.SparseArray
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Navigates by action id only when the current destination holds that action, so a second tap
 * (or a call after the screen changed) is ignored instead of throwing. The pairs become the
 * arguments bundle.
 */
fun NavController.navigateIfSafe(@IdRes actionId: Int, vararg args: Pair<String, Any?>) {
    if (currentDestination?.getAction(actionId) == null) return
    navigate(actionId, if (args.isEmpty()) null else bundleOf(*args))
}

fun NavController.navigateIfSafe(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) == null) return
    navigate(directions)
}

/**
 * Bottom navigation with one back stack per tab: each graph gets its own NavHostFragment, kept
 * detached while its tab is not selected, so every tab keeps its own history. The menu item ids
 * must equal the graphs' ids. Back on another tab's start returns to the first tab. callback is
 * told of every selected item, the first one included. The returned LiveData holds the selected
 * tab's NavController.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    callback: ((MenuItem) -> Unit)? = null
): LiveData<NavController> {
    val graphIdToTag = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    var firstGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val host = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = host.navController.graph.id
        if (index == 0) firstGraphId = graphId
        graphIdToTag.put(graphId, tag)
        if (selectedItemId == graphId) {
            selectedNavController.value = host.navController
            showHost(fragmentManager, host, true)
        } else {
            fragmentManager.beginTransaction().detach(host).commitNow()
        }
    }

    var selectedTag = graphIdToTag[selectedItemId]
    val firstTag = graphIdToTag[firstGraphId]
    var isOnFirstTab = selectedTag == firstTag

    setOnNavigationItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) return@setOnNavigationItemSelectedListener false
        val newTag = graphIdToTag[item.itemId] ?: return@setOnNavigationItemSelectedListener false
        if (newTag != selectedTag) {
            // Leaving the first tab puts it on the back stack, so back comes home to it.
            fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val selected = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
            if (firstTag != newTag) {
                // After the pop only the first tab is attached. Detaching just that one keeps the pop
                // of this entry from attaching every other tab over the first one again.
                fragmentManager.beginTransaction()
                    .attach(selected)
                    .setPrimaryNavigationFragment(selected)
                    .detach(fragmentManager.findFragmentByTag(firstTag)!!)
                    .addToBackStack(firstTag)
                    .setReorderingAllowed(true)
                    .commit()
            }
            selectedTag = newTag
            isOnFirstTab = selectedTag == firstTag
            selectedNavController.value = selected.navController
        }
        callback?.invoke(item)
        true
    }

    // Reselecting a tab takes it back to its start destination.
    setOnNavigationItemReselectedListener { item ->
        val tag = graphIdToTag[item.itemId] ?: return@setOnNavigationItemReselectedListener
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment
        val navController = host.navController
        navController.popBackStack(navController.graph.startDestination, false)
    }

    // Deep links are offered to every tab's graph; the tab that takes the link is selected.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val host = obtainNavHostFragment(fragmentManager, "bottomNavigation#$index", navGraphId, containerId)
        if (host.navController.handleDeepLink(intent) && selectedItemId != host.navController.graph.id) {
            selectedItemId = host.navController.graph.id
        }
    }

    // Back from the first tab's start goes back to whichever tab the back stack returns to.
    fragmentManager.addOnBackStackChangedListener {
        if (!isOnFirstTab && !fragmentManager.isOnBackStack(firstTag)) {
            selectedItemId = firstGraphId
        }
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                controller.navigate(controller.graph.id)
            }
        }
    }

    menu.findItem(selectedItemId)?.let { callback?.invoke(it) }
    return selectedNavController
}

private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    for (index in 0 until backStackEntryCount) {
        if (getBackStackEntryAt(index).name == backStackName) return true
    }
    return false
}

private fun showHost(fragmentManager: FragmentManager, host: NavHostFragment, isPrimary: Boolean) {
    fragmentManager.beginTransaction()
        .attach(host)
        .apply { if (isPrimary) setPrimaryNavigationFragment(host) }
        .commitNow()
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    // A host already restored by the fragment manager is reused.
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val host = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(containerId, host, tag)
        .commitNow()
    return host
}
