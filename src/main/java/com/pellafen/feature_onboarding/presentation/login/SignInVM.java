/*
 * Holds the sign-in screen's form state and reacts to user events through onEvent. Email and
 * password edits are written into the state one field at a time, followed by a recomputed submit
 * flag and, on request, a validation error that is set or cleared. A sign-in click checks the
 * stored email against Patterns.EMAIL_ADDRESS, then runs the repository's email sign-in as a flow
 * whose emissions HandleSignInResult processes inside the view model's scope. Besides the form
 * state, the class exposes a read-only status flow and a one-way event flow fed from a channel.
 */
package com.pellafen.feature_onboarding.presentation.login;

import analytics.AmplitudeHelper;

import android.app.Application;
import android.util.Patterns;

import androidx.lifecycle.ViewModel;

import auth.AccountRepository;
import auth.FormValidationUseCases;
import auth.SignInRepository;
import auth.SignInWithEmailBlock;
import auth.UserRepository;

import channels.EventChannel;

import checks.NullChecks;

import com.pellafen.app.R;

import common.CoroutineHelpers;
import common.EmailValidator;
import common.FlowHelpers;
import common.PasswordValidator;
import common.StateFactory;
import common.ViewModelScopes;

import flows.ChannelBackedFlow;
import flows.ImageUploadFlow;
import flows.MutableValueFlow;
import flows.OnEachFlow;
import flows.ReadOnlyFlow;

import java.lang.ref.WeakReference;

import signin.HandleSignInResult;
import signin.SignInEvent;
import signin.SignInState;
import signin.SignInStatus;

import state.ObservableState;
import state.WritableState;

import stateflows.StateFlowFactory;

import ui.UiText;

import validation.ValidationResult;

import validators.LoginValidator;

public final class SignInVM extends ViewModel {
    public final SignInRepository signInRepository;
    public final FormValidationUseCases formValidationUseCases;
    public final UserRepository userRepository;
    public final AmplitudeHelper amplitudeHelper;
    /**
     * mutableState and state are the same object, set in the constructor, so a value read through
     * state right after a write through mutableState is the one just written; onEvent chains
     * several copies on that basis.
     */
    public final ObservableState mutableState;
    public final ObservableState state;
    /**
     * status wraps mutableStatus read-only, and events is derived from eventChannel; the
     * constructor only sets their initial values and sends nothing into the channel.
     */
    public final MutableValueFlow mutableStatus;
    public final ReadOnlyFlow status;
    public final EventChannel eventChannel;
    public final ChannelBackedFlow events;

    public SignInVM(Application application, SignInRepository signInRepository, AccountRepository accountRepository, FormValidationUseCases formValidationUseCases, UserRepository userRepository, AmplitudeHelper amplitudeHelper) {
        super();
        NullChecks.checkParameterNotNull(formValidationUseCases, "formValidationUseCases");
        NullChecks.checkParameterNotNull(amplitudeHelper, "amplitudeHelper");
        this.signInRepository = signInRepository;
        this.formValidationUseCases = formValidationUseCases;
        this.userRepository = userRepository;
        this.amplitudeHelper = amplitudeHelper;
        new WeakReference<>(application.getApplicationContext());
        ObservableState initialState = StateFactory.createState(new SignInState(0));
        this.mutableState = initialState;
        this.state = initialState;
        MutableValueFlow statusFlow = StateFlowFactory.create(new SignInStatus(0));
        this.mutableStatus = statusFlow;
        this.status = new ReadOnlyFlow<>(statusFlow, null);
        EventChannel channel = CoroutineHelpers.createChannel(0, null, 7);
        this.eventChannel = channel;
        this.events = FlowHelpers.receiveAsFlow(channel);
    }

