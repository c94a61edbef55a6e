package com.ixvilix.docv.testing

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Reads and drives the Compose content of an activity under Robolectric through its semantics. */
class Screen(private val activity: Activity) {
    private fun root(): ViewRootForTest = find(activity.window.decorView)!!

    private fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    /** Lets the main looper run, its clock moving on by a frame each round (the buttons debounce). */
    fun idle(rounds: Int = 20) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(10)
    }

    fun nodes(): List<SemanticsNode> = root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)

    fun tags(): List<String> = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    fun has(tag: String) = tag in tags()

    /** Clicks the node tagged [tag] (or its nearest clickable ancestor) and lets the screen settle. */
    fun click(tag: String) = click(nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag })

    private fun click(target: SemanticsNode) {
        var node: SemanticsNode? = target
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the node showing [text] (or its nearest clickable ancestor). */
    fun clickText(text: String) = click(nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } })

    /** Matches the nodes described as [description]. */
    fun described(description: String) = { node: SemanticsNode -> description in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Waits for the node described as [description], such as a shown sheet's scrim, and clicks it. */
    fun clickDescription(description: String) {
        await { nodes().any(described(description)) }
        click(nodes().first(described(description)))
    }

    /** Taps the text tagged [tag] in the middle of its first [phrase], as a finger would. */
    fun tapText(tag: String, phrase: String) {
        val node = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val text = layouts[0].layoutInput.text.text
        touch(node.positionInRoot + layouts[0].getBoundingBox(text.indexOf(phrase) + phrase.length / 2).center)
    }

    /** Waits until the node tagged [tag] lies whole in the window, and taps its middle as a finger would. */
    fun tap(tag: String) = tap { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** Taps the node described as [description], such as an icon, as [tap] does. */
    fun tapDescription(description: String) = tap(described(description))

    private fun tap(matches: (SemanticsNode) -> Boolean) {
        val node = { nodes().first(matches) }
        await { node().positionInRoot.y + node().size.height <= root().view.height }
        touch(node().positionInRoot + Offset(node().size.width / 2f, node().size.height / 2f))
    }

    private fun touch(at: Offset) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root().view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
        }
        idle()
    }

    /** Types [text] into the field tagged [tag]. */
    fun type(tag: String, text: String) {
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Waits, letting the main looper run, until [condition] holds. */
    fun await(condition: Screen.() -> Boolean) {
        repeat(600) {
            idle(1)
            if (condition()) return
            Thread.sleep(20)
        }
        error("The screen never got there; tags: ${tags()}, texts: ${texts()}, nodes: ${nodes().size}")
    }
}
