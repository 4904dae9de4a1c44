package filter

import ti.ContactFilter

/** The filter of a picker whose opener handed none. */
class DefaultFilter : ContactFilter()
