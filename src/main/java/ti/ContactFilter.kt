package ti

/**
 * What the opener of a contact picker hands it under a ListenerRegistry key, beside the chosen
 * contacts: the picker reads it back by that key.
 */
open class ContactFilter
