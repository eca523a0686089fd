package vn.solbetor.androidx.support.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.Query
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import vn.solbetor.androidx.shared.data.model.user.User
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.extensions.applyCompletableIoScheduler
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.libs.firebase.RxFireStore
import vn.solbetor.androidx.shared.libs.location.LocationUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.SingleLiveEvent
import vn.solbetor.androidx.shared.utils.VehicleUtils
import vn.solbetor.androidx.shared.vm.CoreViewModel
import vn.solbetor.androidx.support.R
import vn.solbetor.androidx.support.data.SupportGoogleService
import vn.solbetor.androidx.support.data.model.SupportMessage
import vn.solbetor.androidx.support.data.model.SupportMessageUpdateComment
import vn.solbetor.androidx.support.data.model.SupportTopic
import vn.solbetor.androidx.support.domain.SupportRepository

/**
 * Shared by SupportActivity and its four screens (topics, list, detail, creator): navigation
 * between them through [uiSupportState], the toolbar title, the Firestore queries the paged lists
 * read, the request being written in the creator and the calls to the support backend (create a
 * request, reply, mark comments read).
 */
class SupportViewModel @Inject constructor(
    private val supportRepository: SupportRepository
) : CoreViewModel() {

    private val _uiSupportState = SingleLiveEvent<UiSupportState>()
    val uiSupportState: LiveData<UiSupportState> get() = _uiSupportState

    private val _toolbarTitle = MutableLiveData<String>()
    val toolbarTitle: LiveData<String> get() = _toolbarTitle

    /**
     * The request shown in the creator; its title and content are bound two-way to the form.
     */
    private val _requestOfSupport = MutableLiveData(SupportMessage())
    val requestOfSupport: LiveData<SupportMessage> get() = _requestOfSupport

    /**
     * Fires once each time a reply was accepted by the backend.
     */
    private val _replySuccess = SingleLiveEvent<Boolean>()
    val replySuccess: LiveData<Boolean> get() = _replySuccess

    // The signed-in user, read when needed: it may change while the screens live.
    private val currentUser: User
        get() = PrefsUtils.self().getUserInfo()

    fun updateToolbar(title: String?) {
        _toolbarTitle.value = title ?: ""
    }

    // ----------------------------------------------------------------------------------------
    // Navigation
    // ----------------------------------------------------------------------------------------

    fun navigationBack() {
        _uiSupportState.value = UiSupportState.GoBack
    }

    fun navigateToHome() {
        _uiSupportState.value = UiSupportState.GoHome
    }

    fun navigateToListOfSupports(isFromHome: Boolean) {
        _uiSupportState.value = UiSupportState.GoListOfSupports(isFromHome)
    }

    fun navigateToCreateRequest(topic: SupportTopic?) {
        _uiSupportState.value = UiSupportState.GoCreateRequest(topic)
    }

    fun navigateToDetailOfSupport(message: SupportMessage?) {
        _uiSupportState.value = UiSupportState.GoDetailOfSupport(message)
    }

    // ----------------------------------------------------------------------------------------
    // Firestore
    // ----------------------------------------------------------------------------------------

    fun queryListOfSupportTopics(): Query = SupportGoogleService.queryListOfSupportTopics()

    /**
     * The requests of the signed-in user only, newest first.
     */
    fun queryListOfSupportMessages(): Query {
        val user = currentUser
        return SupportGoogleService.queryListOfSupportMessages()
            .whereEqualTo("createdBy", user.id)
            .whereEqualTo("userType", user.userType)
    }

    fun queryConversation(idOfMessage: String?): Query =
        SupportGoogleService.queryConversation(idOfMessage ?: "")

    /**
     * Reads one topic (e.g. when the screen is opened for a trip) and hands it to [onResult].
     */
    fun getDetailOfTopic(idTopic: String, onResult: (SupportTopic) -> Unit) {
        SupportGoogleService.getDetailOfTopic(idTopic)
            .compose(applySingleIoScheduler())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ topic ->
                // The document id is the topic id, whatever the stored fields say.
                if (topic.id.isNullOrEmpty()) topic.id = idTopic
                onResult(topic)
            }, {
                Timber.e(it)
                showError(it.message)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Reads one request (e.g. when a push notification opens it) and hands it to [onResult].
     */
    fun getDetailOfSupport(idOfMessage: String, onResult: (SupportMessage) -> Unit) {
        SupportGoogleService.getDetailOfSupport(idOfMessage)
            .compose(applySingleIoScheduler())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ message ->
                if (message.id.isNullOrEmpty()) message.id = idOfMessage
                onResult(message)
            }, {
                Timber.e(it)
                showError(it.message)
            })
            .addTo(compositeDisposable)
    }

    // ----------------------------------------------------------------------------------------
    // Creating a request
    // ----------------------------------------------------------------------------------------

    /**
     * The text put at the top of a request opened for a trip: the trip code and the service.
     * Empty when the screen was not opened for a trip.
     */
    fun generatorContent(serviceId: Int, tripCode: String, context: Context): String {
        if (serviceId == 0 || tripCode.isEmpty()) {
            return ""
        }
        return context.getString(
            R.string.support_generated_content,
            tripCode,
            VehicleUtils.getServiceNameById(serviceId, context)
        )
    }

    /**
     * Puts [content] in the request's content; the form shows it through the binding.
     */
    fun autoGenerateRequestContent(content: String) {
        _requestOfSupport.value = (_requestOfSupport.value ?: SupportMessage()).apply {
            this.content = content
        }
    }

    /**
     * Starts a new, empty request.
     */
    fun clear() {
        _requestOfSupport.value = SupportMessage()
    }

    /**
     * Sends the request written in the creator under the topic [idTopic], with the download urls of
     * the [images] already uploaded to Storage.
     */
    fun createRequest(idTopic: String?, images: List<String>? = null) {
        val draft = _requestOfSupport.value ?: SupportMessage()
        if (!draft.isValid) {
            _uiSupportState.value = UiSupportState.GoError(null)
            return
        }
        val user = currentUser
        val location = try {
            LocationUtils.self().getLocationFromCache()
        } catch (e: Exception) {
            null
        }
        val request = SupportMessage(
            title = draft.title?.trim(),
            content = draft.content?.trim(),
            supportCategoryId = idTopic ?: "",
            images = ArrayList(images ?: emptyList()),
            createdBy = user.id,
            user = user,
            userType = user.userType,
            zoneId = PrefsUtils.self().getClientUserInfo()?.zoneId ?: 1,
            lat = location?.lat ?: 0.0,
            lon = location?.lon ?: 0.0,
            appVersion = PrefsUtils.self().getAppVersionName(),
            createdAt = System.currentTimeMillis()
        )
        supportRepository.createRequest(request)
            .compose(applySingleIoScheduler())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ response ->
                if (response.isSuccess()) {
                    _uiSupportState.value = UiSupportState.GoRequestSuccess
                } else {
                    _uiSupportState.value = UiSupportState.GoError(response.message?.takeIf { it.isNotEmpty() })
                }
            }, {
                Timber.e(it)
                _uiSupportState.value = UiSupportState.GoError(it.message)
            })
            .addTo(compositeDisposable)
    }

    // ----------------------------------------------------------------------------------------
    // Conversation
    // ----------------------------------------------------------------------------------------

    /**
     * Sends [content] as a new comment of the request [idOfMessage].
     */
    fun addConversation(idOfMessage: String?, content: String?) {
        val text = content?.trim()
        if (idOfMessage.isNullOrEmpty() || text.isNullOrEmpty()) {
            return
        }
        val user = currentUser
        val comment = SupportMessage(
            content = text,
            createdBy = user.id,
            user = user,
            userType = user.userType,
            isSupporter = 0,
            read = 1,
            createdAt = System.currentTimeMillis()
        )
        supportRepository.reply(idOfMessage, comment)
            .compose(applySingleIoScheduler())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ response ->
                if (response.isSuccess()) {
                    _replySuccess.value = true
                } else {
                    showError(response.message)
                }
            }, {
                Timber.e(it)
                showError(it.message)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Marks as read the comments of the request [idOfMessage] that others wrote and the user has not
     * read yet: the loaded [comments], or, when none are loaded yet, the conversation as Firestore
     * holds it. Nothing is sent when there are none.
     */
    fun changeStatusOfCommentsToRead(idOfMessage: String?, comments: List<SupportMessage>?) {
        if (idOfMessage.isNullOrEmpty()) {
            return
        }
        val userId = currentUser.id
        val conversation: Single<List<SupportMessage>> = if (!comments.isNullOrEmpty()) {
            Single.just(comments)
        } else {
            RxFireStore.getCollection(SupportGoogleService.queryConversation(idOfMessage), SupportMessage::class.java)
        }
        conversation
            // Firestore answers on the main thread; the backend call below must not run there.
            .observeOn(Schedulers.io())
            .map { list ->
                list.filter { it.read != 1 && (it.isSupporter == 1 || it.createdBy != userId) }
                    .map { it.copy(read = 1) }
            }
            .flatMapCompletable { unread ->
                if (unread.isEmpty()) {
                    Completable.complete()
                } else {
                    supportRepository.changeStatusOfComments(idOfMessage, SupportMessageUpdateComment(unread))
                        .doOnComplete {
                            // The loaded rows show the new state on the next bind.
                            comments?.forEach { comment -> if (unread.contains(comment)) comment.read = 1 }
                        }
                }
            }
            .compose(applyCompletableIoScheduler())
            .subscribe({}, { Timber.e(it) })
            .addTo(compositeDisposable)
    }
}
