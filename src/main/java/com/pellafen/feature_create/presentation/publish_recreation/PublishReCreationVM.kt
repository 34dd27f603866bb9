/*
 * Runs a multi-step screen for publishing a post that reuses another post. All screen data lives
 * in one Compose state object, and one-off outcomes go to the UI through a channel. On creation it
 * reads "postId" from the saved state and loads that post. For ids marked with "create_", it also
 * creates a new RECREATION post linked to the draft. The UI then calls onEvent for each user
 * action: edits change and validate the held post copy, while image changes and explicit saves
 * send the whole post through saveDraft, which reports back with PublishingFinished or
 * PublishingError events.
 */
package com.pellafen.feature_create.presentation.publish_recreation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellafen.app.R
import common.Resource
import common.UiText
import feed.FeedItem
import image.ImageUploader
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.PublishReCreationEvent
import model.PublishReCreationState
import post.DraftRepository
import post.LoadPostUseCase
import post.SavePostUseCase
import post.UploadPostUseCase
import publish.PublishStoryUseCases
import request.PostRequest
import util.ImageCompressor
import validation.ValidationResult

/**
 * Every change replaces the whole PublishReCreationState with a copy. Each branch reads
 * uiState.value right before writing, so fields set by an earlier step are kept.
 */
class PublishReCreationVM(
    loadPostUseCase: LoadPostUseCase,
    uploadPostUseCase: UploadPostUseCase,
    private val publishStoryUseCases: PublishStoryUseCases,
    private val savePostUseCase: SavePostUseCase,
    private val draftRepository: DraftRepository,
    private val imageUploader: ImageUploader,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _uiState = mutableStateOf(
        PublishReCreationState()
    )
    val uiState: State<PublishReCreationState> = _uiState

    /**
     * Channel() with no capacity is a rendezvous channel, so each send suspends until the UI
     * collector takes the event. receiveAsFlow hands each event to one collector only.
     */
    private val _eventChannel = Channel<PublishReCreationEvent>()
    val eventsChannel = _eventChannel.receiveAsFlow()

    init {
        // If the argument is absent, nothing is loaded and post stays null, so later edits that
        // copy post have no effect.
        savedStateHandle.get<String>("postId")?.let {
            // Ids with the "create_" prefix carry a draft id
            if (it.startsWith("create_")) {
                // For example, "create_42" gives draft id "42".
                val draftId = it.replace("create_", "")
                _uiState.value = uiState.value.copy(draftId = draftId)
                // This load and the upload below run as separate coroutines whose results may
                // arrive in either order. Each writes a different field of the current state, so
                // neither result overwrites the other.
                loadPostUseCase(_uiState.value.draftId)
                    .onEach { result ->
                        if (result is Resource.Success) {
                            _uiState.value = uiState.value.copy(post = result.data)
                        }
                    }
                    .launchIn(viewModelScope)
                // Creates a RECREATION post tied to the draft through coId. The returned id
                // becomes postId, while post keeps the loaded draft.
                val request = PostRequest(type = "RECREATION", coId = _uiState.value.draftId)
                uploadPostUseCase(request).onEach { result ->
                    if (result is Resource.Success) {
                        _uiState.value = uiState.value.copy(postId = result.data?.id)
                    }
                }.launchIn(viewModelScope)
            } else {
                // Any other id names an existing post, which is loaded directly.
                _uiState.value = uiState.value.copy(postId = it)
                loadPostUseCase(_uiState.value.postId)
                    .onEach { result ->
                        if (result is Resource.Success) {
                            _uiState.value = uiState.value.copy(post = result.data)
                        }
                    }
                    .launchIn(viewModelScope)
            }
        }
    }

    fun onEvent(event: PublishReCreationEvent) {
        when (event) {
            is PublishReCreationEvent.Next -> {
                // The draft path publishes in one step, while the other path walks through the
                // steps.
                if(event.isDraft) {
                    // orEmpty turns a missing post or field into "", so a null post always fails
                    // this check.
                    val title = _uiState.value.post?.title.orEmpty()
                    val imageUrl = _uiState.value.post?.imageUrl.orEmpty()
                    // Publishing needs both a title and an image
                    val validationResult = if (title.isNotEmpty() && imageUrl.isNotEmpty()) {
                        ValidationResult(valid = true)
                    } else {
                        ValidationResult(
                            valid = false,
                            errorMessage = UiText.StringResource(R.string.publish_story_validation_error)
                        )
                    }

                    // On failure nothing reaches the server, and the error stays in state.
                    if (!validationResult.valid) {
                        _uiState.value =
                            uiState.value.copy(
                                isUserInputError = true,
                                postDataError = validationResult.errorMessage
                            )
                    } else {
                        // Only the status is sent, which marks the loaded draft as published. A
                        // missing post id is sent as "".
                        draftRepository.updatePost(
                            _uiState.value.post?.id.orEmpty(),
                            PostRequest(status = "PUBLISHED")
                        )
                            .onEach { result ->
                                if (result is Resource.Success) {
                                    // The event is sent directly from the collector, so this flow
                                    // waits until the UI takes it.
                                    _eventChannel.send(PublishReCreationEvent.PublishingFinished)
                                }
                            }
                            .launchIn(viewModelScope)
                    }
                } else {
                    // The title is checked again, because it may never have gone through
                    // TitleChanged.
                    val titleState = publishStoryUseCases.titleValidation.validate(_uiState.value.post?.title.orEmpty())
                    if (!titleState.valid) {
                        _uiState.value = uiState.value.copy(
                            titleError = titleState.errorMessage
                        )
                    } else if (_uiState.value.currentStep < 2) {
                        // Steps stop at 2: a valid Next from step 1 goes to 2, and another Next at
                        // step 2 leaves it there.
                        _uiState.value = uiState.value.copy(
                            currentStep = _uiState.value.currentStep + 1
                        )
                    }
                }
            }
            is PublishReCreationEvent.Back -> {
                _uiState.value = uiState.value.copy(
                    currentStep = _uiState.value.currentStep - 1
                )
            }
            is PublishReCreationEvent.UserInputErrorChanged -> {
                // Leaving the error state from step 1 returns to step 0, and other steps are kept.
                // isUserInputError takes the event's isImageDraft value.
                _uiState.value = uiState.value.copy(
                    currentStep = if(_uiState.value.currentStep == 1) _uiState.value.currentStep - 1 else _uiState.value.currentStep,
                    isUserInputError = event.isImageDraft
                )
            }
            is PublishReCreationEvent.PostTypeSelected -> {
                // Only the exact string "EDIT_IMAGE" sets isImageDraft, and any other type clears
                // it.
                _uiState.value = uiState.value.copy(
                    isImageDraft = event.postType == "EDIT_IMAGE"
                )
            }
            is PublishReCreationEvent.TitleChanged -> {
                // With no loaded post, post stays null and the check below sees an empty title.
                _uiState.value = uiState.value.copy(
                    post = _uiState.value.post?.copy(
                        title = event.title
                    )
                )
                val titleState =
                    publishStoryUseCases.titleValidation.validate(_uiState.value.post?.title.orEmpty())
                if (!titleState.valid) {
                    _uiState.value = uiState.value.copy(
                        titleError = titleState.errorMessage
                    )
                } else {
                    // A valid title clears any earlier error, including one set by Next.
                    _uiState.value = uiState.value.copy(
                        titleError = null
                    )
                }
            }
            is PublishReCreationEvent.AboutChanged -> {
                _uiState.value = uiState.value.copy(
                    post = _uiState.value.post?.copy(
                        about = event.about
                    )
                )
                // The about text may be at most 2000 characters long
                val descriptionState = if (event.about.length > 2000) {
                    // The check uses the event text rather than the stored post, so it runs even
                    // while post is null. A text of 2000 characters passes and 2001 fails.
                    ValidationResult(
                        valid = false,
                        errorMessage = UiText.StringResource(R.string.publishing_error_title_too_long)
                    )
                } else {
                    ValidationResult(valid = true)
                }
                if (!descriptionState.valid) {
                    _uiState.value = uiState.value.copy(
                        aboutError = descriptionState.errorMessage
                    )
                } else {
                    _uiState.value = uiState.value.copy(
                        aboutError = null
                    )
                }
            }
            is PublishReCreationEvent.ImageSelected -> {
                viewModelScope.launch {
                    val uri = ImageCompressor.compress(event.uri, event.context, 50)
                    // If compression returns null, the handling ends with no upload and no state
                    // change.
                    if (uri != null) {
                        // The upload reports Loading and then Success or Error, and isUploading
                        // follows those results.
                        imageUploader.uploadImage(event.context, uri)
                            .onEach { result ->
                                when (result) {
                                    is Resource.Success -> {
                                        // A success without a url stores "" instead of null.
                                        _uiState.value = uiState.value.copy(
                                            post = _uiState.value.post?.copy(
                                                imageUrl = result.data?.url.orEmpty()
                                            ),
                                            isUploading = false
                                        )
                                        // The save passes finished = false, so the screen stays
                                        // open once the image is stored.
                                        saveDraft(finished = false)
                                    }
                                    is Resource.Loading -> {
                                        _uiState.value = uiState.value.copy(isUploading = true)
                                    }
                                    is Resource.Error -> {
                                        // On error the previous imageUrl is kept and no event is
                                        // sent.
                                        _uiState.value = uiState.value.copy(isUploading = false)
                                    }
                                }
                            }
                            .launchIn(viewModelScope)
                    }
                }
            }
            is PublishReCreationEvent.RemoveImage -> {
                // publicationType holds the current post; when it is null, saveDraft falls back to
                // an empty FeedItem.
                val publicationType = _uiState.value.post
                _uiState.value = uiState.value.copy(
                    post = publicationType?.copy(imageUrl = null)
                )
                saveDraft(finished = false)
            }
            is PublishReCreationEvent.SaveDraft -> {
                // This is the only saveDraft call that uses finished = true, so it alone emits
                // PublishingFinished after a successful save.
                saveDraft()
            }
            else -> Unit
        }
    }

    /**
     * A successful save emits PublishingFinished when [finished]; the saves made after an image is
     * uploaded or removed pass false, as the user is still editing.
     */
    private fun saveDraft(finished: Boolean = true) {
        // A null post falls back to a default FeedItem, so the request still goes out with default
        // fields and an empty id.
        val post = _uiState.value.post ?: FeedItem()
        val request = PostRequest(
            type = post.type,
            title = post.title,
            about = post.about,
            imageUrl = post.imageUrl,
            videoUrl = post.videoUrl,
            servings = post.servings,
            duration = post.duration,
            recipeId = post.recipeId,
            tags = post.tags,
            sourceUrl = post.sourceUrl,
            status = post.status,
            version = post.version
        )
        // Loading results are ignored, and a success without finished sends nothing.
        savePostUseCase(post.id.orEmpty(), request)
            .onEach { result ->
                if (result is Resource.Success && finished) {
                    // Sending in a new coroutine keeps this collector from waiting on the
                    // rendezvous channel.
                    viewModelScope.launch {
                        _eventChannel.send(PublishReCreationEvent.PublishingFinished)
                    }
                } else if (result is Resource.Error) {
                    viewModelScope.launch {
                        // A missing error message is sent as "".
                        _eventChannel.send(PublishReCreationEvent.PublishingError(result.message ?: ""))
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
