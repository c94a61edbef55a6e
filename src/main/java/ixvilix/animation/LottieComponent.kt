/*
 * Plays a Lottie animation from a raw resource, centered and filling its box, once or for
 * Int.MAX_VALUE iterations, and calls onComplete from a launched effect when the progress equals
 * 1f.
 */
package ixvilix.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
internal fun render(modifier: Modifier, resId: Int, looping: Boolean? = false, onComplete: () -> Unit) {
    Box(modifier = modifier) {
        // The composition stays null while the raw resource loads.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
        val animationState by animateLottieCompositionAsState(
            composition,
            iterations = if (looping == true) Int.MAX_VALUE else 1
        )

        LottieAnimation(
            modifier = Modifier.align(Alignment.Center).fillMaxSize(),
            composition = composition,
            progress = { animationState },
            contentScale = ContentScale.FillWidth
        )
        // Launched once when progress reaches 1f, not again on later recompositions at the end.
        if (animationState == 1f) {
            // If progress leaves 1f and later returns, the effect re-enters composition and calls
            // onComplete again.
            LaunchedEffect(Unit) { onComplete() }
        }
    }
}