    // The last argument of SignInState.copy is a bit mask of the fields that keep their current value.
    public final void onEvent(SignInEvent event) {
        // The email is stored first, and the submit flag is computed afterwards so that it sees
        // the new email rather than the previous one.
        if (event instanceof SignInEvent.EmailChanged) {
            WritableState writableState = this.mutableState;
            SignInState current = (SignInState) this.state.getValue();
            SignInEvent.EmailChanged emailChanged = (SignInEvent.EmailChanged) event;
            writableState.setValue(SignInState.copy(current, emailChanged.email, null, null, null, null, false, false, 510));
            // The submit flag is true only when both the email and the password are non-empty; for
            // example, email "a" with an empty password gives false.
            this.mutableState.setValue(SignInState.copy((SignInState) this.state.getValue(), null, null, null, null, null,
                    ((SignInState) this.state.getValue()).email.length() > 0
                    && ((SignInState) this.state.getValue()).password.length() > 0, false, 479));
            // When validation is not requested, any earlier email error is left as it was.
            if (!emailChanged.shouldValidate) {
                return;
            }
            EmailValidator emailValidator = this.formValidationUseCases.emailValidator;
            String email = ((SignInState) this.mutableState.getValue()).email;
            emailValidator.getClass();
            ValidationResult result = EmailValidator.validateEmail(email);
            // On failure the validator's message becomes the email error; on success the same
            // field is written with null, which clears an error left by an earlier keystroke.
            if (!result.successful) {
                this.mutableState.setValue(SignInState.copy((SignInState) this.state.getValue(), null, result.errorMessage, null, null, null, false, false, 509));
                return;
            }
            this.mutableState.setValue(SignInState.copy((SignInState) this.state.getValue(), null, null, null, null, null, false, false, 509));
            return;
        }
        // Same sequence as EmailChanged, applied to the password and its error field, using
        // PasswordValidator.
        if (event instanceof SignInEvent.PasswordChanged) {
            WritableState writableState = this.mutableState;
            SignInState current = (SignInState) this.state.getValue();
            SignInEvent.PasswordChanged passwordChanged = (SignInEvent.PasswordChanged) event;
            writableState.setValue(SignInState.copy(current, null, null, passwordChanged.password, null, null, false, false, 507));
            // Reads through mutableState here and through state in the email branch, which are the
            // same object, so the flag has the same meaning in both.
            this.mutableState.setValue(SignInState.copy((SignInState) this.state.getValue(), null, null, null, null, null,
                    ((SignInState) this.mutableState.getValue()).email.length() > 0
                    && ((SignInState) this.mutableState.getValue()).password.length() > 0, false, 479));
            if (!passwordChanged.shouldValidate) {
                return;
            }
            PasswordValidator passwordValidator = this.formValidationUseCases.passwordValidator;
            String password = ((SignInState) this.mutableState.getValue()).password;
            passwordValidator.getClass();
            ValidationResult result = PasswordValidator.validatePassword(password);
            if (!result.successful) {
                this.mutableState.setValue(SignInState.copy((SignInState) this.state.getValue(), null, null, null, result.errorMessage, null, false, false, 503));
                return;
            }
            this.mutableState.setValue(SignInState.copy((SignInState) this.state.getValue(), null, null, null, null, null, false, false, 503));
            return;
        }
        // The click is checked against the email held in state, not the one carried by the event;
        // the password is null-checked but not validated here.
        if (event instanceof SignInEvent.SignInClicked) {
            LoginValidator loginValidator = this.formValidationUseCases.loginValidator;
            String email = ((SignInState) this.mutableState.getValue()).email;
            String password = ((SignInState) this.mutableState.getValue()).password;
            loginValidator.getClass();
            NullChecks.checkParameterNotNull(email, "email");
            NullChecks.checkParameterNotNull(password, "pass");
            ValidationResult result;
            // A string such as "abc", which has no "@", fails the match and produces the
            // please-enter-a-valid-email message.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                UiText.StringResource message = new UiText.StringResource(R.string.registration_please_enter_valid_email_add, new Object[0]);
                result = new ValidationResult(false, message, null, 12);
            } else {
                result = new ValidationResult(true, null, null, 14);
            }
            // A failed check writes the email error and the result's general error and returns
            // before any sign-in request is made.
            if (!result.successful) {
                this.mutableState.setValue(SignInState.copy((SignInState) this.state.getValue(), null, result.errorMessage, null, null, result.generalError, false, false, 493));
                return;
            }
            SignInEvent.SignInClicked signInClicked = (SignInEvent.SignInClicked) event;
            // The sign-in request uses the email and password carried by the event, which can
            // differ from the ones just checked in state.
            String eventEmail = signInClicked.email;
            String eventPassword = signInClicked.password;
            SignInRepository repository = this.signInRepository;
            repository.getClass();
            NullChecks.checkParameterNotNull(eventEmail, "email");
            NullChecks.checkParameterNotNull(eventPassword, "password");
            // The repository call is wrapped in a flow; nothing runs until the flow is launched
            // below.
            ImageUploadFlow signInFlow = new ImageUploadFlow<>(new SignInWithEmailBlock(repository, eventEmail, eventPassword, null));
            HandleSignInResult resultHandler = new HandleSignInResult(this, null);
            // Each value the sign-in flow emits passes through HandleSignInResult, which receives
            // this view model, and collection runs in the view model's scope.
            FlowHelpers.launchIn(new OnEachFlow(resultHandler, signInFlow), ViewModelScopes.viewModelScope(this));
            return;
        }
        if (event instanceof SignInEvent.ErrorReceived) {
            SignInState current = (SignInState) this.state.getValue();
            new UiText.DynamicString(null);
            throw null;
        }
    }
}
