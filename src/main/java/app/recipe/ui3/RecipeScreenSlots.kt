/*
 * Provides stateless composable lambdas for a recipe screen: an icon, four text blocks styled from
 * ColorPalette and MaterialTheme typography, an add-icon column, and four slots that hand
 * decoration objects to DecorationHost.Decorated. Strings and the drawable are looked up by
 * numeric resource id when the lambda composes. None takes a receiver scope, so any no-argument
 * composable content parameter accepts them.
 */
package app.recipe.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import decoration.DecorationHost
import app.theme.ColorPalette

/**
 * Composable content slots.
 */
object RecipeScreenSlots {
    
    /**
     * Draws a drawable by resource id with a null content description, so accessibility services
     * treat it as decorative.
     */
    val defaultContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131230864),
            contentDescription = null
        )
    }
    
    /**
     * Uses the same string id as headlineContent; the two differ only in font weight and
     * typography style.
     */
    val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(2131953656),
            color = ColorPalette.primary,
            fontWeight = FontWeight.s,
            style = MaterialTheme.typography.j
        )
    }
    
    /**
     * Shares colour, start alignment and typography style with captionContent, differing only in
     * the string shown.
     */
    val subtitleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(2131953655),
            color = ColorPalette.secondary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.k
        )
    }
    
    val headlineContent: @Composable () -> Unit = {
        Text(
            text = stringResource(2131953656),
            color = ColorPalette.primary,
            fontWeight = FontWeight.u,
            style = MaterialTheme.typography.h
        )
    }
    
    val captionContent: @Composable () -> Unit = {
        Text(
            text = stringResource(2131952158),
            color = ColorPalette.secondary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.k
        )
    }
    
    /**
     * Wraps the Add icon in a Column with 16 dp horizontal padding; the 8 dp spacing only shows
     * once a second child is added.
     */
    val addButtonContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.v
        ) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = "Add"
            )
        }
    }

    /**
     * Each decoration slot renders one decoration object through DecorationHost.Decorated; title
     * and subtitle come from TitleDecorations, headline and caption from HeadlineDecorations.
     */
    val titleDecorationContent: @Composable () -> Unit = {
        DecorationHost.Decorated(TitleDecorations.title)
    }

    val subtitleDecorationContent: @Composable () -> Unit = {
        DecorationHost.Decorated(TitleDecorations.subtitle)
    }

    val headlineDecorationContent: @Composable () -> Unit = {
        DecorationHost.Decorated(HeadlineDecorations.headline)
    }

    val captionDecorationContent: @Composable () -> Unit = {
        DecorationHost.Decorated(HeadlineDecorations.caption)
    }
}
