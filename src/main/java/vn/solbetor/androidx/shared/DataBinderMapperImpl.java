/*
 * Maps inflated views to their ViewDataBinding classes for this module's layouts. getDataBinder
 * first translates a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local constant
 * from 1 to 10. It then switches on that constant and checks the root view's tag string before
 * building the matching binding, and throws if the tag is missing or wrong. getLayoutId goes the
 * other way, from a tag string to a resource id, and convertBrIdToString turns local variable ids
 * into names. collectDependencies adds the base adapters mapper so the data binding runtime
 * consults it as well.
 */
package vn.solbetor.androidx.shared;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.solbetor.androidx.shared.databinding.ActivityImagePickerBindingImpl;
import vn.solbetor.androidx.shared.databinding.ActivityImagesBindingImpl;
import vn.solbetor.androidx.shared.databinding.ActivityWebViewBindingImpl;
import vn.solbetor.androidx.shared.databinding.DialogCoreBindingImpl;
import vn.solbetor.androidx.shared.databinding.DialogImagePickerBindingImpl;
import vn.solbetor.androidx.shared.databinding.FragmentSkeletonBindingImpl;
import vn.solbetor.androidx.shared.databinding.RowImageBindingImpl;
import vn.solbetor.androidx.shared.databinding.ViewFormLabelBindingImpl;
import vn.solbetor.androidx.shared.databinding.ViewMenuDividerBindingImpl;
import vn.solbetor.androidx.shared.databinding.ViewSectionDividerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 10 matches the ten layouts. The values are 1 to 10, which keeps 0 free to mean "not
   * in this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  /**
   * The local constants exist only to drive the switch in getDataBinder; they are not resource
   * ids.
   */
  private static final int LAYOUT_ACTIVITYIMAGEPICKER = 1;

  private static final int LAYOUT_ACTIVITYIMAGES = 2;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 3;

  private static final int LAYOUT_DIALOGCORE = 4;

  private static final int LAYOUT_DIALOGIMAGEPICKER = 5;

  private static final int LAYOUT_FRAGMENTSKELETON = 6;

  private static final int LAYOUT_ROWIMAGE = 7;

  private static final int LAYOUT_VIEWFORMLABEL = 8;

  private static final int LAYOUT_VIEWMENUDIVIDER = 9;

  private static final int LAYOUT_VIEWSECTIONDIVIDER = 10;

  static {
    // Keys are R.layout resource ids. The shared_activity_web_view layout maps to
    // LAYOUT_ACTIVITYWEBVIEW, whose name drops the shared prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_picker, LAYOUT_ACTIVITYIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images, LAYOUT_ACTIVITYIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shared_activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_core, LAYOUT_DIALOGCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_picker, LAYOUT_DIALOGIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skeleton, LAYOUT_FRAGMENTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image, LAYOUT_ROWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_form_label, LAYOUT_VIEWFORMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_divider, LAYOUT_VIEWMENUDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_section_divider, LAYOUT_VIEWSECTIONDIVIDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no local constant is 0. An unknown
    // layoutId therefore skips the block and yields null. For example, R.layout.activity_images
    // gives 2 and, with tag "layout/activity_images_0", an ActivityImagesBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag both selects and validates the binding, so a view without one cannot be matched,
      // and this is treated as an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGEPICKER: {
          // Only this exact tag string is accepted. A known layout whose root carries any other
          // tag throws below instead of returning null, unlike an unknown layoutId.
          if ("layout/activity_image_picker_0".equals(tag)) {
            return new ActivityImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGES: {
          if ("layout/activity_images_0".equals(tag)) {
            return new ActivityImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/shared_activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shared_activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCORE: {
          if ("layout/dialog_core_0".equals(tag)) {
            return new DialogCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_core is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEPICKER: {
          if ("layout/dialog_image_picker_0".equals(tag)) {
            return new DialogImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKELETON: {
          if ("layout/fragment_skeleton_0".equals(tag)) {
            return new FragmentSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGE: {
          if ("layout/row_image_0".equals(tag)) {
            return new RowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMLABEL: {
          if ("layout/view_form_label_0".equals(tag)) {
            return new ViewFormLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_label is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUDIVIDER: {
          if ("layout/view_menu_divider_0".equals(tag)) {
            return new ViewMenuDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSECTIONDIVIDER: {
          if ("layout/view_section_divider_0".equals(tag)) {
            return new ViewSectionDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_section_divider is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other roots are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For any layout in the table, this overload confirms views[0] has
      // a tag and then still returns null, so none of the ten layouts gets a binding from a view
      // array.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class shares the simple name DataBinderMapperImpl with this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A local table of variable names, numbered 0 to 4 in sorted order, with _all at 0 as in BR. It
   * is loaded lazily the first time convertBrIdToString touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bundle");
      sKeys.put(2, "conditionToShow");
      sKeys.put(3, "name");
      sKeys.put(4, "useGallery");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag checks in getDataBinder. Each key is exactly the tag that
     * getDataBinder accepts for the same layout, so a layout renamed in one place must be renamed
     * in both.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Example: getLayoutId("layout/activity_image_picker_0") returns
      // R.layout.activity_image_picker. A tag without the _0 suffix finds no entry and yields 0.
      sKeys.put("layout/activity_image_picker_0", R.layout.activity_image_picker);
      sKeys.put("layout/activity_images_0", R.layout.activity_images);
      sKeys.put("layout/shared_activity_web_view_0", R.layout.shared_activity_web_view);
      sKeys.put("layout/dialog_core_0", R.layout.dialog_core);
      sKeys.put("layout/dialog_image_picker_0", R.layout.dialog_image_picker);
      sKeys.put("layout/fragment_skeleton_0", R.layout.fragment_skeleton);
      sKeys.put("layout/row_image_0", R.layout.row_image);
      sKeys.put("layout/view_form_label_0", R.layout.view_form_label);
      sKeys.put("layout/view_menu_divider_0", R.layout.view_menu_divider);
      sKeys.put("layout/view_section_divider_0", R.layout.view_section_divider);
    }
  }
}
