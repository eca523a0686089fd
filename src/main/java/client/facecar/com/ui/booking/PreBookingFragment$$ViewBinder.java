/*
 * Wires the fragment's ButterKnife-annotated fields and click handlers to views inside the
 * inflated layout, and clears them again. bind finds each view by id in source, casts it to the
 * field's declared type and assigns it. It then attaches debounced click listeners to the
 * pick-place and reality-trip views, which call the matching fragment methods. unbind runs after
 * bind and drops only the eight view references.
 */
package client.facecar.com.ui.booking;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;
import client.facecar.com.ui.warningview.WarningView;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.solbetor.androidx.mobile.screens.widgets.HeaderAddressView;

public class PreBookingFragment$$ViewBinder<T extends PreBookingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is missing, so
    // every view listed here must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.warning_book_now, "field 'mWarningBookNowView'");
    target.mWarningBookNowView = finder.castView(view, R.id.warning_book_now, "field 'mWarningBookNowView'");
    view = finder.findRequiredView(source, R.id.sys_maintence, "field 'mWarningMaintenance'");
    target.mWarningMaintenance = finder.castView(view, R.id.sys_maintence, "field 'mWarningMaintenance'");
    view = finder.findRequiredView(source, R.id.map_header, "field 'mapHeader'");
    target.mapHeader = finder.castView(view, R.id.map_header, "field 'mapHeader'");
    view = finder.findRequiredView(source, R.id.ry_place_fav, "field 'rvBookMarks'");
    target.rvBookMarks = finder.castView(view, R.id.ry_place_fav, "field 'rvBookMarks'");
    view = finder.findRequiredView(source, R.id.ryPlaceHistory, "field 'mRecyclerHistories'");
    target.mRecyclerHistories = finder.castView(view, R.id.ryPlaceHistory, "field 'mRecyclerHistories'");
    view = finder.findRequiredView(source, R.id.view_section_address_loader, "field 'viewSectionAddressLoader'");
    target.viewSectionAddressLoader = finder.castView(view, R.id.view_section_address_loader, "field 'viewSectionAddressLoader'");
    view = finder.findRequiredView(source, R.id.imgEmpty, "field 'mViewEmpty'");
    target.mViewEmpty = finder.castView(view, R.id.imgEmpty, "field 'mViewEmpty'");
    // The progress bar id comes from the com.facebook R class, which matches the @Bind id on the
    // fragment field.
    view = finder.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, com.facebook.R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.viewPickPlace, "method 'searchOnClickEnd'");
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick, which forwards
    // to the fragment method named in the description string.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchOnClickEnd();
      }
    });
    view = finder.findRequiredView(source, R.id.view_reality_trip, "method 'realityTripClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.realityTripClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared; the click listeners set in bind stay on their views.
    target.mWarningBookNowView = null;
    target.mWarningMaintenance = null;
    target.mapHeader = null;
    target.rvBookMarks = null;
    target.mRecyclerHistories = null;
    target.viewSectionAddressLoader = null;
    target.mViewEmpty = null;
    target.progressBar = null;
  }
}
