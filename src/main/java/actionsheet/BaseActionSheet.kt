/*
 * Builds a white vertical column in onCreateView, hands it to onCreateContentView for the subclass
 * to fill, and returns the column itself, ignoring the view that hook returns. onStart then docks
 * the dialog window to the bottom at full width.
 */
package actionsheet

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment

/** A sheet shown at the bottom of the screen: the subclass adds its content to the sheet's column. */
abstract class BaseActionSheet : DialogFragment() {

    abstract fun onCreateContentView(parent: LinearLayout): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val column = LinearLayout(inflater.context)
        column.orientation = LinearLayout.VERTICAL
        column.setBackgroundColor(Color.WHITE)
        onCreateContentView(column)
        return column
    }

    override fun onStart() {
        super.onStart()
        // A null dialog or window, as for a fragment shown without a dialog, skips this.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Allows state loss, so the sheet closes even after the activity has saved its state.
     */
    fun dismissSheet() {
        dismissAllowingStateLoss()
    }
}
