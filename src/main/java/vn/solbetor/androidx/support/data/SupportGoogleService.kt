/*
 * Builds Firestore reads for support requests, their categories and their comment threads. The get
 * methods wrap a document or query in RxFireStore to return a Single of mapped model objects. The
 * query methods return raw Query objects for callers to run or observe themselves. Comments live
 * in a subcollection under each request document.
 */
package vn.solbetor.androidx.support.data

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Query
import io.reactivex.Single
import kotlin.jvm.JvmStatic
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.libs.firebase.RxFireStore
import vn.solbetor.androidx.support.data.model.SupportMessage
import vn.solbetor.androidx.support.data.model.SupportTopic

@Suppress("unused")
object SupportGoogleService {
    private const val SUPPORT = "SupportQuestion"
    private const val SUPPORT_CATEGORY = "SupportQuestionCategory"
    private const val SUPPORT_ANSWER = "Comment"

    @JvmStatic
    fun getCountOfUnReadComment(userId: Long, userType: Int): Single<List<SupportMessage>> {
        // Matches the user's own requests of the given user type that still have unread comments,
        // meaning numberOfUnread is above zero. It returns the matching documents, and counting
        // them is left to the caller.
        val query = GoogleService.fireStore()
            .collection(SUPPORT)
            .whereEqualTo("createdBy", userId)
            .whereEqualTo("userType", userType)
            .whereGreaterThan("numberOfUnread", 0)
        return RxFireStore.getCollection(query, SupportMessage::class.java)
    }

    fun getDetailOfSupport(idOfMessage: String): Single<SupportMessage> {
        val reference = GoogleService.fireStore()
            .collection(SUPPORT)
            .document(idOfMessage)
        return RxFireStore.getDocument(reference, SupportMessage::class.java)
    }

    fun getDetailOfTopic(idSupport: String): Single<SupportTopic> {
        val reference = GoogleService.fireStore()
            .collection(SUPPORT_CATEGORY)
            .document(idSupport)
        return RxFireStore.getDocument(reference, SupportTopic::class.java)
    }

    fun queryListOfSupportMessages(): Query {
        // Newest first, across the whole collection with no user filter.
        return GoogleService.fireStore().collection(SUPPORT).orderBy(
            "createdAt",
            Query.Direction.DESCENDING
        )
    }

    fun queryListOfSupportTopics(): Query {
        // Keeps only active categories with a non-negative position, ordered by position. The
        // inequality filter and the first orderBy are on the same field, as Firestore requires.
        return GoogleService.fireStore().collection(SUPPORT_CATEGORY)
            .whereEqualTo("active", 1)
            .whereGreaterThanOrEqualTo("position", 0)
            .orderBy("position")
    }

    fun queryConversation(idOfMessage: String): Query {
        return GoogleService.fireStore()
            .collection(SUPPORT)
            .document(idOfMessage)
            .collection(SUPPORT_ANSWER)
            .orderBy("createdAt")
    }
}
