/*
 * ButterKnife view binder for ListService: bind stores the recycler_view RecyclerView in
 * mListService and makes the close view call backClicked through a listener that drops quick
 * repeat clicks. unbind clears only mListService and leaves the click listener in place.
 */
package client.facecar.com.ui.booking.footer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class ListService$$ViewBinder<T extends ListService> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws an exception that names the field when recycler_view is missing from
    // the bound layout.
    View view = finder.findRequiredView(source, R.id.recycler_view, "field \'mListService\'");
    target.mListService = (RecyclerView) finder.castView(view, R.id.recycler_view, "field \'mListService\'");
    view = finder.findRequiredView(source, R.id.close, "method \'backClicked\'");
    view.setOnClickListener( new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClicked();
      }
    });
  }


  @Override
  public void unbind(T target) {
    target.mListService = null;
  }
}
