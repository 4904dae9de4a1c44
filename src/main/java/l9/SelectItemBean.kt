package l9

/** One choice of a selection window: its text, whether it is the current choice, and its code. */
class SelectItemBean(val text: String, val selected: Boolean, val code: String?)
