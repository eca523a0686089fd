// Working stand-in for the firebase-ui-firestore paging library (not the vendor's code), over the Firestore stand-in.
package com.firebase.ui.firestore.paging;

public enum LoadingState {
    /** The first page is loading. */
    LOADING_INITIAL,
    /** A further page is loading. */
    LOADING_MORE,
    /** A page was loaded and more may follow. */
    LOADED,
    /** The last page was loaded (it held fewer items than asked for). */
    FINISHED,
    /** A page failed to load; retry() tries it again. */
    ERROR
}
