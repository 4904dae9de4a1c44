/*
 * Base for full-screen text readers. Subclasses supply the layout and the selection menu.
 * onCreateContent loads the intent's text into the layout's full_screen_text view and routes that
 * view's selection action mode to the subclass methods. getEmojiEditText returns null until
 * onCreateContent has run, and also when the layout has no view with that id.
 */
package za

import android.graphics.Color
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.lanvilio.base.view.textview.YLEmojiEditText
import res.IdRes

/**
 * A dark screen that shows a message's text (the "msg_content" extra) to read and select: the
 * screen's layout holds the text in an emoji text view, read-only; the selection's menu is the
 * screen's (populateActionMenu, onActionItemClicked).
 */
abstract class AppDarkModeActivity : p5.BaseActivity() {
    private var textView: YLEmojiEditText? = null

    abstract fun getLayoutResId(): Int

    abstract fun populateActionMenu(menu: Menu)

    abstract fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean

    fun getEmojiEditText(): YLEmojiEditText? = textView

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(getLayoutResId())
        // Paints the decor view black, so the screen is dark whatever the theme.
        window.decorView.setBackgroundColor(Color.BLACK)
        textView = findViewById(IdRes.full_screen_text)
        textView?.apply {
            setText(intent.getStringExtra("msg_content"))
            // A null key listener stops typing into the edit text; setTextIsSelectable then still
            // allows long-press selection.
            keyListener = null
            setTextIsSelectable(true)
            customSelectionActionModeCallback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
                    // populateActionMenu runs when the mode is created and again each time it is
                    // prepared, so the menu can change with the selection.
                    populateActionMenu(menu)
                    return true
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
                    populateActionMenu(menu)
                    return true
                }

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    // The qualified this calls the activity's abstract method; without it, the
                    // call would resolve to this callback's own method and recurse.
                    return this@AppDarkModeActivity.onActionItemClicked(mode, item)
                }

                override fun onDestroyActionMode(mode: ActionMode?) {
                }
            }
        }
        // The superclass step runs only after the text view is set up.
        super.onCreateContent(savedInstanceState)
    }
}
