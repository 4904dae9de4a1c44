package contactmodel;

import selection.SelectionResult;

/** What was picked for a contact in a picker: the kind of entry (a number, an e-mail) and its text. */
public class ContactSelectionEntity extends SelectionResult {
    public ContactSelectionEntity(int type, String text) {
        super(type, text);
    }
}
