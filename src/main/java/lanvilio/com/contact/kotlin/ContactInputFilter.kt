package lanvilio.com.contact.kotlin

import android.text.InputFilter
import android.text.Spanned

/**
 * What a contact's fields take: with skipEmoji, emoji and other pictographs are dropped from the
 * typed or pasted text.
 */
class ContactInputFilter(private val skipEmoji: Boolean) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (!skipEmoji || source == null) return null
        val kept = StringBuilder()
        var dropped = false
        var i = start
        while (i < end) {
            val codePoint = Character.codePointAt(source, i)
            val type = Character.getType(codePoint)
            if (Character.isSupplementaryCodePoint(codePoint) || type == Character.OTHER_SYMBOL.toInt()) {
                dropped = true
            } else {
                kept.appendCodePoint(codePoint)
            }
            i += Character.charCount(codePoint)
        }
        return if (dropped) kept else null
    }
}
