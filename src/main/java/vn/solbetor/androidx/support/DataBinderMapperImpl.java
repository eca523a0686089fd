/*
 * Maps this module's ten data-binding layouts to their generated binding classes. A layout
 * resource id is turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then compared with the expected tag string, and only a match builds the binding;
 * unknown layouts give null. Reverse lookups, from tag to layout id and from binding id to
 * property name, use two nested tables that are built lazily. collectDependencies returns two
 * further mappers that the framework consults along with this one.
 */
package vn.solbetor.androidx.support;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.solbetor.androidx.support.databinding.ActivitySupportBindingImpl;
import vn.solbetor.androidx.support.databinding.FragmentSupportBindingImpl;
import vn.solbetor.androidx.support.databinding.FragmentSupportCreatorBindingImpl;
import vn.solbetor.androidx.support.databinding.FragmentSupportTopicsBindingImpl;
import vn.solbetor.androidx.support.databinding.FragmentSupportsBindingImpl;
import vn.solbetor.androidx.support.databinding.RowSupportCommentBindingImpl;
import vn.solbetor.androidx.support.databinding.RowSupportImageBindingImpl;
import vn.solbetor.androidx.support.databinding.RowSupportImageDetailBindingImpl;
import vn.solbetor.androidx.support.databinding.RowSupportMessageBindingImpl;
import vn.solbetor.androidx.support.databinding.RowSupportTopicBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * mean "not one of these layouts". They follow the sorted layout names, so
   * fragment_support_topics is 4 and fragment_supports is 5, since the underscore sorts before
   * 's'.
   */
  private static final int LAYOUT_ACTIVITYSUPPORT = 1;

  private static final int LAYOUT_FRAGMENTSUPPORT = 2;

  private static final int LAYOUT_FRAGMENTSUPPORTCREATOR = 3;

  private static final int LAYOUT_FRAGMENTSUPPORTS = 5;

  private static final int LAYOUT_FRAGMENTSUPPORTTOPICS = 4;

  private static final int LAYOUT_ROWSUPPORTCOMMENT = 6;

  private static final int LAYOUT_ROWSUPPORTIMAGE = 7;

  private static final int LAYOUT_ROWSUPPORTIMAGEDETAIL = 8;

  private static final int LAYOUT_ROWSUPPORTMESSAGE = 9;

  private static final int LAYOUT_ROWSUPPORTTOPIC = 10;

  /**
   * A capacity of 10 matches the ten entries put in the static block, so the array never grows
   * while it is filled; this class only reads it after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_creator, LAYOUT_FRAGMENTSUPPORTCREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_topics, LAYOUT_FRAGMENTSUPPORTTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supports, LAYOUT_FRAGMENTSUPPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_support_comment, LAYOUT_ROWSUPPORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_support_image, LAYOUT_ROWSUPPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_support_image_detail, LAYOUT_ROWSUPPORTIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_support_message, LAYOUT_ROWSUPPORTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_support_topic, LAYOUT_ROWSUPPORTTOPIC);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers added next, the data binding library's base adapters mapper and
    // the shared module's mapper, which are returned so they are consulted as well as this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vn.solbetor.androidx.shared.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown id comes back as 0 and falls through to the final return null. For example,
    // R.layout.row_support_topic gives 10, so the LAYOUT_ROWSUPPORTTOPIC case runs.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present and must equal the expected string exactly. A missing tag throws
      // RuntimeException and any other tag throws IllegalArgumentException, so a view is never
      // bound by a class built for a different layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and the table holds only the numbers 1 to
      // 10, so a known id never reaches return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTCREATOR: {
          if ("layout/fragment_support_creator_0".equals(tag)) {
            return new FragmentSupportCreatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_creator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTTOPICS: {
          if ("layout/fragment_support_topics_0".equals(tag)) {
            return new FragmentSupportTopicsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTS: {
          if ("layout/fragment_supports_0".equals(tag)) {
            return new FragmentSupportsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supports is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORTCOMMENT: {
          if ("layout/row_support_comment_0".equals(tag)) {
            return new RowSupportCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_support_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORTIMAGE: {
          if ("layout/row_support_image_0".equals(tag)) {
            return new RowSupportImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_support_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORTIMAGEDETAIL: {
          if ("layout/row_support_image_detail_0".equals(tag)) {
            return new RowSupportImageDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_support_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORTMESSAGE: {
          if ("layout/row_support_message_0".equals(tag)) {
            return new RowSupportMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_support_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORTTOPIC: {
          if ("layout/row_support_topic_0".equals(tag)) {
            return new RowSupportTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_support_topic is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no root view to inspect, so it is treated as no match.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag, but this overload builds no
    // binding, so it returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check in getDataBinder. For example,
    // "layout/fragment_supports_0" yields R.layout.fragment_supports, while a null or unlisted tag
    // yields 0, the same not-found value the layout lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 15 index the names in InnerBrLookup, so 10 gives "item". Any other id returns null,
    // because SparseArray.get without a default returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This table sits in a nested class, so its static block runs only when convertBrIdToString
   * first reads sKeys, not when the mapper itself loads. Java initializes a class on first use of
   * its static field.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bundle");
      sKeys.put(2, "conditionToShow");
      sKeys.put(3, "hasDivider");
      sKeys.put(4, "imageUrl");
      sKeys.put(5, "index");
      sKeys.put(6, "isAllowAdd");
      sKeys.put(7, "isCloseChat");
      sKeys.put(8, "isEnableSendMessage");
      sKeys.put(9, "isVisible");
      sKeys.put(10, "item");
      sKeys.put(11, "maxLine");
      sKeys.put(12, "name");
      sKeys.put(13, "singleLine");
      sKeys.put(14, "useGallery");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * The same lazy loading applies here and is triggered by getLayoutId. A HashMap created with
   * capacity 10 rounds up to 16 buckets with a resize threshold of 12 at the default load factor,
   * so the ten entries fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_support_creator_0", R.layout.fragment_support_creator);
      sKeys.put("layout/fragment_support_topics_0", R.layout.fragment_support_topics);
      sKeys.put("layout/fragment_supports_0", R.layout.fragment_supports);
      sKeys.put("layout/row_support_comment_0", R.layout.row_support_comment);
      sKeys.put("layout/row_support_image_0", R.layout.row_support_image);
      sKeys.put("layout/row_support_image_detail_0", R.layout.row_support_image_detail);
      sKeys.put("layout/row_support_message_0", R.layout.row_support_message);
      sKeys.put("layout/row_support_topic_0", R.layout.row_support_topic);
    }
  }
}
