/*
 * A loading placeholder for the recipe screen, plus small I/O and blocking helpers. skeletonLayout
 * stacks fixed-height blocks, each painted in the placeholder color and then given the shimmer
 * modifier in the same shape: a full-width image, a title bar, four circles, a bar and two tall
 * cards. copyStream moves bytes in 8192-byte chunks, and readToByteArray uses it to collect a
 * whole stream. runBlockingTask runs a suspend block to completion on the calling thread.
 */
package app.recipe.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.recipe.list.shimmer

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

import theme.AppColors

/**
 * Heights are fixed dp values while widths fill the parent, so the placeholder's size never
 * depends on recipe data.
 */
@Composable
fun skeletonLayout() {
    Column {
        // Image skeleton
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(249.dp)
                .background(AppColors.placeholder)
                .shimmer(RoundedCornerShape(0.dp))
        )
        
        Spacer(modifier = Modifier.height(16.dp))
        
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            // Title skeleton
            Row(
                modifier = Modifier
                    .padding(end = 24.dp)
            ) {
                // The 24dp end padding on the enclosing Row makes the title bar shorter than the
                // bars below it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(33.dp)
                        .background(AppColors.placeholder, RoundedCornerShape(8.dp))
                        .shimmer(RoundedCornerShape(8.dp))
                )
            }
            
            Spacer(modifier = Modifier.height(24.dp))
            
            // Action button skeletons
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // There are four circles, as many as the IconLabelButton calls in
                // RecipeContent.actionButtons, spread with SpaceEvenly like that row.
                repeat(4) {
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .background(AppColors.placeholder, CircleShape)
                            .shimmer(CircleShape)
                    )
                }
            }
            
            Spacer(modifier = Modifier.height(40.dp))
            
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(33.dp)
                    .background(AppColors.placeholder, RoundedCornerShape(8.dp))
                    .shimmer(RoundedCornerShape(8.dp))
            )
            
            Spacer(modifier = Modifier.height(16.dp))
            
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .background(AppColors.placeholder, RoundedCornerShape(8.dp))
                    .shimmer(RoundedCornerShape(8.dp))
            )
            
            Spacer(modifier = Modifier.height(16.dp))
            
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .background(AppColors.placeholder, RoundedCornerShape(8.dp))
                    .shimmer(RoundedCornerShape(8.dp))
            )
            
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Throws(IOException::class)
fun InputStream.copyStream(out: OutputStream) {
    // Each pass writes exactly the count read: a read of 0 writes nothing and loops again, and -1
    // ends the copy. Neither stream is closed or flushed here.
    val buffer = ByteArray(8192)
    var count = read(buffer)
    while (count >= 0) {
        out.write(buffer, 0, count)
        count = read(buffer)
    }
}

@Throws(IOException::class)
fun InputStream.readToByteArray(): ByteArray {
    // available() is only an estimate and may be 0, so it only sets the starting capacity, which
    // is never below 8192; the buffer grows as needed.
    val buffer = ByteArrayOutputStream(maxOf(8192, available()))
    copyStream(buffer)
    return buffer.toByteArray()
}

// Clears the thread's interrupted flag before blocking on the block.
fun <T> runBlockingTask(block: suspend CoroutineScope.() -> T): T {
    // runBlocking cancels its block and throws InterruptedException when it finds its thread
    // interrupted, so a flag left over from earlier would cancel the block at its first wait. The
    // cleared flag stays cleared afterwards.
    Thread.interrupted()
    // EmptyCoroutineContext supplies no dispatcher, so the block runs on an event loop on this
    // thread until it returns its value.
    return runBlocking(EmptyCoroutineContext) { block() }
}
