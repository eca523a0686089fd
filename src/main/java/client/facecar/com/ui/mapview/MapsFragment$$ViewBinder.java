/*
 * Binds the map fragment's three views to its fields and clears them again. bind looks up each
 * required id in the source view and casts it into the matching field. For the two buttons it also
 * attaches a debouncing click listener that calls the fragment's handler. unbind nulls the same
 * three fields so the fragment stops holding the views.
 */
package client.facecar.com.ui.mapview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class MapsFragment$$ViewBinder<T extends MapsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and method involved; findRequiredView uses it in
        // its failure report when the layout lacks this id, so a missing view fails here at bind
        // time.
        view = finder.findRequiredView(source, R.id.map_navigation, "field 'mBtnNavigation' and method 'onNavigationClicked'");
        target.mBtnNavigation = finder.castView(view, R.id.map_navigation, "field 'mBtnNavigation'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a fast double tap reaches onNavigationClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNavigationClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.my_location, "field 'mBtnLocation' and method 'onMyLocationClicked'");
        target.mBtnLocation = finder.castView(view, R.id.my_location, "field 'mBtnLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMyLocationClicked();
            }
        });
        // The wrapper gets only a field and no click handler; MapsFragment.setupMaps installs its
        // drag listener later.
        view = finder.findRequiredView(source, R.id.map_wrapper, "field 'mapWrapperLayout'");
        target.mapWrapperLayout = finder.castView(view, R.id.map_wrapper, "field 'mapWrapperLayout'");
    }

    @Override
    public void unbind(T target) {
        // These must be the same three fields bind assigned.
        target.mBtnNavigation = null;
        target.mBtnLocation = null;
        target.mapWrapperLayout = null;
    }
}
