// The onboarding pages of the AppUtils helper file (cooking frequency, creator name): one JVM
// class with AppUtils.kt (AppUtilsKt). Not in the build yet.
@file:JvmMultifileClass
@file:JvmName("AppUtilsKt")

package app.ui.helpers


import com.pellafen.screens.onboarding.RMOnboardingViewModel
import composablelambda.ComposableLambdas
import flows.FlowStates
import onboardingmodel.OnboardingState
import onboardingmodel.Option
import onboardingquestions.FrequencyStep
import onboardingquestions.InputStep
import onboardingsteps.FooterContent
import onboardingsteps.FrequencySingletons
import onboardingsteps.InputSingletons
import onboardingsteps.ModelRestarter
import onboardingsteps.ModelValueRestarter
import onboardingsteps.OptionsContent
import onboardingsteps.SelectionInitializer
import resources.StringResources
import restarters.ModelContent
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.MutableState
import saveable.SaveableHelpers
import textutil.TextUtil


fun OnboardingFrequencyPage(model: RMOnboardingViewModel, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1021365633)
    if ((((if (impl.changedInstance(model)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val uiState = FlowStates.collectAsState(model.uiState, impl)
        val inputs = arrayOfNulls<Any>(0)
        impl.startReplaceGroup(-91931863)
        // The initializer is rebuilt when uiState changes. With an empty inputs array,
        // rememberSaveable keeps the value it already has, so only the first initializer sets the
        // selection.
        val stateChanged = impl.changed(uiState)
        var initValue = impl.rememberedValue()
        if (stateChanged || initValue === ComposerCompanion.Empty) {
            initValue = SelectionInitializer(uiState, 2)
            impl.updateRememberedValue(initValue)
        }
        val init = initValue as Function0<*>
        impl.end(false)
        val selection = SaveableHelpers.rememberSaveable(inputs, null, init, impl, 0, 6) as MutableState<*>
        // The first values are literal and stay the same in every locale; only the labels come
        // from resources.
        val options = listOf(
            Option("1-2 times", StringResources.stringResource(impl, 2131953772), null),
            Option("3-4 times", StringResources.stringResource(impl, 2131953773), null),
            Option("5-6 times", StringResources.stringResource(impl, 2131953774), null),
            Option("7+", StringResources.stringResource(impl, 2131953775), null)
        )
        val step = FrequencyStep.INSTANCE
        SaveableHelpers.onboardingPage(
            TextUtil.toTitle(StringResources.stringResource(impl, 2131953777)),
            FrequencySingletons.icon,
            ComposableLambdas.rememberComposableLambda(-73161201, OptionsContent(options, selection, model, 1), impl),
            ComposableLambdas.rememberComposableLambda(2119352592, FooterContent(selection, model, 0), impl),
            0.0f,
            impl,
            3504,
            16
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = ModelRestarter(model, changed, 2)
    }
}

fun OnboardingTextInputPage(model: RMOnboardingViewModel, hint: String, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(7969404)
    if ((((if (impl.changedInstance(model)) 4 else 2) or changed or (if (impl.changed(hint)) 32 else 16)) and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // A null state or a non-String answer under key 5 leaves savedAnswer null.
        val state = FlowStates.collectAsState(model.uiState, impl).value as OnboardingState?
        var savedAnswer: String? = null
        val answer: Any?
        if (state != null) {
            val currentStep = InputStep.INSTANCE
            answer = state.answers.get(5)
        } else {
            answer = null
        }
        if (answer is String) {
            savedAnswer = answer
        }
        val inputs = arrayOfNulls<Any>(0)
        impl.startReplaceGroup(134552559)
        val answerChanged = impl.changed(savedAnswer)
        var initValue = impl.rememberedValue()
        if (answerChanged || initValue === ComposerCompanion.Empty) {
            initValue = androidx.navigation.internal.i_2(savedAnswer, 4)
            impl.updateRememberedValue(initValue)
        }
        val init = initValue as Function0<*>
        impl.end(false)
        // As on the frequency page, an empty inputs array keeps the saved text even after
        // savedAnswer changes.
        val text = SaveableHelpers.rememberSaveable(inputs, null, init, impl, 0, 6) as MutableState<*>
        val step = InputStep.INSTANCE
        SaveableHelpers.onboardingPage(
            TextUtil.toTitle(StringResources.stringResource(impl, 2131953770)),
            InputSingletons.icon,
            ComposableLambdas.rememberComposableLambda(178379054, ModelContent(model, hint, text, 14), impl),
            InputSingletons.footer,
            0.0f,
            impl,
            3504,
            16
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = ModelValueRestarter(model, hint, changed, 0)
    }
}
