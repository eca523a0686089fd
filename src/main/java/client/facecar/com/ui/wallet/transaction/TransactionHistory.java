/*
 * Lists the user's wallet transactions page by page and opens a detail fragment when a row is
 * tapped. Requests go out through getDataTransaction to NewWalletViewModel. Its listener callback
 * runs on the UI thread, clears the accumulated list when currentPage is 0, appends the new page,
 * toggles the empty view and hands the list to TransactionAdapter. An InfiniteScrollListener
 * advances currentPage while more results exist, and swipe-to-refresh resets it to 0. onCreate
 * binds views and builds the adapter before creating the view model and requesting the first page,
 * because the callback uses both.
 */
package client.facecar.com.ui.wallet.transaction;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import client.facecar.com.R;
import client.facecar.com.models.user.Transaction;
import client.facecar.com.ui.base.SupperActivity;
import client.facecar.com.ui.wallet.NewWalletViewModel;
import client.facecar.com.ui.warningview.WarningView;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import com.github.pwittchen.infinitescroll.library.InfiniteScrollListener;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistory extends SupperActivity {
  @Bind(R.id.progress_bar_transaction) ProgressBar mViewLoading;
  @Bind(R.id.swipeRefreshLayout) SwipeRefreshLayout mViewRefresh;
  @Bind(R.id.recycler_view) RecyclerView mViewList;
  @Bind(R.id.view_empty) WarningView mViewEmty;

  private NewWalletViewModel mWalletViewModel;
  /**
   * Accumulates every page received since the last page-0 response; the adapter works on a copy of
   * it.
   */
  private List<Transaction> listTransactions = new ArrayList<>();
  /**
   * Zero-based page index. It is sent with each request and also read in the callback to decide
   * whether to clear the list.
   */
  private int currentPage = 0;
  private int maxItemsPerRequest = 10;
  private LinearLayoutManager linearLayoutManager;
  /**
   * First visible position at the last page load. A new load starts only once scrolling passes
   * this position, so repeated end-of-list events at the same spot don't request the next page
   * again.
   */
  private int currentFirstVisibleItem;
  private int lastSizeBeforeOfList;
  private TransactionAdapter mTransactionAdapter;
  /**
   * Last isMore flag from the view model; while it is false, scrolling to the end requests
   * nothing.
   */
  private boolean isMoreTransaction = false;
  /**
   * Blocks a second detail fragment from a double tap within 500 ms.
   */
  private boolean isShowedDetail = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_history_transaction);
    ButterKnife.bind(this);
    // The adapter must exist before the view model callback can deliver data into it.
    initRecyclerAdapter();
    mViewLoading.setVisibility(View.VISIBLE);
    initWalletModel();
    getDataTransaction(currentPage, false);
    initRefreshUI();
  }

  private void initRefreshUI() {
    mViewRefresh.setColorSchemeResources(R.color.colorOrangeButton);
    mViewRefresh.setOnRefreshListener(() -> {
      // A refresh restarts at page 0 with isRefresh true, so the callback clears listTransactions
      // before appending.
      currentPage = 0;
      getDataTransaction(currentPage, true);
    });
  }

  private void initWalletModel() {
    mWalletViewModel = NewWalletViewModel.getInstance(this);
    mWalletViewModel.setOnDataListener(new NewWalletViewModel.WalletViewModelListener() {
      @Override public void onReceiveListTransaction(List<Transaction> list, boolean isMore, boolean isClear) {
        super.onReceiveListTransaction(list, isMore, isClear);
        Utils.runOnUiThread(() -> {
          mViewRefresh.setRefreshing(false);
          isMoreTransaction = isMore;
          if (isMoreTransaction) {
            lastSizeBeforeOfList += list != null ? list.size() : 0;
          }
          if (currentPage == 0) {
            if (listTransactions.size() != 0) {
              listTransactions.clear();
            }
            currentFirstVisibleItem = 0;
          }
          // The insert notification starts at the size before appending. For example, 20 rows held
          // and 10 arriving gives an insert at position 20 for 10 items; after a page-0 clear it
          // starts at 0.
          lastSizeBeforeOfList = listTransactions.size();
          if (list != null && list.size() != 0 && listTransactions != null) {
            listTransactions.addAll(list);
          }
          mViewEmty.setVisibility(listTransactions.isEmpty() ? View.VISIBLE : View.GONE);
          // Passing isClear lets the adapter announce removal of its old rows before the new list
          // replaces them.
          mTransactionAdapter.setData(listTransactions, true, isClear);
          mViewLoading.setVisibility(View.INVISIBLE);
          mTransactionAdapter.notifyItemRangeInserted(lastSizeBeforeOfList, list != null ? list.size() : 0);
        });
      }
    });
  }

  private void initRecyclerAdapter() {
    linearLayoutManager = new LinearLayoutManager(this);
    mTransactionAdapter = new TransactionAdapter(this);
    mViewList.setItemAnimator(new DefaultItemAnimator());
    mViewList.setAdapter(mTransactionAdapter);
    mViewList.setHasFixedSize(true);
    mViewList.setLayoutManager(linearLayoutManager);
    mViewList.addOnScrollListener(createInfiniteScrollListener());
    mTransactionAdapter.notifyDataSetChanged();
    mTransactionAdapter.setOnItemClickListener(transaction -> {
      if (transaction != null && !isShowedDetail) {
        isShowedDetail = true;
        showDetailTransaction(transaction);
        // The Handler is created on the main thread during the click, and after 500 ms the flag
        // resets so taps open details again.
        new Handler().postDelayed(() -> {
          isShowedDetail = false;
        }, 500);
      }
    });
  }

  private void showDetailTransaction(Transaction transaction) {
    Fragment detailTransaction = new DetailTransactionFragment();
    Bundle args = new Bundle();
    args.putParcelable(Constants.Keys.kTransaction, transaction);
    detailTransaction.setArguments(args);
    FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
    transaction1.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
    // The back stack entry lets Back remove the detail fragment and return to the list.
    // commitAllowingStateLoss lets the commit go through even after state was saved, at the cost
    // of losing it if the activity is restored.
    transaction1.addToBackStack(null);
    transaction1.replace(R.id.view_detail_transaction, detailTransaction);
    transaction1.commitAllowingStateLoss();
  }

  private RecyclerView.OnScrollListener createInfiniteScrollListener() {
    // The listener receives the page size of 10 and the layout manager it reads scroll positions
    // from.
    return new InfiniteScrollListener((maxItemsPerRequest), linearLayoutManager) {
      @Override public void onScrolledToEnd(final int firstVisibleItemPosition) {
        new Handler().postDelayed(() -> {
          // After 500 ms, the next page loads only if more data exists and the first visible
          // position has passed the one recorded at the previous load. For example, with 0
          // recorded and now 3, page currentPage+1 loads and 3 is recorded.
          if (isMoreTransaction && (currentFirstVisibleItem + 1) <= firstVisibleItemPosition) {
            currentFirstVisibleItem = firstVisibleItemPosition;
            currentPage = currentPage + 1;
            getDataTransaction(currentPage, false);
          }
        }, 500);
      }
    };
  }

  private void getDataTransaction(int currentPage, boolean isRefresh) {
    // The spinner shows for every request; the view model callback hides it again.
    mViewRefresh.setRefreshing(true);
    mWalletViewModel.getListTransaction(currentPage, isRefresh);
  }
}
