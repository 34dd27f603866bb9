/*
 * Selects one of thirty branches by the integer accountService fixed at construction and applies
 * it to the single argument. Most branches cast the argument to one specific type and hand it to a
 * mapping or configuration function, returning that result as Any?. A mismatched argument type
 * throws ClassCastException. Cases 0 and 7 ignore the argument and build a fade-in combined with a
 * fade-out. Cases 4 and 13 return Unit. Cases 5 and 6 always throw. Any value above 28 or below 0
 * falls to the else branch, which maps a URLQueryItem.
 */
package app.screens2

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.datastore.core.CorruptionException
import app.billing.ProductDetails
import app.json.JsonBuilder
import app.regex.RegexMatch
import app.sequences.Element
import app.serial.DescriptorBuilder
import app.sqlite.SqlStatement
import app.tokens.SizeTokens
import coil3.compose.AsyncImagePainter
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.superwall.sdk.billing.QueryProductDetailsUseCase
import com.superwall.sdk.config.ConfigLogic
import com.superwall.sdk.config.ConfigManager
import com.superwall.sdk.dependencies.DependencyContainer
import com.superwall.sdk.misc.String_Helpers_ktKt
import com.superwall.sdk.models.assignment.ConfirmedAssignmentResponse
import com.superwall.sdk.models.entitlements.SubscriptionStatus
import com.superwall.sdk.models.events.EventsResponse
import com.superwall.sdk.models.paywall.Paywalls
import com.superwall.sdk.models.triggers.TriggerRule
import com.superwall.sdk.network.JsonFactory
import com.superwall.sdk.network.Network
import com.superwall.sdk.network.NetworkError
import com.superwall.sdk.network.RequestExecutor
import com.superwall.sdk.network.URLQueryItem
import com.superwall.sdk.paywall.presentation.rule_logic.cel.models.ast.CELAtom
import com.superwall.sdk.paywall.presentation.rule_logic.cel.models.ast.CELExpression
import com.superwall.sdk.paywall.presentation.rule_logic.cel.models.ast.CELMember

class MappingFunction(
    private val accountService: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Cases 4 and 13 return this Unit value.
        val base = Unit
        return when (accountService) {
            0 -> fadeIn() togetherWith fadeOut()
            1 -> TriggerRule.TriggerPreloadSerializer.buildDescriptor(p1 as DescriptorBuilder)
            // Advances the statement by one row and returns step's Boolean result.
            2 -> (p1 as SqlStatement).step()
            3 -> {
                val statement = p1 as SqlStatement
                buildList {
                    // The loop reads column 0 of each row as a Long and narrows it with toInt,
                    // which keeps only the low 32 bits; for example, 4294967297 becomes 1. With no
                    // rows, step returns false at once and the list is empty.
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            4 -> {
                // The value read here is discarded, and the branch yields Unit.
                SizeTokens.defaultSize
                base
            }
            5 -> {
                // the node is never a ParentSemanticsNode, so the cast always fails
                if (p1 == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode"
                    )
                }
                throw ClassCastException()
            }
            // Same as case 5: a null argument gets the NullPointerException with the cast message,
            // and anything else gets a ClassCastException with no message.
            6 -> {
                if (p1 == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode"
                    )
                }
                throw ClassCastException()
            }
            7 -> fadeIn() togetherWith fadeOut()
            // Cases 8 to 12 pass a byte, expressions or pairs to mapping helpers on the CEL AST
            // model classes.
            8 -> CELAtom.Bytes.mapByte(p1 as Byte)
            9 -> CELExpression.FunctionCall.mapArgument(p1 as CELExpression)
            10 -> CELExpression.List.mapElement(p1 as CELExpression)
            11 -> CELExpression.Map.mapEntry(p1 as Pair<*, *>)
            12 -> CELMember.Fields.mapField(p1 as Pair<*, *>)
            13 -> base
            14 -> AsyncImagePainter.mapState(p1 as AsyncImagePainter.State)
            15 -> FirebaseSessionsComponent.MainModule.Companion.handleCorruption(p1 as CorruptionException)
            16 -> QueryProductDetailsUseCase.mapProductDetails(p1 as ProductDetails)
            17 -> ConfigLogic.mapElement(p1 as Element)
            18 -> ConfigManager.handleNetworkError(p1 as NetworkError)
            19 -> DependencyContainer.mapSubscriptionStatus(p1 as SubscriptionStatus)
            // Cases 20 to 22 and 24 each apply a configuration block to a JsonBuilder and return
            // whatever that function returns.
            20 -> DependencyContainer.configureJson(p1 as JsonBuilder)
            21 -> DependencyContainer.configureBaseJson(p1 as JsonBuilder)
            22 -> DependencyContainer.configureOutputJson(p1 as JsonBuilder)
            23 -> String_Helpers_ktKt.mapMatch(p1 as RegexMatch)
            24 -> JsonFactory.DefaultImpls.configureJson(p1 as JsonBuilder)
            25 -> Network.mapEventsResponse(p1 as EventsResponse)
            // Cases 26 and 28 both take a ConfirmedAssignmentResponse but call different Network
            // functions.
            26 -> Network.mapAssignmentResponse(p1 as ConfirmedAssignmentResponse)
            27 -> Network.mapPaywalls(p1 as Paywalls)
            28 -> Network.mapConfirmedAssignmentResponse(p1 as ConfirmedAssignmentResponse)
            else -> RequestExecutor.mapQueryItem(p1 as URLQueryItem)
        }
    }
}
