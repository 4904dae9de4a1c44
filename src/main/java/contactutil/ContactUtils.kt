package contactutil

import com.lanvilio.service.contact.ContactServiceOf10WManager

object ContactUtils {
    /** A contact's details (its numbers) are fetched from the directory when an account is signed in. */
    @JvmStatic
    fun isDetailEnabled(): Boolean = ContactServiceOf10WManager.getInstance().accountRouter != null
}
