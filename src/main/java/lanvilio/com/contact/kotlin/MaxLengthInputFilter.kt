package lanvilio.com.contact.kotlin

import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast
import app.AppContext

/** Caps the text at max characters, and says so with the message when input is cut. */
class MaxLengthInputFilter(max: Int, private val message: String?) : InputFilter.LengthFilter(max) {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val result = super.filter(source, start, end, dest, dstart, dend)
        if (result != null && !message.isNullOrEmpty()) {
            Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show()
        }
        return result
    }
}
